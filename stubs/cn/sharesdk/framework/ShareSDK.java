// Stand-in for ShareSDK, the social share service, which no registry here serves: it keeps the
// platforms' dev info and hands out platforms that log what they would post (see Platform).
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class ShareSDK {
    static final HashMap<String, HashMap<String, Object>> devInfo = new HashMap<String, HashMap<String, Object>>();

    public static void initSDK(Context context, String appKey) {
        // Only logs; ShareSDK's initSDK actually sets the SDK up.
        Log.i("ShareSDK", "init " + context.getPackageName() + " with app key " + appKey);
    }

    public static void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
        devInfo.put(platform, info);
    }

    public static Platform getPlatform(String platform) {
        return new Platform(platform);
    }
}
