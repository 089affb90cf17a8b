/*
 * Screen that either grants control of a car to another user found by phone number or revokes an
 * existing grant, picking the mode in initUI from the injected grantUserId. In both modes the path
 * runs through the password dialog: its callback asks the view model for a server timestamp,
 * onModelRefresh mixes that with the typed controlPwd into a PIN for verifyCarPwd, and a passed
 * check stores the returned command token and then calls carGrant or cancelCarGrant. Each
 * view-model reply comes back through onModelRefresh keyed by model.type, with grantType,
 * grantUserId, controlPwd and carPwdDialog carrying state between steps. On success it posts
 * carAuthInfoEvent and returns RESULT_OK to the caller.
 */
package com.android.develop.ui.carcontrol

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.common.SPManager
import com.android.develop.common.SignManager
import com.android.develop.request.bean.CarControlUser
import com.android.develop.request.bean.CarServiceTimestamp
import com.android.develop.request.bean.CmdToken
import com.android.develop.request.bean.GrantUser
import com.android.develop.request.viewmodel.MemberViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.widget.dialog.AppDialog
import com.android.develop.ui.widget.dialog.CarControlPwdDialog
import com.android.develop.utils.EdittextUtils
import com.android.develop.utils.PWDUtil
import com.android.develop.utils.StringUtils
import com.android.develop.utils.TimeUtils
import com.android.develop.utils.showCarPwdDialog
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.CConstants
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.router.CRouter

import kotlinx.android.synthetic.main.activity_car_auth.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

class CarAuthActivity : BVMActivity<MemberViewModel>() {
    /**
     * Set only by ARouter injection and passed to carGrant or cancelCarGrant; reading it without
     * the extra throws UninitializedPropertyAccessException.
     */
    lateinit var controlId: String

    /**
     * Must arrive as an extra, even if empty or "0", because initUI reads it at once; in grant
     * mode it is replaced by the looked-up user's id.
     */
    lateinit var grantUserId: String

    lateinit var grantNickname: String

    /**
     * In grant mode this becomes the masked form of the typed number and is returned in the result
     * intent.
     */
    lateinit var grantMobile: String

    /**
     * Filled by the dialog's input lambda and used only when the server time reply arrives.
     */
    var controlPwd: String = ""
    /**
     * Kept so the dialog can be closed once the password is verified.
     */
    var carPwdDialog: CarControlPwdDialog? = null
    var grantType = 1 // 1 授权车友，2 撤销授权


    override fun initVM(): MemberViewModel = getViewModel()

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.activity_car_auth

