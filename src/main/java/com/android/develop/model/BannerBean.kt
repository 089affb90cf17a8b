package com.android.develop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Des   : banner
 */
@Parcelize
data class BannerBean(
    var coverUrl: String = "",
    var createDate: String = "",
    var creator: String = "",
    var delFlag: Int = 0,
    var id: String = "",
    var sort: Int = 0,
    var targetId: String = "",
    var targetType: Int = 0,
    var updateDate: String = "",
    var resId: Int = 0,
    var skipUrl: String = ""
) : Parcelable
