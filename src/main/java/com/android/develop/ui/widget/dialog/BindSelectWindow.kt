/*
 * Bottom popup with two choice rows and a cancel row, inflated from window_bind_select when the
 * window is constructed. The init block sets the content, full screen width, outside-touch
 * dismissal and a transparent background. Callers then fill the rows with the setters and call
 * show(), which anchors the window to the bottom of the Activity's decor view.
 */
package com.android.develop.ui.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.develop.R
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMDimen

/**
 * Describe:  选择弹窗
 */
class BindSelectWindow(context: Context) : PopupWindow(context) {

    /**
     * Set once in initView and read by every setter through !!, so the setters depend on init
     * having run first.
     */
    var mContentView: View? = null
    var mContext: Context? = context

    init {
        initView()
    }

    private fun initView() {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.window_bind_select, null, false)
        contentView = mContentView
        isOutsideTouchable = true
        isFocusable = true
        width = VMDimen.getScreenSize(mContext!!).x
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A click on bindSelectLayout or on the cancel text closes the window.
        mContentView!!.findViewById<RelativeLayout>(R.id.bindSelectLayout).setOnClickListener { dismiss() }
        mContentView!!.findViewById<TextView>(R.id.selectCancelTv).setOnClickListener { dismiss() }

    }

    /**
     * Sets the first row's text, colour resource and click handler, then calls dismiss(). Calling
     * it while the window is showing therefore closes the window, so fill the rows before show().
     */
    fun setFirstText(text: String, colorId: Int, clickListener: View.OnClickListener) {
        mContentView!!.findViewById<TextView>(R.id.selectFirstTv).text = text
        mContentView!!.findViewById<TextView>(R.id.selectFirstTv).setTextColor(VMColor.byRes(colorId))
        mContentView!!.findViewById<TextView>(R.id.selectFirstTv).setOnClickListener(clickListener)
        dismiss()
    }

    /**
     * visible takes a View visibility constant, for example View.GONE to hide the second row.
     */
    fun setSecondVisible(visible: Int) {
        this.mContentView!!.findViewById<TextView>(R.id.selectSecondTv)?.visibility = visible
    }

    fun setSecondText(text: String, colorId: Int, clickListener: View.OnClickListener) {
        mContentView!!.findViewById<TextView>(R.id.selectSecondTv).text = text
        mContentView!!.findViewById<TextView>(R.id.selectSecondTv).setTextColor(VMColor.byRes(colorId))
        mContentView!!.findViewById<TextView>(R.id.selectSecondTv).setOnClickListener(clickListener)
        dismiss()
    }


    /**
     * Gives direct access to the second row, for changes the setters above do not cover.
     */
    fun getSecondTv(): TextView {
        return mContentView!!.findViewById(R.id.selectSecondTv)
    }

    fun setCancel(colorId: Int = R.color.black9, cancelContent: String = "取消") {
        mContentView!!.findViewById<TextView>(R.id.selectCancelTv).text = cancelContent
        mContentView!!.findViewById<TextView>(R.id.selectCancelTv).setTextColor(VMColor.byRes(colorId))
    }

    /**
     * mContext must be an Activity, or the cast throws ClassCastException. On API 24 and up the
     * height is set to the screen height before showing. Below that, the window keeps its current
     * height.
     */
    fun show() {
        if (Build.VERSION.SDK_INT >= 24) {
            height = VMDimen.getScreenHeight()
            showAtLocation((mContext as Activity).window.decorView, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation((mContext as Activity).window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }
}
