/*
 * Runs sign-in by verification code. The mobile number, type and third-party credentials arrive as
 * intent extras, which ARouter injects. The user types the code, and a complete code triggers
 * either a code sign-in or a mobile-binding call on the view model. View-model results come back
 * through onModelRefresh, keyed by a type string. A sign-in result records whether the user is new
 * and requests the user profile, and the later "user" result routes onward and calls
 * finishSignActivitys. A 60-second resend countdown starts on entry and after each resend, and is
 * cancelled when the screen finishes.
 */
package com.android.develop.ui.sign

import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager

import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.app.App
import com.android.develop.push.PushManager
import com.android.develop.request.bean.UserInfo
import com.android.develop.request.viewmodel.SignViewModel
import com.android.develop.router.AppRouter
import com.android.develop.utils.CountDownTimerUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMStr

import kotlinx.android.synthetic.main.activity_sign_in_by_code.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SignInByByCodeActivity : BVMActivity<SignViewModel>() {
    lateinit var accessToken: String
    lateinit var openid: String
    lateinit var type: String
    lateinit var mobile: String
    var code: String = ""
    private  var countDownTimerUtils:CountDownTimerUtils?=null
    override fun layoutId(): Int {
        return R.layout.activity_sign_in_by_code
    }

    override fun initVM(): SignViewModel {
        return getViewModel()
    }
    var isNeedMoveInterest=false
    override fun initUI() {
        super.initUI()
        App.app.signActivityList.add(this)
        // Injection must run before the next line reads mobile, because reading an unset lateinit
        // throws.
        ARouter.getInstance().inject(this)
        tipText.text = "${VMStr.byRes(R.string.account_code_send_to)} $mobile"
        inputCodeET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                code = s.toString()
                // A complete code has been entered: sign in, or bind the mobile to a third-party account
                if (s.toString().length >= 6) {
                    // Type "0" is plain code sign-in and never reads openid or accessToken. Any
                    // other type reads both, so those extras must have been supplied. The check
                    // runs on every edit, so each further character typed past six sends the
                    // request again.
                    if(type.equals("0")){
                        getMViewModel().signInByCode(mobile, code,PushManager.resId)
                    }else{
                        getMViewModel().bindMobile(type, openid, accessToken, mobile, code)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initData() {
        setTimer()
        // After a 500 ms delay, this focuses the code field and sets the window to always show the
        // soft keyboard.
        inputCodeET.postDelayed(Runnable {
            inputCodeET.setFocusable(true)
            inputCodeET.setFocusableInTouchMode(true)
            inputCodeET.requestFocus()
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }, 500)
        getCodeTv.setOnClickListener {
            getMViewModel().getCode(mobile)
        }
    }
    /**
     * Handles four result types. "getCode" shows a notice and restarts the countdown. "signIn" and
     * "signWx" set isNeedMoveInterest and then load the user. "user" closes auth, routes to the
     * interest screen or shows a toast, and then finishes the sign activities.
     */
    override fun onModelRefresh(model: BViewModel.UIModel) {
        if(model.type == "getCode"){
            show("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001")
            setTimer()
        }else  if(model.type == "signIn"){
            // When isRegister is 1, the later "user" refresh goes to the interest screen
            // instead of showing a toast.
            isNeedMoveInterest=(model.data as UserInfo).isRegister==1
            getMViewModel().loadUserInfo()
        }else  if(model.type == "signWx"){
            isNeedMoveInterest=(model.data as UserInfo).isRegister==1
            getMViewModel().loadUserInfo()
        } else if (model.type == "user") {
            AuthLoginManager.instance.closeAuth()
            if(isNeedMoveInterest){
                AppRouter.goInterestResult(mActivity)
                App.app.finishSignActivitys()
            }else{
                show("\u767b\u5f55\u6210\u529f")
                App.app.finishSignActivitys()
            }

        }
    }
    /**
     * This is true from the start of a countdown in setTimer until the countdown's finish listener
     * runs.
     */
    var isDownIng=false
    override fun finish() {
        super.finish()
        // The timer is cancelled only while a countdown is still running.
        if(isDownIng&&countDownTimerUtils!=null){
            countDownTimerUtils?.cancel()
        }
    }
    /**
     * Each call creates a new timer over 60000 ms with 1000 ms ticks, which gives sixty one-second
     * steps. The text stays grey while counting and turns orange when the countdown finishes.
     */
    private fun setTimer(){
        getCodeTv?.setTextColor(VMColor.byRes(R.color.gray_a))
        countDownTimerUtils = CountDownTimerUtils(getCodeTv, 60000, 1000);
        countDownTimerUtils?.setFinshLinsenter {
            isDownIng=false
            getCodeTv?.setTextColor(VMColor.byRes(R.color.orange_fa))
        }
        countDownTimerUtils?.start()
        isDownIng=true
    }
}
