package com.android.develop.ui.widget.videocut

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 视频裁剪条（activity_crop_video 及其绑定类引用的控件）。
 * 裁剪页 CropVideoActivity 不在构建内（无入口，其播放器与视频来源缺失），故此处只保留控件本身。
 */
class VideoCutLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr)
