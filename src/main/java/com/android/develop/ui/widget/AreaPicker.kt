/*
 * A province and city picker built from two wheel columns. Callers pass provinces to setProvinces,
 * which copies them and wires the province wheel so that each selection refills the city wheel
 * from that province's list. mProvinceList and mCityList mirror what the two wheels show, and
 * getProvince and getCity index them by each wheel's current position. The getters therefore need
 * setProvinces to have run with a non-empty list first.
 */
package com.android.develop.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.android.develop.R
import com.android.develop.request.bean.City
import com.android.develop.request.bean.Province

import kotlinx.android.synthetic.main.widget_picker_area.view.*

/**
 * 地区选择器
 */
class AreaPicker @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var mProvinceList = mutableListOf<Province>()
    // Holds the selected province's own list, reassigned on each province change, and stays empty
    // until provinces are set.
    private var mCityList = listOf<City>()

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_picker_area, this)
        // commonPickerArea is hidden here and nothing in this class shows it again.
        commonPickerArea.visibility = View.GONE
    }

    /**
     * 获取选中的省份
     */
    fun getProvince(): Province {
        // The wheel's position maps one-to-one onto mProvinceList because the wheel data is built
        // from that list in the same order.
        return mProvinceList[commonPickerProvince.currentItemPosition]
    }

    /**
     * 获取选中的城市
     */
    fun getCity(): City {
        return mCityList[commonPickerCity.currentItemPosition]
    }

    /**
     * 设置省份
     */
    fun setProvinces(provinces: MutableList<Province>) {
        // Clearing and then copying keeps later changes to the caller's list from affecting the
        // picker.
        mProvinceList.clear()
        mProvinceList.addAll(provinces)
        initPicker()
    }

    /**
     * 初始化选择器
     */
    private fun initPicker() {
        // 关联省份和地级市
        commonPickerProvince.setOnItemSelectedListener { picker, data, position ->
            fillCityAndArea(position)
        }
        // City changes need no handling because getCity reads the wheel position on demand.
        commonPickerCity.setOnItemSelectedListener { picker, data, position ->
            // 市选择器不做任何处理
        }
        commonPickerProvince.data = mProvinceList.map { it.name }
        // 手动填充首个省市区数据
        fillCityAndArea(0)
    }

    /**
     * 填充城市和区域
     */
    private fun fillCityAndArea(position: Int) {
        // With no provinces, the city wheel keeps whatever data it had before.
        if (mProvinceList.size == 0) return
        mCityList = mProvinceList[position].list
        commonPickerCity.data = mCityList.map { it.name }
        // Restarts the city selection at the first entry of the new list.
        commonPickerCity.selectedItemPosition = 0
    }
}
