/*
 * Carries a city's id, localized name and region id, and is Parcelable so it can be passed between
 * Android components.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

class City(var rid:String="",// 全球唯一字符串
           var name : String="",// 对应语言的城市名称
           var agency_id:String="",// 区域的id
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(rid)
        out.writeString(name)
        out.writeString(agency_id)
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // Reads the fields in the same order writeToParcel wrote them; the !! throws if any
            // string comes back null.
            return City(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
