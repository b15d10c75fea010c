/*
 * Holds one pending share and sends it to a chosen platform through ShareSDK. The constructor
 * initializes ShareSDK and registers a developer-info object for each supported platform.
 * setShareContent turns the page's values into fields and setCallback stores the listener.
 * openPlatform then builds ShareParams from those fields for each platform and attaches a
 * ShareResultListener. The two WeChat targets bypass ShareSDK: they open a share bridge page in a
 * separate browser app, or offer to install that app. Every field is replaced on each
 * setShareContent call, so the most recently set content is what gets shared.
 */
package com.dorvazo.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import cn.sharesdk.alipay.share.Alipay;
import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.renren.Renren;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;

import com.dorvazo.fs8o9qiz.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShareHelper {

    /**
     * Package-private so InstallListener can start its activity through it.
     */
    Activity activity;
    ShareCallback callback;
    private String url;
    private String imageUrl;
    private String title;
    private String text;
    /**
     * Text for the image-type platforms: the title followed by the link, trimmed to make room for
     * the link.
     */
    private String shareText;
    /**
     * An identity in the form "type#id", kept only when '#' appears after the first character.
     */
    private String shareTarget;

    public ShareCallback getCallback() {
        return callback;
    }

    void setCallback(ShareCallback c) {
        callback = c;
    }

    /**
     * Runs ShareSDK.initSDK with the mob_app_key resource, so it must be created before any share.
     * Each DevInfo receives this helper and the Resources.
     */
    public ShareHelper(Activity activity) {
        this.activity = activity;
        final Resources res = activity.getResources();
        ShareSDK.initSDK(activity, res.getString(R.string.mob_app_key));
        ShareSDK.setPlatformDevInfo(SinaWeibo.NAME,
                new SinaWeiboDevInfo(this, res));
        ShareSDK.setPlatformDevInfo(QQ.NAME,
                new QQDevInfo(this, res));
        ShareSDK.setPlatformDevInfo(QZone.NAME,
                new QZoneDevInfo(this, res));
        ShareSDK.setPlatformDevInfo(Facebook.NAME,
                new FacebookDevInfo(this, res));
        ShareSDK.setPlatformDevInfo(Twitter.NAME,
                new TwitterDevInfo(this, res));
        ShareSDK.setPlatformDevInfo(Renren.NAME,
                new RenrenDevInfo(this, res));
        ShareSDK.setPlatformDevInfo(Alipay.NAME,
                new AlipayDevInfo(this, res));
    }

    void setShareContent(String t, String desc, String u, String img, String id) {

        // A null or empty title becomes a fixed placeholder, so title is never null after this
        // call. Longer titles are cut to 140 characters.
        if (t != null && t.length() > 0) {
            title = t.length() > 140? t.substring(0, 140) : t;
        } else {
            title = "无标题";
        }

        if (desc != null && desc.length() > 0) {
            // An empty description becomes null, so platforms then receive no text.
            text = desc.length() > 140? desc.substring(0, 140) : desc;
        } else {
            text = null;
        }

        if (u !=null && (u.indexOf("http://") == 0
                || u.indexOf("https://") == 0)) {
            url = u;
            int uLength = url.length();
            if (title.length() > 140 - uLength) {
                // Math.max keeps the substring end at zero when the link is 140 characters or
                // longer, which leaves just a space and the link.
                shareText = title.substring(0, Math.max(0, 140 - uLength)) + " " + url;
            } else {
                shareText = title + " " + url;
            }
        } else {
            url = null;
            shareText = title;
        }

        // The image follows the same scheme rule. Anything else leaves imageUrl null.
        if (img!= null && (img.indexOf("http://") == 0
                || img.indexOf("https://") == 0)) {
            imageUrl = img;
        } else {
            imageUrl = null;
        }

        // indexOf > 0 rejects both a missing '#' and a leading one: "#x" gives null, while "a#b"
        // is kept.
        if (id != null && id.indexOf('#') > 0) {
            shareTarget = id;
        } else {
            shareTarget = null;
        }
    }

    void openPlatform(String platform) {
        // Returns silently when no content has been set or the platform is null or unknown, and
        // the callback is then never called.
        if (title == null || platform == null)
            return;

        // The WeChat path never attaches a ShareResultListener, so results from it do not reach
        // the callback.
        if (platform.equals("wechat_moments") ||
                platform.equals("wechat_friend")) {
            shareViaQqBrowser(platform);
            return;
        }

        final ShareParams sp = new ShareParams();
        Platform sharePlatform;
        String qqPlatform = null;

        // QQ, QZone, Alipay and Renren get a webpage share with title, text, image and link as
        // separate fields.
        if (platform.equals("qq_mobile")) {
            qqPlatform = QQ.NAME;
            sharePlatform = ShareSDK.getPlatform(qqPlatform);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            sp.setTitleUrl(url);
            sp.setText(text);
            sp.setImageUrl(imageUrl);

        } else if (platform.equals("qq_zone")) {
            qqPlatform = QZone.NAME;
            sharePlatform = ShareSDK.getPlatform(qqPlatform);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            sp.setTitleUrl(url);
            sp.setText(text);
            sp.setImageUrl(imageUrl);
            // QZone also gets a site name and site URL from resources.
            final Resources res = activity.getResources();
            sp.setSite(res.getString(R.string.app_name));
            sp.setSiteUrl(res.getString(R.string.web_domain));

        } else if (platform.equals("sina_weibo")) {
            sharePlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setText(shareText);
            sp.setImageUrl(imageUrl);

        } else if (platform.equals("alipay_friend")) {
            sharePlatform = ShareSDK.getPlatform(Alipay.NAME);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            sp.setText(text);
            sp.setImageUrl(imageUrl);
            sp.setUrl(url);

        } else if (platform.equals("renren")) {
            sharePlatform = ShareSDK.getPlatform(Renren.NAME);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            sp.setText(text);
            sp.setImageUrl(imageUrl);
            sp.setUrl(url);

        } else if (platform.equals("facebook")) {
            sharePlatform = ShareSDK.getPlatform(Facebook.NAME);
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setText(shareText);
            sp.setImageUrl(imageUrl);

        } else if (platform.equals("twitter")) {
            sharePlatform = ShareSDK.getPlatform(Twitter.NAME);
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setText(shareText);
            sp.setImageUrl(imageUrl);

        } else return;

        // A new listener is attached on every call, created with the platform key the page passed.
        sharePlatform.setPlatformActionListener(new ShareResultListener(this, platform));
        sharePlatform.share(sp);
    }

    // WeChat shares are handed to QQ Browser through the share page's bridge
    private void shareViaQqBrowser(String platform) {
        // Needs both a kept identity and an accepted link, and returns silently otherwise.
        if (shareTarget == null || url == null)
            return;

        // With limit 2, "a#b#c" splits into "a" and "b#c". Because setShareContent kept only ids
        // with '#' after index 0, the split always gives two parts here.
        String [] shareOptions = shareTarget.split("#", 2);
        Uri page = Uri.parse(url);
        if (shareOptions.length != 2 || page == null)
            return;

        // If the browser package is missing, the dialog's positive button runs InstallListener and
        // the negative button just closes it.
        boolean installed = Utils.isInstalled(activity, "com.tencent.mtt");
        if (!installed) {
            Log.i("huoniu_debug", "mobile qq browser is not installed");
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle("分享失败");
            alert.setMessage("您没有安装QQ浏览器,无法分享到微信渠道!");
            alert.setPositiveButton("马上安装", new InstallListener(this));
            alert.setNegativeButton("放弃分享", null);
            alert.show();
            return;
        }

        try {
            // Reuses the scheme and authority of the share link with the path /shareBridge.
            // Example: identity "t#9" and platform wechat_friend give
            // …/shareBridge?platform=wechat_friend&type=t&id=9&bundle= followed by this app's
            // package name.
            String browserUrl = String.format("%s://%s/shareBridge?platform=%s&type=%s&id=%s&bundle=%s",
                    page.getScheme(), page.getAuthority(),
                    URLEncoder.encode(platform, "utf-8"),
                    URLEncoder.encode(shareOptions[0], "utf-8"),
                    URLEncoder.encode(shareOptions[1], "utf-8"),
                    activity.getPackageName());

            Uri jumpUrl = Uri.parse("mttbrowser://url=" + browserUrl);
            if (jumpUrl != null) {
                Log.i("huoniu_debug", "launch qq broser:" + "mttbrowser://url=" + browserUrl);
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // mttbrowser scheme.
                Intent intent = new Intent(Intent.ACTION_VIEW, jumpUrl);
                activity.startActivity(intent);
            }

        } catch (UnsupportedEncodingException e1) {
            return;

        }
    }
}
