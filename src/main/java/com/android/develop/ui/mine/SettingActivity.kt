/*
 * Runs the settings screen: clearing the image cache, opening the policy pages, checking for a new
 * version and signing out. initData wires the clicks, shows the cache size and asks the view model
 * for the latest version. Results return through onModelRefresh, keyed by type. A qualifying
 * version result stores a name and a download link, and the version row needs both before it opens
 * the update dialog. Sign-out, and any "UnRegister" event, close the screen.
 */
package com.android.develop.ui.mine

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.common.SignManager
import com.android.develop.request.bean.CheckVersion
import com.android.develop.request.viewmodel.SignViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.widget.SettingView
import com.android.develop.ui.widget.dialog.AppDialog
import com.android.develop.utils.SpannableUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.tools.utils.VMFile
import com.solbetro.develop.library.tools.utils.VMSystem

import java.io.File

import kotlinx.android.synthetic.main.activity_setting.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 描述：设置页面
 */

class SettingActivity : BVMActivity<SignViewModel>() {

    /**
     * Set only by a qualifying checkVersion result. Until then, tapping the version row does
     * nothing.
     */
    var isHasNewVersion = false
    var newVersionName = ""
    var appDownloadUrl = ""

    override fun layoutId() = R.layout.activity_setting

    override fun initUI() {
        super.initUI()
        setTopTitle("设置")

        // The sign-out button is made visible only when SignManager.isSingIn(false) returns true.
        if (SignManager.isSingIn(false)) {
            signOutTv.visibility = View.VISIBLE
        }
    }

    override fun initVM(): SignViewModel = getViewModel()

    override fun initData() {
        svAccount.setOnClickListener {
            // 未登录时直接返回
            if (!AuthLoginManager.instance.isSignIn(mActivity)) return@setOnClickListener
            AppRouter.go("/App/AccountSafe")
        }


        svCache.setOnClickListener {
            // Deletes through VMFile, then re-reads the folder size so the row shows the new
            // total.
            VMFile.deleteFolder(cachePath, false)
            show("缓存已清空")
            bindCache()
        }
        svAgreement.setOnClickListener {
            AppRouter.goCommonWeb("隐私政策", "https://apph5.example/private.html", "has")
        }
        svUserPolicy.setOnClickListener {
            AppRouter.goCommonWeb("用户协议", "https://apph5.example/user.html", "has")
        }
        svVersion.setOnClickListener {
            if (isHasNewVersion && appDownloadUrl != "") {
                showUpdateVersion()
            }
        }
        signOutTv.setOnClickListener {
            val dialog = AppDialog(mActivity)
            dialog.titleTV?.text = "是否确定退出?"
            dialog.positiveTV?.setOnClickListener {
                dialog.dismiss()
                // The session is cleared only after the view model reports "signOut" back in
                // onModelRefresh.
                mViewModel.signOut()
            }
            dialog.show()
        }
        LDEventBus.observe(this, "UnRegister", Boolean::class.java) {
            finish()
        }

        bindCache()
        svVersion.setText(VMSystem.versionName)
        mViewModel.checkVersion()
    }


    private fun showUpdateVersion() {
        val dialog = AppDialog(mActivity)
        dialog.titleTV?.text = "更新提示"
        dialog.contentTV?.visibility = View.VISIBLE
        dialog.contentTV?.text = "最新版本为：$newVersionName\n是否选择更新?"
        dialog.positiveTV?.setOnClickListener {
            dialog.dismiss()
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(appDownloadUrl)
            startActivity(intent)
        }
        dialog.show()
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "signOut" -> {
                SignManager.signOut()
                LDEventBus.post("signOut", true)
                finish()
            }

            "checkVersion" -> {
                val data = model.data as CheckVersion
                val versionInfo: CheckVersion = data
                // An update is offered only when all three hold: a download URL is present,
                // innerNo is greater than the installed version code, and appType equals 2. For
                // example, innerNo 12 against versionCode 11 qualifies, but 11 does not.
                if (!TextUtils.isEmpty(versionInfo.downloadUrl) && (versionInfo.innerNo > VMSystem.versionCode) && versionInfo.appType == 2) {
                    val tempVersionNo = " (最新版本:" + versionInfo.versionNo + ")"
                    val version = VMSystem.versionName + tempVersionNo
                    // Appends the latest-version suffix to the current version name and styles
                    // that suffix with the two colors passed.
                    SpannableUtils.setSpannableText(
                            svVersion.tvDesc!!,
                            version,
                            tempVersionNo,
                            R.color.gray_a,
                            R.color.red_e0
                    )
                    isHasNewVersion = true
                    newVersionName = versionInfo.versionNo
                    appDownloadUrl = versionInfo.downloadUrl ?: ""
                }
            }
        }
    }

    /**
     * Built while the activity is constructed, so it is ready before initData calls bindCache.
     */
    private val cachePath = VMFile.getCachePath() + "images"

    private fun bindCache() {
        val totalSize = VMFile.getFolderSize(File(cachePath))
        val size = VMFile.formatSize(totalSize)
        svCache.setText(size)
    }
}
