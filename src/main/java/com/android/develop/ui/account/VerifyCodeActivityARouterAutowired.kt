/*
 * Copies the type, phone and vin string extras from the intent onto a VerifyCodeActivity and
 * leaves alone any field whose extra is missing.
 */
package com.android.develop.ui.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyCodeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject is given any other object.
        target as com.android.develop.ui.account.VerifyCodeActivity

        // Only overwrite a field when the intent carries a non-null value for it
        target.intent.extras?.getString("type")?.let { target.type = it }
        target.intent.extras?.getString("phone")?.let { target.phone = it }
        target.intent.extras?.getString("vin")?.let { target.vin = it }

    }

}
