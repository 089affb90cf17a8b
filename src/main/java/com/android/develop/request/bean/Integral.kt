/*
 * Holds one points entry: id, reason, amount, total, time and type flag.
 */
package com.android.develop.request.bean

class Integral(
    var id: String = "",
    var reason: String = "",
    var pointNum: Int = 0,
    var pointTotal: String = "",
    var createTime: String = "",
    var type: Boolean = false
)
