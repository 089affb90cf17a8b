/*
 * Keeps one shared video player view and its orientation helper for a screen. initVideoPlayer must
 * run first: it stores both and configures options, callbacks and the fullscreen button.
 * setVideoUrl then stops every other video and starts this one. onPause, onResume and
 * onBackPressed forward to the stored player or helper. onDestroy releases them and nulls both
 * fields, so later calls do nothing until the next init.
 */
package com.android.develop.common

import android.app.Activity
import android.view.View
import android.widget.ImageView

import com.android.develop.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 视频播放管理器
 */
object VideoManager {

    /** 播放器相关  */
    // 视频翻转管理
    private var mOrientationUtils: OrientationUtils? = null

    // 播放器
    private var mVideoPlayer: StandardGSYVideoPlayer? = null

    /**
     * Plain accessors, so any caller can replace the stored helper or player.
     */
    fun getMOrientationUtils(): OrientationUtils? {
        return mOrientationUtils
    }

    fun setMOrientationUtils(mOrientationUtils: OrientationUtils?) {
        this.mOrientationUtils = mOrientationUtils
    }

    fun getMVideoPlayer(): StandardGSYVideoPlayer? {
        return mVideoPlayer
    }

    fun setMVideoPlayer(mVideoPlayer: StandardGSYVideoPlayer?) {
        this.mVideoPlayer = mVideoPlayer
    }

    // 是否播放暂停
    var isPause = false
    // 是否播放状态
    var isPlay = false

    private fun initOrientation() {
    }

    /**
     * 初始化视频播放器
     */
    fun initVideoPlayer(context: Activity, videoPlayer: StandardGSYVideoPlayer, videoCover: ImageView) {
        // 外部辅助的旋转，帮助全屏
        mOrientationUtils = OrientationUtils(context, videoPlayer)
        // 初始化不打开外部的旋转
        mOrientationUtils!!.isEnable = false
        // Replaces any player stored by an earlier init.
        mVideoPlayer = videoPlayer

        val gsyVideoOption = GSYVideoOptionBuilder()
        // Enables touch gestures and disables automatic rotation. The fullscreen size follows the
        // video dimensions, and the same gradient drawable is used for both bottom progress bars.
        gsyVideoOption.setThumbImageView(videoCover).setIsTouchWiget(true)
                .setBottomProgressBarDrawable(context.resources.getDrawable(R.drawable.progress_bar_gradient))
                .setEnlargeImageRes(R.drawable.ic_video_large).setShrinkImageRes(R.drawable.ic_video_shrink)
                .setRotateViewAuto(false).setLockLand(false).setAutoFullWithSize(true)
                .setShowFullAnimation(false) // 全屏动画
                .setNeedLockFull(true).setCacheWithPlay(false)
                .setBottomShowProgressBarDrawable(context.resources.getDrawable(R.drawable.progress_bar_gradient), context.resources.getDrawable(R.drawable.ic_video_thum))
                // 播放器回调监听
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    // Rotation is turned on only once the video is prepared, so the screen does
                    // not rotate before anything can play.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        // isPlay stays true from the first prepare until onDestroy and gates
                        // release() there.
                        mOrientationUtils?.setEnable(true)
                        isPlay = true
                    }

                    // Returns the helper to portrait whenever fullscreen ends, whichever way it
                    // was left.
                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        if (mOrientationUtils != null) {
                            // 退出全屏
                            mOrientationUtils?.backToProtVideo()
                        }
                    }
                })
                .setLockClickListener { view, lock ->
                    if (mOrientationUtils != null) {
                        // 锁定时关闭旋转
                        mOrientationUtils?.isEnable = !lock
                    }
                }.build(videoPlayer)

        // 隐藏返回事件
        videoPlayer.backButton.visibility = View.GONE
        // Only the start and fullscreen controls stay visible.
        videoPlayer.titleTextView.visibility = View.GONE

        // 设置全屏按键功能
        videoPlayer.fullscreenButton.setOnClickListener { v ->
            // 直接横屏
            mOrientationUtils!!.resolveByClick()

            // 第一个true是否需要隐藏actionBar，第二个true是否需要隐藏statusBar
            videoPlayer.startWindowFullscreen(context, true, true)
        }
    }

    /**
     * 设置视频播放地址
     */
    fun setVideoUrl(videoUrl: String, tag: String = "") {
        // 播放先要停止播放
        GSYVideoManager.releaseAllVideos()

        // The tag is appended so the same URL under different tags counts as a separate play item;
        // with the default "" the tag is just the URL.
        mVideoPlayer?.setPlayTag(videoUrl + tag)
        mVideoPlayer?.setUpLazy(videoUrl, true, null, null, "")
        mVideoPlayer?.isReleaseWhenLossAudio = true //  设置失去音频焦点是否释放播放
        // Starts playback as if the user had tapped start, because setUpLazy only prepares the
        // source.
        mVideoPlayer?.startButton?.performClick()
    }

    /**
     * 暂停播放
     */
    fun onPause() {
        // The flag is set even when no player is stored.
        mVideoPlayer?.currentPlayer?.onVideoPause()
        isPause = true
    }

    /**
     * 恢复播放
     */
    fun onResume() {
        mVideoPlayer?.currentPlayer?.onVideoResume(false)
        isPause = false
    }

    /**
     * 退出播放
     */
    fun onDestroy() {
        // isPlay is only set by onPrepared, so a player that never prepared is not released here.
        if (isPlay) mVideoPlayer?.currentPlayer?.release()
        if (mOrientationUtils != null) mOrientationUtils?.releaseListener()
        // Once these are null, every ?. call above becomes a no-op until initVideoPlayer runs
        // again.
        mOrientationUtils = null
        mVideoPlayer = null
        isPlay = false
    }

    /**
     * 返回主动执行
     */
    fun onBackPressed(mActivity: Activity): Boolean{
        // 返回自动恢复
        mOrientationUtils?.backToProtVideo()
        // 优先处理
        if (GSYVideoManager.backFromWindowFull(mActivity)) {
            // True means the back press only left window fullscreen, so the caller should skip its
            // own back handling.
            return true
        }

        return false
    }
}
