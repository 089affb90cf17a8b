/*
 * Device helpers: getDeviceId stores its identifier through SPManager under systemEntry and
 * deviceId and reuses it afterwards, while the other methods read brand, build or telephony data,
 * or hash a string to MD5 hex.
 */
package com.android.develop.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.android.develop.common.SPManager

import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object SystemUtils {

    const val samSungBrand = "SAMSUNG"

    /**
     * 获取device_id 已经处理高版本获取不到的情况
     * @param context Context
     */
    fun getDeviceId(context: Context): String {
        // Any non-empty stored value is returned as is, so the first id saved wins while it stays
        // stored.
        if ((SPManager.get(SPManager.systemEntry, SPManager.deviceId, "") ?: "") != "") {
            return SPManager.get(SPManager.systemEntry, SPManager.deviceId, "") as String
        }
        val device_id: String
        // API 29 and above reads ANDROID_ID directly and never asks the telephony service.
        if (Build.VERSION.SDK_INT >= 29) {
            device_id = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            )
            SPManager.put(SPManager.systemEntry, SPManager.deviceId, device_id)
        } else {
            val mTelephony: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Without READ_PHONE_STATE on API 23 and above, a random UUID is stored, so this id is
            // not tied to the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val uuid = UUID.randomUUID().toString()
                SPManager.put(SPManager.systemEntry, SPManager.deviceId, uuid)
                return uuid
            }
            // Falls back to ANDROID_ID when the telephony service returns no device id.
            device_id = if (mTelephony.deviceId != null) {
                mTelephony.deviceId
            } else {
                Settings.Secure.getString(
                    context.contentResolver, Settings.Secure.ANDROID_ID
                )
            }
            SPManager.put(SPManager.systemEntry, SPManager.deviceId, device_id)
        }
        return device_id
    }

    fun isSanSung(): Boolean {
        return Build.BRAND.uppercase(Locale.getDefault()) == samSungBrand
    }

    fun createNewDeviceID(context: Context): String {
        val serial = Build.SERIAL
        val androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The high half is the ANDROID_ID hash, and the low half is that hash shifted left 32
        // bits, ORed with the serial hash, so the same inputs always give the same UUID.
        val devIDShort = UUID(
            androidID.hashCode().toLong(), androidID.hashCode().toLong() shl 32 or serial.hashCode()
                .toLong()
        )
        return devIDShort.toString()
    }


    fun md5EnCode(password: String): String {
        var s = ""
        try {
            val digest = MessageDigest.getInstance("md5")
            val result = digest.digest(password.toByteArray())
            val sb = StringBuilder()
            for (b in result) {
                // The mask maps the signed byte to 0..255, so -1 becomes ff, and 10 becomes a,
                // which is padded to 0a to keep two characters per byte.
                val i = b.toInt() and 0xff
                var hexString = Integer.toHexString(i)
                if (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            s = sb.toString()
        } catch (e: Exception) {
        }
        // Returns an empty string if hashing threw.
        return s
    }

    //检测是否能读取到SIM卡的IMSI
    fun readSIMCard(activity: Activity): Boolean {
        val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A SecurityException counts as no IMSI, so the method returns false.
        val IMSI = try { tm.subscriberId } catch (e: SecurityException) { null }
        return IMSI != null && IMSI.isNotEmpty()
    }
}
