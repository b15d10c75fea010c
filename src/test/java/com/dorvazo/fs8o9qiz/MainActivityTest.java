/*
 * Checks that starting MainActivity leaves its WebView with JavaScript on, a JsBridge registered
 * under the name JsBridge, and the start page loaded.
 */
package com.dorvazo.fs8o9qiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dorvazo.classes.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsThePageWithTheBridge() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = activity.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getJavascriptInterface("JsBridge") instanceof JsBridge);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The expected URL is the web_domain string resource that this test build uses.
        assertEquals("http://localhost:8080/", shadowOf(webView).getLastLoadedUrl());
    }
}
