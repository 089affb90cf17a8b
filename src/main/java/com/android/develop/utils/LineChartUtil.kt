package com.android.develop.utils

import com.android.develop.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.solbetro.develop.library.tools.utils.VMColor

/**
 * Both methods set up a static, non-interactive chart. Touch is disabled, which also turns off the
 * drag, scale and pinch settings made alongside it.
 */
object LineChartUtil {

    // 折线图的默认配置
    fun lineChartConfig(mLineChar: LineChart) {
        // 去掉 网格背景
        mLineChar.setDrawGridBackground(false)
        // 展示的文字的设置
        mLineChar.description.isEnabled = false
        // 设置 此控件 是否能触摸 触摸后 会展示不同的效果 例如触摸后 展示选中的框
        mLineChar.setTouchEnabled(false)
        // 设置是否可以拖拽
        mLineChar.isDragEnabled = false
        // 设置是否可以缩放
        mLineChar.setScaleEnabled(false)
        // 设置是否可以双指缩放
        mLineChar.setPinchZoom(true)

        // 设置 表格内 部 的虚例线 就是 在表格内部 画的虚例线的 设置
        val ll1 = LimitLine(10f, "标记")
        ll1.lineWidth = 4f
        ll1.enableDashedLine(10f, 10f, 0f)
        ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        ll1.textSize = 1f

        // 设置 X 轴的 显示值
        val xAxis = mLineChar.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = VMColor.byRes(R.color.battery_chart_text)
        // 设置 纵向网格 虚线
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        // 设置 X 轴最大值
        xAxis.axisMaximum = 55f
        // 设置 X 轴最小值
        xAxis.axisMinimum = 0.5f

        // Weekday labels for MyXAxisValueFormatter. With the transparent text colour and 1f size
        // set below, they are not visible.
        val time = arrayOf(
            "" + "周一",
            "" + "周二",
            "" + "周三",
            "" + "周四",
            "" + "周五",
            "" + "周六",
            "" + "周日"

        )
        // 自定义的 xAxis
        xAxis.valueFormatter = MyXAxisValueFormatter(time)

        // 设置 展示 label的 文字颜色
        xAxis.textColor = VMColor.byRes(R.color.vm_transparent)
        // 设置 展示 label的 文字 大小
        xAxis.textSize = 1f
        // 设置 展示 label 的轴 颜色
        xAxis.axisLineColor = VMColor.byRes(R.color.app_decoration)
        // 设置 不绘制 此界面上的 网格线
        xAxis.setDrawGridLines(false)


        ll1.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        val ll2 = LimitLine(150f, "优秀")
        ll2.lineWidth = 4f
        ll2.enableDashedLine(10f, 10f, 0f)
        ll2.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        ll2.textSize = 10f

        val ll3 = LimitLine(30f, "不及格")
        ll3.lineWidth = 4f
        ll3.enableDashedLine(10f, 10f, 0f)
        ll3.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        ll3.textSize = 10f

        // 设置左侧 y轴不可见
        mLineChar.axisLeft.isEnabled = false
        // This is the same axis object as mLineChar.axisLeft. The next line re-enables it, so the
        // left axis ends up enabled and draws its grid lines.
        val leftAxis = mLineChar.axisLeft
        // 设置 左侧 y轴可见
        leftAxis.isEnabled = true

        // 设置右侧 y轴不可见
        mLineChar.axisRight.isEnabled = false
        // 移除所有的 限制线
        leftAxis.removeAllLimitLines()
        // 设置 label的 ☑️ 颜色
        leftAxis.textColor = VMColor.byRes(R.color.vm_transparent)
        // 设置 网格 颜色
        leftAxis.gridColor = VMColor.byRes(R.color.app_decoration)
        // 设置 是否显示 网格
        leftAxis.setDrawGridLines(true)
        // 设置 绘制 的网格 颜色
        leftAxis.gridColor = VMColor.byRes(R.color.app_decoration)
        // 设置 绘制 的网格 线 宽度
        leftAxis.gridLineWidth = 1f
        // 设置 自左侧 y坐标轴 展示 label 的 最大值
        leftAxis.axisMaximum = 110f
        // Forces exactly three evenly spaced labels and grid lines between axisMinimum and
        // axisMaximum, here 0, 55 and 110.
        leftAxis.setLabelCount(3, true)
        // 设置 自左侧 y坐标轴 展示 label 的 最小值
        leftAxis.axisMinimum = 0f
        leftAxis.isGranularityEnabled = true
        leftAxis.granularity = 33f
        // 网格 的虚线展示
        leftAxis.enableGridDashedLine(10f, 0f, 0f)
        // 设置 左侧 y 坐标轴的 颜色
        leftAxis.axisLineColor = VMColor.byRes(R.color.vm_transparent)
        // No separate zero line is drawn, because the bottom grid line at 0 already marks it.
        leftAxis.setDrawZeroLine(false)
        leftAxis.setDrawLimitLinesBehindData(true)
    }

