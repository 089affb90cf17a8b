/*
 * Carries a country's id and localized name, and is Parcelable so it can be passed between Android
 * components.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

class Country(var id:String="",// 全球唯一
              var name:String="",// 对应语言的国家名称
):Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // The order must match writeToParcel, id first and then name; a null read fails at the
            // !!.
            return Country(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
