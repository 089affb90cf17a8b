/*
 * Converts AMap (GCJ-02) coordinates to Baidu (BD-09) and back with one polar-offset formula; both
 * methods take longitude first and return [longitude, latitude].
 */
package com.android.develop.utils

import kotlin.math.atan2
import kotlin.math.sqrt

object LatLngUtils {
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * 高德地图转换为百度地图经纬度标签
     *
     * @return 百度地图经纬度标签
     */
    fun gaoDeToBaidu(gd_lon: Double, gd_lat: Double): DoubleArray {
        val bd_lat: Double
        val bd_lon: Double
        val x = gd_lon
        val y = gd_lat
        // Works in polar form: the radius and angle get small sine/cosine perturbations before the
        // fixed offsets are added.
        val z = sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI)
        val theta = atan2(y, x) + 0.000003 * Math.cos(x * X_PI)
        bd_lon = z * Math.cos(theta) + 0.0065
        bd_lat = z * Math.sin(theta) + 0.006
        return doubleArrayOf(bd_lon, bd_lat)
    }

    /**
     * 百度地图转换为高德地图经纬度标签
     *
     * @return 高德地图经纬度标签
     */
    fun bdToGaoDe(bd_lon: Double, bd_lat: Double): DoubleArray {
        val gd_lat: Double
        val gd_lon: Double
        // Removes the offsets first, then subtracts perturbations computed from the shifted point,
        // so a round trip is close but not exact.
        val x = bd_lon - 0.0065
        val y = bd_lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * Math.cos(x * X_PI)
        gd_lon = z * Math.cos(theta)
        gd_lat = z * Math.sin(theta)
        return doubleArrayOf(gd_lon, gd_lat)
    }
}
