/*
 * Decides when the splash screen leaves for the guide or the main screen. On first run initData
 * shows the agreement dialog. Otherwise it starts the SDK and schedules a 2-second fallback jump.
 * Both paths request the splash image. onModelRefresh shows that image and starts a countdown from
 * its runDuration. The countdown end, the skip label and a tap on the image can each navigate.
 * isJump allows only the first of them to do so, and an open dialog blocks jump.
 */
package com.android.develop.ui.guide

import android.os.Handler
import android.view.View
import cn.jiguang.api.utils.JCollectionAuth
import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.common.SPManager
import com.android.develop.common.SignManager
import com.android.develop.request.bean.Splash
import com.android.develop.request.viewmodel.CommonViewModel
import com.android.develop.ui.widget.dialog.AgreementPolicyDialog
import com.android.develop.utils.CountDownTimerUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.image.IMGLoader
import com.solbetro.develop.library.common.router.CRouter
import kotlinx.android.synthetic.main.activity_splash.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashActivity : BVMActivity<CommonViewModel>() {

    /**
     * Set by the first navigation, from jump or from an image tap; every later path checks it and
     * returns.
     */
    var isJump = false  //是否跳转过
    private var countDownTimerUtils: CountDownTimerUtils? = null
    var isDownIng = false //是否开启倒计时

    var splash: Splash? =null
    /**
     * Set when the splash result arrives, so the 2-second fallback leaves the countdown in charge.
     */
    var isLoadSplash = false

    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    var mTokenResultListener: TokenResultListener? = null

    override fun initUI() {
        super.initUI()

        splashIv.setOnClickListener {
            // A tap does nothing until splash data has arrived.
            splash?.let{

                if (isJump){
                    return@setOnClickListener
                }
                isJump = true
                mViewModel.addTracking("5", id = it.startBannerId ?: "")
                // Missing target strings are passed as empty strings.
                CRouter.goMain(
                    it.toType ?:"",
                    it.innerType ?:"",
                    it.toUrl ?:"",
                    it.innerId)
                finish()
            }
        }


    }

    override fun initData() {
        if (!App.isShowAgreement){
            JCollectionAuth.setAuth(mActivity, false)
            showAgreementPolicy()
        }else{
            App.app.initSdk()
            // If no splash result has arrived within 2000 ms, leave at once.
            Handler().postDelayed({
                if (!isLoadSplash){
                    jump()
                }

            }, 2000)
        }

        mViewModel.loadSplashImage()
    }

    /**
     * Takes milliseconds; zero skips the countdown and leaves immediately.
     */
    private fun setTimer(time: Long = 3000) {
        if (time == 0L) {
            jump()
            return
        }
        downTimeTv.visibility = View.VISIBLE
        //总的毫秒数，每次减少的毫秒数
        countDownTimerUtils = CountDownTimerUtils(downTimeTv, time, 1000)
        countDownTimerUtils?.isGetCode(false)
        countDownTimerUtils?.setFinshLinsenter {
            downTimeTv.text = "跳过 (0)"

            if (mDialog?.isShowing == true) {
                return@setFinshLinsenter

            }
            jump()
        }

        countDownTimerUtils?.setOnTickCallBack { progress -> downTimeTv.text = "跳过 ($progress)" }
        // The countdown starts 1000 ms later and is skipped if navigation already happened or the
        // activity is finishing.
        Handler().postDelayed(Runnable { if (!isJump && !isFinishing) countDownTimerUtils?.start() }, 1000)
        isDownIng = true

        downTimeTv.setOnClickListener {
            if (mDialog?.isShowing == true) {
                return@setOnClickListener
            }
            jump()
        }
        // For example, 5000 ms starts the label at 5.
        downTimeTv.text = "跳过 (" + (time / 1000).toInt() + ")"


    }


    private fun jump() {
        if (isJump) {
            return
        }
        // Navigation waits while a dialog is open.
        if (mDialog?.isShowing == true) {
            return
        }

        // Stops the countdown before leaving.
        canTimer()
        isJump = true
        mViewModel.addTracking("1")
        App.app.signActivityList.clear()

        //跳转到主页
        if (SPManager.isGuideShow ) {
            CRouter.go("/App/Guide")
            SPManager.setGuideHide()
            finish()
        } else if (!SignManager.isSingIn()) {
            CRouter.goMain()
            finish()
        } else {
            //已经登陆过的不用在登陆
            CRouter.goMain()
            finish()
        }

    }

    private fun showAgreementPolicy(){
        // Stored in mDialog so the jump and countdown checks see it while it is open.
        mDialog = AgreementPolicyDialog(this)
        (mDialog as AgreementPolicyDialog).apply {
            setNegative("不同意") {
                finish()

            }
            setPositive("同意") {
                // Agreeing starts the SDK, records the agreement, then navigates.
                App.app.initSdk()
                SPManager.setAgreementPolicy()
                jump()
            }
            show()
        }
        // Touching outside does not dismiss it, so the user must choose.
        mDialog?.setCanceledOnTouchOutside(false)

    }



    /**
     * Any finish also stops the countdown.
     */
    override fun finish() {
        super.finish()
        canTimer()
    }

    //止倒计时
    private fun canTimer() {
        // Cancels only if setTimer has created and scheduled a timer.
        if (isDownIng && countDownTimerUtils != null) {
            countDownTimerUtils!!.cancel()
        }
    }

    override fun initVM(): CommonViewModel = getViewModel()

    override fun layoutId(): Int = R.layout.activity_splash



    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "splash"){

            isLoadSplash = true
            // With no splash data, leave immediately.
            if (model.data == null){
                jump()
            }else{
                splash = model.data  as Splash
                IMGLoader.loadCover(
                    splashIv,
                    splash?.startImgUrl,
                    placeholder = R.drawable.shape_splash_default
                )
                // runDuration is in seconds; for example, 3 becomes 3000 ms.
                setTimer(splash?.runDuration!! *1000)
            }
        }

    }

}
