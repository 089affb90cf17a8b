/*
 * Banner adapter that renders one dealer card per page and wires its actions: booking a drive
 * after a sign-in check, choosing a map app for a route, calling the dealer and previewing the
 * cover image. Each bind looks up views by id on the item view and replaces every click listener,
 * so each listener captures the dealer currently bound. mContext serves inflation, toasts, the map
 * dialog and the sign-in check, and is cast to Activity there.
 */
package com.android.develop.ui.main

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.RouteInfo
import com.android.develop.router.AppRouter
import com.android.develop.utils.DealerUtils
import com.android.develop.utils.getMapList
import com.android.develop.utils.requestCallPhone
import com.android.develop.utils.showSelectMapDialog
import com.solbetro.develop.library.common.image.IMGLoader
import com.solbetro.develop.library.common.router.CRouter
import com.youth.banner.adapter.BannerAdapter

class DealerBannerAdapter(context: Context, datas: List<Dealer>) :
    BannerAdapter<Dealer, DealerBannerAdapter.BannerViewHolder>(datas) {
    /**
     * Must be an Activity when the drive-booking button is tapped, since that click handler casts
     * it.
     */
    var mContext: Context = context

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_banner_dealer, null, false)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Cards are drawn at 85 percent of their full-size layout on both axes, leaving a margin
        // around each page.
        view.scaleX = 0.85f
        view.scaleY = 0.85f
        view.layoutParams = params
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        item: Dealer,
        position: Int,
        size: Int
    ) {
        IMGLoader.loadCover(holder.itemView.findViewById(R.id.examinationCoverIv), item.img,isRadius = false,radius = 4, radiusDp = 4)
        holder.itemView.findViewById<TextView>(R.id.examinationNameTv).text = item.name
        holder.itemView.findViewById<TextView>(R.id.examinationPositionTv).text =
            item.address.toString()
        // The call button shows only for a non-empty phone; its handler still falls back to an
        // empty string for null.
        holder.itemView.findViewById<TextView>(R.id.callMobileTv).isVisible =
            !TextUtils.isEmpty(item.phone)
        // A null distance text is shown as 0.00.
        holder.itemView.findViewById<TextView>(R.id.localPathTv).text =
            item.distanceExplain ?: "0.00"
        holder.itemView.findViewById<TextView>(R.id.dealerType).text = item.type
        DealerUtils.setDealerType(holder.itemView.findViewById(R.id.dealerType), item.colourId)
        // colourId "1" hides the drive-booking button; null or any other value shows it.
        if (item.colourId != null && item.colourId == "1") {
            holder.itemView.findViewById<TextView>(R.id.subscribeDriveTv).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.subscribeDriveTv).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.subscribeDriveTv).setOnClickListener {
            // Booking opens only if isSignIn returns true.
            if (AuthLoginManager.getInstance().isSignIn(mContext as Activity)) {
                AppRouter.goBookingExperience(item)
            }
        }
        holder.itemView.findViewById<TextView>(R.id.localPathTv)
            .setOnClickListener {
                // With no map app found a toast is shown; otherwise the dealer's coordinates are
                // passed as strings, with its name (empty if null), to the map picker.
                if (getMapList(mContext).isEmpty()) {
                    Toast.makeText(mContext, "未找到地图应用", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    showSelectMapDialog(mContext,
                        RouteInfo(
                            longitude = item.longitude.toString(),
                            latitude = item.latitude.toString(),
                            startName = item.name ?: ""
                        )
                    )
                }
            }
        holder.itemView.findViewById<TextView>(R.id.callMobileTv).setOnClickListener {
            mContext.requestCallPhone(
                item.phone ?: ""
            )
        }
        holder.itemView.findViewById<ImageView>(R.id.examinationCoverIv).setOnClickListener {
            // Tapping a cover with a null or empty image URL is ignored.
            if (TextUtils.isEmpty(item.img)) {
                return@setOnClickListener
            }
            CRouter.go("/App/appSinglePreview", item.img ?: "")
        }

    }

    inner class BannerViewHolder : RecyclerView.ViewHolder {
        var imageView: ImageView

        constructor(view: View) : super(view) {
            imageView = view.findViewById<ImageView>(com.android.sitech.R.id.examinationCoverIv)
        }
    }
}
