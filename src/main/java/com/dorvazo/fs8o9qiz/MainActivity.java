/*
 * Enables JavaScript in the layout's WebView, exposes a JsBridge under the name JsBridge with a
 * new ShareHelper, then loads the page named by the web_domain string.
 */
package com.dorvazo.fs8o9qiz;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.dorvazo.classes.JsBridge;
import com.dorvazo.classes.ShareHelper;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        ShareHelper shareHelper = new ShareHelper(this);
        // Added before loadUrl, because an interface becomes visible to scripts only on a later
        // page load.
        webView.addJavascriptInterface(new JsBridge(this, webView, shareHelper), "JsBridge");
        webView.loadUrl(getString(R.string.web_domain));
    }
}
