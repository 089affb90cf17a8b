/*
 * Holds a token and its Long expiry; equality compares references, not fields.
 */
package com.android.develop.request.bean

class CarAdminToken(
    var adminToken: String = "",
    var expiresIn: Long = 0L
)
