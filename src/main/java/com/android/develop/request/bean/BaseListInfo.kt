/*
 * Dictionary label and value pair with a selection flag that defaults to false.
 */
package com.android.develop.request.bean

class BaseListInfo(
    var dictLabel: String = "",
    var dictValue: String = "",
    var isSelect: Boolean = false
)
