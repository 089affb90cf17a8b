/*
 * Injects routing data into CarAuthActivity: the ARouter inject call in CarAuthActivity.initUI
 * reaches this class, which casts the target and copies four string extras into its lateinit
 * fields.
 */
package com.android.develop.ui.carcontrol

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter injector that fills CarAuthActivity's fields from the intent extras.
 */
class `CarAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as CarAuthActivity
        // a missing extra leaves the field as it is
        substitute.intent.getStringExtra("controlId")?.let {
            substitute.controlId = it
        }

        substitute.intent.getStringExtra("grantUserId")?.let {
            substitute.grantUserId = it
        }

        substitute.intent.getStringExtra("grantNickname")?.let {
            substitute.grantNickname = it
        }

        substitute.intent.getStringExtra("grantMobile")?.let {
            substitute.grantMobile = it
        }

    }
}
