/*
 * Holds one message category's icon, title, latest message and unread state, all defaulted.
 */
package com.android.develop.request.bean

class MsgType(
    var type: String = "1",//消息类型
    var resId: Int = 0,
    var title: String = "",
    var lastMessage: String = "",
    var lastTime: String = "",
    var unreadFlag: Boolean = false,//未读标识
    var unreadCount: String = "0"
)
