/*
 * Robolectric tests of sharing as the page drives it. configShareParams takes a JSON object and
 * openSharePlatform picks a platform. The ShareSDK stub logs each post under the ShareSDK tag and
 * reports success at once, so the page's success function is called with the platform key. WeChat
 * keys instead open QQ Browser with a share link, or offer its download when it is missing.
 */
package com.dorvazo.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.dorvazo.fs8o9qiz.MainActivity;
import com.dorvazo.fs8o9qiz.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
    private static final String LINK = "https://example.test/p?x=1";
    private MainActivity activity;
    private WebView webView;
    private JsBridge bridge;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        webView = activity.findViewById(R.id.webView);
        bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("JsBridge");
    }

    private void configure(String title, String desc, String identity, boolean encode) throws Exception {
        // Every test uses one link, one image and the same three page function names; encodeText
        // asks for title and desc to be URL-decoded.
        bridge.configShareParams(new JSONObject().put("title", title).put("desc", desc).put("link", LINK)
                .put("image", "https://example.test/a.png").put("identity", identity).put("onSuccess", "shared")
                .put("onCancel", "cancelled").put("onFail", "failed").put("encodeText", encode).toString());
    }

    // what the ShareSDK stand-in posted, a line a share
    private List<String> shares() {
        // Only the stub's post lines contain " shares "; its init line and other lines are
        // skipped.
        List<String> shares = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShareSDK")) {
            if (item.msg.contains(" shares ")) shares.add(item.msg);
        }
        return shares;
    }

    private String pageCall() {
        // Draining the main looper runs the queued JAVASCRIPT message, whose script then shows as
        // the last loaded URL.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void sharesToEachPlatformAndCallsThePage() throws Exception {
        configure("Title", "Desc", "article#42", false);
        String[] platforms = {"qq_mobile", "qq_zone", "sina_weibo", "alipay_friend", "renren", "facebook", "twitter"};
        String[] names = {"QQ", "QZone", "SinaWeibo", "Alipay", "Renren", "Facebook", "Twitter"};
        for (int n = 0; n < platforms.length; n++) {
            bridge.openSharePlatform(platforms[n]);
            // The stub completes each share synchronously, so the success call is already queued
            // when pageCall drains the looper.
            assertEquals("javascript:shared('" + platforms[n] + "')", pageCall());
            assertTrue(shares().get(n).startsWith(names[n] + " "));
        }
        // QQ posts the title, the link as titleUrl and desc as text; QZone adds a site name and
        // site URL; Weibo's text is the title, a space and the link.
        assertTrue(shares().get(0).contains("title=Title, titleUrl=" + LINK + ", text=Desc,"));
        assertTrue(shares().get(1).contains("site=HuoNiu, siteUrl=http://localhost:8080/"));
        assertTrue(shares().get(2).contains("text=Title " + LINK + ","));
    }

    @Test
    public void cutsTextsTo140AndDecodesThemOnRequest() throws Exception {
        configure("t".repeat(200), "d".repeat(150), "article#42", false);
        bridge.openSharePlatform("qq_mobile");
        assertTrue(shares().get(0).contains("title=" + "t".repeat(140) + ","));
        assertTrue(shares().get(0).contains("text=" + "d".repeat(140) + ","));
        bridge.openSharePlatform("sina_weibo");
        // Weibo's text is 140 − 26 = 114 title characters, a space, and the whole 26-character
        // link.
        assertTrue(shares().get(1).contains("text=" + "t".repeat(140 - LINK.length()) + " " + LINK + ","));

        // With encodeText true, percent-encoded title and desc are decoded before posting, so %20
        // becomes a space.
        configure("%E6%A0%87%E9%A2%98", "a%20b", "article#42", true);
        bridge.openSharePlatform("qq_mobile");
        assertTrue(shares().get(2).contains("title=标题, titleUrl=" + LINK + ", text=a b,"));
    }

    @Test
    public void failureAndCancelCallThePage() {
        // A separate helper fed results directly, bypassing the SDK; the listener ignores the null
        // platform and action 9.
        ShareHelper helper = new ShareHelper(activity);
        helper.setCallback(new PageShareCallback(bridge, "shared", "failed", "cancelled"));
        new ShareResultListener(helper, "qq_mobile").onError(null, 9, new Exception("refused"));
        assertEquals("javascript:failed('qq_mobile')", pageCall());
        new ShareResultListener(helper, "twitter").onCancel(null, 9);
        assertEquals("javascript:cancelled('twitter')", pageCall());
    }

    @Test
    public void wechatSharesOpenQqBrowser() throws Exception {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.tencent.mtt";
        shadowOf(activity.getPackageManager()).installPackage(browser);
        configure("Title", "Desc", "article#42", false);
        bridge.openSharePlatform("wechat_moments");
        assertEquals("mttbrowser://url=https://example.test/shareBridge?platform=wechat_moments&type=article&id=42"
                + "&bundle=com.dorvazo.fs8o9qiz", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void wechatShareWithoutQqBrowserOffersItsDownload() throws Exception {
        configure("Title", "Desc", "article#42", false);
        bridge.openSharePlatform("wechat_friend");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Without the browser, an alert with the failure title appears: its positive button opens
        // the browser's download page, and its negative button only dismisses it.
        assertEquals("分享失败", shadowOf(alert).getTitle());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertEquals("http://browser-download.example/qbd.php?platform=android",
                shadowOf(activity).getNextStartedActivity().getDataString());

        bridge.openSharePlatform("wechat_friend");
        alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mistakesShareNothing() throws Exception {
        // Settings without link or identity make a QQ share post nothing.
        bridge.configShareParams("{\"title\":\"Title\",\"desc\":\"Desc\"}");
        bridge.openSharePlatform("qq_mobile");
        assertTrue(shares().isEmpty());

        // An identity without # makes a WeChat share do nothing at all: no alert and no browser.
        configure("Title", "Desc", "article42", false);
        bridge.openSharePlatform("wechat_friend");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());

        bridge.openSharePlatform("myspace");
        assertTrue(shares().isEmpty());
    }
}
