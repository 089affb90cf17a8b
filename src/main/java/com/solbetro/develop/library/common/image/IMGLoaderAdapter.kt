/*
 * Lets a layout set a loadCover attribute to a url string. The image loads through
 * IMGLoader.loadCover with isRadius false and corner 0, so no rounding transform is applied.
 */
package com.solbetro.develop.library.common.image

import android.widget.ImageView

import androidx.databinding.BindingAdapter

/**
 * 数据绑定中的图片加载
 */
object IMGLoaderAdapter {

    @JvmStatic
    @BindingAdapter("loadCover")
    fun loadCover(iv: ImageView, url: String?) {
        IMGLoader.loadCover(iv, url, false)
    }
}
