package com.android.develop.request.bean

/**
 *@描述 线索干系人
 */
class Invite(
    var name: String = "",
    var phone: String = "",
    var provinceName: String = "",
    var cityName: String = "",
    var dealerName: String = "",
    var longitude: String = "",
    var latitude: String = "",
    var dealerPhone: String = "",
    var createTime: String = "",
    var registerTime: String = "",
    var orderTime: String = "",
    var gettime: String = "",
    var carTypeName: String = "",
) {

}
