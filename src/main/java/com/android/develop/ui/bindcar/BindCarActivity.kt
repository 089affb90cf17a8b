/*
 * Shows the driving-licence OCR result from the intent for the user to check and correct. The
 * edited values are written back into the same OcrDrive, which is stored in SignManager.bindCar
 * before going to code verification with type "100". The page then waits on LDEventBus. A success
 * event closes it, and a failure event shows the message in bindTip.
 */
package com.android.develop.ui.bindcar

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.bean.BindFailEvent
import com.android.develop.request.bean.OcrDrive
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.widget.SettingInputView
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.image.IMGLoader
import com.solbetro.develop.library.common.widget.UnDoubleClickButton

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 绑定车辆：确认行驶证识别结果（extra "ocrDrive"），再以车控短信验证码（VerifyCode 类型 100）绑定
 */
class BindCarActivity : BVMActivity<LoveCarViewModel>() {
    /**
     * Falls back to an empty OcrDrive when the extra is missing, so the fields below start blank.
     */
    lateinit var ocrDrive: OcrDrive

    override fun initVM(): LoveCarViewModel = getViewModel()

    override fun layoutId(): Int = R.layout.activity_bind_car

    override fun initUI() {
        super.initUI()
        setTopTitle("绑定车辆")
        ocrDrive = intent.getParcelableExtra("ocrDrive") ?: OcrDrive()
        IMGLoader.loadCover(findViewById<ImageView>(R.id.driveCardIv), ocrDrive.imgUrl)
        findViewById<SettingInputView>(R.id.bindCarName).setText(ocrDrive.owner)
        findViewById<SettingInputView>(R.id.bindCarType).setText(ocrDrive.vehicleType)
        findViewById<SettingInputView>(R.id.bindCarVin).setText(ocrDrive.vin)
        findViewById<SettingInputView>(R.id.bindCarNo).setText(ocrDrive.plateNum)
        findViewById<RelativeLayout>(R.id.repeatCamera).setOnClickListener {
            // Retaking goes back to the OCR page and closes this one, so only one confirm page
            // stays open.
            AppRouter.go(AppRouter.appBindCarOcr)
            finish()
        }
        findViewById<UnDoubleClickButton>(R.id.bindCarTv).setOnClickListener {
            // The VIN is trimmed and upper-cased before the length check, so " lsvab..." is
            // checked as "LSVAB...". The check counts characters only.
            val vin = findViewById<SettingInputView>(R.id.bindCarVin).getText().trim().uppercase()
            if (vin.length != 17) {
                show("请输入17位车架号")
                return@setOnClickListener
            }
            // These fields are saved exactly as typed, without trimming.
            ocrDrive.owner = findViewById<SettingInputView>(R.id.bindCarName).getText()
            ocrDrive.vehicleType = findViewById<SettingInputView>(R.id.bindCarType).getText()
            ocrDrive.plateNum = findViewById<SettingInputView>(R.id.bindCarNo).getText()
            ocrDrive.vin = vin
            // 绑定成功后爱车页核对绑定结果并上传这份车辆信息
            SignManager.bindCar = ocrDrive
            // The verification page gets type "100", the user's phone (or "" with no user), and
            // the cleaned VIN.
            AppRouter.goVerifyCode("100", SignManager.currUser?.phonenumber ?: "", vin)
        }
    }

    override fun initData() {
        // Closes on any payload. CarDetailActivity posts this same event with "200" after setting
        // the default car, so that also closes an open bind page.
        LDEventBus.observe(this, "bindCarInfoEventSuccess", String::class.java) {
            finish()
        }
        LDEventBus.observe(this, "bindCarInfoEventFail", BindFailEvent::class.java) {
            findViewById<TextView>(R.id.bindTip).text = it.msg
        }
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {}
}
