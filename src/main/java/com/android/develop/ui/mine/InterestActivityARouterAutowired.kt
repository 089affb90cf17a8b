/*
 * Copies the launch extras "type" and "selectIds" into an InterestActivity when its inject runs. A
 * missing extra leaves the matching lateinit field unset rather than overwriting it.
 */
package com.android.develop.ui.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InterestActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as InterestActivity
        // Only overwrite when the extra is present, like getString(key, currentValue)
        substitute.intent.extras?.getString("type")?.let { substitute.type = it }
        (substitute.intent.getSerializableExtra("selectIds") as ArrayList<String>?)?.let { substitute.selectIds = it }
    }
}
