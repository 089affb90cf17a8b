package com.solbetro.develop.library.tools.utils

import androidx.appcompat.app.AppCompatDelegate

/**
 * 主题工具
 */
object VMTheme {

    /**
     * 深色模式：-1 跟随系统，1 关闭，2 开启（AppCompatDelegate 的取值）
     */
    fun setDarkTheme(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
