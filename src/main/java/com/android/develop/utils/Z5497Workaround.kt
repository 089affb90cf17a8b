/*
 * assistActivity attaches this to the first child of the activity's content frame. A global layout
 * listener compares the visible window bottom with the last value it saw. When the bottom has
 * moved, it sets the child's height to that bottom, or back to MATCH_PARENT, and requests a new
 * layout.
 */
package com.android.develop.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 沉浸式（全屏）页面中 adjustResize 不生效：软键盘弹出时把内容高度收到可见区域，收起时恢复
 */
class Z5497Workaround private constructor(private val content: View) {

    private var lastVisibleBottom = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resizeToVisibleArea() }
    }

    private fun resizeToVisibleArea() {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        // Skips passes where the visible bottom has not moved, so the requestLayout below does not
        // set off the listener over and over.
        if (visible.bottom == lastVisibleBottom) return
        lastVisibleBottom = visible.bottom
        // With a root height of 2000, a visible bottom of 1200 hides 800 (more than 500), so the
        // height becomes 1200; a bottom of 1900 hides only 100, so MATCH_PARENT returns.
        val fullHeight = content.rootView.height
        // 被遮挡超过四分之一屏视为软键盘弹出
        content.layoutParams.height =
            if (fullHeight - visible.bottom > fullHeight / 4) visible.bottom else ViewGroup.LayoutParams.MATCH_PARENT
        content.requestLayout()
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            // Without a content child, nothing is attached.
            val child = activity.findViewById<FrameLayout>(android.R.id.content)?.getChildAt(0) ?: return
            Z5497Workaround(child)
        }
    }
}