    /**
     * 100KM 底部的 配置
     */
    fun line100ChartConfig(mLineChar: LineChart, axisMaximum: Float, axisMinimum: Float, consumptionY: Int) {
        // 去掉 网格背景
        mLineChar.setDrawGridBackground(false)
        // 展示的文字的设置
        mLineChar.description.isEnabled = false
        // 设置 此控件 是否能触摸 触摸后 会展示不同的效果 例如触摸后 展示选中的框
        mLineChar.setTouchEnabled(false)
        // 设置是否可以拖拽
        mLineChar.isDragEnabled = false
        // 设置是否可以缩放
        mLineChar.setScaleEnabled(false)
        // 设置是否可以双指缩放
        mLineChar.setPinchZoom(true)
        // 不绘制边界
        mLineChar.setDrawBorders(false)
        // 设置额外的偏移
        mLineChar.setExtraOffsets(0f, 0f, 0f, 0f)
        // 设置 表格内 部 的虚例线 就是 在表格内部 画的虚例线的 设置
        val ll1 = LimitLine(0f, "标记")
        ll1.lineWidth = 4f
        ll1.enableDashedLine(0f, 10f, 0f)
        ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        ll1.textSize = 1f


        // 设置 X 轴的 显示值
        val xAxis = mLineChar.xAxis
        // The X range comes from the caller's axisMaximum and axisMinimum. Entries outside it fall
        // outside the visible area.
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 设置 X 轴最大值
        xAxis.axisMaximum = axisMaximum
        // 设置 X 轴最小值
        xAxis.axisMinimum = axisMinimum
        // 设置是否显示网格
        xAxis.setDrawGridLines(true)
        // 设置 展示 label的 文字颜色
        xAxis.textColor = VMColor.byRes(R.color.vm_transparent)
        // 设置 展示 label的 文字 大小
        xAxis.textSize = 1f
        // 设置 网格 颜色
        xAxis.gridColor = VMColor.byRes(R.color.vm_transparent)
        // 设置 展示 label 的轴 颜色
        xAxis.axisLineColor = VMColor.byRes(R.color.app_decoration)
        // 设置 不绘制 此界面上的 网格线
        xAxis.setDrawGridLines(false)


        // 设置左侧 y轴不可见
        mLineChar.axisLeft.isEnabled = false
        // This is the same object as mLineChar.axisLeft. It is re-enabled on the next line, so its
        // final state is enabled.
        val leftAxis = mLineChar.axisLeft
        // 设置 左侧 y轴可见
        leftAxis.isEnabled = true

        // 设置右侧 y轴不可见
        mLineChar.axisRight.isEnabled = false
        // 移除所有的 限制线
        leftAxis.removeAllLimitLines()
        // 设置 label的 ☑️ 颜色
        leftAxis.textColor = VMColor.byRes(R.color.vm_transparent)
        // 设置 是否显示 网格
        leftAxis.setDrawGridLines(true)
        // 设置 绘制 的网格 颜色
        leftAxis.gridColor = VMColor.byRes(R.color.app_decoration)
        // 设置 绘制 的网格 线 宽度
        leftAxis.gridLineWidth = 1f
        // 设置 自左侧 y坐标轴 展示 label 的 最大值
        leftAxis.axisMaximum = consumptionY.toFloat()
        // Three evenly spaced labels from 0 to consumptionY. For example, consumptionY = 90 gives
        // 0, 45 and 90.
        leftAxis.setLabelCount(3, true)
        // 设置 自左侧 y坐标轴 展示 label 的 最小值
        leftAxis.axisMinimum = 0f
        leftAxis.isGranularityEnabled = true
        leftAxis.granularity = 33f
        // 网格 的虚线展示
        leftAxis.enableGridDashedLine(10f, 0f, 0f)
        // 设置 左侧 y 坐标轴的 颜色
        leftAxis.axisLineColor = VMColor.byRes(R.color.vm_transparent)
        leftAxis.setDrawZeroLine(false)
        leftAxis.setDrawLimitLinesBehindData(true)
    }


}
