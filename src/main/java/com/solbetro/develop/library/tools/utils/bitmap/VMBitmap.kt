/*
 * Decodes, shrinks, recompresses and saves images. compressTempImage turns its source into a Uri,
 * decodes it with loadBitmapByFile so the longest side fits maxDimension, lowers JPEG quality
 * until the bytes fit maxSizeKB, and writes them to an images folder in the cache directory. open
 * reads schemeless and file Uris as plain paths and others through the ContentResolver.
 */
package com.solbetro.develop.library.tools.utils.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import com.solbetro.develop.library.tools.VMTools
import com.solbetro.develop.library.tools.utils.VMFile

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 图片工具：压缩、解码与保存
 */
object VMBitmap {

    /**
     * 压缩图片到缓存目录，返回压缩后的文件路径
     * @param source 图片路径、File 或 Uri
     * @param maxDimension 最长边（像素）
     * @param maxSizeKB 文件大小上限（KB）
     */
    fun compressTempImage(source: Any, maxDimension: Int, maxSizeKB: Int): String {
        val uri = toUri(source)
        // A source that is not a Uri, File or String, or that cannot be decoded, throws
        // IllegalArgumentException.
        val bitmap = uri?.let { loadBitmapByFile(it, maxDimension) }
            ?: throw IllegalArgumentException("无法读取图片: $source")
        var quality = 90
        var bytes = compress(bitmap, quality)
        // Quality steps 90, 80 and so on down to 10; if even quality 10 is over the limit, those
        // bytes are written anyway.
        while (bytes.size > maxSizeKB * 1024 && quality > 10) {
            quality -= 10
            bytes = compress(bitmap, quality)
        }
        val dir = VMFile.getCachePath() + "images/"
        VMFile.createDirectory(dir)
        // Passing null gives the name a jpg extension, matching the JPEG bytes written.
        val file = File(dir, generateTempName(null))
        FileOutputStream(file).use { it.write(bytes) }
        return file.absolutePath
    }

    /**
     * 生成临时文件名，保留原文件扩展名（默认 jpg）
     */
    fun generateTempName(path: String?): String {
        val name = path?.substringAfterLast('/') ?: ""
        // A name without a dot has an empty extension, so jpg is used; a.png keeps png.
        val ext = name.substringAfterLast('.', "").ifEmpty { "jpg" }
        val time = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
        return "VM_$time.$ext"
    }

    /**
     * 按最长边采样解码图片
     */
    fun loadBitmapByFile(uri: Uri?, maxDimension: Int): Bitmap? {
        uri ?: return null
        return try {
            // The first pass decodes only the header, filling outWidth and outHeight without
            // allocating pixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            open(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // Doubles the sample while half the current result still reaches maxDimension.
            // Example: 4000 px and maxDimension 1000 go 1 to 2 to 4, since 4000/8 is 500; decoding
            // at 4 gives 1000 px. A failed header decode leaves outWidth at -1, so sample stays 1.
            while (maxDimension > 0 && maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxDimension) {
                sample *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            // The second pass decodes pixels; a missing stream or undecodable data returns null.
            val bitmap = open(uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
            val longest = maxOf(bitmap.width, bitmap.height)
            if (longest <= maxDimension || maxDimension <= 0) {
                bitmap
            } else {
                // Exact scaling of what sampling left: maxDimension 1000 on a 1500x1000 decode
                // gives scale about 0.667 and roughly 1000x666, each side kept at least 1 px.
                val scale = maxDimension.toFloat() / longest
                Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
                    (bitmap.height * scale).toInt().coerceAtLeast(1), true)
            }
        } catch (e: Exception) {
            // Any exception, such as a missing file or denied content access, returns null.
            null
        }
    }

    fun base64ToBitmap(base64: String): Bitmap? {
        return try {
            // Drops a data-URI prefix when present; substringAfter returns the whole string when
            // the marker is absent. Malformed Base64 returns null.
            val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * 保存图片到指定目录，返回文件路径
     */
    fun saveBitmapToPictures(bitmap: Bitmap, dirPath: String, fileName: String): String {
        VMFile.createDirectory(dirPath)
        val file = File(dirPath, fileName)
        // A name ending in .png in any case saves PNG, anything else JPEG, both at quality 100.
        val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        return file.absolutePath
    }

    private fun compress(bitmap: Bitmap, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }

    private fun open(uri: Uri): InputStream? {
        return if (uri.scheme == null || uri.scheme == "file") {
            // A Uri without a scheme is read as a plain file path.
            FileInputStream(uri.path!!)
        } else {
            VMTools.context.contentResolver.openInputStream(uri)
        }
    }

    private fun toUri(source: Any): Uri? {
        return when (source) {
            is Uri -> source
            is File -> Uri.fromFile(source)
            is String -> if (source.contains("://")) Uri.parse(source) else Uri.fromFile(File(source))
            else -> null
        }
    }
}
