/*
 * Exposes native key, hashing and decoding methods from the jdvoice library, which the static
 * block loads once when the class initializes.
 */
package com.jd.voice.jdvoicesdk.util;

public class EncryptNative {

    static {
        try {
            System.loadLibrary("jdvoice");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static native String getKey();

    public static native String md5(String str);

    public static native String decode(String str);
}
