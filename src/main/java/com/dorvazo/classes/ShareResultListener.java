/*
 * Adapts ShareSDK's listener to ShareCallback. It tags each outcome with the platform key it was
 * built with and ignores the SDK's Platform object, action code and result.
 */
package com.dorvazo.classes;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

// hands the SDK's result of a share to the share helper's callback
class ShareResultListener implements PlatformActionListener {
    final ShareHelper shareHelper;
    final String platform;

    ShareResultListener(ShareHelper shareHelper, String platform) {
        this.shareHelper = shareHelper;
        this.platform = platform;
    }

    @Override
    public void onComplete(Platform p, int action, HashMap<String, Object> res) {
        // The callback is fetched when each result arrives, not at construction, so it goes to
        // whichever callback the helper holds at that moment.
        shareHelper.getCallback().onSuccess(platform);
    }

    @Override
    public void onError(Platform p, int action, Throwable t) {
        shareHelper.getCallback().onFail(platform);
    }

    @Override
    public void onCancel(Platform p, int action) {
        shareHelper.getCallback().onCancel(platform);
    }
}
