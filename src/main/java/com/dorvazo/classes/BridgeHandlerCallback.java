/*
 * Lets other threads reach the UI. Senders such as PageShareCallback and SavePictureTask post a
 * what code and an obj through the bridge's handler, and this callback acts on them there.
 */
package com.dorvazo.classes;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Toast;

// on the main thread: runs a message's JavaScript in the WebView, or shows its text to the user
class BridgeHandlerCallback implements Handler.Callback {
    static final int JAVASCRIPT = 1;
    static final int TOAST = 2;

    final JsBridge bridge;
    final WebView webView;

    BridgeHandlerCallback(JsBridge bridge, WebView webView) {
        this.bridge = bridge;
        this.webView = webView;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == JAVASCRIPT) {
            // The obj is appended unchanged, so senders pass a complete call such as
            // shared('qq_mobile').
            webView.loadUrl("javascript:" + msg.obj);
        } else if (msg.what == TOAST) {
            Toast.makeText(bridge.activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
        }
        // Every message counts as handled, including codes other than these two, which do nothing.
        return true;
    }
}
