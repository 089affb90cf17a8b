/*
 * Shows a battery screen by asking the view model for battery data on start and, when the
 * "loadBattery" result arrives, filling the temperature, health and weekday labels and drawing two
 * MPAndroidChart line charts. The charge-level chart plots each history item at x = its position.
 * It then adds one extra filled data set for each run of items flagged as charging; getChargeData
 * finds these runs using the indexes that initViewLineChart writes into the items. The consumption
 * chart plots one data set at x = 10 × position. Distance, odometer and charge percentage come
 * from the shared Constants.carDetail, not from the loaded battery data.
 */
package com.android.develop.ui.carcontrol

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.develop.R
import com.android.develop.common.Constants
import com.android.develop.request.bean.BatteryInfo
import com.android.develop.request.bean.ConsumptionSum10
import com.android.develop.request.bean.SocHistoryDTO
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.utils.LineChartUtil
import com.android.develop.utils.MyYAxis100ValueFormatter
import com.android.develop.utils.XTTextUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import kotlinx.android.synthetic.main.activity_battery.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BatteryActivity : BVMActivity<LoveCarViewModel>() {


    /**
     * Last battery info received from the view model; null until the "loadBattery" result arrives,
     * and while it is null setView skips the labels and charts.
     */
    var battery: BatteryInfo? = null
    /**
     * Charge-level line of mLineChar, always at data set index 0; created on the first fill and
     * reused on later fills.
     */
    var set1: LineDataSet? = null
    /**
     * Data set of a charging run; when several runs exist it ends up holding the last one built.
     */
    var set2: LineDataSet? = null
    /**
     * The only data set of mLineChar100.
     */
    var set1100: LineDataSet? = null

    override fun layoutId(): Int = R.layout.activity_battery

    override fun initUI() {
        super.initUI()

        setTopTitle("电池续航管理")
    }

    /**
     * Only starts the request; the screen is filled later in onModelRefresh when the view model
     * reports "loadBattery".
     */
    override fun initData() {
        mViewModel.loadBattery()
    }

    /**
     * Fills the screen from battery; the charts are rebuilt on every call.
     */
    @SuppressLint("SetTextI18n", "SetTextI18n", "SetTextI18n")
    private fun setView() {
        battery?.apply {
            temperatureTV.text = averageBatteryTem
            scoreTV.text = sohBatteryHealthStatus

            // Any exception while filling the weekday labels or charts is printed and swallowed,
            // so a failure partway leaves them partly filled.
            try {
                // Both lists are reversed before use and stored back, so the data held by battery
                // changes order.
                weekdays = weekdays.reversed()
                // Expects weekdays to have at least as many items as weekDayLayout has children,
                // and each child to be a TextView; fewer items throw here and the charts below are
                // skipped.
                for (i in 0 until weekDayLayout.childCount) {
                    val textView = weekDayLayout.getChildAt(i) as TextView
                    textView.text = weekdays[i]
                }

                // The reversed list is stored back into battery, and it must be reversed before
                // initViewLineChart writes each item's index in the new order.
                this.socHistoryDTO = socHistoryDTO.reversed()
                initViewLineChart(socHistoryDTO)
                initViewLineChart100(consumptionY, consumptionSum10HistoryDTO)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // These fields sit outside the try block, so they are set even when the chart code above
        // fails.
        carKilTv.text = Constants.carDetail.vehicleStat.battery.distanceToEmpty
        carOilTv.text = Constants.carDetail.vehicleStat.mileage.odometer
        percentTv.text = "${Constants.carDetail.vehicleStat.battery.stateOfCharge}%"
    }

    override fun initVM(): LoveCarViewModel {
        return getViewModel()
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "loadBattery" -> {
                // The cast throws ClassCastException if the payload is not a BatteryInfo.
                battery = model.data as BatteryInfo
                setView()
            }
        }
    }

    /**
     * Configures mLineChar, turns the history into entries, adds the charging runs through setData
     * and then applies the shared line styling.
     */
    private fun initViewLineChart(socHistoryDTO: List<SocHistoryDTO>) {
        LineChartUtil.lineChartConfig(mLineChar)


        val list = java.util.ArrayList<Entry>()
        // With no history, seven identical entries at (0.5, 0.5) are added (the loop runs 56 times
        // but only i 0..6 add), so the chart still has a data set to style below.
        if (socHistoryDTO.size == 0) {
            for (i in 0..55) {
                if (i <= 6) {
                    list.add(
                        Entry(
                            0.5f, (0.5f)
                        )
                    )
                }
            }
        } else {
            for (i in 0..socHistoryDTO.size - 1) {
                if (socHistoryDTO[i] != null) {
                    val homeOil: SocHistoryDTO = socHistoryDTO[i]
                    // getChargeData reads this index as the x value of charging points, so it must
                    // be written before getChargeData runs.
                    homeOil.index = i
                    list.add(
                        Entry(
                            i.toFloat(), (homeOil.soc).toFloat()
                        )
                    )
                }
            }
        }

        // One list of entries per charging run; an empty history gives an empty list.
        var list2: List<java.util.ArrayList<Entry>>? = getChargeData(socHistoryDTO) //列表结构

        setData(
            list,
            list2
        )


        // Styling runs after setData so it reaches every set, including the charging ones; after
        // the three passes the chart shows bezier lines with no circles and no value labels.
        val legend: Legend = mLineChar.legend
        legend.form = Legend.LegendForm.LINE
        for (set in mLineChar.data.dataSets) {
            (set as LineDataSet).mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        }
        mLineChar.invalidate()

        for (set in mLineChar.data.dataSets) {
            (set as LineDataSet).setDrawCircles(
                false
            )
        }
        mLineChar.invalidate()
        for (set in mLineChar.data.dataSets) {
            (set as LineDataSet).setDrawValues(
                false
            )
        }
        mLineChar.invalidate()


    }

    /**
     * Splits the history into runs of consecutive items whose charging is exactly "Yes"
     * (case-sensitive). Each run also takes the first non-charging item after it, so its line
     * reaches the point where charging stopped. Example with flags No, Yes, Yes, No, Yes at
     * indexes 0..4: i=1 starts [1] and adds 2, i=2 adds 3 and closes [1,2,3], then i=4 starts [4]
     * and, being last, closes it, giving [[1,2,3],[4]]. Returns null only for a null list.
     */
    private fun getChargeData(socHistoryDTO: List<SocHistoryDTO>?): List<java.util.ArrayList<Entry>>? {
        var list: java.util.ArrayList<Entry> //列表结构
        if (socHistoryDTO == null) return null
        list = java.util.ArrayList<Entry>()
        var list2: MutableList<java.util.ArrayList<Entry>> = java.util.ArrayList()
        var i = 0
        while (i < socHistoryDTO.size) {
            val homeOil = socHistoryDTO.get(i)
            if (homeOil != null) {
                if (!XTTextUtils.isStringEmpty(homeOil.charging) && "Yes" == homeOil.charging) {
                    // Only the first charging item of a run adds itself; later items were already
                    // added as the "next" point of the step before.
                    if (list.isEmpty()) {
                        list.add(
                            Entry(
                                (homeOil.index).toFloat(), (homeOil.soc).toFloat()
                            )
                        )
                    }

                    if (i + 1 < socHistoryDTO.size) {
                        val homeOil2 = socHistoryDTO.get(i + 1)
                        if (homeOil2 != null) {
                            if (!XTTextUtils.isStringEmpty(homeOil2.charging) && "Yes" == homeOil2.charging
                            ) {
                                list.add(
                                    Entry(
                                        (homeOil2.index).toFloat(),
                                        (homeOil2.soc).toFloat()
                                    )
                                )
                            } else {
                                list.add(
                                    Entry(
                                        (homeOil2.index).toFloat(),
                                        (homeOil2.soc).toFloat()
                                    )
                                )
                                // Closing a run: this i++ plus the one at the loop end skips the
                                // non-charging item just added, which cannot start a run anyway.
                                list2.add(list)
                                i++
                                list = java.util.ArrayList<Entry>()
                            }
                        }
                    } else {  //最后一个满充定义
                        // A charging item at the end of the list closes the current run here.
                        list2.add(list)
                    }
                }
            }
            i++
        }

        return list2
    }


    /**
     * On the first call builds set1 plus one set per charging run. On later calls it only replaces
     * set1's values, and any charging sets already in the chart stay as they were.
     */
    private fun setData(
        values: java.util.ArrayList<Entry>, valueChargeList: List<java.util.ArrayList<Entry>>?
    ) {


        if (mLineChar.data != null && mLineChar.data.dataSetCount > 0) {
            set1 = mLineChar.data.getDataSetByIndex(0) as LineDataSet
            set1!!.values = values
            mLineChar.data.notifyDataChanged()
            mLineChar.notifyDataSetChanged()
        } else {
            set1= LineDataSet(values, "")
            set1!!.enableDashedHighlightLine(10f, 5f, 0f)
            set1!!.color = resources.getColor(R.color.orange_fa)
            set1!!.setCircleColor(Color.BLACK)
            set1!!.lineWidth = 1f
            set1!!.circleRadius = 3f
            set1!!.setDrawCircleHole(false)
            set1!!.valueTextSize = 9f
            set1!!.valueTextColor = Color.YELLOW
            set1!!.setDrawFilled(true)
            set1!!.setFormLineWidth(0f)
            set1!!.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
            set1!!.formSize = 0f

            // From API 18 the area under the line is filled with the battery_chart_bg drawable;
            // older versions get a plain black fill.
            if (Utils.getSDKInt() >= 18) {
                val drawable = ContextCompat.getDrawable(this, R.drawable.battery_chart_bg)
                set1!!.fillDrawable = drawable
            } else {
                set1!!.fillColor = Color.BLACK
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1!!) // add the data sets

            // In this branch the chart has no data sets yet, so each run becomes a new LineDataSet
            // at index i + 1, after set1 at index 0. These sets get no explicit line color, unlike
            // set1.
            if ((valueChargeList != null) && (valueChargeList.size > 0)) {
                for (i in 0..valueChargeList.size - 1) {
                    val valueCharge = valueChargeList[i]
                    if (valueCharge != null) {
                        if (mLineChar.data != null && mLineChar.data.dataSetCount > 0) {
                            set2 = mLineChar.data.getDataSetByIndex(i + 1) as LineDataSet
                            set2!!.values = valueCharge
                            mLineChar.data.notifyDataChanged()
                            mLineChar.notifyDataSetChanged()
                        } else {

                            set2= LineDataSet(valueCharge, "")


                            set1!!.isDrawValuesEnabled

                            set2!!.enableDashedHighlightLine(10f, 5f, 0f)
                            set2!!.setCircleColor(Color.BLACK)

                            // line thickness and point size
                            set2!!.lineWidth = 1f
                            set2!!.circleRadius = 3f

                            // draw points as solid circles
                            set2!!.setDrawCircleHole(false)

                            // text size of values
                            set2!!.valueTextSize = 9f

                            set2!!.valueTextColor = Color.YELLOW
                            set2!!.setDrawFilled(true)
                            set2!!.setFormLineWidth(0f)
                            set2!!.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
                            set2!!.formSize = 0f
                            if (Utils.getSDKInt() >= 18) {
                                val drawable =
                                    ContextCompat.getDrawable(this, R.drawable.battery_chart_bg)
                                set2!!.fillDrawable = drawable
                            } else {
                                set2!!.fillColor = Color.BLACK
                            }
                            dataSets.add(set2!!) // add the data sets
                        }
                    }
                }
            }


            // create a data object with the data sets
            val data = LineData(dataSets)

            // set data
            mLineChar.data = data
        }
    }

    /**
     * Configures mLineChar100 with the given consumptionY, builds one entry per consumption item
     * and styles the chart the same way as mLineChar.
     */
    private fun initViewLineChart100(consumptionY: Int, sum10HistoryDTO: List<ConsumptionSum10>) {
        LineChartUtil.line100ChartConfig(
            mLineChar100,
            90f,
            0f,
            consumptionY
        )

        val yaxis: YAxis = mLineChar100.getAxisLeft()
        // The left axis gets a MyYAxis100ValueFormatter built from three empty strings.
        yaxis.valueFormatter = MyYAxis100ValueFormatter(arrayOf("", "", ""))

        val list = java.util.ArrayList<Entry>()
        // An empty history gets the same seven placeholder entries at (0.5, 0.5) as the charge
        // chart.
        if (sum10HistoryDTO.size == 0) {
            for (i in 0..55) {
                if (i <= 6) {
                    list.add(
                        Entry(
                            0.5f, (0.5f)
                        )
                    )
                }
            }
        } else {
            // x is 10 × position, so items 0, 1 and 2 sit at 0, 10 and 20.
            for (i in 0..sum10HistoryDTO.size - 1) {
                if (sum10HistoryDTO[i] != null) {
                    val homeOil: ConsumptionSum10 = sum10HistoryDTO[i]
                    list.add(
                        Entry(
                            (10 * i).toFloat(), (homeOil.consumptionSum).toFloat()
                        )
                    )
                }
            }
        }

        setData100(list)


        // As on mLineChar, these passes leave bezier lines with no circles and no value labels.
        val legend: Legend = mLineChar100.legend
        legend.form = Legend.LegendForm.LINE
        for (set in mLineChar100.data.dataSets) {
            (set as LineDataSet).mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        }
        mLineChar100.invalidate()

        for (set in mLineChar100.data.dataSets) {
            (set as LineDataSet).setDrawCircles(
                false
            )
        }
        mLineChar100.invalidate()
        for (set in mLineChar100.data.dataSets) {
            (set as LineDataSet).setDrawValues(
                false
            )
        }
        mLineChar100.invalidate()


    }

    /**
     * Same pattern as setData but with a single set: it is created and styled on the first call,
     * and later calls only swap its values.
     */
    private fun setData100(
        values: java.util.ArrayList<Entry>,

        ) {
        if (mLineChar100.data != null && mLineChar100.data.dataSetCount > 0) {
            set1100 = mLineChar100.data.getDataSetByIndex(0) as LineDataSet
            set1100!!.values = values
            mLineChar100.data.notifyDataChanged()
            mLineChar100.notifyDataSetChanged()
        } else {
            set1100 = LineDataSet(values, "")
            set1100!!.enableDashedHighlightLine(10f, 5f, 0f)
            set1100!!.color = resources.getColor(R.color.orange_fa)
            set1100!!.setCircleColor(Color.BLACK)
            set1100!!.lineWidth = 1f
            set1100!!.circleRadius = 3f
            set1100!!.setDrawCircleHole(false)
            set1100!!.valueTextSize = 9f
            set1100!!.valueTextColor = Color.YELLOW
            set1100!!.setDrawFilled(true)
            set1100!!.setFormLineWidth(0f)
            set1100!!.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
            set1100!!.formSize = 0f

            if (Utils.getSDKInt() >= 18) {
                val drawable = ContextCompat.getDrawable(this, R.drawable.battery_chart_bg)
                set1100!!.fillDrawable = drawable
            } else {
                set1100!!.fillColor = Color.BLACK
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1100!!) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)

            mLineChar100.data = data
        }
    }
}
