/*
 * Describes a command by id, name, parameter list, description and status, all defaulting empty.
 */
package com.android.develop.request.bean

class CarControl(
    var cmdId: String = "",
    var cmdName: String = "",
    var parameters: List<String>  = ArrayList(),
    var description:String = "",
    var cmdStatus: String = ""
)
