/*
 * Carries a purchase time and plate number through an Android Parcel. writeToParcel puts a
 * presence flag before buyTime so that createFromParcel can restore a null, and the reader must
 * take the fields in the same order they were written.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: This is  CarDmsSales  Bean
 */
data class CarDmsSales(
    var buyTime: Long? = 0, //购买时间
    var licenseNo: String? = "" //车牌号
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        buyTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(licenseNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarDmsSales> {
        override fun createFromParcel(parcel: Parcel): CarDmsSales {
            return CarDmsSales(
                parcel.readInt().let {
                    // A flag of 0 means buyTime was null and no long follows; any other flag reads
                    // the long.
                    if (it == 0) null
                    else parcel.readLong()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarDmsSales?> {
            return arrayOfNulls(size)
        }
    }
}
