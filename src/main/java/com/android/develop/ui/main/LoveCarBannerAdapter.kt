/*
 * Feeds BannerBean items into a banner carousel. onCreateHolder inflates one item layout per page
 * and sizes it to fill the banner. onBindView then loads each item's image resource into the
 * holder's ImageView with rounded corners.
 */
package com.android.develop.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.android.develop.R
import com.android.develop.model.BannerBean
import com.solbetro.develop.library.common.image.IMGLoader
import com.youth.banner.adapter.BannerAdapter

class LoveCarBannerAdapter(context: Context, datas: List<BannerBean>) :
    BannerAdapter<BannerBean, LoveCarBannerAdapter.BannerViewHolder>(datas) {
    var mContext:Context = context

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating with a null parent leaves the view without layout params, so MATCH_PARENT is
        // set in both directions to let each page fill the banner.
        val linerparams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val v = LayoutInflater.from(mContext)
            .inflate(R.layout.item_small_new_banner, null, false)
        v.layoutParams = linerparams
        return BannerViewHolder(v)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        item: BannerBean,
        position: Int,
        size: Int
    ) {
        item.let {
            // holder is nullable in this signature, so it is asserted non-null here. The image
            // comes from item.resId, and corner 20 sets the rounding.
            IMGLoader.loadCover(
                holder!!.imageView,
                item.resId,
                false,
                corner = 20
            )
            holder.itemView.setOnClickListener {
                item.targetType
            }
        }
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder and reused on every rebind.
         */
        var imageView: ImageView = view.findViewById(R.id.image)
    }
}
