/*
 * Supplies the guide banner pages. Each page inflates a full-size image layout. Binding shows
 * either the page's remote skipUrl image, with a placeholder, or its local resId drawable.
 */
package com.android.develop.ui.guide

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.model.BannerBean
import com.solbetro.develop.library.common.image.IMGLoader
import com.youth.banner.adapter.BannerAdapter

class GuideBannerAdapter(
    context: Context,
    datas: List<BannerBean>,
) :
    BannerAdapter<BannerBean, GuideBannerAdapter.BannerViewHolder>(datas) {

    var mContext: Context? = context

    /**
     * 创建ViewHolder
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflated without a parent, so layout params are set next to make the page fill the
        // banner.
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_march_image, null, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    /**
     * 绑定View
     */
    override fun onBindView(holder: BannerViewHolder?, item: BannerBean, position: Int, size: Int) {
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the local
        // resId.
        if (!TextUtils.isEmpty(item.skipUrl)) {
            IMGLoader.loadCover(holder!!.imageView, item.skipUrl, placeholder = R.drawable.shape_splash_default)
        } else {
            holder!!.imageView.setImageResource(item.resId)
        }

        holder.itemView.setOnClickListener {

        }
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder and reused on every rebind.
         */
        var imageView: ImageView = view.findViewById(R.id.image)
    }
}
