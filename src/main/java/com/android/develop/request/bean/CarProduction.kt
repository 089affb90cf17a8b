/*
 * Holds a car's production and configuration details and implements Parcelable so it can be passed
 * between Android components. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order straight into the constructor.
 * Adding, removing or reordering a field therefore means changing both sides together. The
 * nullable year is written behind an int presence flag.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a no-argument instance can be built; serialCode is the only
 * non-nullable property.
 */
class CarProduction(
    var brand: String? = "",
    var brandCode: String? = "",
    var carType: String? = "",
    var colorExternal: String? = "",
    var colorExternalName: String? = "",
    var colorInternal: String? = "",
    var colorInternalName: String? = "",
    var configurationCode: String? = "",
    var description: String? = "",
    var imgAppUrls: MutableList<String>? = mutableListOf(),
    var imgUrls: MutableList<String>? = mutableListOf(),
    var model: String? = "",
    var modelCode: String? = "",
    var productionId: String? = "",
    var productionName: String? = "",
    var serial: String? = "",
    var serialCode: String = "",
    var skuCode: String? = "",
    var specification: String? = "",
    var structure: String? = "",
    var year: Int? = 0,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * This call order is the parcel layout: each write must match the read at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(brand)
            writeString(brandCode)
            writeString(carType)
            writeString(colorExternal)
            writeString(colorExternalName)
            writeString(colorInternal)
            writeString(colorInternalName)
            writeString(configurationCode)
            writeString(description)
            // writeStringList also records a null list, which createStringArrayList reads back as
            // null.
            writeStringList(imgAppUrls)
            writeStringList(imgUrls)
            writeString(model)
            writeString(modelCode)
            writeString(productionId)
            writeString(productionName)
            writeString(serial)
            writeString(serialCode)
            writeString(skuCode)
            writeString(specification)
            writeString(structure)
            // A presence flag precedes the year value
            val yearValue = year
            // For example, a year of 2021 writes 1 and then 2021, while a null year writes only 0.
            if (yearValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(yearValue)
            }
        }
    }

    /**
     * Android's Parcelable machinery looks for a static field named CREATOR, which this companion
     * object supplies.
     */
    companion object CREATOR : Parcelable.Creator<CarProduction> {
        override fun createFromParcel(parcel: Parcel): CarProduction {
            // serialCode cannot be null, so a null string read from the parcel becomes empty. The
            // last argument reads the presence flag and reads the year only when that flag is
            // non-zero.
            return CarProduction(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }


        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<CarProduction?> {
            return arrayOfNulls(size)
        }
    }
}
