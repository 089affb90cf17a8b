/*
 * Request body for booking an experience appointment, made of location, contact, store and user
 * strings plus two integer type codes.
 */
package com.android.develop.request.bean

class BookExperienceOrder(
    var carType: String = "",
    var city: String = "",
    var cityName: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var makeDateTime: String = "",
    var name: String = "",
    var phone: String = "",
    var province: String = "",
    var provinceName: String = "",
    var region: String = "",
    var storeId: String = "",
    var userId: String = "",
    var makeType: Int = 1,
    var makeProject: Int = 0
)
