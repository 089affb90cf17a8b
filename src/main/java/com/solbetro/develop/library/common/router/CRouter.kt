/*
 * Navigates through ARouter by path, passing every argument as a string extra with an empty-string
 * default.
 */
package com.solbetro.develop.library.common.router

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由跳转
 */
object CRouter {

    /**
     * 跳转到 path，str 作为字符串参数 "str" 传递
     */
    fun go(path: String, str: String = "") {
        ARouter.getInstance().build(path).withString("str", str).navigation()
    }

    /**
     * 打开首页，并带上要继续跳转的目标
     */
    fun goMain(toType: String = "", innerType: String = "", toUrl: String = "", innerId: String = "") {
        // Every field is sent even when empty, so the main route receives empty strings rather
        // than absent extras.
        ARouter.getInstance().build("/App/Main")
            .withString("toType", toType)
            .withString("innerType", innerType)
            .withString("toUrl", toUrl)
            .withString("innerId", innerId)
            .navigation()
    }
}
