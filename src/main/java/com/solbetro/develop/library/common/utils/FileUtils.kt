/*
 * Downloads or copies an image into a directory under a generated name. saveImage creates the
 * folder, names the file from the url's last path segment when that segment has a dot, and streams
 * from open. open picks HTTP, the content resolver or plain file input by the url prefix.
 * showLoadingImage wraps this for Handler callers and sends one message whose what and obj report
 * the outcome.
 */
package com.solbetro.develop.library.common.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Message

import com.solbetro.develop.library.tools.utils.VMFile
import com.solbetro.develop.library.tools.utils.bitmap.VMBitmap

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 文件工具
 */
object FileUtils {

    /**
     * 下载图片到相册目录下的 dirName 文件夹（在后台线程调用）；
     * 成功时发送 what = 200、obj = 文件路径 的消息，失败时 what = -1、obj = 错误信息
     */
    fun showLoadingImage(context: Context, url: String, dirName: String, handler: Handler) {
        val message = try {
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = saveImage(context, url, File(picturesDir, dirName).absolutePath)
            Message.obtain(handler, 200, file.absolutePath)
        } catch (e: Exception) {
            Message.obtain(handler, -1, e.message ?: "保存失败")
        }
        // Exactly one message is sent, whether the save succeeds or throws.
        handler.sendMessage(message)
    }

    /**
     * 把图片（网络地址、content/file Uri 或本地路径）保存到目录
     */
    internal fun saveImage(context: Context, url: String, dirPath: String): File {
        VMFile.createDirectory(dirPath)
        val name = VMBitmap.generateTempName(Uri.parse(url).lastPathSegment?.takeIf { it.contains('.') })
        val file = File(dirPath, name)
        // Both streams close even if the copy throws, and a partly written file stays in the
        // directory.
        open(context, url).use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun open(context: Context, url: String): InputStream {
        return when {
            url.startsWith("http://") || url.startsWith("https://") -> {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 30_000
                connection.readTimeout = 30_000
                // Reading responseCode sends the request. Any status other than 200, including 206
                // or 304, disconnects and throws.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    connection.disconnect()
                    throw IllegalStateException("下载失败(${connection.responseCode})")
                }
                connection.inputStream
            }
            // content: and file: urls go through the resolver. Anything else is treated as a
            // filesystem path, and a missing file throws FileNotFoundException.
            url.startsWith("content:") || url.startsWith("file:") ->
                context.contentResolver.openInputStream(Uri.parse(url)) ?: throw IllegalStateException("无法读取 $url")
            else -> FileInputStream(url)
        }
    }
}
