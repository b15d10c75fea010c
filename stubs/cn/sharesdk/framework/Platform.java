// Stand-in for ShareSDK's Platform: no social network can be reached here, so share logs the
// platform, its dev info and all that it would post, and reports the share complete.
package cn.sharesdk.framework;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    public void share(ShareParams sp) {
        Log.i("ShareSDK", name + " " + ShareSDK.devInfo.get(name) + " shares " + sp);
        if (listener != null) {
            // Reports success at once on the calling thread with an empty map, unlike ShareSDK,
            // which reports only after posting over the network.
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    public static class ShareParams extends LinkedHashMap<String, Object> {
        public void setShareType(int type) { put("shareType", type); }
        public void setTitle(String title) { put("title", title); }
        public void setTitleUrl(String titleUrl) { put("titleUrl", titleUrl); }
        public void setText(String text) { put("text", text); }
        public void setImageUrl(String imageUrl) { put("imageUrl", imageUrl); }
        public void setUrl(String url) { put("url", url); }
        public void setSite(String site) { put("site", site); }
        public void setSiteUrl(String siteUrl) { put("siteUrl", siteUrl); }
    }
}
