/*
 * Stores the app's login tokens, cached user and car JSON, and several one-time or toggle flags in
 * one private SharedPreferences file. Every accessor goes through the sp getter, which asks
 * App.appContext for the file on each call, so App.appContext must be set before any method here
 * runs. Writes use apply, which updates the in-memory values at once and persists them in the
 * background.
 */
package com.android.develop.common

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.android.develop.app.App

/**
 * 应用偏好设置：登录凭证、用户与车辆缓存、隐私协议、引导页等标记
 */
object SPManager {

    private const val spName = "sitech_app"

    private const val keyToken = "token"
    private const val keyCarAdminToken = "carAdminToken"
    private const val keyBindCar = "bindCar"
    private const val keyCurrUser = "currUser"
    private const val keyPrevUser = "prevUser"
    private const val keyCarControlUser = "carControlUser"
    private const val keyResetBluetoothKey = "needResetBluetoothKey"
    private const val keyControlDate = "controlDate"
    private const val keyAgreementPolicy = "agreementPolicy"
    private const val keyDarkModeSystem = "darkModeSystemSwitch"
    private const val keyDarkModeManual = "darkModeManual"
    private const val keyGuideShow = "guideShow"
    private const val keyPersonality = "personality"

    private val sp: SharedPreferences
        get() = App.appContext.getSharedPreferences(spName, Context.MODE_PRIVATE)

    /**
     * A missing key reads as an empty string, so callers cannot tell an unset token or cached JSON
     * from one stored as empty.
     */
    private fun getString(key: String): String = sp.getString(key, "") ?: ""

    private fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    private fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getToken(): String = getString(keyToken)

    fun putToken(token: String) = putString(keyToken, token)

    fun getCarAdminToken(): String = getString(keyCarAdminToken)

    fun putCarAdminToken(token: String) = putString(keyCarAdminToken, token)

    fun getBindCar(): String = getString(keyBindCar)

    fun putBindCar(json: String) = putString(keyBindCar, json)

    fun getCurrUser(): String = getString(keyCurrUser)

    fun putCurrUser(json: String) = putString(keyCurrUser, json)

    fun getPrevUser(): String = getString(keyPrevUser)

    fun putPrevUser(json: String) = putString(keyPrevUser, json)

    fun getCarControlUser(): String = getString(keyCarControlUser)

    fun putCarControlUser(encodeJson: String) = putString(keyCarControlUser, encodeJson)

    fun getIsNeedResetBluetoothKey(): Boolean = sp.getBoolean(keyResetBluetoothKey, false)

    fun putNeedResetBluetoothKey(need: Boolean) = putBoolean(keyResetBluetoothKey, need)

    /**
     * 最近一次校验车控密码的日期 (yyyy-MM-dd)
     */
    var controlDate: String
        get() = getString(keyControlDate)
        /**
         * The JvmName moves the Java setter to putControlDate. Without it, the property setter and
         * the setControlDate function below would share the JVM signature setControlDate(String)
         * and fail to compile.
         */
        @JvmName("putControlDate") set(value) = putString(keyControlDate, value)

    fun setControlDate(date: String) {
        controlDate = date
    }

    fun isAgreementPolicy(): Boolean = sp.getBoolean(keyAgreementPolicy, false)

    /**
     * This setter only writes true and nothing here clears the flag, so once accepted it stays
     * true until the preferences are removed.
     */
    fun setAgreementPolicy() = putBoolean(keyAgreementPolicy, true)

    /**
     * Defaults differ by key: following the system dark mode defaults to on, and the manual mode
     * defaults to AppCompatDelegate.MODE_NIGHT_NO.
     */
    fun isDarkModeSystemSwitch(): Boolean = sp.getBoolean(keyDarkModeSystem, true)

    fun getDarkModeManual(): Int = sp.getInt(keyDarkModeManual, AppCompatDelegate.MODE_NIGHT_NO)

    /**
     * 首次启动显示引导页，显示后由 setGuideHide 关闭
     */
    val isGuideShow: Boolean
        get() = sp.getBoolean(keyGuideShow, true)

    fun setGuideHide() = putBoolean(keyGuideShow, false)

    fun isPersonality(): Boolean = sp.getBoolean(keyPersonality, true)

    fun setPersonality(personality: Boolean) = putBoolean(keyPersonality, personality)
}
