/*
 * Drives a code-entry screen whose behaviour depends on the routed type string. The send button
 * asks for a code that matches the type, and typing six characters makes verifyCode send the
 * matching view-model call. Results come back through onModelRefresh, keyed by model.type.
 * Code-send results restart the 60-second resend countdown, while success results update stored
 * user or car data, post bus events and close the screen. Bind and car-sign requests show a
 * loader, and a 10-second handler clears it if no result arrives first.
 */
package com.android.develop.ui.account

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.common.SignManager
import com.android.develop.request.bean.BindFailEvent
import com.android.develop.request.viewmodel.AccountViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.widget.CodeEditTextView
import com.android.develop.utils.CountDownTimerUtils
import com.android.develop.utils.DeviceUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMStr

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/App/VerifyCode")
class VerifyCodeActivity : BVMActivity<AccountViewModel>() {

    private var countDownTimerUtils: CountDownTimerUtils? = null
    private val timeoutHandler = Handler()
    /**
     * True from the moment setTimer starts the countdown until its finish callback runs; finish()
     * cancels the timer only while this is set.
     */
    var isDownIng = false

    @Autowired
    lateinit var type: String

    @Autowired
    lateinit var phone: String

    @Autowired
    lateinit var vin: String

    /**
     * Holds the latest text of the code field, refreshed on every change. verifyCode sends it, and
     * it is also passed on to the password-update route.
     */
    var code: String = ""

    override fun initUI() {
        super.initUI()
        // Must run before the listeners below fire, because they read the lateinit type and phone;
        // reading one the intent left unset throws.
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tipText).text = VMStr.byRes(R.string.account_code_send_to) + " " + phone

