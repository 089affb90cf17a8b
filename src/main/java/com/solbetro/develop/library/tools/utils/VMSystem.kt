/*
 * Reads the app's version from the package manager and moves work between threads: runInUIThread
 * targets the main looper, and runTask a shared cached thread pool created on first use.
 */
package com.solbetro.develop.library.tools.utils

import android.os.Build
import android.os.Handler
import android.os.Looper

import com.solbetro.develop.library.tools.VMTools

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 系统工具：版本信息与线程切换
 */
object VMSystem {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    val versionName: String?
        @JvmName("versionNameProp") get() = getVersionName()

    fun getVersionName(): String? {
        val context = VMTools.context
        return try {
            // Any lookup failure returns null instead of throwing.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    }

    val versionCode: Int
        @JvmName("versionCodeProp") get() = getVersionCode()

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int {
        val context = VMTools.context
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // From Android P the long version code is read and narrowed to Int; earlier versions
            // use the deprecated int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 在主线程执行
     */
    fun runInUIThread(action: () -> Unit) {
        // Already on the main thread, the action runs before this returns; otherwise it is queued
        // and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post(action)
        }
    }

    /**
     * 在后台线程执行
     */
    fun runTask(task: Runnable) {
        executor.execute(task)
    }
}
