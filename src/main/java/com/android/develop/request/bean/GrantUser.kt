/*
 * Parcels a user record of avatar, nickname, mobile, user id and control id, writing and reading
 * the five strings in the same order.
 */
package com.android.develop.request.bean

import android.os.Parcel
import android.os.Parcelable

class GrantUser(
    var avatarUrl: String? = "",
    var nickName: String = "",
    var mobile: String? = "",
    var userId: String? = "",
    var controlId: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatarUrl)
        out.writeString(nickName)
        out.writeString(mobile)
        out.writeString(userId)
        out.writeString(controlId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrantUser?> = object : Parcelable.Creator<GrantUser?> {
            override fun createFromParcel(parcel: Parcel): GrantUser {
                // Only nickName is non-null, so only its read uses !!. The other four may come
                // back null, because writeString also accepts their nullable values.
                return GrantUser(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

            }

            override fun newArray(size: Int): Array<GrantUser?> {
                return arrayOfNulls(size)
            }

        }
    }

}
