/*
 * Shows a pop-up date picker whose months scroll vertically in a seven-column grid.
 * CalendarAdapter reports picks back to this view, and the latest single pick is held in
 * selectDate. The confirm button hides the panel and passes selectDate to the callback set by
 * addSelectCallBacK. The backdrop and close button hide it without calling back.
 */
package com.android.develop.ui.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.google.gson.Gson

import java.text.ParseException
import java.text.SimpleDateFormat

class VerticalCalendarView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs), CalendarAdapter.OnDateSelectListener {
    var mCalendar: RecyclerView? = null
    var calendarAdapter: CalendarAdapter? = null
    var calendarDecoration: CalendarDecoration? = null
    var mContext: Context? = null
    var mContentView: View? = null
    var commonCallBack: CommonCallBack<CalendarDate?>? = null
    var selectDate: CalendarDate? = null

    init {
        // Must be set before initView, which inflates the layout with it.
        mContext = context

        initView()
    }

    private fun initView() {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.widget_calendar_vertical, this)
        mCalendar = mContentView!!.findViewById(R.id.mCalendar)
        //禁止RecyclerView的局部刷新动画
        val itemAnimator = mContentView!!.findViewById<RecyclerView>(R.id.mCalendar).itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // This view is passed as the listener, so taps reach onSingleDateSelect and onAreaSelect.
        calendarAdapter = CalendarAdapter(mContext, null, -1, this)
        mCalendar!!.layoutManager = GridLayoutManager(mContext, 7)
        mCalendar!!.adapter = calendarAdapter
        calendarDecoration = CalendarDecoration(mContext)
        mCalendar!!.addItemDecoration(calendarDecoration!!)
        // Opens the list at the adapter's current-month position rather than the first month.
        mCalendar!!.scrollToPosition(calendarAdapter!!.currentMonthPosition)

        mContentView!!.findViewById<TextView>(R.id.calendarConfirmTv).setOnClickListener {
            visibility = View.GONE
            // selectDate stays null until a date is picked, and the callback then gets null.
            commonCallBack?.callBack(selectDate)
        }

        mContentView!!.findViewById<RelativeLayout>(R.id.pickerCalendar).setOnClickListener {
            visibility = View.GONE
        }

        mContentView!!.findViewById<ImageView>(R.id.closeCalendar).setOnClickListener {
            visibility = View.GONE
        }
    }

    override fun onSingleDateSelect(calendarDate: CalendarDate?) {
        // Only keeps the pick. Nothing reaches commonCallBack until confirm is tapped.
        selectDate = calendarDate
        Log.e("jdoe", "onSingleDateSelect" + Gson().toJson(calendarDate))
    }

    override fun onAreaSelect(left: CalendarDate?, right: CalendarDate?) {
        Log.e("jdoe", "onAreaSelect")
    }

    fun addSelectCallBacK(commonCallBack: CommonCallBack<CalendarDate?>) {
        this.commonCallBack = commonCallBack
    }

    /**
     * Adds 1 to month, so CalendarDate months are treated as starting at 0. Year y, month 0, day 5
     * is parsed as "y-1-5", and the result is local midnight in milliseconds.
     */
    fun calendarDateToLong(calendarDate: CalendarDate): Long {
        val df = SimpleDateFormat("yyyy-MM-dd")
        var time: Long = -1
        try {
            val date =
                df.parse(calendarDate.year.toString() + "-" + (calendarDate.month + 1) + "-" + calendarDate.day)
            time = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Stays -1 when parsing throws.
        return time
    }

}
