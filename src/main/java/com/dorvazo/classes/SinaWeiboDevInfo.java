/*
 * Builds the Sina Weibo key map for ShareSDK: app key, app secret and redirect URL, all read from
 * string resources.
 */
package com.dorvazo.classes;

import android.content.res.Resources;

import com.dorvazo.fs8o9qiz.R;

import java.util.HashMap;

// ShareSDK's dev info for SinaWeibo
class SinaWeiboDevInfo extends HashMap<String, Object> {
    SinaWeiboDevInfo(ShareHelper shareHelper, Resources res) {
        put("AppKey", res.getString(R.string.sina_app_key));
        put("AppSecret", res.getString(R.string.sina_app_secret));
        put("RedirectUrl", res.getString(R.string.sina_redirect_url));
    }
}
