/*
 * Shows short toasts from any thread, using the application context and ignoring empty messages.
 */
package com.solbetro.develop.library.common.common

import android.content.Context
import android.widget.Toast

import com.solbetro.develop.library.tools.utils.VMSystem

/**
 * Toast 工具，可在任意线程调用
 */
object ToastUtils {

    fun show(context: Context, msg: String) {
        if (msg.isEmpty()) {
            return
        }
        // The application context keeps the toast from holding on to an activity.
        val appContext = context.applicationContext ?: context
        VMSystem.runInUIThread {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
