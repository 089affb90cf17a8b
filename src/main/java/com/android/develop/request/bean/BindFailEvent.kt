/*
 * Event object that carries a failed bind's numeric code and message.
 */
package com.android.develop.request.bean

class BindFailEvent(var code: Int = 0, var msg: String = "")
