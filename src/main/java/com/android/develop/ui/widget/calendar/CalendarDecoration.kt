/*
 * Works only with a CalendarAdapter, through its monthStartOf and dateAt. getItemOffsets pushes
 * the first row of every month down by titleHeight. onDraw then writes the month title into that
 * gap, above each visible cell that starts a month.
 */
package com.android.develop.ui.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.develop.R

/**
 * 竖向日历的月份标题：在每月第一行上方留出高度，并写上“yyyy年M月”
 */
class CalendarDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    /**
     * Without a context, density falls back to 1, so all sizes become raw pixels.
     */
    private val density = context?.resources?.displayMetrics?.density ?: 1f
    private val titleHeight = (40 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 15 * density
        color = if (context == null) 0xFF333333.toInt() else ContextCompat.getColor(context, R.color.black3)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? CalendarAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // 每月从整行开始，第一行的 7 格都让出标题高度
        if (position - adapter.monthStartOf(position) < 7) outRect.top = titleHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? CalendarAdapter ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Only a month's first cell triggers a title, and the title is placed relative to that
            // child, so it is drawn only while that cell is laid out.
            if (position == RecyclerView.NO_POSITION || adapter.monthStartOf(position) != position) continue
            // 月首格可能是空白格，标题取本月第一天
            val date = (position until position + 7).firstNotNullOfOrNull { adapter.dateAt(it) } ?: continue
            // month is zero-based, hence the +1. With density 2, the text starts 30 px from the
            // left, and its baseline sits about 26.7 px above the row (80 / 3).
            c.drawText("${date.year}年${date.month + 1}月", 15 * density, child.top - titleHeight / 3f, paint)
        }
    }
}
