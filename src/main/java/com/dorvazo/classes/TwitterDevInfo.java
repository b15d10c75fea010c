/*
 * Builds the Twitter key map for ShareSDK, storing the API key and secret as ConsumerKey and
 * ConsumerSecret and the redirect URL as CallbackUrl.
 */
package com.dorvazo.classes;

import android.content.res.Resources;

import com.dorvazo.fs8o9qiz.R;

import java.util.HashMap;

// ShareSDK's dev info for Twitter
class TwitterDevInfo extends HashMap<String, Object> {
    TwitterDevInfo(ShareHelper shareHelper, Resources res) {
        put("ConsumerKey", res.getString(R.string.twitter_api_key));
        put("ConsumerSecret", res.getString(R.string.twitter_api_secret));
        put("CallbackUrl", res.getString(R.string.twitter_redirect_url));
    }
}
