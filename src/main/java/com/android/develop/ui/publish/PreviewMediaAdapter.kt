package com.android.develop.ui.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.request.bean.MediaFileInfo
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.solbetro.develop.library.common.image.IMGLoader
import com.youth.banner.adapter.BannerAdapter

/**
 * 预览图片adapter
 */
class PreviewMediaAdapter(mData: List<MediaFileInfo>?, context: PreviewActivity) :
        BannerAdapter<MediaFileInfo, PreviewMediaAdapter.BannerViewHolder>(mData) {
    /**
     * Kept as PreviewActivity so binding can call initVideoPlayer and finish.
     */
    var mContext = context

    override fun onBindView(holder: BannerViewHolder?, item: MediaFileInfo?, position: Int, size: Int) {
        // Null holders or items are skipped without binding.
        if (holder == null || item == null) {
            return
        }
        // 1：图片，2：视频
        holder.photoViewIv.visibility = if (item.mediaType == 1) View.VISIBLE else View.GONE
        holder.videoPlayer.visibility = if (item.mediaType == 2) View.VISIBLE else View.GONE
        if (item.mediaType == 1) {
            // A local uri is preferred over the remote url.
            if (item.uri != null){
                Glide.with(mContext).load(item.uri).into(holder.photoViewIv)
            }else{
                IMGLoader.loadCover(holder.photoViewIv, item.url)
            }
        } else {
            // A non-empty path wins over url. If both are null, an empty string is passed.
            mContext.initVideoPlayer(holder.videoPlayer, if ((item.path ?: "") != "") item.path ?: "" else item.url ?: "")
        }
        // Tapping an image closes the preview.
        holder.photoViewIv.setOnClickListener { mContext.finish() }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item itself.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_preview_media, parent, false)
        return BannerViewHolder(view)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var photoViewIv:PhotoView = view.findViewById(R.id.photoViewIv)
        var videoPlayer:StandardGSYVideoPlayer = view.findViewById(R.id.videoPlayer)
    }
}
