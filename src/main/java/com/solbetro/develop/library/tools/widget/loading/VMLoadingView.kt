/*
 * Spinning arc indicator: each draw paints a 270-degree stroke from the current angle and, while
 * the view is shown, advances it by 10 degrees and posts another frame about 16 ms later.
 */
package com.solbetro.develop.library.tools.widget.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 加载中旋转圆弧
 */
class VMLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val arc = RectF()
    private var angle = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth
        // Inset by the stroke width so the round-capped stroke stays inside the view bounds.
        arc.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(arc, angle, 270f, false, paint)
        // Once the view is hidden no further frame is posted, so the spin stops until something
        // redraws it.
        if (isShown) {
            angle = (angle + 10f) % 360f
            postInvalidateDelayed(16)
        }
    }
}
