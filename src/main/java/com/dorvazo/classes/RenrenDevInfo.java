/*
 * Builds the Renren key map for ShareSDK: app id, app key as ApiKey, and secret key, all read from
 * string resources.
 */
package com.dorvazo.classes;

import android.content.res.Resources;

import com.dorvazo.fs8o9qiz.R;

import java.util.HashMap;

// ShareSDK's dev info for Renren
class RenrenDevInfo extends HashMap<String, Object> {
    RenrenDevInfo(ShareHelper shareHelper, Resources res) {
        put("AppId", res.getString(R.string.renren_app_id));
        put("ApiKey", res.getString(R.string.renren_app_key));
        put("SecretKey", res.getString(R.string.renren_secret_key));
    }
}
