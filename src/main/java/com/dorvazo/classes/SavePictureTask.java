/*
 * Downloads an image over HTTP on whatever thread runs it, writes it to a timestamped file in the
 * public Pictures directory, and asks the media scanner to index it. Success and any IOException
 * end the same way: the caller's progress dialog is dismissed and a TOAST message with the outcome
 * goes through the bridge's handler.
 */
package com.dorvazo.classes;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// saves the picture at imgUrl into the public Pictures directory
class SavePictureTask implements Runnable {
    final JsBridge bridge;
    final String imgUrl;
    final ProgressDialog progress;

    SavePictureTask(JsBridge bridge, String imgUrl, ProgressDialog progress) {
        this.bridge = bridge;
        this.imgUrl = imgUrl;
        this.progress = progress;
    }

    @Override
    public void run() {
        String name = Uri.parse(imgUrl).getLastPathSegment();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // At millisecond 1000, a URL ending in /pic.png gives 1000_pic.png, and a URL with no path
        // segment gives 1000.jpg.
        File file = new File(dir, System.currentTimeMillis() + (name == null ? ".jpg" : "_" + name));
        String result;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imgUrl).openConnection();
            try {
                // Any other status, such as 404, becomes an IOException, so it takes the failure
                // path.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                dir.mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                connection.disconnect();
            }
            MediaScannerConnection.scanFile(bridge.activity, new String[]{file.getAbsolutePath()}, null, null);
            result = "图片已保存";
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written file so that a failed save leaves nothing behind.
            file.delete();
            result = "图片保存失败";
        }
        progress.dismiss();
        bridge.handler.obtainMessage(BridgeHandlerCallback.TOAST, result).sendToTarget();
    }
}
