/*
 * Looks up a string resource through the context stored by VMTools.init.
 */
package com.solbetro.develop.library.tools.utils

import androidx.annotation.StringRes

import com.solbetro.develop.library.tools.VMTools

/**
 * 字符串工具
 */
object VMStr {

    fun byRes(@StringRes resId: Int): String = VMTools.context.getString(resId)
}