    override fun initUI() {
        super.initUI()
        // Must run before the check below, since it fills the lateinit fields from the intent
        // extras.
        ARouter.getInstance().inject(this)
        // An id of "" or "0" means grant mode; any other value means an existing grant is being
        // revoked.
        if (!TextUtils.isEmpty(grantUserId) && grantUserId != "0") {
            setTopWhiteColor()
            grantType = 2
            setTopTitle("车辆授权")
            grantRv.visibility = View.GONE
            cancelGrantRv.visibility = View.VISIBLE
            cancelGrantTv.text = "昵称：${grantNickname}\n手机：${grantMobile}"
            // Answered in the "loadGrantUser" branch, which refreshes the nickname and mobile
            // shown here.
            mViewModel.loadGrantUser(grantUserId)
        } else {
            grantRv.visibility = View.VISIBLE
            cancelGrantRv.visibility = View.GONE
            grantType = 1
        }


        EdittextUtils.bindClear(inputAuthMobile, null) {
            // Checks only length and first character, so "12345678901" enables the button while a
            // 10-character input does not.
            authBtn.isEnabled = it.length == 11 && it.startsWith("1")
        }
        authBtn.setOnClickListener {
            mViewModel.loadCarUser(inputAuthMobile.text.toString())
            // The grant continues in the "loadCarUser" branch of onModelRefresh.
            grantMobile = StringUtils.phoneDesensitization(inputAuthMobile.text.toString()) ?: ""

        }

        cancelGrantBtn.setOnClickListener {
            // Revoking skips the user lookup and goes straight to the password dialog.
            showCarPwdDialog()
        }
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "loadCarUser") {
            // A null userId becomes "", and that value is later sent to carGrant.
            grantUserId = (model.data as GrantUser).userId ?: ""
            showCarPwdDialog()
        } else if (model.code == CConstants.requestUnRegisterGrant && model.type == "loadCarUserError") {
            unRegisterDialog()
        } else if (model.type == "loadGrantUser") {
            val dataList = model.data as MutableList<GrantUser>
            // An empty list keeps the values that were injected.
            if (dataList.size > 0) {
                grantMobile = dataList[0].mobile ?: ""
                grantNickname = dataList[0].nickName ?: ""
            }
            cancelGrantTv.text =
                "昵称：${grantNickname}\n手机：${grantMobile}"
        } else if (model.type == "SID002") {
            AppRouter.goVerifyCode("102",SignManager.currUser?.phonenumber ?: "")

        } else if (model.type == "SID004") {
            AppRouter.goVerifyCode("103",SignManager.currUser?.phonenumber ?: "")
        } else if (model.type == "getCarServiceTime") {// 通过车控时间服务器获取
            val serviceTime = model.data as CarServiceTimestamp
            // The PIN depends on the server's timestamp and salt, not on the device clock.
            val finalPin = PWDUtil.getFinalString(
                mActivity,
                controlPwd,
                serviceTime.timestamp,
                serviceTime.salt
            )
            mViewModel.verifyCarPwd(finalPin)
        } else if (model.type == "verifyCarPwd") {
            SPManager.setControlDate(TimeUtils.getCurrentDay())
            // The keyboard is hidden from the dialog's edit text before the dialog is dismissed.
            if (carPwdDialog != null) {
                if (carPwdDialog!!.isShowing) {
                    hideSoftKeyboard(carPwdDialog!!.getCodeEditTextView())
                    carPwdDialog?.dismiss()
                }
            }
            val cmdToken = model.data as CmdToken
            val carControlUser: CarControlUser? = SignManager.carControlUser
            // The token is saved only when a car-control user is already stored; the grant or
            // revoke call below runs either way.
            if (carControlUser != null) {
                carControlUser.credential.cmdTokenDTO = cmdToken
                carControlUser.credential.expiresIn = cmdToken.cmdExpiresIn
                SignManager.putCarControl(carControlUser)
            }
            if (grantType == 1) mViewModel.carGrant(controlId, grantUserId)
            else mViewModel.cancelCarGrant(controlId)

        } else if (model.type == "carGrant") {
            LDEventBus.post(
                "carAuthInfoEvent",
                true
            )
            show("授权成功，并短信通知被授权人")
            // The caller receives the grantee's id, nickname and mobile.
            val intent = Intent()
            intent.putExtra(
                "id",
                grantUserId
            )
            intent.putExtra(
                "name",
                grantNickname
            )
            intent.putExtra(
                "mobile",
                grantMobile
            )
            setResult(
                RESULT_OK,
                intent
            )
            finish()
        } else if (model.type == "cancelCarGrant") {
            LDEventBus.post(
                "carAuthInfoEvent",
                true
            )
            show("授权撤销成功")
            // A revoke returns an empty intent, carrying only RESULT_OK.
            val intent = Intent()
            setResult(
                RESULT_OK,
                intent
            )
            finish()
        }
    }

    /**
     * 未通过车控身份验证提示框
     */
    private fun unRegisterDialog() {
        // "View help" closes the dialog and opens the member help route, while the other button
        // only closes it.
        val dialog: AppDialog = AppDialog(mActivity)
        dialog.titleTV?.text = "授权失败"
        dialog.setContent("该手机号未通过车控身份验证")
        dialog.negativeTV?.setOnClickListener {
            dialog.dismiss()
            CRouter.go("/App/appMemberHelp")
        }
        dialog.positiveTV?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.positiveTV?.text = "我知道了"
        dialog.negativeTV?.text = "查看帮助"
        dialog.show()
    }

    /**
     * 车控密码弹框
     */
    private fun showCarPwdDialog() {
        // Callback type 1 asks for an SID004 code, 0 for an SID002 code and 3 starts the time and
        // PIN path, and other values are ignored; currUser!! throws if no user is signed in.
        carPwdDialog = showCarPwdDialog(
            mActivity,
            object : CommonCallBack<Int> {
                override fun callBack(type: Int) {
                    when (type) {
                        1 -> mViewModel.getCarControlSignCode("SID004", SignManager.currUser!!.phonenumber)
                        3 -> { // 通过车控时间服务器获取
                            mViewModel.getCarServiceTime()
                        }
                        0 -> mViewModel.getCarControlSignCode(
                            "SID002",
                            SignManager.currUser!!.phonenumber
                        )
                    }
                }
            }
        ) { input -> controlPwd = input }
    }
}
