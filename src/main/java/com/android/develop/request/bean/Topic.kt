/*
 * Carries a label's id, name and popularity as a Parcelable, so it can be passed between Android
 * components; writeToParcel writes the three fields and CREATOR reads them back in the same order.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 标签展示对象
 */
class Topic(
    var labelId: String = "",
    var name: String = "",
    var popular: Int = 0
) : Parcelable {

    /**
     * Parcels are read in sequence, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(labelId)
        out.writeString(name)
        out.writeInt(popular)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Topic> {
            override fun createFromParcel(parcel: Parcel): Topic {
                return Topic(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Topic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
