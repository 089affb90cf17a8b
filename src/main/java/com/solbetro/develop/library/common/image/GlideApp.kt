/*
 * Exposes Glide.with as a static call that returns the request manager for a context.
 */
package com.solbetro.develop.library.common.image

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide 入口
 */
object GlideApp {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
