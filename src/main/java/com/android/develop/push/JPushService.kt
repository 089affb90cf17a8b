/*
 * Extends the JPush common service unchanged, giving the app its own service subclass.
 */
package com.android.develop.push

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
