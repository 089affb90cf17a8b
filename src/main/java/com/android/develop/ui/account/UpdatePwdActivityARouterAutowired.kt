/*
 * Copies the code and type string extras from the launching intent into UpdatePwdActivity's fields
 * when ARouter injects it.
 */
package com.android.develop.ui.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdatePwdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is called with any other target type.
        val activity = target as UpdatePwdActivity
        // Only overwrite when the extra holds a value
        activity.intent.extras?.getString("code")?.let { activity.code = it }

        activity.intent.extras?.getString("type")?.let { activity.type = it }
    }
}
