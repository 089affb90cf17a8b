/*
 * Binds a point-of-interest row showing its name, type, distance and address, plus call and route
 * actions. The call action appears only when the point has a phone number. The route action opens
 * a map chooser, or shows a toast when no map app is found. After layout, the title's maximum
 * width is fitted to the row's measured widths, using a cached value for the first row.
 */
package com.android.develop.ui.carcontrol

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.android.develop.R
import com.android.develop.databinding.ItemPoiBinding
import com.android.develop.model.PoiBean
import com.android.develop.request.bean.RouteInfo
import com.android.develop.utils.getMapList
import com.android.develop.utils.requestCallPhone
import com.android.develop.utils.showSelectMapDialog
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMDimen

/**
 * desc   : 地图POI Item
 */

class PoiDelegate(listener: BItemDelegate.BItemListener<PoiBean>) :
    BItemDelegate<PoiBean, ItemPoiBinding>(listener) {

    /**
     * firstMaxWidth is computed once and reused for first-row binds; itemMaxWidth is recomputed on
     * each bind of another row.
     */
    var firstMaxWidth = 0
    var itemMaxWidth = 0

    override fun layoutId() = R.layout.item_poi

    override fun onBindView(holder: BItemDelegate.BItemHolder<ItemPoiBinding>, item: PoiBean) {
        holder.binding.item = item
        holder.binding.executePendingBindings()

        // Only the first row shows the distance label.
        holder.binding.nearDistanceTv.visibility =
            if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
        holder.binding.nearTitleTv.text = item.name ?: ""

        // A null distanceExplain is shown as "0.00", giving for example "0.00 " followed by the
        // address.
        holder.binding.nearDesc.text = "${item.distanceExplain ?: "0.00"} ${item.address}"
        holder.binding.poiTypeTv.text = "${item.type}"
        holder.binding.nearCallTv.visibility =
            if (TextUtils.isEmpty(item.phone)) View.GONE else View.VISIBLE
        holder.binding.nearCallTv.setOnClickListener {
            requestCallPhone(mContext, item.phone ?: "")

        }

        holder.binding.poiTypeTv.setBackgroundResource(R.drawable.shape_cor9_blue_ed)
        holder.binding.poiTypeTv.setTextColor(VMColor.byRes(R.color.blue_58))

        holder.binding.nearRouteTv.setOnClickListener {
            if (getMapList(mContext).size == 0) {
                Toast.makeText(mContext, "未找到地图应用", Toast.LENGTH_SHORT).show()
            } else {
                showSelectMapDialog(
                    mContext, RouteInfo().apply {
                        latitude = item.latitude.toString()
                        longitude = item.longitude.toString()
                        startName = item.name ?: ""
                    }
                )
            }
        }


        // Posted so that tabLv and nearDistanceTv have been measured. For example, if the screen
        // is 1080 px, tabLv is 200 px, the distance label is 150 px and dp2px gives 120 and 60,
        // the first row's width is 1080-200-120-150-60 = 550.
        holder.binding.nearTitleTv.post {
            if (holder.adapterPosition == 0) {
                if (firstMaxWidth == 0) {
                    firstMaxWidth = VMDimen.screenWidth - holder.binding.tabLv.width -
                            VMDimen.dp2px(40) - holder.binding.nearDistanceTv.width -
                            VMDimen.dp2px(20)
                }

                holder.binding.nearTitleTv.maxWidth = firstMaxWidth
            } else {
                itemMaxWidth = VMDimen.screenWidth - holder.binding.tabLv.width -
                        VMDimen.dp2px(40) - VMDimen.dp2px(10)
                holder.binding.nearTitleTv.maxWidth = itemMaxWidth
            }
        }

    }
}
