/*
 * Handles the positive button of the dialog ShareHelper shows when the needed browser app is
 * missing: it opens a fixed download page in a viewing activity, then dismisses the dialog.
 */
package com.dorvazo.classes;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class InstallListener implements DialogInterface.OnClickListener {
    final ShareHelper shareHelper;

    InstallListener(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("http://browser-download.example/qbd.php?platform=android");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        shareHelper.activity.startActivity(intent);
        dialog.dismiss();
    }
}
