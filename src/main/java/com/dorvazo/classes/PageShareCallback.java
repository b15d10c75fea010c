/*
 * Holds the names of three page functions and picks one for each share result. It posts a
 * JAVASCRIPT message, so the call runs later on the handler's thread rather than on the caller's.
 */
package com.dorvazo.classes;

// calls the page's JavaScript function for a share's result, on the main thread through the bridge's handler
class PageShareCallback implements ShareCallback {
    final JsBridge bridge;
    final String onSuccess;
    final String onFail;
    final String onCancel;

    PageShareCallback(JsBridge bridge, String onSuccess, String onFail, String onCancel) {
        this.bridge = bridge;
        this.onSuccess = onSuccess;
        this.onFail = onFail;
        this.onCancel = onCancel;
    }

    private void call(String function, String platform) {
        // For function shared and platform qq_mobile, the script is shared('qq_mobile').
        bridge.handler.obtainMessage(BridgeHandlerCallback.JAVASCRIPT, function + "('" + platform + "')").sendToTarget();
    }

    @Override
    public void onSuccess(String platform) {
        call(onSuccess, platform);
    }

    @Override
    public void onFail(String platform) {
        call(onFail, platform);
    }

    @Override
    public void onCancel(String platform) {
        call(onCancel, platform);
    }
}
