/*
 * Supplies the banner's pages by turning each BannerBean into a full-size image page. The data
 * list belongs to the caller, so changes to it show only after notifyDataSetChanged.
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

/**
 * @description 活动banner adapter
 */
class SmallNewBannerAdapter(var mContext: Context, datas: List<BannerBean>) : BannerAdapter<BannerBean, SmallNewBannerAdapter.BannerViewHolder>(datas) {

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating with a null root drops the layout params from the XML, so full-size params are
        // set by hand below.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_small_new_banner, null, false)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, item: BannerBean, position: Int, size: Int) {
        // The picture comes from skipUrl, with shape_splash_default as the fallback. The bean's
        // resId is not read here. A null holder throws at the !! operator.
        IMGLoader.loadCover(holder!!.imageView, item.skipUrl, false, 0, defaultResId = R.drawable.shape_splash_default)

        holder.itemView.setOnClickListener {
            when (item.targetType) {
                1 -> {

                }
                2 -> {

                }
            }
        }
    }


    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The image view is looked up once per holder and reused on each bind.
         */
        var imageView: ImageView = view.findViewById(R.id.image)

    }
}
