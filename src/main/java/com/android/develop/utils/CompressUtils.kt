/*
 * Re-encodes a local video in the background into a directory under VMFile.DCIM and reports the
 * outcome through callBack: 1f on completion and -1f on any exception. The caller's thread only
 * derives the output path and creates the directory. A new thread reads width, height and bitrate
 * with MediaMetadataRetriever. It lowers the bitrate by a height-based table and hands everything
 * to VideoProcessor. On completion, compressPath is written into mediaFileInfo before the callback
 * fires. The failure callback runs on the worker thread.
 */
package com.android.develop.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Log
import com.android.develop.common.CommonCallBack
import com.android.develop.request.bean.MediaFileInfo
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import com.solbetro.develop.library.tools.utils.VMFile
import com.solbetro.develop.library.tools.utils.bitmap.VMBitmap

/**
 * 视频压缩相关的工具类
 */
object CompressUtils {
    /**
     * 压缩视频
     */
    fun compressVideo(context: Context, mediaFileInfo: MediaFileInfo,
                            outputVideoDirectory: String = "acmeTempVideo",
                            callBack: CommonCallBack<Float>){
        var originPath = mediaFileInfo.path
        //输出目录
        val fileName = VMBitmap.generateTempName(originPath)
        // The directory is created on the caller's thread before the worker starts, so it exists
        // when the processor writes outputVideoPath.
        val outputDirPath =  VMFile.DCIM + outputVideoDirectory
        VMFile.createDirectory(outputDirPath)
        val outputVideoPath ="$outputDirPath/$fileName"
        // compressVideo returns right after start(); nothing keeps the thread, so there is no way
        // to cancel or join it.
        val t1 = Thread {
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(originPath)
                // This value is the video width. If a key is missing, !! throws, and a non-numeric
                // value makes toInt() throw; both reach the catch and give callBack(-1f).
                val bitrateText  = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                val outWidth = bitrateText.toInt()
                val outHeightText  = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                val outHeight = outHeightText.toInt()
                val outBitrateText = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                var outBitrate = outBitrateText.toInt()
                // The first matching branch wins, and a bitrate below its cap is kept. Example:
                // 1080 high at 8,000,000 becomes 3,145,728. 720 high at 1,500,000 fails the 720
                // test but matches the 360 test, so it becomes 1,048,576. A video under 360 high
                // is never capped.
                if (outHeight >= 2160 && outBitrate >= 12582912) {// 12M
                    outBitrate = 12582912
                } else if (outHeight >= 1080 && outBitrate >= 3145728) {// 3M
                    outBitrate = 3145728
                } else if (outHeight >= 720 && outBitrate >= 2097152) {// 2M
                    outBitrate = 2097152
                } else if (outHeight >= 360 && outBitrate >= 1048576) {// 1M
                    outBitrate = 1048576
                }
               // The output keeps the source width and height; only the bitrate can change.
               VideoProcessor.processor(context)
                    .input(originPath)
                    .output(outputVideoPath)
                    .outWidth(outWidth)
                    .outHeight(outHeight)
                    .bitrate(outBitrate)
                    .progressListener(object : VideoProgressListener {
                        // Progress is only logged; callBack gets no progress values.
                        override fun onProgress(progress: Float) {
                            Log.e("jdoe","压缩进度："+progress)
                        }
                        override fun onComplete() {
                            Log.e("jdoe","压缩完成")
                            // compressPath is set before callBack, so the receiver can already
                            // read the compressed file's path.
                            mediaFileInfo.compressPath=outputVideoPath
                            callBack.callBack(1f)
                        }
                    })
                    .process()
            }catch (e:Exception){
                callBack.callBack(-1f)
            } finally {
                // The retriever is released on success and on failure alike.
                mmr.release()
            }

        }
        t1.start()
    }
}
