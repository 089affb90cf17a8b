/*
 * Loads remote images into ImageView targets through Glide, with optional circle cropping, rounded
 * corners and blur. loadCircleAvatar and loadCover only fill a ZImgLoaderListener.Options and pass
 * it to load along with a default drawable. load turns the options into RequestOptions and shows
 * that drawable as a thumbnail. The thumbnail is built by placeholder with the same transforms, so
 * the image keeps its shape while the URL loads.
 */
package com.android.develop.common

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.android.develop.R
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solbetro.develop.library.common.image.GlideApp
import com.solbetro.develop.library.tools.utils.VMDimen

/**
 * Des   : 图片加载工具类
 */
object ZImGLoader {

    /**
     * 加载圆形头像
     */
    fun loadCircleAvatar(context: Context, imageView: ImageView, avatar: String?) {
        try {
            // A finishing Activity gets no request; exceptions raised here are caught and dropped.
            if (context is Activity && context.isFinishing) {
                return
            }
            // A null avatar is passed on unchanged as the URL.
            val options = ZImgLoaderListener.Options(avatar)
            options.isCircle = true
            load(context, options, imageView, R.drawable.bg_avatar_default)
        } catch(e: Exception) {
        }
    }

    /**
     * 加载封面，可以根据参数控制圆角
     *
     * @param coverUrl 封面图片地址
     */
    fun loadCover(context: Context?, imageView: ImageView, coverUrl: String, isRadius: Boolean = true, radiusSize: Int = 4) {
        val options = ZImgLoaderListener.Options(coverUrl)
        if (isRadius) {
            // The radius is given in dp and converted to pixels, so the default of 4 becomes 4 dp
            // at the device density.
            options.radiusSize = VMDimen.dp2px(radiusSize)
            options.isRadius = true
        } else {
            options.isRadius = false
        }
        load(context, options, imageView, R.drawable.bg_default_picture)
    }

    /**
     * 加载图片
     */
    fun load(context: Context?, options: ZImgLoaderListener.Options, imageView: ImageView?, resId: Int) {
        // A null context or view returns without loading or showing anything.
        context ?: return
        imageView ?: return
        try {
            if (context is Activity && context.isFinishing) {
                return
            }
            // 加载配置
            val glideOptions = RequestOptions()
            // Circle wins over radius when both flags are set; with neither, no transform is
            // applied.
            if (options.isCircle) {
                glideOptions.circleCrop()
            } else if (options.isRadius) {
                glideOptions.transform(MultiTransformation(CenterCrop(), RoundedCorners(options.radiusSize)))
            }

            // 添加模糊效果
            if (options.isBlur) {
                // With blur, the shape transform is set again with ZBlurTransformation first in
                // the chain, so cropping and rounding act on the blurred bitmap.
                when {
                    options.isCircle -> glideOptions.transform(MultiTransformation(ZBlurTransformation(), CircleCrop()))
                    options.isRadius -> glideOptions.transform(MultiTransformation(ZBlurTransformation(), CenterCrop(), RoundedCorners(options.radiusSize)))
                    else -> glideOptions.transform(ZBlurTransformation())
                }
            }

            // The thumbnail request loads resId rather than options.url and shows until the main
            // image arrives.
            GlideApp.with(context)
                    .load(options.url)
                    .apply(glideOptions)
                    .thumbnail(placeholder(context, options, resId))
                    .into(imageView)


        } catch (e: Exception) {
        }
    }

    /**
     * 加载占位图
     */
    private fun placeholder(context: Context, options: ZImgLoaderListener.Options): RequestBuilder<Drawable> {
        // Uses bg_default_picture as the resource to load.
        return placeholder(context, options, R.drawable.bg_default_picture)
    }

    /**
     * Builds the same transforms as load so the placeholder matches the final image's shape and
     * blur.
     */
    private fun placeholder(context: Context, options: ZImgLoaderListener.Options, resId: Int): RequestBuilder<Drawable> {
        // 加载配置
        val glideOptions = RequestOptions()
        if (options.isCircle) {
            glideOptions.circleCrop()
        } else if (options.isRadius) {
            glideOptions.transform(MultiTransformation(CenterCrop(), RoundedCorners(options.radiusSize)))
        }

        // 添加模糊效果
        if (options.isBlur) {
            when {
                options.isCircle -> glideOptions.transform(MultiTransformation(ZBlurTransformation(), CircleCrop()))
                options.isRadius -> glideOptions.transform(MultiTransformation(ZBlurTransformation(), CenterCrop(), RoundedCorners(options.radiusSize)))
                else -> glideOptions.transform(ZBlurTransformation())
            }
        }

        return GlideApp.with(context)
                .load(resId)
                .apply(glideOptions)
    }

}
