/*
 * Shows a swipeable pager of images and videos taken from the intent's "medias" list. It opens at
 * "selectIndex" and keeps a "current/total" counter in the title bar. Page views come from
 * PreviewMediaAdapter, which is given this activity. initVideoPlayer is the public entry that sets
 * up a video page's player through VideoManager. The activity forwards its pause, resume, back and
 * destroy callbacks to VideoManager so the shared player follows the screen's lifecycle.
 */
package com.android.develop.ui.publish

import android.view.View
import android.widget.ImageView

import com.android.develop.R
import com.android.develop.common.VideoManager
import com.android.develop.request.bean.MediaFileInfo
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.solbetro.develop.library.common.base.BaseActivity
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

/**
 * 图片、视频预览（路由 /App/appPreview，参数 "medias"、"selectIndex"、"withTitle"）：左右滑动，点击图片关闭
 */
class PreviewActivity : BaseActivity() {

    private val medias: List<MediaFileInfo> by lazy {
        // A missing extra yields an empty list, so the banner has no pages and the title set in
        // initData reads "1/0".
        intent.getParcelableArrayListExtra<MediaFileInfo>("medias") ?: arrayListOf()
    }

    override fun layoutId(): Int = R.layout.activity_preview

    override fun initUI() {
        super.initUI()
        // The title bar is hidden only when "withTitle" is passed as false; a missing extra keeps
        // it visible.
        findViewById<View>(R.id.commonTopLL).visibility =
            if (intent.getBooleanExtra("withTitle", true)) View.VISIBLE else View.GONE
    }

    override fun initData() {
        val selectIndex = intent.getIntExtra("selectIndex", 0)
        val banner = findViewById<Banner<MediaFileInfo, PreviewMediaAdapter>>(R.id.previewBanner)
        // Auto-play is off, and the false passed with the adapter turns off infinite looping, so
        // page positions map straight to indices in medias.
        banner.isAutoLoop(false)
        banner.setAdapter(PreviewMediaAdapter(medias, this), false)
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // position is zero-based, so the third of five pages shows "3/5".
                setTopTitle("${position + 1}/${medias.size}")
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        banner.setCurrentItem(selectIndex, false)
        // The counter is also set here, so the first page shows it without relying on a
        // page-change callback; selectIndex 2 with four medias gives "3/4".
        setTopTitle("${selectIndex + 1}/${medias.size}")
    }

    /**
     * 视频页：初始化播放器并播放 url（本地路径或远程地址）
     */
    fun initVideoPlayer(videoPlayer: StandardGSYVideoPlayer, url: String) {
        VideoManager.initVideoPlayer(this, videoPlayer, ImageView(this))
        VideoManager.setVideoUrl(url)
    }

    override fun onPause() {
        super.onPause()
        VideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        VideoManager.onResume()
    }

    override fun onBackPressed() {
        // VideoManager gets the back press first, and the activity closes only when it reports
        // that it did not consume it.
        if (!VideoManager.onBackPressed(this)) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        VideoManager.onDestroy()
    }
}
