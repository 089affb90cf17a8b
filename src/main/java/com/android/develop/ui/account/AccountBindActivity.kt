/*
 * Shows whether the current user's WeChat account is bound, and lets them bind or unbind it.
 * Binding runs ShareSDK WeChat authorization and sends the returned user id and nickname to
 * AccountViewModel.bindThirdAccount. Unbinding asks for confirmation first. After either succeeds,
 * the user info is reloaded, and the "user" refresh redraws the label from SignManager.
 */
package com.android.develop.ui.account

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.utils.WechatClientNotExistException
import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.viewmodel.AccountViewModel
import com.android.develop.ui.widget.SettingView
import com.android.develop.ui.widget.dialog.AppDialog
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.tools.utils.VMStr
import com.solbetro.develop.library.tools.utils.VMSystem
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.HashMap

/**
 * desc: 账号绑定页面（微信）
 */
class AccountBindActivity : BVMActivity<AccountViewModel>() {

    override fun initVM() = getViewModel<AccountViewModel>()

    override fun layoutId() = R.layout.activity_account_bind

    override fun initUI() {
        super.initUI()
        setTopTitle("账号绑定")
        setWxView()
        findViewById<SettingView>(R.id.svBindWx).setOnClickListener {
            // isWxBind is compared with the string "1". Any other value, or a null user, counts as
            // unbound and starts authorization.
            if (SignManager.getCurrUser()?.isWxBind == "1") {
                val dialog = AppDialog(mActivity)
                dialog.titleTV?.text = "是否解除微信绑定?"
                // The dialog is dismissed before the unbind request is sent. Only the positive
                // button is wired here.
                dialog.positiveTV?.setOnClickListener {
                    dialog.dismiss()
                    mViewModel.unBindThirdAccount("1")
                }
                dialog.show()
            } else {
                openWeChatAuthorization()
            }
        }
    }

    override fun initData() {}

    private fun setWxView() {
        findViewById<SettingView>(R.id.svBindWx).setText(if (SignManager.getCurrUser()?.isWxBind == "1") "已绑定" else "未绑定")
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "bindThirdAccount1" -> {
                show("绑定成功")
                // The label is not changed here. It updates only when the reloaded user arrives as
                // the "user" refresh, which calls setWxView.
                mViewModel.loadUserInfo()
            }
            "unBindThirdAccount1" -> {
                show("解绑成功")
                mViewModel.loadUserInfo()
            }
            "user" -> setWxView()
        }
    }

    /**
     * 微信授权，取得 openid 后绑定
     */
    private fun openWeChatAuthorization() {
        // A null platform makes the method stop with a message, so authorization never starts.
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        if (wechat == null) {
            show("获取微信平台信息失败，暂时无法绑定微信")
            return
        }
        // Clears any cached WeChat authorization before showUser, so each bind goes through
        // authorization again.
        wechat.removeAccount(true)
        wechat.SSOSetting(false)
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, map: HashMap<String, Any>) {
                // The openid comes from platform.db.userId. The nickname is read from the result
                // map and becomes "" when it is missing or not a String.
                mViewModel.bindThirdAccount("1", platform.db.userId, map["nickname"] as? String ?: "")
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                if (throwable is WechatClientNotExistException) {
                    // Error and cancel messages are posted through VMSystem.runInUIThread before
                    // show() is called.
                    VMSystem.runInUIThread({ show(VMStr.byRes(R.string.wechat_client_inavailable)) })
                } else {
                    VMSystem.runInUIThread({ show("微信授权失败 $i ${throwable.message}") })
                }
            }

            override fun onCancel(platform: Platform, i: Int) {
                VMSystem.runInUIThread({ show("微信授权取消") })
            }
        }
        // Starts the authorization. Its result comes back only through the listener set above.
        wechat.showUser(null)
    }
}
