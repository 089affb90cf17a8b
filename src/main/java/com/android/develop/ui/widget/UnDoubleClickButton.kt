/*
 * Swallows repeated taps: each ACTION_UP is compared with the last accepted one, and releases
 * inside clickTimeInterval are consumed before the superclass can turn them into a click.
 */
package com.android.develop.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

/** 防抖 */
open class UnDoubleClickButton(
    context: Context, attr: AttributeSet?
) : AppCompatTextView(context, attr) {
    // 上一次点击的时间
    private var previousTime: Long = 0

    // 点击的间隔时间
    private val clickTimeInterval = 1000L

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val currentTime = System.currentTimeMillis() // 记录当前的时间
                // Example: an accepted release at 5000 ms followed by one at 5600 ms gives 600 <
                // 1000, so the release is dropped and previousTime stays 5000.
                if (currentTime - previousTime < clickTimeInterval) {
                    return true
                } else {
                    previousTime = currentTime  // 为上一次点击的时间赋值
                }
            }
            else -> {}
        }
        return super.onTouchEvent(event)
    }
}
