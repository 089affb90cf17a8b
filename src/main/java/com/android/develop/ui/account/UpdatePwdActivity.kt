/*
 * Lets the user set or change a password in one of three modes picked by the injected extras: a
 * numeric car-control password (type SID002 or SID004), a reset using a supplied code, or a change
 * that needs the old password. initUI adapts the fields, wires the show/hide toggle and the
 * listeners that enable the confirm button, and routes the confirm tap to a view model call for
 * that mode. Results return through onModelRefresh, keyed by the model's type string. The
 * car-control path takes two round trips: fetch a server timestamp, then send the derived
 * password.
 */
package com.android.develop.ui.account

import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.bean.CarServiceTimestamp
import com.android.develop.request.viewmodel.AccountViewModel
import com.android.develop.utils.EdittextUtils
import com.android.develop.utils.PWDUtil
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import kotlinx.android.synthetic.main.activity_update_pwd.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UpdatePwdActivity : BVMActivity<AccountViewModel>() {

    @Autowired
    lateinit var code: String

    @Autowired
    lateinit var type: String
    var isHidePwd = true
    override fun initVM(): AccountViewModel =getViewModel<AccountViewModel>()

    override fun initUI() {
        super.initUI()
        // Must run before code or type are read; both extras must be supplied, because an
        // unassigned lateinit throws on access.
        ARouter.getInstance().inject(this)
        // A non-empty code selects the reset-by-code mode, where the old password is not asked
        // for.
        if (!TextUtils.isEmpty(code)) {
            oldPwd.visibility = View.GONE
        }
        // Car control types use a 6-digit numeric password
        if (type == "SID002" || type == "SID004") {
            updateTv.text = "设置车控数字密码"
            inputNewPwd.inputType = TYPE_CLASS_NUMBER
            EdittextUtils.setInputSize(6, inputNewPwd)
            inputRepeatPwd.inputType = TYPE_CLASS_NUMBER
            EdittextUtils.setInputSize(6, inputRepeatPwd)
            oldPwd.visibility = View.GONE
            inputRepeatPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            inputNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            inputNewPwd.hint = "请输入6位数字新车控密码"
            inputRepeatPwd.hint = "再次输入6位数字新车控密码"
        }
        // Only the repeat field is toggled; isHidePwd starts true, matching the masked state set
        // in the layout or above.
        eyeIv.setOnClickListener {
            isHidePwd = !isHidePwd
            if (isHidePwd) {
                eyeIv.setImageResource(R.drawable.ic_eye_close)
                inputRepeatPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                inputRepeatPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                eyeIv.setImageResource(R.drawable.ic_eye_open)
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            inputRepeatPwd.setSelection(inputRepeatPwd.length());
        }
        // Each field's text change re-checks whether confirm may be enabled.
        EdittextUtils.bindClear(inputOriginPwd, null) {
            verifyBtn()
        }
        EdittextUtils.bindClear(inputNewPwd, null) {
            verifyBtn()
        }
        EdittextUtils.bindClear(inputRepeatPwd, null) {
            verifyBtn()
        }


        pwdConfirm.setOnClickListener {
            // Mismatched entries are rejected before any request is made, in every mode.
            if (inputNewPwd.text.toString() != inputRepeatPwd.text.toString()) {
                show("新密码不一致")
                return@setOnClickListener
            }
            if (type == "SID002") {
                // Car-control types only fetch the server time here; the password itself is sent
                // later, from onModelRefresh.
                mViewModel.getCarServiceTime()
            } else if (type == "SID004") {
                mViewModel.getCarServiceTime()
            } else if (!TextUtils.isEmpty(code)) {
                mViewModel.updatePwdByCode(code, inputNewPwd.text.toString())
            } else {
                mViewModel.updatePwdByOriginPwd(inputOriginPwd.text.toString(), inputNewPwd.text.toString())

            }
        }
    }

    /**
     * Checks only that fields are non-empty, not their length; the old password counts only when
     * no code was given.
     */
    private fun verifyBtn() {
        if (type == "SID002" || type == "SID004") {
            pwdConfirm.isEnabled = inputNewPwd.text.toString().isNotEmpty() && inputRepeatPwd.text.toString().isNotEmpty()
        } else {
            if (!TextUtils.isEmpty(code)){
                pwdConfirm.isEnabled = inputNewPwd.text.toString().isNotEmpty()
                        && inputRepeatPwd.text.toString().isNotEmpty()
            }
            else {
                pwdConfirm.isEnabled = inputNewPwd.text.toString().isNotEmpty()
                        && inputRepeatPwd.text.toString().isNotEmpty()
                        && inputOriginPwd.text.toString().isNotEmpty()
            }
        }
    }

    override fun initData() {

    }

    override fun layoutId(): Int = R.layout.activity_update_pwd
    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "getCarServiceTime") {
            // Derive the password to send from the server timestamp and salt
            val timestamp = model.data as CarServiceTimestamp
            // The new password is read again from the field when the response arrives, not
            // captured at the tap.
            val finalpwd = PWDUtil.getFinalString(mActivity, inputNewPwd.text.toString(), timestamp.timestamp, timestamp.salt)
            if (type == "SID002") {
                mViewModel.handleCarNumberPwd(finalpwd, 1)
            } else if (type == "SID004") {
                mViewModel.handleCarNumberPwd(finalpwd, 2)
            }
        }
        else if (model.type == "carPwdSet") {
            // Marks the cached car-control user as security-initialised and saves it; nothing is
            // changed if no user is cached.
            SignManager.getCarControlUser()?.let {
                it.securityInit = true
                SignManager.putCarControl(it)
            }
            show("密码设置成功")
            // Listeners are told to close the verify page before this screen finishes, and the
            // Bluetooth key reset is posted afterwards.
            LDEventBus.post("closeVerifyPage", true)
            finish()
            LDEventBus.post("resetBluetoothKey", true)
        }
        else if (model.type== "updatePwd"){
            show("密码设置成功")
            LDEventBus.post("closeVerifyPage", true)
            finish()
        }
    }
}
