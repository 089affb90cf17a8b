/*
 * Describes one vehicle linked to a user, with grant, ownership and nested Bluetooth, sales and
 * production data, and converts it to and from an Android Parcel. writeToParcel writes fields in a
 * fixed order and passes the nested objects to their own writeToParcel. CREATOR.createFromParcel
 * reads them back in exactly that order through each nested type's CREATOR. Every nullable field
 * except the strings is preceded by a presence int, so a null costs one int and its value is
 * skipped.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Most fields are nullable with non-null defaults, while defaultVehicle, master and vin are
 * non-null. That affects how each field is written: non-null booleans have no presence flag.
 */
class Car(
    var activation: Boolean? = false,
    var bluetooth: Bluetooth? = Bluetooth(),
    var buyTime: Long? = 0,
    var controlId: String? = "",
    var controlStatus: Int? = 0,
    var defaultVehicle: Boolean = false,
    var dmsSales: CarDmsSales? = CarDmsSales(),
    var grant2UserId: String? = "",
    var grant2UserNickName: String? = "",
    var grantExpireDays: Int? = 0,
    var grantExpireTime: Long? = 0,
    var grantFromUserId: String? = "",
    var grantFromUserNickName: String? = "",
    var grantMode: String? = "",
    var master: Boolean = true,
    var ownerUserId: String? = "",
    var production: CarProduction? = CarProduction(),
    var role: String? = "",
    var vehicleCount: Int? = 0,
    var vin: String = "",
    var grant2Mobile: String? = ""
) : Parcelable {
    /**
     * Any change to this order, or any field added here, must be matched in createFromParcel.
     * Otherwise every later read shifts and returns wrong values or fails.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes up to two ints. Null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (activation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (activation!!) 1 else 0)
        }
        if (bluetooth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Bluetooth writes its own fields inline in this same Parcel, after the
            // presence flag, so the reader must call Bluetooth.CREATOR at this exact position.
            bluetooth!!.writeToParcel(parcel, flags)
        }
        if (buyTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(buyTime!!)
        }
        parcel.writeString(controlId)
        if (controlStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(controlStatus!!)
        }
        // A non-null Boolean is a single int, 1 or 0, with no presence flag.
        parcel.writeInt(if (defaultVehicle) 1 else 0)
        if (dmsSales == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // CarDmsSales data is written inline like Bluetooth, and the read side uses
            // CarDmsSales.CREATOR at the matching position.
            dmsSales!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(grant2UserId)
        parcel.writeString(grant2UserNickName)
        if (grantExpireDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(grantExpireDays!!)
        }
        if (grantExpireTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(grantExpireTime!!)
        }
        parcel.writeString(grantFromUserId)
        parcel.writeString(grantFromUserNickName)
        parcel.writeString(grantMode)
        // master is written as one int with no flag because it cannot be null.
        parcel.writeInt(if (master) 1 else 0)
        parcel.writeString(ownerUserId)
        if (production == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // CarProduction is written inline, so its reader must consume exactly what this call
            // writes for the following role string to line up.
            production!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(role)
        if (vehicleCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicleCount!!)
        }
        parcel.writeString(vin)
        parcel.writeString(grant2Mobile)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework uses this as the static CREATOR field when it rebuilds Car objects from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Car> {
        override fun createFromParcel(parcel: Parcel): Car {
            // The first int is the presence flag and the second is the value. The sequence 1, 0
            // gives false, and a lone 0 gives null.
            val activation: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // A 0 flag leaves bluetooth null instead of the default Bluetooth() from the
            // constructor, so a null written on one side stays null after the round trip.
            val bluetooth: Bluetooth? =
                if (parcel.readInt() == 0) null else Bluetooth.CREATOR.createFromParcel(parcel)
            val buyTime: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val controlId: String? = parcel.readString()
            val controlStatus: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any non-zero int reads as true, matching the 1 or 0 that writeToParcel writes.
            val defaultVehicle: Boolean = parcel.readInt() != 0
            val dmsSales: CarDmsSales? =
                if (parcel.readInt() == 0) null else CarDmsSales.CREATOR.createFromParcel(parcel)
            val grant2UserId: String? = parcel.readString()
            val grant2UserNickName: String? = parcel.readString()
            val grantExpireDays: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val grantExpireTime: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val grantFromUserId: String? = parcel.readString()
            val grantFromUserNickName: String? = parcel.readString()
            val grantMode: String? = parcel.readString()
            val master: Boolean = parcel.readInt() != 0
            val ownerUserId: String? = parcel.readString()
            val production: CarProduction? =
                if (parcel.readInt() == 0) null else CarProduction.CREATOR.createFromParcel(parcel)
            val role: String? = parcel.readString()
            val vehicleCount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // vin is a non-null String, so writeToParcel always writes a string here, and the
            // non-null assertion relies on that.
            val vin: String = parcel.readString()!!
            val grant2Mobile: String? = parcel.readString()
            return Car(
                activation = activation,
                bluetooth = bluetooth,
                buyTime = buyTime,
                controlId = controlId,
                controlStatus = controlStatus,
                defaultVehicle = defaultVehicle,
                dmsSales = dmsSales,
                grant2UserId = grant2UserId,
                grant2UserNickName = grant2UserNickName,
                grantExpireDays = grantExpireDays,
                grantExpireTime = grantExpireTime,
                grantFromUserId = grantFromUserId,
                grantFromUserNickName = grantFromUserNickName,
                grantMode = grantMode,
                master = master,
                ownerUserId = ownerUserId,
                production = production,
                role = role,
                vehicleCount = vehicleCount,
                vin = vin,
                grant2Mobile = grant2Mobile
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Parcel then fills with Car
         * objects.
         */
        override fun newArray(size: Int): Array<Car?> {
            return arrayOfNulls(size)
        }
    }
}
