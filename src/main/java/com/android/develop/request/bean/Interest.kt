/*
 * Carries one selectable interest and makes it Parcelable, so it can be passed between Android
 * components. writeToParcel writes four strings and then the selection flag, and CREATOR reads
 * them back in the same order, so both sides must change together.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *@描述 我的兴趣
 */
class Interest (
        var name: String = "",
        var value: String = "",
        var parentValue: String = "",
        var icon: String = "",
        var isSelect: Boolean = false,
):Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                out.writeString(value)
                out.writeString(parentValue)
                out.writeString(icon)
                // The Boolean is stored as 1 or 0, and createFromParcel turns any non-zero int
                // back into true. The !! reads hold because every string field is non-null.
                out.writeInt(if (isSelect) 1 else 0)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Interest> = object : Parcelable.Creator<Interest> {
                        override fun createFromParcel(source: Parcel): Interest {
                                return Interest(
                                        source.readString()!!,
                                        source.readString()!!,
                                        source.readString()!!,
                                        source.readString()!!,
                                        source.readInt() != 0
                                )
                        }

                        override fun newArray(size: Int): Array<Interest?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
