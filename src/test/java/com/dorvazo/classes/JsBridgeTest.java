/*
 * Robolectric tests that call the JsBridge registered by MainActivity as page script would. They
 * check pictures saved from a local HTTP server, update downloads queued only for a matching
 * signature, a device fingerprint computed once and kept, and the push alias. A test that starts a
 * server stores it in a field so that the @After hook stops it even when an assertion fails.
 */
package com.dorvazo.classes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.dorvazo.fs8o9qiz.MainActivity;
import com.dorvazo.fs8o9qiz.R;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private MainActivity activity;
    private JsBridge bridge;
    private HttpServer server;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = activity.findViewById(R.id.webView);
        // Uses the very object MainActivity registered, so the tests cover its real wiring.
        bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("JsBridge");
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private static String hex(String algorithm, String text) throws Exception {
        // Computes digests with the JDK's HexFormat, independently of Utils.hexDigest.
        return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private String serve(byte[] image) throws Exception {
        // Port 0 lets the system choose a free port, which is read back below; only paths under
        // /pic.png have a handler.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", exchange -> {
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // saves the picture as the page does; returns what the user is told once the progress dialog is gone
    private String savePicture(String url) throws Exception {
        // The count before the call tells the loop when this save's own toast has appeared.
        int toasts = ShadowToast.shownToastCount();
        bridge.savePicture(url);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Each round sleeps, then drains the main looper, where the TOAST message is handled; 500
        // rounds of 20 ms cap the wait at about ten seconds.
        for (int n = 0; n < 500 && ShadowToast.shownToastCount() == toasts; n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    private static File[] pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void savesAPicture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 2x2 PNG, so the byte comparison below proves the file was copied exactly.
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        assertEquals("图片已保存", savePicture(serve(png.toByteArray()) + "/pic.png"));
        File[] files = pictures();
        assertEquals(1, files.length);
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(files[0].toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].getAbsolutePath()));
    }

    @Test
    public void pictureThatCannotBeFetchedLeavesNoFile() throws Exception {
        // First failure: the server runs, but /missing.png has no handler, so the request fails
        // with a 404.
        String site = serve(new byte[] {1, 2, 3});
        assertEquals("图片保存失败", savePicture(site + "/missing.png"));
        // Second failure: with the server stopped, the connection itself fails; neither case may
        // leave a file.
        server.stop(0);
        server = null;
        assertEquals("图片保存失败", savePicture(site + "/pic.png"));
        assertEquals(0, pictures().length);
    }

    @Test
    public void downloadsAnUpdateOnlyWithItsFingerprint() throws Exception {
        String url = "http://localhost:8080/update.apk";
        // The accepted signature is the SHA-1 of the URL wrapped in one constant on both sides;
        // the hash of the bare URL must queue nothing.
        String fingerprint = hex("SHA-1", "HuoNiu" + url + "HuoNiu");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        bridge.downloadUpdate(url, hex("SHA-1", url));
        assertEquals(0, downloads.getRequestCount());
        // Uppercase hex is accepted, so the check ignores letter case.
        bridge.downloadUpdate(url, fingerprint.toUpperCase());
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(url, request.getUri().toString());
        assertTrue(request.getDestination().getPath().endsWith("/Download/huoniu_update.apk"));
        assertEquals("HuoNiu更新包", request.getTitle().toString());
    }

    @Test
    public void fingerprintIsMadeOnceAndKept() throws Exception {
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // A fixed device id and SIM serial make the expected MD5 reproducible.
        shadowOf(phone).setDeviceId("356938035643809");
        shadowOf(phone).setSimSerialNumber("89860000000000000001");
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Expected: "a" followed by the MD5 hex of device id, SIM serial, Android id, build serial
        // and a fixed trailing constant, in that order.
        String expected = "a" + hex("MD5", "356938035643809" + "89860000000000000001" + androidId + Build.SERIAL
                + "02:00:00:00:00:00");
        assertEquals(expected, bridge.getFingerprint());
        assertEquals(expected, activity.getSharedPreferences("device.xml", 0).getString("device_fingerprint", null));
        // A later change of device id must not change the answer, because the stored value is
        // returned.
        shadowOf(phone).setDeviceId("000000000000000");
        assertEquals(expected, bridge.getFingerprint());
    }

    @Test
    public void pushAliasAndSdkVersionReachThePage() {
        bridge.setPushServiceUniqueId("user-42");
        assertEquals("user-42", activity.getSharedPreferences("jpush", 0).getString("alias", null));
        // The bridge reports the API level this Robolectric run emulates, 35 here.
        assertEquals(35, bridge.getAndroidSdkVersion());
    }
}
