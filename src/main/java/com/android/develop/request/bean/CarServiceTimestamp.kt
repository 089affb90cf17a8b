/*
 * Pairs a timestamp string with a salt string, both empty by default.
 */
package com.android.develop.request.bean

class CarServiceTimestamp(
    var timestamp: String = "",
    var salt: String = ""
)
