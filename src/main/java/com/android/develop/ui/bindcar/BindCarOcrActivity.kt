/*
 * Uploads one picked image and runs OCR verification on it before moving to the bind-car screen.
 * Camera permission is requested first, and only then can the user pick a single picture. Results
 * arrive in onModelRefresh in order: "uploadDriveCard" supplies the stored URL, kept in fileUrl
 * and sent to ocrVerify. Then "ocrDriveCard" supplies the recognised data, which gets that URL
 * attached and is routed onward.
 */
package com.android.develop.ui.bindcar

import com.android.develop.R
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.request.bean.OcrDrive
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.router.AppRouter
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.image.IMGChoose
import com.solbetro.develop.library.tools.utils.logger.VMLog
import com.ypx.imagepicker.bean.ImageItem
import kotlinx.android.synthetic.main.activity_bind_car_ocr.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BindCarOcrActivity : BVMActivity<LoveCarViewModel>() {
    /**
     * Holds the uploaded image's URL between the upload result and the OCR result; it stays empty
     * when the upload returns no URL.
     */
    var fileUrl: String = ""
    override fun initVM(): LoveCarViewModel =
            getViewModel<LoveCarViewModel>(LoveCarViewModel::class)


    override fun initUI() {
        super.initUI()
        driveCardRv.setOnClickListener {
            PermissionManager.requestCameraPermissions(mActivity, object : PermissionManager.PCallback {
                override fun onComplete() {
                    IMGChoose.singlePicture(mActivity) {
                        VMLog.d("选择结果 ${it}")
                        // The loading indicator stays up across both requests; here only an
                        // "error" result dismisses it.
                        showLoading()
                        mViewModel.uploadDriveCard((it as ImageItem).path)
                    }
                }

                // A denied permission does nothing, so the screen stays as it is.
                override fun onReject() {

                }

            })
        }
    }

    override fun initData() {
        // The screen closes when the "bindCarInfoEventSuccess" event is posted, and the observer
        // is tied to this activity's lifecycle.
        LDEventBus.observe(this, "bindCarInfoEventSuccess", String::class.java) {
            finish()
        }
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "uploadDriveCard") {

            fileUrl = (model.data as MediaFileInfo).url ?: ""
            mViewModel.ocrVerify(fileUrl)
        } else if (model.type == "ocrDriveCard") {
            val ocr = model.data as OcrDrive
            // The image URL is copied from fileUrl onto the OCR result, so the bind-car screen
            // gets both.
            ocr.imgUrl = fileUrl
            AppRouter.goBindCar(ocr)
            finish()
        } else if (model.type == "error") {
            dismissLoading()
        }
    }

    override fun layoutId(): Int = R.layout.activity_bind_car_ocr


}
