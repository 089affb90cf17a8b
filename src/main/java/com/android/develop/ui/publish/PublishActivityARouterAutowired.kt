package com.android.develop.ui.publish

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.request.bean.Topic

// ARouter resolves this class by the name "<activity>$$ARouter$$Autowired"
class `PublishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException unless the target is a PublishActivity.
        val substitute = target as PublishActivity
        // lateinit properties cannot hold null, so missing extras leave them unset
        substitute.intent.getParcelableExtra<Topic>("topic")?.let { substitute.topic = it }
        // Without a postId extra, postId stays unset and initData's read of it throws.
        substitute.intent.extras?.getString("postId")?.let { substitute.postId = it }
        substitute.intent.extras?.getString("type")?.let { substitute.type = it }
    }
}