        findViewById<CodeEditTextView>(R.id.inputCodeET).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                code = s.toString()
                // Fires on each change once the length reaches six. For example, typing the sixth
                // digit sends the code straight away.
                if (s.toString().length >= 6) {
                    verifyCode()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        findViewById<TextView>(R.id.getCodeTv).setOnClickListener {

            // Types 2 to 5 pass through as the send type, and 13 sends with type 3. Types 100 to
            // 103 each map to one fixed sign code, and any other type sends nothing.
            when (type) {
                "2", "3", "4", "5" -> {
                    getMViewModel().getCode(phone, type)
                }
                "13" -> {
                    // 点击修改手机号后，发验证码
                    getMViewModel().getCode(phone, "3")
                }
                "100" -> {
                    getMViewModel().getCarControlSignCode("SID007", phone)
                }
                "101" -> {
                    getMViewModel().getCarControlSignCode("SID001", phone)
                }
                "102" -> {
                    getMViewModel().getCarControlSignCode("SID002", phone)
                }
                "103" -> {
                    getMViewModel().getCarControlSignCode("SID004", phone)
                }
            }

        }
        findViewById<CodeEditTextView>(R.id.inputCodeET).isFocusable = true
        findViewById<CodeEditTextView>(R.id.inputCodeET).isFocusableInTouchMode = true
        findViewById<CodeEditTextView>(R.id.inputCodeET).requestFocus()

        // 强制打开软键盘
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun initVM(): AccountViewModel = getViewModel()


    override fun initData() {
        // Starts the resend countdown as soon as the screen opens.
        setTimer()
        // Lets another screen close this one; the updateMobile branch below posts this event.
        LDEventBus.observe(this, "closeVerifyPage", Boolean::class.java) {
            finish()
        }
    }

    private fun verifyCode() {
        // Each type goes to its own view-model call. Type 13 matches none of these branches, so it
        // is handled after the when.
        when (type) {
            "2", "3", "5" -> {
                getMViewModel().verifyCode(type, code)
            }
            "100" -> {


                // Writes vin into the stored bound car when no vins are listed yet or this vin is
                // not among them. A vin that is already listed leaves the stored car as it is.
                if (App.hasBindVinList.size == 0) {
                    SignManager.getBindCar()?.let {
                        it.vin = vin
                        SignManager.setBindCar(it)
                    }
                } else {
                    if (!App.hasBindVinList.contains(vin)) {
                        SignManager.getBindCar()?.let {
                            it.vin = vin
                            SignManager.setBindCar(it)
                        }
                    }
                }

                // The loader is shown before the request so the timeout below can clear it if
                // bindCars never reports back.
                handleLoading()
                getMViewModel().bindCars(vin, phone, code)
            }
            "101" -> {
                handleLoading()
                getMViewModel().signInCarControl(phone, code, DeviceUtils.createNewDeviceID(mActivity!!))
            }
            "102" -> {
                getMViewModel().verifyCarCode(phone, code, "SID002")
            }
            "103" -> {
                getMViewModel().verifyCarCode(phone, code, "SID004")
            }
        }
        if (type == "13") {
            getMViewModel().updateOriginMobile(phone, code)
        }
    }

    private fun handleLoading() {
        showLoading(false)
        // Drops any earlier pending timeout, so only the latest request's 10-second window stays
        // active.
        timeoutHandler.removeCallbacksAndMessages(null)
        timeoutHandler.postDelayed({
            // After 10000 ms, unless the screen is finishing, the field is emptied so a new code
            // can be typed, and the loader is dismissed.
            if (mActivity != null && !mActivity!!.isFinishing) {
                findViewById<CodeEditTextView>(R.id.inputCodeET).setText("")
                dismissLoading()
                show("请求超时")
            }
        }, 10000)
    }


    override fun onModelRefresh(model: BViewModel.UIModel) {
        // These types are code-send results, from either the plain getCode path or one of the four
        // sign codes used in the click handler, and each one restarts the countdown.
        if (model.type == "getCode" || model.type == "SID001" || model.type == "SID002" || model.type == "SID004" || model.type == "SID007") {
            setTimer()
        } else {
            when (model.type) {
                "2" -> {  // 忘记密码
                    AppRouter.goUpdatePwd(code)
                    finish()
                }
                "3" -> {   // 校验原手机号成功，进入修改手机号页面
                    AppRouter.go("/App/BindNewMobile")
                    finish()
                }
                "5" -> {  // 注销
                    // For type 5 a successful check only starts the unregister call, whose result
                    // comes back as unRegister below.
                    getMViewModel().unRegister()
                }
                "unRegister" -> {
                    show("已注销")
                    SignManager.signOut()
                    LDEventBus.post("UnRegister", true)
                    finish()
                }
                "bindCar" -> {
                    // 汽车绑定成功，需要把rolerId改成4
                    val currUser = SignManager.getCurrUser()
                    // Success raises the stored user's roleId to 4 before other screens are told
                    // through bindCarInfoEventSuccess.
                    if (currUser != null) {
                        currUser.roleId = "4"
                        SignManager.setCurrUser(currUser)
                    }
                    dismissLoading()
                    LDEventBus.post("bindCarInfoEventSuccess","200")
                    show("绑车成功")
                    App.bindCarSuccess = true
                    finish()
                }
                "bindCarFail" ->{
                    // 绑车失败，关闭加载框
                    dismissLoading()
                    // Only codes 202 and 403 close the screen. Any other failure code keeps it
                    // open with the loader dismissed, so the user can try again.
                    if (model.code == 202){
                        LDEventBus.post("bindCarInfoEventFail", BindFailEvent(202,model.error ?: ""))
                        finish()
                    }else if (model.code == 403){
                        // On 403 a car token refresh starts with the stored refresh token, or an
                        // empty string if there is none, and listeners get the same 202-coded
                        // event.
                        getMViewModel().refreshCarToken(SignManager.getCarControlUser()?.credential?.refreshToken ?: "")
                        LDEventBus.post("bindCarInfoEventFail", BindFailEvent(202,model.error ?: ""))
                        finish()
                    }

                }
                "updateMobile" -> {  // 修改手机号
                    show("手机号已更换")
                    val user = SignManager.getCurrUser()
                    // closeVerifyPage also reaches this activity's own observer, which calls
                    // finish. Because finish is called again below in any case, a missing user
                    // still closes the page.
                    if (user != null) {
                        user.setBase64PhoneNumber(phone)
                        user.phonenumber = phone
                        SignManager.setCurrUser(user)
                        LDEventBus.post("closeVerifyPage", true)
                    }
                    finish()
                }
                "signInCarControl" -> {  // 授权验证码输入后车控授权 --
                    dismissLoading()
                    LDEventBus.post("carSignEventSuccess","200")
                    getMViewModel().uploadSignControl()
                    show("车控授权成功")
                    finish()
                }
                "verifySID002" -> {  // 忘记密码  --  车控登录验证码验证
                    // Both car-code branches set the Bluetooth reset flag before routing to
                    // password update with their own sign code.
                    SignManager.isNeedRestBluetooth = true
                    AppRouter.goUpdatePwd(code, "SID002")
                    finish()
                }
                "verifySID004" -> {
                    SignManager.isNeedRestBluetooth = true
                    AppRouter.goUpdatePwd(code, "SID004")
                    finish()
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_verify_code

    override fun finish() {
        super.finish()
        // Cancels only a running countdown; once it has finished, isDownIng is already false.
        if (isDownIng) {
            countDownTimerUtils?.cancel()
        }
    }


    private fun setTimer() {
        findViewById<TextView>(R.id.getCodeTv).setTextColor(VMColor.byRes(R.color.gray_a))
        // Each call replaces the stored timer with a new one tied to the resend label, counting
        // 60000 ms in 1000 ms steps.
        countDownTimerUtils = CountDownTimerUtils(findViewById<TextView>(R.id.getCodeTv), 60000, 1000)
        // When the countdown ends, the flag is cleared and the label turns orange again.
        countDownTimerUtils?.setFinshLinsenter {
            isDownIng = false
            findViewById<TextView>(R.id.getCodeTv).setTextColor(VMColor.byRes(R.color.orange_fa))
        }
        countDownTimerUtils?.start()
        isDownIng = true
    }


}
