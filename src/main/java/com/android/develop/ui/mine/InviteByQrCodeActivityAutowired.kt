/*
 * Copies the "imgBase64" and "linkUrl" string extras from the activity's intent into its fields
 * when ARouter injects InviteByQrCodeActivity.
 */
package com.android.develop.ui.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InviteByQrCodeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than InviteByQrCodeActivity throws ClassCastException here.
    val substitute: InviteByQrCodeActivity = target as InviteByQrCodeActivity

    // Missing extras keep the current values
    substitute.intent.extras?.getString("imgBase64")?.let { substitute.imgBase64 = it }
    // If an extra is absent, the matching lateinit field stays unset.
    substitute.intent.extras?.getString("linkUrl")?.let { substitute.linkUrl = it }
  }
}
