/*
 * Builds the QQ key map for ShareSDK, putting the Tencent app id and app key from string resources
 * under AppId and AppKey.
 */
package com.dorvazo.classes;

import android.content.res.Resources;

import com.dorvazo.fs8o9qiz.R;

import java.util.HashMap;

// ShareSDK's dev info for QQ
class QQDevInfo extends HashMap<String, Object> {
    QQDevInfo(ShareHelper shareHelper, Resources res) {
        put("AppId", res.getString(R.string.tencent_app_id));
        put("AppKey", res.getString(R.string.tencent_app_key));
    }
}
