/*
 * Groups three MsgType entries, each defaulting to a fresh empty MsgType.
 */
package com.android.develop.request.bean

class MsgTypeResult(
    var system: MsgType = MsgType(), var customerService: MsgType = MsgType(),
    var push: MsgType = MsgType()
)
