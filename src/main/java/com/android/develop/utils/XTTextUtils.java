/*
 * String helpers built on TextUtils.isEmpty, where empty means null or zero length. They cover
 * variadic emptiness checks, a trim-and-"null" check, concatenation, guarded formatting, and
 * null-to-empty conversion.
 */
package com.android.develop.utils;

import android.text.TextUtils;

/**
 * 描述:判断Text或String的工具类
 */
public class XTTextUtils {

    /**
     * TextUtils.isEmpty(String str) 的可变参数版本，判断可变String参数是否有一个是空；
     */
    public static boolean isStringsEmpty(String... str) {
        // Returns true at the first null or empty element, and false when called with no
        // arguments. A null array reference throws in the loop.
        for (String s : str) {
            if (isStringEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * TextUtils.isEmpty(String str) 的工具类版本，判断String是否是空；
     */
    public static boolean isStringEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * isStringEmpty 返回值取反
     */
    public static boolean isStringNotEmpty(String s) {
        return !isStringEmpty(s);
    }

    /**
     * 判断 String 是否为空 或者 为"null"
     */
    public static boolean isStringEmptyTrim(String str) {
        // Trimming makes whitespace-only text empty, so "  " and " NULL " both count as empty.
        if (!TextUtils.isEmpty(str)) {
            str = str.trim();
        }
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str);
    }

    /**
     * 可变字符串参数的拼接，判断参数传入是否为空
     */
    public static String getAppendString(String... strArray) {
        if (strArray != null && strArray.length != 0) {
            final StringBuilder sb = new StringBuilder();
            try {
                for (String s : strArray) {
                    // StringBuilder.append(null) adds the text "null", so null elements are not
                    // skipped.
                    sb.append(s);
                }
            } catch (Exception ignored) {

            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 可变参数做String的格式化处理，如果参数为空,直接返回“”
     */
    public static String getFormatString(String msg, Object... object) {
        // A non-empty pattern with no arguments also returns "". A pattern that needs more
        // arguments than given still throws from String.format.
        if (XTTextUtils.isStringEmpty(msg) || object == null || object.length == 0) {
            return "";
        }
        return String.format(msg, object);
    }

    /**
     * Str的空判断；
     */
    public static String getString(String face) {
        if (isStringEmpty(face)) {
            return "";
        }
        return face;
    }
}
