/*
 * Builds, once in init, a flat list of day cells for a seven-column vertical calendar. The list
 * covers MONTH_COUNT months starting with the start date's month. Each month is padded with blank
 * cells before day 1 and after its last day so that it fills whole rows. monthStarts records where
 * each month begins, for CalendarDecoration. Binding greys out days outside the first to last
 * range. Tapping an enabled day moves selectPosition, redraws the old and new cells, and reports
 * the day through onSingleDateSelect.
 */
package com.android.develop.ui.widget.calendar

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.develop.R

import java.util.Calendar

/**
 * 竖向日历的日期格：从 startDate（为空时今天）所在月起列出 MONTH_COUNT 个月，每月按星期（周日起）
 * 补齐整行；startDate 之前的日期、以及 maxDays（小于 0 不限）天之后的日期不可选。单击选中一天。
 */
class CalendarAdapter(
    private val context: Context?,
    startDate: CalendarDate?,
    maxDays: Int,
    private val listener: OnDateSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnDateSelectListener {
        fun onSingleDateSelect(calendarDate: CalendarDate?)

        fun onAreaSelect(left: CalendarDate?, right: CalendarDate?)
    }

    companion object {
        const val MONTH_COUNT = 3
    }

    // 每格一天，空白格为 null
    private val cells = mutableListOf<CalendarDate?>()

    // 每个月第一格的位置
    val monthStarts = mutableListOf<Int>()
    // 列表从当前（起始日期所在）月开始
    val currentMonthPosition = 0
    /**
     * Midnight of the start day, or of today when no start date is given; any earlier day is
     * disabled.
     */
    private val first: Calendar = Calendar.getInstance()
    /**
     * Null when maxDays is negative, meaning there is no upper limit.
     */
    private val last: Calendar?
    private var selectPosition = -1

    init {
        // month is zero-based here, as in CalendarDate.
        startDate?.let { first.set(it.year, it.month, it.day) }
        first.set(Calendar.HOUR_OF_DAY, 0); first.set(Calendar.MINUTE, 0)
        first.set(Calendar.SECOND, 0); first.set(Calendar.MILLISECOND, 0)
        // maxDays 0 allows only the start day; starting on January 10, maxDays 30 allows up to
        // February 9.
        last = if (maxDays < 0) null else (first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, maxDays) }
        val month = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        for (i in 0 until MONTH_COUNT) {
            monthStarts.add(cells.size)
            // DAY_OF_WEEK of the 1st minus SUNDAY gives the leading blanks, so a month that starts
            // on a Wednesday (4) gets three.
            repeat(month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) { cells.add(null) }
            for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                cells.add(CalendarDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), day))
            }
            // Pads to a multiple of 7 so the next month starts on a new row; 3 blanks plus 31 days
            // make 34 cells, padded to 35.
            while (cells.size % 7 != 0) cells.add(null)
            // Calendar.add rolls the year over, so December is followed by January of the next
            // year.
            month.add(Calendar.MONTH, 1)
        }
    }

    /**
     * 该位置所在月第一格的位置
     */
    fun monthStartOf(position: Int): Int = monthStarts.last { it <= position }

    /**
     * Positions outside the list return null, the same as a blank cell, so callers can scan past
     * the end.
     */
    fun dateAt(position: Int): CalendarDate? = cells.getOrNull(position)

    private fun isEnable(date: CalendarDate): Boolean {
        // clear() zeroes the time fields, so comparing with first and last works on whole days.
        val day = Calendar.getInstance().apply { clear(); set(date.year, date.month, date.day) }
        // Both bounds are inclusive.
        return !day.before(first) && (last == null || !day.after(last))
    }

    override fun getItemCount(): Int = cells.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val textView = TextView(parent.context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            (44 * parent.resources.displayMetrics.density).toInt())
        textView.gravity = Gravity.CENTER
        return object : RecyclerView.ViewHolder(textView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView as TextView
        val date = cells[position]
        textView.text = date?.day?.toString() ?: ""
        // Holders are reused, so the click listener and background are cleared first; otherwise a
        // blank or disabled cell could keep another day's highlight or action.
        textView.setOnClickListener(null)
        textView.background = null
        if (date == null) return
        val ctx = context ?: textView.context
        if (!isEnable(date)) {
            textView.setTextColor(ContextCompat.getColor(ctx, R.color.gray_c))
            return
        }
        if (position == selectPosition) {
            textView.setBackgroundResource(R.drawable.shape_cor20_app_theme)
            textView.setTextColor(Color.WHITE)
        } else {
            textView.setTextColor(ContextCompat.getColor(ctx, R.color.black3))
        }
        textView.setOnClickListener {
            val old = selectPosition
            // Reads the holder's position at click time rather than the position captured when the
            // cell was bound.
            selectPosition = holder.adapterPosition
            // old is -1 before the first selection, so only the new cell is redrawn then.
            if (old >= 0) notifyItemChanged(old)
            notifyItemChanged(selectPosition)
            listener.onSingleDateSelect(cells[selectPosition])
        }
    }
}
