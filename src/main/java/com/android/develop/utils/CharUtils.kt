/*
 * Sets up an MPAndroidChart LineChart as a scrolling live plot and appends readings one at a time.
 * chart_init must run first, because it installs the empty LineData that addEntry reads and sets
 * the styles, the axes and a starting left range of 0 to 30. Each addEntry call appends to data
 * set 0, creating it with createSet on first use. It then fits the left axis to the data and
 * scrolls to the newest point.
 */
package com.android.develop.utils

import android.graphics.Color

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate

class CharUtils {

    fun chart_init(mChart:LineChart){
        mChart.getDescription().setEnabled(true)
        mChart.setTouchEnabled(true)
        //描述
        var description = Description();
        description.text = "氨气浓度(ppm)";//文本
        // The position is given in pixels on the chart view.
        description.setPosition(700f,50f);//文本显示位置
        description.textColor = Color.RED;
        description.textSize = 15f;
        mChart.description = description
        //无数据时显示的文本
        mChart.noDataText = "没有数据熬"
        mChart.setNoDataTextColor(Color.RED);//设置文本颜色
        mChart.setDrawGridBackground(false);//设置网格背景不显示
        mChart.setDrawBorders(false);//设置图表边界不会画
        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setDrawGridBackground(false);
        mChart.setPinchZoom(true);

        // add empty data 添加空数据
        val data = LineData()
        data.setValueTextColor(Color.BLACK)

        // addEntry reads this object through mChart.data, so this line must run before the first
        // entry is added.
        mChart.setData(data)

        //图例设置
        val l: Legend = mChart.legend
        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);//图例显示的形状
        l.setTextColor(Color.BLACK);//图例颜色

        //获取X轴
        val xAxis: XAxis = mChart.xAxis
        xAxis.setTextColor(Color.BLACK)
        xAxis.setDrawGridLines(false)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.setEnabled(true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴数据显示位置 下方
        //获取y轴 左
        val leftAxis: YAxis = mChart.getAxisLeft()
        leftAxis.setTextColor(Color.BLACK)
        // This range only applies at first; addEntry replaces both bounds after the first accepted
        // value.
        leftAxis.setAxisMaximum(30f)//设置y轴最大坐标  默认会根据折线图y最高坐标自适应
        leftAxis.setAxisMinimum(0f)
        leftAxis.setDrawGridLines(true)
        //获取y轴右
        val rightAxis: YAxis = mChart.getAxisRight()
        rightAxis.setEnabled(false) //对右侧的不显示
    }

    fun  addEntry(mChart: LineChart,value: Float){

        val data: LineData = mChart.data
        val leftAxis = mChart.axisLeft

        // Only one data set is used; index 0 is null until the first call creates it.
        var set: ILineDataSet? = data.getDataSetByIndex(0)
        if (set == null) {
            set = createSet()
            data.addDataSet(set)
        }
        // Values outside the open range -50 to 100 are dropped, but the chart is still notified
        // and scrolled.
        if (value > -50f && value < 100f) {
            //数据Entry(x轴坐标，y轴坐标)
            data.addEntry(Entry(set.entryCount.toFloat(), value), 0)
            // The axis fits the data with a margin of 1: readings 5 and 12 give a range of 4 to
            // 13.
            leftAxis.setAxisMaximum(data.yMax + 1f)
            leftAxis.setAxisMinimum(data.yMin - 1f)
        }
        data.notifyDataChanged()

        // let the chart know it's data has changed
        mChart.notifyDataSetChanged()

        // limit the number of visible entries
        mChart.setVisibleXRangeMaximum(80f)//当x轴上超过80个坐标点时，这里要配合坐标轴的最大坐标最小坐标设置看，否则x轴不会显示数据的
        // move to the latest entry
        mChart.moveViewToX(data.entryCount.toFloat())
    }



    //设置一个曲线
    private fun createSet(): LineDataSet  {
        val set = LineDataSet(null, "Dynamic Data")
        // The set is bound to the left axis, the one addEntry rescales; the right axis is hidden.
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.color = Color.BLACK
        set.circleColor = Color.RED
        set.lineWidth = 2f
        set.circleRadius = 4f
        set.fillAlpha = 65
        set.fillColor = ColorTemplate.getHoloBlue()
        set.highLightColor = Color.rgb(244, 117, 117)
        set.valueTextColor = Color.RED
        set.valueTextSize = 9f
        set.setDrawValues(true)
        return set
    }

}
