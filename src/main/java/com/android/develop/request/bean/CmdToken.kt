/*
 * Holds a command token and its expiry, both kept as strings.
 */
package com.android.develop.request.bean

class CmdToken(var cmdToken:String ="",
               var cmdExpiresIn:String ="") // 秒
