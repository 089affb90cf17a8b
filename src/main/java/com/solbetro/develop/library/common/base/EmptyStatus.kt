/*
 * Finds the parts of the empty-data view by id under a root view resolved fresh on every call, and
 * sets its icon, text, button and visibility. A null root or a missing id makes each call do
 * nothing, so callers need not check whether the layout includes the view.
 */
package com.solbetro.develop.library.common.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solbetro.develop.library.common.R

/**
 * 页面中的空数据视图（widget_common_empty_status_view），按 id 在页面内查找
 */
internal class EmptyStatus(private val root: () -> View?) {

    /**
     * The root lambda is called each time, so a view created or destroyed later is picked up.
     */
    private fun <T : View> find(id: Int): T? = root()?.findViewById(id)

    fun setIcon(resId: Int) {
        find<ImageView>(R.id.emptyStatusIV)?.setImageResource(resId)
    }

    fun setTip(tip: String) {
        find<TextView>(R.id.emptyStatusTV)?.text = tip
    }

    fun setButton(text: String, listener: (View) -> Unit) {
        find<TextView>(R.id.emptyStatusBtn)?.apply {
            this.text = text
            // An empty text hides the button, as with the title bar end button.
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener(listener)
        }
    }

    fun show(visible: Boolean) {
        // Hides with GONE, so the hidden view takes no layout space.
        find<View>(R.id.emptyStatusLL)?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
