/*
 * Byte helpers: sign-extended byte-to-int equality, and XOR of two bytes widened to int.
 */
package com.android.develop.utils;

public class ComputeUtils {
    public static boolean compareByteInt(int command, byte byteValue) {
        return byteValue == command;
    }

    public static int computeByte(byte byte1, byte byte2) {
        return byte1 ^ byte2;
    }
}
