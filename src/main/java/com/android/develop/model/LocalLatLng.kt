/*
 * Mutable holder pairing a latitude and longitude with city and province codes and names.
 */
package com.android.develop.model

/**
 * Coordinates default to 0.0 and text fields to empty.
 */
class LocalLatLng(var lat: Double = 0.0, var lng: Double = 0.0, var cityCode: String = "", var cityName: String = "", var provinceCode: String = "", var provinceName: String = "")
