/*
 * Shows a QR-code invitation screen with the current user's nickname and avatar and a QR image
 * decoded from a Base64 string. Both the save button and the WeChat share options turn the
 * shareMsgLv layout into one bitmap through getBitMap and createBitmapByView. That bitmap is drawn
 * on first use and reused afterwards. Saving writes it as invite.png under the images cache
 * folder. Sharing hands it to ShareManager, and the copy-link option puts linkUrl on the
 * clipboard. ARouter injection at the start of initUI fills imgBase64 and linkUrl before either is
 * read.
 */
package com.android.develop.ui.mine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.common.SignManager
import com.android.develop.request.viewmodel.AccountViewModel
import com.android.develop.share.ShareManager
import com.android.develop.ui.widget.dialog.ShareWindow
import com.android.develop.utils.CommonPickerUtils
import com.android.develop.utils.StringUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.image.IMGLoader
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMFile
import com.solbetro.develop.library.tools.utils.bitmap.VMBitmap

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Describe: 二维码邀请界面
 *
 */
class InviteByQrCodeActivity : BVMActivity<AccountViewModel>() {

    /**
     * Filled from the "imgBase64" intent extra by the ARouter injection in initUI; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var imgBase64: String

    lateinit var linkUrl: String

    private val cachePath = "${VMFile.cachePath}images"

    /**
     * Snapshot of the shareMsgLv layout, shared by save and both share paths; once drawn it is not
     * redrawn unless it is recycled.
     */
    var bitmap: Bitmap? = null

    override fun initVM(): AccountViewModel = getViewModel()

    override fun onModelRefresh(model: BViewModel.UIModel) {}

    override fun layoutId(): Int = R.layout.activity_invite
    override fun initUI() {
        super.initUI()
        // Must stay before the QR decode below, because this call assigns imgBase64 and linkUrl
        // from the intent.
        ARouter.getInstance().inject(this)
        setTopTitle("二维码邀请")
        findViewById<TextView>(R.id.inviteName).text = SignManager.currUser?.nickName ?: ""
        val inviteAvatar = findViewById<ImageView>(R.id.inviteAvatar)
        IMGLoader.loadAvatar(inviteAvatar, SignManager.currUser?.avatar)
        setTopBGColor(VMColor.byRes(R.color.white))
        findViewById<ImageView>(R.id.qrCodeIv).setImageBitmap(VMBitmap.base64ToBitmap(imgBase64))

        findViewById<TextView>(R.id.saveQrToLocal).setOnClickListener {
            getBitMap(true)
        }

        findViewById<TextView>(R.id.shareQr).setOnClickListener {
            CommonPickerUtils.showShareWindow(mActivity, object : CommonCallBack<Int> {
                override fun callBack(type: Int) {
                    when (type) {
                        ShareWindow.shareWechat -> {
                            getBitMap(false)
                            // getBitMap(false) runs first so that bitmap is filled without saving
                            // or showing the save toast.
                            ShareManager.shareBitmapImage(Wechat.NAME, bitmap!!)
                        }


                        ShareWindow.shareWechatMoment -> {
                            getBitMap(false)
                            ShareManager.shareBitmapImage(WechatMoments.NAME, bitmap!!)
                        }

                        ShareWindow.shareCopyLink -> {
                            // The toast appears only when copyStr reports success.
                            if (StringUtils.copyStr(mActivity, linkUrl)) {
                                show("已复制到剪切板")
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * With isNeedSave true the snapshot is also written to cachePath as invite.png; a second save
     * reuses the same bitmap and file name.
     */
    private fun getBitMap(isNeedSave: Boolean) {
        // Only render the share layout again when there is no usable bitmap yet
        if (bitmap == null || bitmap?.isRecycled == true) {
            val rootView = findViewById<LinearLayout>(R.id.shareMsgLv)
            bitmap = createBitmapByView(rootView)
        }
        if (isNeedSave) {
            VMBitmap.saveBitmapToPictures(bitmap!!, cachePath, "invite.png")
            show("已保存到本地")
        }
    }


    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out;
     * Bitmap.createBitmap throws IllegalArgumentException when either is zero.
     */
    fun createBitmapByView(v: View): Bitmap? {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        //利用bitmap生成画布
        val canvas = Canvas(bitmap)
        //把view中的内容绘制在画布上
        bitmap?.let {
            // Painting white before drawing the view keeps transparent areas of the layout white
            // in the saved or shared image.
            canvas.drawColor(Color.WHITE)
            v.draw(canvas)
        }
        return bitmap
    }

    override fun initData() {
    }
}
