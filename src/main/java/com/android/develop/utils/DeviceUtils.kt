/*
 * Device helpers: a tracking string of brand, model, OS release and a derived UUID, a brand check,
 * an MD5 hex digest and a SIM presence check. The tracking string uses App.appContext, so it
 * depends on that context being set.
 */
package com.android.develop.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.android.develop.app.App
import okhttp3.internal.and
import java.security.MessageDigest
import java.util.UUID

object DeviceUtils {
    const val samSungBrand = "SAMSUNG"

    fun trackingEquipmentNo(): String {
        // Format: brand, model and release separated by single spaces, then two spaces before the
        // UUID.
        return Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE + "  " + createNewDeviceID(
            App.appContext
        )
    }

    fun isSanSung(): Boolean {
        // Only the brand is compared, after upper-casing with the default locale.
        return Build.BRAND.toUpperCase() == samSungBrand
    }

    fun createNewDeviceID(context: Context): String {
        val serialNumber = Build.SERIAL
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // Both halves are built from string hash codes. The high 64 bits are the ANDROID_ID hash.
        // The low 64 bits are that hash shifted left 32, ORed with the serial hash. A negative
        // serial hash sign-extends and fills the upper 32 bits of the low half with ones. The same
        // inputs always give the same UUID.
        val uuid = UUID(androidId.hashCode().toLong(), androidId.hashCode().toLong() shl 32 or serialNumber.hashCode().toLong()).toString()
        return uuid

    }

    fun md5EnCode(password: String): String {
        try {
            //指定加密编码方式
            val messageDigest = MessageDigest.getInstance("md5")
            //转化为字符数组
            val byteArray = messageDigest.digest(password.toByteArray())
            val stringBuffer = StringBuffer()
            // Each byte is masked to 0–255 and written as two hex digits, giving 32 characters.
            // Example: byte -1 → 255 → "ff"; byte 10 → "a", padded to "0a".
            for (b in byteArray) {
                //与一个十六进制的 0xff 与是将首位取0
                val value = b and 0xff
                //转换成十六进制
                val str = Integer.toHexString(value)
                if (str.length == 1) {
                    stringBuffer.append("0")
                }
                stringBuffer.append(str)
            }
            //返回拼接加密后的密文
            return stringBuffer.toString()
        } catch (e: Exception) {

        }
        // Reached only when an exception is swallowed above.
        return ""

    }
    /**
     * 读取SIM卡信息
     */
    fun readSIMCard(activity:Activity):Boolean{
        // When reading the subscriber id is denied, the result falls back to whether the SIM state
        // is READY. Otherwise the result is true only for a non-null, non-empty id.
        val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val imsi = try {
            tm.subscriberId
        } catch (e: SecurityException) {
            return tm.simState == TelephonyManager.SIM_STATE_READY
        }
        return imsi != null &&imsi.isNotEmpty()
        }

}
