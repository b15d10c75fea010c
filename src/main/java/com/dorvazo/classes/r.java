package com.dorvazo.classes;

// the digests that q.a(String, r) makes
enum r {
    SHA1("SHA-1"),
    MD5("MD5");

    final String algorithm;

    r(String algorithm) {
        this.algorithm = algorithm;
    }
}
