/*
 * Maps each digest kind to the algorithm name that MessageDigest.getInstance accepts.
 */
package com.dorvazo.classes;

// the digests that Utils.hexDigest makes
enum Digest {
    SHA1("SHA-1"),
    MD5("MD5");

    final String algorithm;

    Digest(String algorithm) {
        this.algorithm = algorithm;
    }
}
