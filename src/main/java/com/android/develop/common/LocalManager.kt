/*
 * A singleton holding one nullable Baidu LocationClient slot that callers assign and read.
 */
package com.android.develop.common

import com.baidu.location.LocationClient

//百度定位管理单例
class LocalManager private constructor() {

    companion object {
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = LocalManager()
    }

    /**
     * Starts as null; nothing here creates the client.
     */
    var mLocationClient: LocationClient? = null

}
