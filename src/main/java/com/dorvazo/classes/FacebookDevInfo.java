/*
 * Builds the Facebook key map for ShareSDK from string resources: app id as ConsumerKey, app
 * secret as ConsumerSecret, plus the redirect URL.
 */
package com.dorvazo.classes;

import android.content.res.Resources;

import com.dorvazo.fs8o9qiz.R;

import java.util.HashMap;

// ShareSDK's dev info for Facebook
class FacebookDevInfo extends HashMap<String, Object> {
    FacebookDevInfo(ShareHelper shareHelper, Resources res) {
        put("ConsumerKey", res.getString(R.string.facebook_app_id));
        put("ConsumerSecret", res.getString(R.string.facebook_app_secret));
        put("RedirectUrl", res.getString(R.string.facebook_redirect_url));
    }
}
