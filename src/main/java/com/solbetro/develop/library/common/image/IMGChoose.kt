/*
 * Opens the system content picker for images or video and turns the returned Uris into callback
 * results. Every public call goes through pick, which registers a one-shot launcher under a fresh
 * key, starts ACTION_GET_CONTENT, and forwards a non-empty Uri list. toItem wraps a Uri in an
 * ImageItem whose path is a readable file, copying content Uris into the cache picker folder. If
 * the user cancels or picks nothing, no callback runs.
 */
package com.solbetro.develop.library.common.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.solbetro.develop.library.tools.utils.VMFile
import com.solbetro.develop.library.tools.utils.bitmap.VMBitmap
import com.ypx.imagepicker.bean.ImageItem

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * 图片、视频选择（系统选择器）；结果为 ImageItem，path 为应用缓存中的副本
 */
object IMGChoose {

    /**
     * Keeps each registry key unique, so overlapping picks do not replace each other's launcher.
     */
    private val requestIndex = AtomicInteger()

    // 单张图片，结果为 ImageItem
    fun singlePicture(activity: Activity, callback: (Any) -> Unit) {
        // Only the first Uri is used. toItem, including any cache copy, runs inside the result
        // callback, unlike singleVideo, which moves it to a worker thread.
        pick(activity, "image/*", false) { uris ->
            uris.firstOrNull()?.let { callback(toItem(activity, it)) }
        }
    }

    // 单张图片并裁剪为正方形，结果为裁剪后图片的路径
    fun singleCrop(activity: Activity, callback: (Any) -> Unit) {
        // The callback gets the saved path only if loading and saving both succeed. The picker Uri
        // goes to cropSquare directly, without a cache copy.
        pick(activity, "image/*", false) { uris ->
            uris.firstOrNull()?.let { uri -> cropSquare(uri)?.let(callback) }
        }
    }

    // 单个视频，结果为只含一项的 ArrayList<ImageItem>
    fun singleVideo(activity: Activity, callback: (Any) -> Unit) {
        pick(activity, "video/*", false) { uris ->
            uris.firstOrNull()?.let { uri ->
                Thread {
                    // The copy runs off the UI thread, and the list is handed back on it.
                    val item = toItem(activity, uri)
                    activity.runOnUiThread { callback(arrayListOf(item)) }
                }.start()
            }
        }
    }

    // 多张图片：已选的在前，新选的补足到 maxCount 张
    fun multiPictures(activity: Activity, selected: ArrayList<Any>, maxCount: Int, callback: (ArrayList<ImageItem>) -> Unit) {
        // Entries that are not ImageItem are dropped. The list is built before picking, so its
        // size sets how many new items still fit.
        val result = ArrayList(selected.filterIsInstance<ImageItem>())
        pick(activity, "image/*", true) { uris ->
            uris.take((maxCount - result.size).coerceAtLeast(0)).forEach { result.add(toItem(activity, it)) }
            callback(result)
        }
    }

    private fun pick(activity: Activity, type: String, multiple: Boolean, onResult: (List<Uri>) -> Unit) {
        // Only a ComponentActivity has a result registry. Any other Activity returns here, and the
        // callback never fires.
        val registry = (activity as? ComponentActivity)?.activityResultRegistry ?: return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(type)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        // Declared before registering so the result lambda can unregister its own launcher.
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = registry.register("IMGChoose#" + requestIndex.incrementAndGet(), ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) {
                return@register
            }
            val uris = ArrayList<Uri>()
            // A multiple selection arrives in clipData. A single pick may arrive only in data.
            val clip = data.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
            } else {
                data.data?.let { uris.add(it) }
            }
            if (uris.isNotEmpty()) {
                onResult(uris)
            }
        }
        launcher.launch(intent)
    }

    private fun toItem(activity: Activity, uri: Uri): ImageItem {
        val item = ImageItem()
        item.uri = uri
        item.uriPath = uri.toString()
        // A Uri with no scheme or the file scheme already names a path. Other schemes, such as
        // content, are copied, and path stays null if the copy fails.
        item.path = if (uri.scheme == null || uri.scheme == "file") uri.path else copyToCache(activity, uri)
        return item
    }

    // 选择器返回的 content Uri 复制到缓存目录，得到可直接读取的文件路径
    private fun copyToCache(activity: Activity, uri: Uri): String? {
        return try {
            val dir = VMFile.getCachePath() + "picker/"
            VMFile.createDirectory(dir)
            val type = activity.contentResolver.getType(uri) ?: ""
            // The extension comes from the MIME subtype: image/png gives png. An unknown type, or
            // one without a slash, falls back to jpg.
            val ext = type.substringAfter('/', "").ifEmpty { "jpg" }
            val file = File(dir, VMBitmap.generateTempName("picked.$ext"))
            // A null stream returns null instead of a path to a file that was never written.
            activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    private fun cropSquare(uri: Uri): String? {
        val bitmap = VMBitmap.loadBitmapByFile(uri, 1080) ?: return null
        // The square side is the shorter edge, centred on the longer one. For example, 1080×1920
        // gives size 1080 and a y offset of (1920−1080)/2 = 420.
        val size = minOf(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        return VMBitmap.saveBitmapToPictures(square, VMFile.getCachePath() + "crop/", VMBitmap.generateTempName(null))
    }
}
