/*
 * Mutable holder for an invitation form's contact details, car choices, and selected province,
 * city and dealer.
 */
package com.android.develop.model

/**
 * Every field is mutable and defaults to an empty string.
 */
class InviteBean(var name: String = "", var phone: String = "", var carType: String = "", var carAppearance: String = "", var carColour: String = "", var provinceId: String = "", var cityId: String = "", var dealerId: String = "",var provinceName: String = "",var cityName: String = "")
