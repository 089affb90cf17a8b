/*
 * Parcelable shipping address that can be passed between Android components.
 */
package com.android.develop.request.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Address(
    var addressId: String = "",    // 收货地址id
    var area: String = "",         // 收货人所在的县区
    var city: String = "",         // 收货人所在的地级市
    var country: String = "",      // 国家或语言
    var createdTime: String = "",  // 收货地址创建时间
    var isDefaultAddress: Int = 0,// 是否默认地址
    var province: String = "",     // 收货人所在的省份
    var realname: String = "",     // 收货人的显示名称
    var street: String = "",       // 街道地址
    var telphone: String =  "",     // 电话号码
    var telphone2: String = "",     // 其他电话号码
    var zip: String = ""           // 邮政编码
) : Parcelable
