/*
 * Sizes and styles a WheelPicker to fit its longest item, and opens the share window with the
 * caller's callback.
 */
package com.android.develop.utils

import android.content.Context

import com.aigestudio.wheelpicker.WheelPicker
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.ui.widget.dialog.ShareWindow
import com.solbetro.develop.library.tools.utils.VMColor

object CommonPickerUtils {
    /**
     * 动态设置WheelPicker的文本
     * 长度为传入的数据的最长文本长度加上测试长度。
     */
    fun showCommonPicker(wheelPicker:WheelPicker,listData:List<String>) {
        // The strict > keeps the first of two equally long items; an empty list leaves "", so the
        // width text is only the suffix.
        var maxLength = ""
        listData.forEach {
            if (it.length > maxLength.length) {
                maxLength = it
            }
        }
        wheelPicker.apply {
            // The picker takes its width from this text, so the suffix adds room beyond the
            // longest item.
            maximumWidthText = maxLength+"测试长度"
            isIndicator = true
            indicatorColor = VMColor.byRes(R.color.black9)
            setData(listData)
        }
    }



    fun showShareWindow(context: Context,callBack: CommonCallBack<Int>) {
        ShareWindow(context,callBack).show()
    }
}
