/*
 * Converts dp and sp to pixels and reports screen size, reading display metrics from the VMTools
 * context on each call.
 */
package com.solbetro.develop.library.tools.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics

import com.solbetro.develop.library.tools.VMTools

/**
 * 尺寸工具
 */
object VMDimen {

    private val metrics: DisplayMetrics
        get() = VMTools.context.resources.displayMetrics

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.625 is 26.25 +
     * 0.5, giving 26.
     */
    fun dp2px(dp: Int): Int = (dp * metrics.density + 0.5f).toInt()

    fun sp2px(sp: Int): Int = (sp * metrics.scaledDensity + 0.5f).toInt()

    // 屏幕宽度（像素）
    val screenWidth: Int
        /**
         * The JvmName keeps this property getter from clashing with getScreenWidth() on the JVM.
         */
        @JvmName("screenWidthProp") get() = getScreenWidth()

    fun getScreenWidth(): Int = metrics.widthPixels

    // 屏幕高度（像素）
    val screenHeight: Int
        @JvmName("screenHeightProp") get() = getScreenHeight()

    fun getScreenHeight(): Int = metrics.heightPixels

    /**
     * Unlike the other members, this reads the metrics of the passed context.
     */
    fun getScreenSize(context: Context): Point {
        val dm = context.resources.displayMetrics
        return Point(dm.widthPixels, dm.heightPixels)
    }
}
