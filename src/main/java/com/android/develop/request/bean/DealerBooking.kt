/*
 * Carries a record of booking, contact, location, store and car-type fields between Android
 * components by writing it to a Parcel and rebuilding it from one. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same types:
 * twenty strings, then two ints, then two more strings. Adding, removing or reordering a property
 * means changing both in step; otherwise reads shift onto the wrong fields.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

class DealerBooking(
    var carType: String = "",
    var city: String = "",
    var cityName: String = "",
    var createTime: String = "",
    var provinceName: String = "",
    var createUser: String = "",
    var longitude: String = "",
    var latitude: String = "",

    var makeDateTime: String = "",
    var trialDateTime: String = "",
    var makeId: String = "",
    var name: String = "",
    var phone: String = "",
    var province: String = "",
    var region: String = "",
    var status: String = "",
    var storeId: String = "",
    var storeName: String = "",
    var userId: String = "",
    var img: String = "",
    var makeType: Int = 0,
    var makeProject: Int = 0,
    var carTypeName: String = "",
    var storePhone: String = "",
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every property in constructor order. createFromParcel reads by position, so this
     * sequence is the layout both sides depend on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carType)
        out.writeString(city)
        out.writeString(cityName)
        out.writeString(createTime)
        out.writeString(provinceName)
        out.writeString(createUser)
        out.writeString(longitude)
        out.writeString(latitude)
        out.writeString(makeDateTime)
        out.writeString(trialDateTime)
        out.writeString(makeId)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(province)
        out.writeString(region)
        out.writeString(status)
        out.writeString(storeId)
        out.writeString(storeName)
        out.writeString(userId)
        out.writeString(img)
        // The two ints sit between img and carTypeName, and readInt must be called at the same two
        // positions when reading.
        out.writeInt(makeType)
        out.writeInt(makeProject)
        out.writeString(carTypeName)
        out.writeString(storePhone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerBooking?> = object : Parcelable.Creator<DealerBooking?> {
            override fun createFromParcel(parcel: Parcel): DealerBooking {
                // Arguments are positional, so each read fills the constructor parameter at that
                // index. The !! throws NullPointerException if a string slot holds null, which
                // these non-null properties never write.
                return DealerBooking(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<DealerBooking?> {
                return arrayOfNulls(size)
            }

        }
    }

}
