/*
 * Process-wide singleton that keeps an ordered list of live activities by listening to activity
 * lifecycle callbacks. init registers it with one application; creation appends, resume moves an
 * activity to the end and destruction removes it, so the end of the list is the most recently
 * created or resumed one. currentActivity reads from that end and skips finishing activities.
 */
package com.solbetro.develop.library.common.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity 栈管理
 */
class ActivityLifecycleManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Created eagerly with the companion, so every caller shares one list.
         */
        private val instance = ActivityLifecycleManager()

        @JvmStatic
        fun getInstance(): ActivityLifecycleManager = instance
    }

    private val activities = ArrayList<Activity>()
    private var registered: Application? = null

    fun init(application: Application) {
        // Repeated init with the same application is a no-op, which avoids registering the
        // callbacks twice.
        if (registered === application) {
            return
        }
        // Switching applications drops the old registration and the old list.
        registered?.unregisterActivityLifecycleCallbacks(this)
        activities.clear()
        registered = application
        application.registerActivityLifecycleCallbacks(this)
    }

    // 栈顶（最近创建且未销毁）的 Activity
    fun currentActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    /**
     * Only activities already tracked are moved; one created before init is not added here.
     */
    override fun onActivityResumed(activity: Activity) {
        // 回到前台的 Activity 移到栈顶
        if (activities.remove(activity)) {
            activities.add(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
