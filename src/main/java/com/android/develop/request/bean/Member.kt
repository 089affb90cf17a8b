package com.android.develop.request.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 亲情账号成员
 */
@SuppressLint("ParcelCreator")
@Parcelize
class Member(
    var id: String? = "",
    var memberName: String = "",
    var nickName: String? = "",
    var mobile: String = ""
) : Parcelable
