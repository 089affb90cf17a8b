/*
 * Title bar that inflates its data-binding layout into itself on construction and exposes the
 * binding, so callers reach the icon, title and button views directly.
 */
package com.solbetro.develop.library.tools.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.solbetro.develop.library.tools.databinding.VmWidgetTopBarBinding

/**
 * 标题栏：左侧图标、居中标题、右侧按钮
 */
class VMTopBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: VmWidgetTopBarBinding = VmWidgetTopBarBinding.inflate(LayoutInflater.from(context), this, true)
}
