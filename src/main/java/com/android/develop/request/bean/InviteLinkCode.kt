package com.android.develop.request.bean

/**
 *@描述 链接和二维码
 */
class InviteLinkCode(
    var imgbase64: String = "",
    var url: String = "",

    )
