/*
 * Groups an interest category with its child Interest entries and makes the whole tree Parcelable.
 * The list is written as a count followed by each Interest inline, and CREATOR reads the header
 * strings, then the count, then that many Interests in turn.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *@描述 所有的兴趣
 */
class InterestType (
        var name: String = "",
        var value: String = "",
        var icon: String = "",
        var list: MutableList<Interest> = mutableListOf(),
):Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                out.writeString(value)
                out.writeString(icon)
                // The count must come before the entries so the reader knows how many to read; for
                // example, a size of 3 makes createFromParcel read exactly three Interests.
                out.writeInt(list.size) // 写入列表大小
                list.forEach { interest ->
                        interest.writeToParcel(out, flags) // 写入 Interest 对象
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InterestType> = object : Parcelable.Creator<InterestType> {
                        override fun createFromParcel(source: Parcel): InterestType {
                                val name = source.readString()!!
                                val value = source.readString()!!
                                val icon = source.readString()!!
                                val size = source.readInt()
                                // Each child is rebuilt with Interest.CREATOR directly, matching
                                // the inline writeToParcel calls above rather than
                                // writeParcelable.
                                val list = MutableList(size) { Interest.CREATOR.createFromParcel(source) }
                                return InterestType(name, value, icon, list)
                        }

                        override fun newArray(size: Int): Array<InterestType?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
