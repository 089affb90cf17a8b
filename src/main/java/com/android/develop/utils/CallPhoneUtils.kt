/*
 * Asks for call permission through PermissionManager and, once it is granted, opens the dialer
 * with the number filled in; a rejection does nothing.
 */
package com.android.develop.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.solbetro.develop.library.common.common.PermissionManager

fun requestCallPhone(context: Context, phoneNumber: String) {
    PermissionManager.requestCallPhonePermissions(context, object: PermissionManager.PCallback {
        override fun onComplete() {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            // NEW_TASK is needed when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        override fun onReject() {
        }
    })
}

/**
 * The extension compiles to the same JVM signature as the function above, so it needs its own JVM
 * name.
 */
@JvmName("requestCallPhoneFrom")
fun Context.requestCallPhone(phoneNumber: String) = requestCallPhone(this, phoneNumber)
