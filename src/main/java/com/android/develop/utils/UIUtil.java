/*
 * Reads the width in pixels from the display metrics of the given context's resources.
 */
package com.android.develop.utils;

import android.content.Context;

public class UIUtil {

    /**
     * 屏幕宽度 px
     */
    public static int width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
