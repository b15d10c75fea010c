/*
 * Builds the Alipay key map handed to ShareSDK, holding only the app id read from string
 * resources.
 */
package com.dorvazo.classes;

import android.content.res.Resources;

import com.dorvazo.fs8o9qiz.R;

import java.util.HashMap;

// ShareSDK's dev info for Alipay
class AlipayDevInfo extends HashMap<String, Object> {
    AlipayDevInfo(ShareHelper shareHelper, Resources res) {
        put("AppId", res.getString(R.string.alipay_app_id));
    }
}
