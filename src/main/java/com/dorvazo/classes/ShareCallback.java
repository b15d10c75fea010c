/*
 * Receives a share's outcome for one platform key.
 */
package com.dorvazo.classes;

// the result of a share, for the platform it was made on
interface ShareCallback {
    void onSuccess(String platform);

    void onFail(String platform);

    void onCancel(String platform);
}
