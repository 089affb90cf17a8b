/*
 * Bottom popup offering a choice of map apps, showing a row only for each MapType in the list
 * given to the constructor. Construction inflates window_map_select, applies the same window
 * settings as BindSelectWindow and sets row visibility. setSelectCallback then wires each row to
 * report its MapType, and show() anchors the window at the bottom of the Activity's decor view.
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
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.utils.MapType
import com.solbetro.develop.library.tools.utils.VMDimen

/**
 * Describe:  地图选择弹窗
 */
class MapSelectWindow(context: Context, mapList: List<MapType>) : PopupWindow(context) {

    var mContentView: View? = null
    var mMapList: List<MapType> = mapList
    var mContext: Context? = context

    init {
        initView()
    }

    private fun initView() {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.window_map_select, null, false)
        contentView = mContentView
        isOutsideTouchable = true
        isFocusable = true
        width = VMDimen.getScreenSize(mContext!!).x
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mContentView!!.findViewById<RelativeLayout>(R.id.mapSelectLayout).setOnClickListener { dismiss() }
        mContentView!!.findViewById<TextView>(R.id.selectCancelTv).setOnClickListener { dismiss() }

        // Visibility is fixed here from mMapList at construction. For example, [GEO, TENCENT]
        // shows those two rows and hides BdSelectLv, and an empty list hides all three.
        // Reassigning mMapList later does not update the rows.
        mContentView!!.findViewById<LinearLayout>(R.id.GeoSelectLv).isVisible = mMapList.contains(MapType.GEO)
        mContentView!!.findViewById<LinearLayout>(R.id.BdSelectLv).isVisible = mMapList.contains(MapType.BD)
        mContentView!!.findViewById<LinearLayout>(R.id.TencentSelectLv).isVisible = mMapList.contains(MapType.TENCENT)
    }

    /**
     * A click on a row passes that row's MapType to the callback without dismissing the window, so
     * closing it is left to the caller. A second call replaces all three listeners.
     */
    fun setSelectCallback(commonCallBack: CommonCallBack<MapType>) {
        mContentView!!.findViewById<LinearLayout>(R.id.GeoSelectLv).setOnClickListener {
            commonCallBack.callBack(MapType.GEO)
        }
        mContentView!!.findViewById<LinearLayout>(R.id.BdSelectLv).setOnClickListener {
            commonCallBack.callBack(MapType.BD)
        }
        mContentView!!.findViewById<LinearLayout>(R.id.TencentSelectLv).setOnClickListener {
            commonCallBack.callBack(MapType.TENCENT)
        }

    }

    /**
     * As in BindSelectWindow, mContext must be an Activity, and on API 24 and up the height is set
     * to the screen height before showing.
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
