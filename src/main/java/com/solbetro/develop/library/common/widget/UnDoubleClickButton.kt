package com.solbetro.develop.library.common.widget

import android.content.Context
import android.util.AttributeSet

/** 防抖（与 com.android.develop.ui.widget.UnDoubleClickButton 为同一个） */
class UnDoubleClickButton(
    context: Context, attr: AttributeSet?
) : com.android.develop.ui.widget.UnDoubleClickButton(context, attr)
