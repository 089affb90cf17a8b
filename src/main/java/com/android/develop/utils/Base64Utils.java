/*
 * Wraps Android Base64 with DEFAULT flags; both encoders remove the newlines DEFAULT inserts,
 * giving one-line text that decodeString accepts.
 */
package com.android.develop.utils;

import android.util.Base64;

/**
 * 基于Base64编解码
 */
public class Base64Utils {

    /**
     * 编码, 忽略回车换行
     */
    public static String encodeString(String originalString) {
        // getBytes() uses the platform default charset, so non-ASCII text encodes per that
        // charset.
        return Base64.encodeToString(originalString.getBytes(), Base64.DEFAULT).replaceAll("\n", "");
    }

    /**
     * 编码, 忽略回车换行
     */
    public static String encodeByteArray(byte[] originalByteArray) {
        return Base64.encodeToString(originalByteArray, Base64.DEFAULT).replaceAll("\n", "");
    }

    /**
     * 解码
     */
    public static byte[] decodeString(String encodedString) {
        return Base64.decode(encodedString, Base64.DEFAULT);
    }

}
