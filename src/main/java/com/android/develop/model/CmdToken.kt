package com.android.develop.model

/**
 * Des   : 车联网设备指令 token 信息，token 有时效性
 */
class CmdToken(var cmdToken:String = "", var cmdExpiresIn:String = "")
