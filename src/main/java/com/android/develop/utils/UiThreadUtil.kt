/*
 * Runs the block immediately when called on the main thread; otherwise it posts the block to a
 * main-looper Handler, where it runs later without the caller waiting.
 */
package com.android.develop.utils

import android.os.Handler
import android.os.Looper

/**
 * 在主线程执行
 */
object UiThreadUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }
}
