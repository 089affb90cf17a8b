/*
 * Loads images into ImageViews with Glide and saves images to the public Pictures folder.
 * loadCover and loadAvatar only build RequestOptions and pass them to load. load skips finishing
 * or destroyed activities and turns an empty string into a null model, so Glide shows the fallback
 * drawable. savePicture copies the image through FileUtils, asks the media scanner to index it,
 * and wraps the outcome in RResult.
 */
package com.solbetro.develop.library.common.image

import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.widget.ImageView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solbetro.develop.library.common.R
import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.FileUtils
import com.solbetro.develop.library.tools.utils.VMDimen

/**
 * 图片加载
 */
object IMGLoader {

    /**
     * 加载图片（网络地址、Uri、本地路径或图片资源 id）
     * @param isRadius 是否圆角，圆角大小 radiusDp（dp）
     * @param corner 圆角大小（dp），大于 0 时不论 isRadius 都使用
     * @param defaultResId 地址为空或加载失败时显示的图片
     * @param placeholder 加载中显示的图片
     */
    fun loadCover(
        iv: ImageView,
        url: Any?,
        isRadius: Boolean = true,
        radius: Int = 4,
        radiusDp: Int = radius,
        corner: Int = 0,
        defaultResId: Int = 0,
        placeholder: Int = 0
    ) {
        val options = RequestOptions()
        // corner wins when it is positive; otherwise isRadius picks radiusDp. For example, corner
        // 0, isRadius true and radiusDp 4 give 4 dp, while isRadius false gives 0 and no
        // transform.
        val radiusSize = if (corner > 0) corner else if (isRadius) radiusDp else 0
        if (radiusSize > 0) {
            // CenterCrop runs first, so the corners are rounded on the cropped bounds.
            options.transform(MultiTransformation(CenterCrop(), RoundedCorners(VMDimen.dp2px(radiusSize))))
        }
        if (placeholder != 0) options.placeholder(placeholder)
        // error covers failed loads, and fallback covers a null model, which is what a null or
        // empty url becomes.
        if (defaultResId != 0) options.error(defaultResId).fallback(defaultResId)
        load(iv, url, options)
    }

    /**
     * 加载圆形头像，地址为空时显示默认头像
     */
    fun loadAvatar(iv: ImageView, url: String?) {
        val options = RequestOptions().circleCrop()
            .placeholder(R.drawable.bg_avatar_default)
            .error(R.drawable.bg_avatar_default)
            .fallback(R.drawable.bg_avatar_default)
        // An empty string becomes null, so the fallback drawable shows instead of a failed load.
        load(iv, url?.takeIf { it.isNotEmpty() }, options)
    }

    /**
     * 保存图片到相册（阻塞，在后台线程调用）
     */
    fun savePicture(context: Context, url: String): RResult<String> {
        return try {
            // Any exception from the lookup, download or copy becomes RResult.Error with code -1.
            val file = FileUtils.saveImage(context, url, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath)
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
            RResult.Success(file.absolutePath, msg = "已保存到 ${file.absolutePath}")
        } catch (e: Exception) {
            RResult.Error(-1, "保存失败：${e.message ?: ""}")
        }
    }

    private fun load(iv: ImageView, url: Any?, options: RequestOptions) {
        val context = iv.context
        // Glide refuses loads for a destroyed Activity, so such requests are skipped here.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }
        val source = if (url is String && url.isEmpty()) null else url
        GlideApp.with(context).load(source).apply(options).into(iv)
    }
}
