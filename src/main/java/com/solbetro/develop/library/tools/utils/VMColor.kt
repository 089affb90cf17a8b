/*
 * Resolves a color resource to an ARGB int through the context stored by VMTools.init.
 */
package com.solbetro.develop.library.tools.utils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.solbetro.develop.library.tools.VMTools

/**
 * 颜色工具
 */
object VMColor {

    fun byRes(@ColorRes resId: Int): Int = ContextCompat.getColor(VMTools.context, resId)
}
