/*
 * Leveled logging to Logcat under one tag: init sets the minimum priority and tag, and d, i and e
 * print only at or above it, so level WARN drops d and i.
 */
package com.solbetro.develop.library.tools.utils.logger

import android.util.Log

/**
 * 日志工具；level 取 android.util.Log 的级别，低于该级别的日志不输出
 */
object VMLog {

    private var level = Log.VERBOSE
    private var tag = "VMLog"

    fun init(level: Int, tag: String) {
        this.level = level
        this.tag = tag
    }

    fun d(msg: String) = print(Log.DEBUG, msg)

    fun i(msg: String) = print(Log.INFO, msg)

    fun e(msg: String) = print(Log.ERROR, msg)

    private fun print(priority: Int, msg: String) {
        if (priority >= level) {
            Log.println(priority, tag, msg)
        }
    }
}
