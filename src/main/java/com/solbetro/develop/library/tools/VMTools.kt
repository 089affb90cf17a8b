/*
 * Holds one Context for the tools library; init must run before any helper reads context, or
 * lateinit access throws.
 */
package com.solbetro.develop.library.tools

import android.annotation.SuppressLint
import android.content.Context

/**
 * 工具库入口：保存应用上下文供各工具类使用
 */
@SuppressLint("StaticFieldLeak")
object VMTools {

    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
