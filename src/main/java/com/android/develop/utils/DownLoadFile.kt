/*
 * Downloads a URL on a new thread into a file named with the current time in milliseconds under
 * VMFile.download. It reports an integer percentage while reading, then onSuccess with the File,
 * or onError(-1, message). Every callback runs on the worker thread, and nothing returns to the
 * caller.
 */
package com.android.develop.utils

import android.text.TextUtils
import com.android.develop.common.DownloadCallBack
import com.solbetro.develop.library.tools.utils.VMFile
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

fun downloadFileByNetWork(fileUrl: String?, savePath: String, fileType: String, zCallback: DownloadCallBack) {
    Thread {
        var urlConnection: HttpURLConnection? = null
        var bis: BufferedInputStream? = null
        var fos: FileOutputStream? = null
        try {
            // A null or malformed URL throws here and is reported through the catch as onError
            // with the exception message.
            val url = URL(fileUrl)
            urlConnection = url.openConnection() as HttpURLConnection
            bis = BufferedInputStream(urlConnection.inputStream)
            // The type is checked only after the connection is opened; an empty type closes the
            // stream and connection and reports an error.
            if (TextUtils.isEmpty(fileType)) {
                zCallback.onError(-1, "未设置文件类型")
                bis.close()
                urlConnection.disconnect()
                return@Thread
            }
            // Both branches start with VMFile.download + savePath, so an empty savePath gives
            // VMFile.download + "acmeDownload".
            val fileDir: String = if (!TextUtils.isEmpty(savePath)) {
                VMFile.download+ savePath
            } else {
                VMFile.download+ savePath+"acmeDownload"
            }
            VMFile.createDirectory(fileDir)
            // fileType is appended directly, so ".pdf" gives "<millis>.pdf".
            val filePath = "$fileDir/${System.currentTimeMillis()}$fileType"
            fos = FileOutputStream(filePath)
            val bos = BufferedOutputStream(fos)
            val buffer = ByteArray(1024 * 3)
            var len: Int
            var total: Long = 0
            // When the server sends no length, this is -1, and the check below suppresses
            // progress.
            val contentLength: Long = urlConnection.contentLength.toLong()
            // 读取网络流，并且保存到本地
            while (bis.read(buffer).also { len = it } != -1) {
                fos.write(buffer, 0, len)
                total += len.toLong()
                // Example: 1,536 of 3,072 bytes → 50.
                var progress: Int = ((total * 1.0f / contentLength) * 100).toInt()
                if (contentLength > 0) zCallback.onProgress(progress,"下载进度")
            }
            bos.flush()
            // 关闭流，保存网络图片到本地
            bis.close()
            fos.close()
            bos.close()
            zCallback.onSuccess(File(filePath))
        } catch (e: Exception) {
            e.printStackTrace()
            // Each close is wrapped in runCatching, so a failing close cannot stop onError from
            // being called.
            runCatching { bis?.close() }
            runCatching { fos?.close() }
            runCatching { urlConnection?.disconnect() }
            zCallback.onError(-1, e.message)
        }
    }.start()
}
