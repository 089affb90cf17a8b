package com.android.develop.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.solbetro.develop.library.tools.widget.VMViewGroup

/**
 * 流式布局：子控件从左到右排列，一行放不下时换行（发广场的热门话题）
 */
class ZPileLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VMViewGroup(context, attributeSet, defStyleAttr)
