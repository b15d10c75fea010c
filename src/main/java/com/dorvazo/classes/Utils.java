/*
 * Provides two static helpers: a hex digest of text and a check for whether a package is
 * installed.
 */
package com.dorvazo.classes;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Utils {
    // hex digest of the text's UTF-8 bytes
    static String hexDigest(String text, Digest digest) {
        try {
            byte[] hash = MessageDigest.getInstance(digest.algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            // A positive BigInteger drops leading zero bytes, so the output is padded to twice the
            // byte count. SHA-1's 20 bytes give %040x, which always prints 40 digits.
            return String.format("%0" + hash.length * 2 + "x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must offer SHA-1 and MD5, so this failure is unexpected and is
            // wrapped as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    // whether the package is installed
    static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
