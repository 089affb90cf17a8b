/*
 * Binds one Car into a list row by filling the type, plate, VIN, ownership, default and bluetooth
 * views from the item. Taps on the row, and the choices in the more-button menu, go back to the
 * item listener with an action code (ATION_NORMAL, ATION_UPDATE or ATION_DELETE), the item and its
 * current adapter position. The menu is built fresh on each tap, and its entries depend on whether
 * the car is the default.
 */
package com.android.develop.ui.carcontrol

import android.view.View
import com.android.develop.R
import com.android.develop.blueTooth.AppBlueToothManager
import com.android.develop.databinding.ItemCarBinding
import com.android.develop.request.bean.Car
import com.android.develop.ui.widget.dialog.BindSelectWindow
import com.solbetro.develop.library.common.base.BItemDelegate

class CarDelegate(listener: BItemDelegate.BItemActionListener<Car>) :
    BItemDelegate<Car, ItemCarBinding>(itemActionListener = listener) {
    override fun layoutId(): Int = R.layout.item_car

    override fun onBindView(
        holder: BItemHolder<ItemCarBinding>,
        item: Car,
    ) {
        holder.binding.item = item
        holder.binding.executePendingBindings()

        // Whitespace is stripped before the comparison, so spaced variants of the code also match.
        // Matching cars get a fixed display name; other cars show the production name, or a
        // default when production or its name is null.
        if (item.production?.productionName?.filterNot { it.isWhitespace() } == "DEV400L400B") {
            holder.binding.carTypeTv.text = "2023款YOUNG光小新"

        } else {
            holder.binding.carTypeTv.text = item.production?.productionName ?: "YOUNG光小新"

        }
        holder.binding.carNumTv.text = "车牌号：" + (item.dmsSales?.licenseNo ?: "")
        holder.binding.carVinTv.text = "车架号：" + (item.vin ?: "")
        // master takes precedence over role; "grandUser" and "familyUser" map to their labels, and
        // any other role, null included, shows an empty string.
        holder.binding.carOwnerTv.text =
            if (item.master) "我的" else if ((item.role ?: "") == "grandUser") "好友" else if ((item.role
                    ?: "") == "familyUser"
            ) "亲情车辆" else ""
        holder.binding.carDefaultTv.visibility =
            if (item.defaultVehicle) View.VISIBLE else View.GONE
        holder.binding.carOwnerIv.setImageResource(if (item.master) R.drawable.ic_car_self else R.drawable.ic_car_friend)
        // adapterPosition is read when the click happens rather than at bind time, so the listener
        // gets the row's current position.
        holder.itemView.setOnClickListener {
            mItemActionListener?.onClick(
                it,
                item,
                holder.adapterPosition,
                ATION_NORMAL
            )
        }
        if (AppBlueToothManager.instance.isOpenBluetooth()) {

            // Elvis binds tighter than !=, so this reads as (id ?: "") != ""; a null or empty id
            // hides the row even when bluetooth is on.
            if (item.bluetooth?.bluetoothId ?: "" != "") {
                holder.binding.bluetoothRv.visibility = View.VISIBLE
            } else {
                holder.binding.bluetoothRv.visibility = View.GONE

            }

        } else {
            holder.binding.bluetoothRv.visibility = View.GONE

        }
        AppBlueToothManager.instance.isOpenBluetooth()
        holder.binding.ivCarMore.setOnClickListener {
            // Since the window is created on each tap, its entries reflect item.defaultVehicle as
            // it was bound.
            val bindDialog = BindSelectWindow(mContext)

            // A non-default car offers two entries, set-default (ATION_UPDATE) then unbind
            // (ATION_DELETE); the default car offers only unbind, in the first slot, with the
            // second entry hidden.
            if (!item.defaultVehicle) {
                bindDialog.setFirstText("设为默认", R.color.black3) {
                    mItemActionListener?.onClick(
                        it,
                        item,
                        holder.adapterPosition,
                        ATION_UPDATE
                    )
                    // The listener is notified first, then the window is closed.
                    bindDialog.dismiss()
                }
                bindDialog.setSecondText("解绑", R.color.black3) {
                    mItemActionListener?.onClick(
                        it,
                        item,
                        holder.adapterPosition,
                        ATION_DELETE
                    )
                    bindDialog.dismiss()

                }
                bindDialog.setSecondVisible(View.VISIBLE)
            } else {
                bindDialog.setFirstText("解绑", R.color.black3) {
                    mItemActionListener?.onClick(
                        it,
                        item,
                        holder.adapterPosition,
                        ATION_DELETE
                    )
                    bindDialog.dismiss()
                }
                bindDialog.setSecondVisible(View.GONE)
            }

            bindDialog.setCancel(R.color.black3)
            bindDialog.show()
        }
    }
}
