package com.android.develop.ui.publish

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.common.MediaPlayerManager
import com.android.develop.request.viewmodel.PublishViewModel
import com.android.develop.ui.widget.videocut.VideoCutLayout
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 裁剪视频
 */
class CropVideoActivity : BVMActivity<PublishViewModel>() {

    // 缩略图配置
    var minThumbCount = 4        // 最小缩略图个数
    var thumbSpaceTime = 500     // 每个缩略图时间间隔（毫秒）

    override fun initVM(): PublishViewModel {
        return getViewModel()
    }

    override fun layoutId(): Int {
        return R.layout.activity_crop_video
    }

    override fun initUI() {
        super.initUI()

        // The player needs a surface, so media setup waits until the texture is available.
        findViewById<TextureView>(R.id.textureView).surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                initMediaPlay(surface)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Returning false means the TextureView does not release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }
    }
    override fun onModelRefresh(model: BViewModel.UIModel) {

    }
    private fun initMediaPlay(surface: SurfaceTexture) {
        MediaPlayerManager.getInstance().initMedia(surface, object : CommonCallBack<Boolean> {
            // Runs whatever the Boolean is, reading txVideoInfo before thumbnails are built.
            override fun callBack(t: Boolean) {
                findViewById<VideoCutLayout>(R.id.videoCutLayout).setVideoInfo(MediaPlayerManager.getInstance().txVideoInfo)
                loadThumbnail()
            }
        })
    }

    override fun initData() {

    }

    /**
     * 加载缩略图
     */
    private fun loadThumbnail() {
        // Cleared first so a repeated load does not append a second set.
        findViewById<VideoCutLayout>(R.id.videoCutLayout).clearThumbnail()

        val duration = MediaPlayerManager.getInstance().txVideoInfo.duration

        // With thumbSpaceTime 500, a duration of 2300 gives thumbCount 4. The inclusive loop then
        // adds 0, 500, 1000, 1500 and 2000. The time 0 is always added, even for durations under
        // 500.
        val thumbCount = (duration / thumbSpaceTime).toInt()

        val list: MutableList<Int?> = ArrayList()
        for (index in 0..thumbCount) {
            // 添加视频对应时间缩略图
            if (index * thumbSpaceTime <= duration) {
                list.add(index * thumbSpaceTime)
            }
        }
        findViewById<VideoCutLayout>(R.id.videoCutLayout).addThumbnail(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player instance is released when this screen goes away.
        MediaPlayerManager.getInstance().release()
    }
}
