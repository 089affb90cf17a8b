/*
 * Holds access and refresh tokens, a client credential, an expiry string and a CmdToken, all empty
 * by default.
 */
package com.android.develop.request.bean

data class Credential(
    var accessToken: String = "",
    var clientCredential: String = "",
    var cmdTokenDTO: CmdToken = CmdToken(),
    var expiresIn: String = "",
    var refreshToken: String = ""
)
