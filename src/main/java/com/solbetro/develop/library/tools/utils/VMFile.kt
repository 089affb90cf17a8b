/*
 * File and directory helpers. The directory getters resolve app-specific storage from the VMTools
 * context, create the folder, and return a path ending in '/'. The other helpers create, delete,
 * measure and format files by path.
 */
package com.solbetro.develop.library.tools.utils

import android.os.Environment

import com.solbetro.develop.library.tools.VMTools

import java.io.File
import java.text.DecimalFormat

/**
 * 文件工具；目录路径均以 / 结尾
 */
object VMFile {

    private fun dirPath(type: String): String {
        val context = VMTools.context
        // Falls back to internal storage when getExternalFilesDir returns null because external
        // storage is unavailable.
        val dir = context.getExternalFilesDir(type) ?: File(context.filesDir, type)
        dir.mkdirs()
        return dir.absolutePath + "/"
    }

    // 图片目录
    fun getPictures(): String = dirPath(Environment.DIRECTORY_PICTURES)

    // 下载目录
    val download: String
        get() = dirPath(Environment.DIRECTORY_DOWNLOADS)

    // 相机目录
    val DCIM: String
        @JvmName("dcimProp") get() = getDCIM()

    fun getDCIM(): String = dirPath(Environment.DIRECTORY_DCIM)

    // 缓存目录
    val cachePath: String
        @JvmName("cachePathProp") get() = getCachePath()

    fun getCachePath(): String {
        val context = VMTools.context
        val dir = context.externalCacheDir ?: context.cacheDir
        return dir.absolutePath + "/"
    }

    fun isDirExists(path: String): Boolean = File(path).isDirectory

    fun createDirectory(path: String): Boolean {
        val dir = File(path)
        // An existing directory returns true without calling mkdirs.
        return dir.isDirectory || dir.mkdirs()
    }

    fun createFile(path: String): Boolean {
        val file = File(path)
        if (file.exists()) {
            return true
        }
        // Parents are created first because createNewFile fails without them; createNewFile can
        // still throw IOException.
        file.parentFile?.mkdirs()
        return file.createNewFile()
    }

    /**
     * 删除文件夹内容，deleteSelf 为 true 时连同文件夹一起删除
     */
    fun deleteFolder(path: String, deleteSelf: Boolean) {
        val dir = File(path)
        if (!dir.exists()) {
            return
        }
        // Only the children are removed here, so the folder stays unless deleteSelf; for a plain
        // file listFiles is null and nothing is removed.
        dir.listFiles()?.forEach { it.deleteRecursively() }
        if (deleteSelf) {
            dir.delete()
        }
    }

    fun getFolderSize(file: File): Long {
        if (!file.exists()) {
            return 0
        }
        if (file.isFile) {
            return file.length()
        }
        // Recurses into subfolders; a directory whose listFiles returns null counts as 0.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    /**
     * 格式化文件大小，如 1.5MB
     */
    fun formatSize(size: Long): String {
        val format = DecimalFormat("0.##")
        // Example: 1536 gives 1.5KB, and 1048576 gives 1MB because the pattern drops trailing
        // zeros.
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> format.format(size / 1024.0) + "KB"
            size < 1024 * 1024 * 1024 -> format.format(size / (1024.0 * 1024)) + "MB"
            else -> format.format(size / (1024.0 * 1024 * 1024)) + "GB"
        }
    }
}
