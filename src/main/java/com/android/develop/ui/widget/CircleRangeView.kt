/*
 * Draws a charge-level ring: a full grey circle with a coloured arc on top that starts at 12
 * o'clock and sweeps clockwise in proportion to value out of 100. setValueWithAnim parses and
 * clamps the text, then animates value from 0 over one second. Each animation frame calls
 * invalidate, so onDraw redraws the arc at the new value.
 */
package com.android.develop.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.android.develop.R

/**
 * 充电页电量圆环：灰色底环上按 0–100 的电量画出进度弧，setValueWithAnim 从 0 动画到该值
 */
class CircleRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * 10 dp converted to pixels; onDraw also uses it to pull the circle in so the stroke stays
     * inside the view.
     */
    private val strokeWidth = 10 * resources.displayMetrics.density
    private val bgPaint = ringPaint(ContextCompat.getColor(context, R.color.gray_c))
    private val valuePaint = ringPaint(0xFF2D7FF9.toInt())
    private val rect = RectF()

    // 当前画出的电量，0–100
    var value = 0f
        private set

    private fun ringPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircleRangeView.strokeWidth
        this.color = color
    }

    /**
     * value 为电量百分比文字（如 "80"），不是数字时按 0
     */
    fun setValueWithAnim(value: String) {
        // Out-of-range values are clamped: "130" draws the full ring and "-5" draws none.
        val target = (value.trim().toFloatOrNull() ?: 0f).coerceIn(0f, 100f)
        // Each call starts a fresh animation from 0, even while an earlier one is still running.
        ValueAnimator.ofFloat(0f, target).apply {
            duration = 1000
            addUpdateListener {
                this@CircleRangeView.value = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // On a 200 by 300 px view with a 30 px stroke, size is 170, giving a square from (15, 65)
        // to (185, 235).
        val size = minOf(width, height) - strokeWidth
        rect.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        canvas.drawArc(rect, 0f, 360f, false, bgPaint)
        // A value of 25 sweeps 90 degrees, from the top round to the right-hand side.
        canvas.drawArc(rect, -90f, 360f * value / 100f, false, valuePaint)
    }
}
