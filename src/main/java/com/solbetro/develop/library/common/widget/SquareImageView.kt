/*
 * Frame container whose height follows its width: onMeasure passes the width spec for both
 * dimensions, so it always measures square.
 */
package com.solbetro.develop.library.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 正方形图片容器：高度等于宽度（item_feed_img 的根布局，内含图片、视频标记与删除按钮）
 */
class SquareImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
