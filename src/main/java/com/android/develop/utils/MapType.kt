/*
 * Names the three map apps that getMapList can detect.
 */
package com.android.develop.utils

enum class MapType {
    GEO, BD,TENCENT
}
