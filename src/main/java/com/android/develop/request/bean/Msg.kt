package com.android.develop.request.bean

/**
 *@描述 消息
 */
class Msg(
    var pushId: String = "",
    var titleName: String = "",
    var message: String = "",
    var createTime: String = "",
    var readFlag: Boolean = false,
) {

}
