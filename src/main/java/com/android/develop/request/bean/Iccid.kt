/*
 * Wraps a single iccid string, which is empty by default.
 */
package com.android.develop.request.bean

class Iccid(
    var iccid: String = ""
)
