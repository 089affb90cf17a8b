/*
 * Installs a default uncaught-exception handler that logs the throwable with the thread name and
 * package, then passes it to the handler that was set before.
 */
package com.solbetro.develop.library.common.report

import android.content.Context
import android.util.Log

/**
 * 崩溃上报：记录未捕获的异常后交给原处理器
 */
object ReportManager {

    private var installed = false

    fun init(context: Context) {
        // Repeat calls return early, so the handler is never wrapped around itself.
        if (installed) {
            return
        }
        installed = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Log.e("ReportManager", "uncaught exception in ${thread.name} (${context.packageName})", throwable)
            previous?.uncaughtException(thread, throwable)
        }
    }
}
