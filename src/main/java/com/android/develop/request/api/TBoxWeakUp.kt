/*
 * Result of a wake-up request; every field defaults to empty.
 */
package com.android.develop.request.api

class TBoxWeakUp(
    var failureReason: String = "",

    var wakeupMethod: String = "",

    var status: String = ""
)
