/*
 * Copies the string extras accessToken, openid, type and mobile from the activity's intent onto
 * its lateinit fields when ARouter injects into SignInByByCodeActivity.
 */
package com.android.develop.ui.sign

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignInByByCodeActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is called with any other target type.
        var substitute = target as SignInByByCodeActivity
        
        // A missing extra keeps the current value
        substitute.intent.extras?.getString("accessToken")?.let { substitute.accessToken = it }
        substitute.intent.extras?.getString("openid")?.let { substitute.openid = it }
        substitute.intent.extras?.getString("type")?.let { substitute.type = it }
        // mobile is read by initUI immediately after injection, so this extra must be present.
        substitute.intent.extras?.getString("mobile")?.let { substitute.mobile = it }

    }   
}
