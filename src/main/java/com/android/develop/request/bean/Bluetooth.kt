/*
 * Holds one Bluetooth credential record for a vehicle and converts it to and from an Android
 * Parcel. A Parcel is read by position, with no field names. So writeToParcel and
 * CREATOR.createFromParcel must handle the same eight fields in the same order.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

class Bluetooth(
    var bluetoothId: String? = "",
    var bluetoothKey: String? = "",
    var controlId: String? = "",
    var expireTime: Long? = 0,
    var role: String? = "",
    var securityKey: String? = "",
    var syncStatus: Int? = 0,
    var vin: String? = ""
) : Parcelable {
    /**
     * Writes fields in declaration order. Strings go in directly, because Parcel.writeString
     * accepts null. Nullable numbers get a presence int first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bluetoothId)
        parcel.writeString(bluetoothKey)
        parcel.writeString(controlId)
        // The presence flag lets the reader tell null from a value. For example, expireTime 5000
        // writes 1 then 5000L, while null writes only 0 and no long.
        if (expireTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expireTime!!)
        }
        parcel.writeString(role)
        parcel.writeString(securityKey)
        if (syncStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(syncStatus!!)
        }
        parcel.writeString(vin)
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds this creator through the static CREATOR field that the named companion
     * gives the class.
     */
    companion object CREATOR : Parcelable.Creator<Bluetooth> {
        override fun createFromParcel(parcel: Parcel): Bluetooth {
            val bluetoothId = parcel.readString()
            val bluetoothKey = parcel.readString()
            val controlId = parcel.readString()
            // Reads the flag first and calls readLong only when the flag is non-zero, which
            // mirrors writeToParcel.
            val expireTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val role = parcel.readString()
            val securityKey = parcel.readString()
            // A syncStatus of 3 was written as 1 then 3, so this returns 3. A 0 flag yields null.
            val syncStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val vin = parcel.readString()
            return Bluetooth(
                bluetoothId = bluetoothId,
                bluetoothKey = bluetoothKey,
                controlId = controlId,
                expireTime = expireTime,
                role = role,
                securityKey = securityKey,
                syncStatus = syncStatus,
                vin = vin
            )
        }

        /**
         * Returns an array of nulls so Parcel can fill a typed Bluetooth array.
         */
        override fun newArray(size: Int): Array<Bluetooth?> {
            return arrayOfNulls(size)
        }
    }
}
