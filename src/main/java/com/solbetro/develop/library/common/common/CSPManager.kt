/*
 * Holds a process-wide debug flag set through setDebug and read through isDebug.
 */
package com.solbetro.develop.library.common.common

/**
 * 公共配置管理
 */
object CSPManager {

    /**
     * Volatile so a change on one thread is seen by readers on others.
     */
    @Volatile
    private var debug = false

    // 设置是否开启 Debug 模式（日志等，不包括 Toast）
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun isDebug(): Boolean = debug
}
