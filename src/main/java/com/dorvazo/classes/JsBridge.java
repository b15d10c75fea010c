/*
 * Exposes methods to a WebView page's JavaScript so the page can configure and trigger shares
 * through ShareHelper, save a picture on a background thread, register a push alias, start a
 * checked update download and read a cached device fingerprint. The bridge and ShareHelper share
 * state: configShareParams must succeed before openSharePlatform does anything, because it fills
 * in the content and callback that openPlatform uses. The Handler built in the constructor wraps a
 * BridgeHandlerCallback bound to the same WebView, so messages posted to it run on the thread that
 * created the bridge.
 */
package com.dorvazo.classes;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.dorvazo.fs8o9qiz.R;

import java.io.File;
import java.net.URLDecoder;

import org.json.JSONObject;

public class JsBridge {
	Activity activity;
	Handler handler;
    private ShareHelper shareHelper;

	public JsBridge(Activity a, WebView w, ShareHelper share) {
		activity = a;
        shareHelper = share;
        // A Handler built without an explicit Looper takes the calling thread's Looper, so the
        // bridge has to be created on a thread that has one, such as the main thread.
        handler = new Handler(new BridgeHandlerCallback(this, w));
	}

    /**
     * Expects a JSON object string with title, desc, link, image, identity, onSuccess, onCancel,
     * onFail and encodeText. getString and getBoolean throw on any missing key, so one absent
     * field aborts the whole call and keeps the previous share content and callback.
     */
    @JavascriptInterface
    public void configShareParams(String params) {
        Log.i("huoniu_debug","config share params:" + params);
        String title;
        String text;
        String url;
        String image;
        String identity;
        String onSuccess;
        String onCancel;
        String onFail;

        try {
            JSONObject paramObject = new JSONObject(params);
            title = paramObject.getString("title");
            text = paramObject.getString("desc");
            url = paramObject.getString("link");
            image = paramObject.getString("image");
            identity = paramObject.getString("identity");
            onSuccess = paramObject.getString("onSuccess");
            onCancel = paramObject.getString("onCancel");
            onFail = paramObject.getString("onFail");
            boolean encode = paramObject.getBoolean("encodeText");

            // Only title and desc are URL-decoded as UTF-8; link and image pass through as given.
            // Decoding also turns '+' into a space.
            if (encode) {
                title = URLDecoder.decode(title, "UTF-8");
                text = URLDecoder.decode(text, "UTF-8");
            }

        } catch(Exception e) {
            e.printStackTrace();
            Log.i("huoniu_debug","config share params error:" + e.getMessage());
            return;
        }
        
        // Content and callback both stay on ShareHelper until the next successful call, and later
        // openSharePlatform calls reuse them.
        shareHelper.setShareContent(title, text, url, image, identity);
        shareHelper.setCallback(new PageShareCallback(this, onSuccess, onFail, onCancel));
    }

	@JavascriptInterface
	public int getAndroidSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

    /**
     * Has no effect until configShareParams has succeeded once, because openPlatform returns while
     * title is still null.
     */
    @JavascriptInterface
    public void openSharePlatform(String platform) {
        Log.i("huoniu_debug","open share platform:" + platform);
        shareHelper.openPlatform(platform);
    }

    @JavascriptInterface
    public void savePicture(String imgUrl) {

        // The spinner cannot be cancelled by the user, so it stays up until whoever holds it
        // dismisses it. It is handed to SavePictureTask.
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage("正在保存图片");
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.show();

        new Thread(new SavePictureTask(this, imgUrl, progress)).start();
    }

    @JavascriptInterface
    public void setPushServiceUniqueId(String id) {
        // A null callback means the alias result is never reported back to the page.
        JPushInterface.setAlias(activity, id, null);
        Log.i("huoniu_debug","setPushServiceUniqueId:" + id);
    }

    @JavascriptInterface
    public void downloadUpdate(String downloadUrl, String fingerprint) {
        // only download when the given checksum matches the update url
        String k = "HuoNiu" + downloadUrl + "HuoNiu";
        // The SHA-1 is computed over the URL wrapped in the fixed prefix and suffix. The hex
        // result is compared without regard to case, so an upper- or lower-case fingerprint both
        // match. On a mismatch nothing happens and the page gets no signal.
        String sha1Result = Utils.hexDigest(k, Digest.SHA1);
        if (sha1Result.equalsIgnoreCase(fingerprint)) {
            String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File installFile = new File(downloadDir + "/huoniu_update.apk");
            // Removes any earlier file at the fixed path before a new download is queued into that
            // same path.
            if (installFile.exists()) {
                installFile.delete();
            }

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setTitle(activity.getString(R.string.app_name) + "更新包");
            request.setDescription(activity.getString(R.string.app_name) + "新版更新安装包");

            // The download shows a notification while it runs but is hidden from the Downloads UI.
            // The MIME type marks it as an Android package.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "huoniu_update.apk");
            request.setVisibleInDownloadsUi(false);
            request.setMimeType("application/vnd.android.package-archive");

            DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // The id returned by enqueue is discarded, so nothing here tracks completion or starts
            // an install.
            dm.enqueue(request);
        }
    }

    /**
     * A cached value is accepted only at exactly 33 characters, which is "a" plus the 32 hex
     * digits of an MD5. Anything else is rebuilt from the device id, SIM serial, ANDROID_ID,
     * Build.SERIAL and Wi-Fi MAC, then stored and returned.
     */
    @JavascriptInterface
    public String getFingerprint() {
        SharedPreferences predef = this.activity.getSharedPreferences("device.xml", Context.MODE_PRIVATE);
        String fingerprint = predef.getString("device_fingerprint", null);
        if (fingerprint == null || fingerprint.length() != 33) {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            String device = telephonyManager.getDeviceId();
            String simSerial = telephonyManager.getSimSerialNumber();
            String androidId = Settings.Secure.getString(activity.getContentResolver(),Settings.Secure.ANDROID_ID);
            String hardSerial = Build.SERIAL;
            String wifi = ((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
            Log.i("huoniu_debug", String.format("device:%s, sim:%s, android:%s, serial:%s, wifi:%s", device, simSerial, androidId, hardSerial, wifi));
            // The five values are joined with no separator. Any null among them becomes the text
            // "null" in the input, so the hash is still computed.
            fingerprint = "a" + Utils.hexDigest(device + simSerial + androidId + hardSerial + wifi, Digest.MD5).toLowerCase();
            // apply writes asynchronously. The fingerprint is returned at once, and the next call
            // finds it in the preferences.
            predef.edit().putString("device_fingerprint", fingerprint).apply();
            Log.i("huoniu_debug", "return fingerprint:" + fingerprint);
        } else {
            Log.i("huoniu_debug", "return preferences fingerprint:" + fingerprint);
        }
        return fingerprint;
    }
}
