/*
 * A share popup that offers three targets and reports the chosen one to a CommonCallBack<Int>,
 * using the codes in its companion object. Each option's click sends its code and then dismisses
 * the popup. Tapping the background layout only dismisses it and reports nothing. show() places
 * the popup at the bottom of the Activity window.
 */
package com.android.develop.ui.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.solbetro.develop.library.tools.utils.VMDimen

/**
 *  分享弹窗
 */
class ShareWindow(context: Context, commonCallBack: CommonCallBack<Int>) : PopupWindow(context) {

    var mContentView: View? = null
    var mCallBack: CommonCallBack<Int>
    var mContext: Context? = null

    /**
     * Codes passed to the callback, one per share option.
     */
    companion object {
        val shareWechat = 1
        val shareWechatMoment = 2
        val shareCopyLink = 3
    }

    init {
        mCallBack = commonCallBack
        mContext = context
        initView()
    }

    private fun initView() {

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.window_share_window, null, false)
        contentView = mContentView

        // 点击带纯白色背景空间让Pop消失
        isOutsideTouchable = true
        // 点击非Pop控件空间后让Pop消失
        isFocusable = true
        // 初始化Pop的宽度
        width = VMDimen.getScreenSize(mContext!!).x
        // 设置Pop的背景样式
        setBackgroundDrawable(ColorDrawable(0))

        // Dismisses without a callback, so the caller gets no signal when the user cancels.
        mContentView!!.findViewById<RelativeLayout>(R.id.shareLayout).setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss, so the choice is reported while the popup is still
        // showing.
        mContentView!!.findViewById<TextView>(R.id.shareWechatTv).setOnClickListener {
            mCallBack?.callBack(shareWechat)
            dismiss()
        }
        mContentView!!.findViewById<TextView>(R.id.shareMomentTv).setOnClickListener {
            mCallBack?.callBack(shareWechatMoment)
            dismiss()
        }

        mContentView!!.findViewById<TextView>(R.id.shareCopyTv).setOnClickListener {
            mCallBack?.callBack(shareCopyLink)
            dismiss()
        }
    }

    /**
     * Both branches show the popup at the bottom of the decor view; only API 24 and above also set
     * the height to the full screen height. A context that is not an Activity fails at the cast.
     */
    fun show() {
        if (Build.VERSION.SDK_INT >= 24) {
            setHeight(VMDimen.getScreenHeight())
            showAtLocation((mContext as Activity).window.decorView, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation((mContext as Activity).window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

}
