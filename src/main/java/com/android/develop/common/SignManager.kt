/*
 * Holds the signed-in session: the login token, a car admin token, the current and previous user,
 * a car-control user, the bound car and a Bluetooth-reset flag. Each value is kept in a field and
 * mirrored to SPManager, so it survives restarts. Getters fall back to storage when the field is
 * empty or null, and setters write both the field and storage. setCurrUser also posts events and
 * updates push and analytics identity. signOut clears the session through those same setters.
 */
package com.android.develop.common

import android.text.TextUtils
import android.webkit.WebStorage

import com.android.develop.push.PushManager
import com.android.develop.request.bean.CarControlUser
import com.android.develop.request.bean.OcrDrive
import com.android.develop.request.bean.UserInfo
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.router.CRouter
import com.solbetro.develop.library.common.utils.CUtils
import com.solbetro.develop.library.common.utils.JsonUtils

object SignManager {

    /**
     * Overwritten from storage on every getCurrUser call, so it only holds the last copy read.
     */
    private var mCurrUserInfo: UserInfo? = null
    /**
     * Set to the same object as the current user in setCurrUser, and loaded lazily from its own
     * storage key by getPrevUser.
     */
    private var mPrevUserInfo: UserInfo? = null

    /** 车控用户信息  */
    private var mCarControlUser: CarControlUser? = null

    /** 登录凭证  */
    private var mToken = ""
    /**
     * Once non-null, getBindCar returns this without touching storage.
     */
    private var mLastBindCar: OcrDrive? = null
    /**
     * Refreshed from storage on every read, so this field is never consulted on its own.
     */
    private var mIsResetBluetoothKey = false
    private var mCarAdminToken = ""

    /**
     * The JvmName annotations are required because the generated accessors would otherwise be
     * named getCurrUser/setCurrUser and clash with the explicit functions of the same JVM
     * signature.
     */
    var currUser: UserInfo?
        @JvmName("currUserProp") get() = getCurrUser()
        @JvmName("currUserPropSet") set(value) = setCurrUser(value)

    val carControlUser: CarControlUser?
        @JvmName("carControlUserProp") get() = getCarControlUser()

    var bindCar: OcrDrive?
        @JvmName("bindCarProp") get() = getBindCar()
        @JvmName("bindCarPropSet") set(value) = setBindCar(value)

    var carAdminToken: String
        @JvmName("carAdminTokenProp") get() = getCarAdminToken()
        @JvmName("carAdminTokenPropSet") set(value) = setCarAdminToken(value)

    /**
     * The getter needs no JvmName because this Boolean property's getter compiles to
     * isNeedRestBluetooth(). The setter would compile to setNeedRestBluetooth(Boolean) and clash
     * with the explicit function.
     */
    var isNeedRestBluetooth: Boolean
        get() = getIsNeedRestBluetooth()
        @JvmName("needRestBluetoothPropSet") set(value) = setNeedRestBluetooth(value)

    /**
     * With needSign true and no token, this opens the sign-in route but still returns false, so
     * callers must not continue on their own.
     */
    fun isSingIn(needSign: Boolean = false): Boolean {
        if (needSign && getToken().isNullOrEmpty()) {
            CRouter.go("/App/SignIn")
        }
        return !(getToken().isNullOrEmpty())
    }

    fun setToken(token: String) {
        mToken = token
        SPManager.putToken(mToken)
    }

    /**
     * An empty string counts as not loaded, so after setToken("") every call reads storage again.
     */
    fun getToken(): String {
        // 为空时取本地
        if (mToken.isEmpty()) mToken = SPManager.getToken()
        return mToken
    }

    fun setCarAdminToken(carAdminToken: String) {
        mCarAdminToken = carAdminToken
        SPManager.putCarAdminToken(mCarAdminToken)
    }

    fun getCarAdminToken(): String {
        // 为空时取本地
        if (mCarAdminToken.isEmpty()) mCarAdminToken = SPManager.getCarAdminToken()

        return mCarAdminToken
    }

    /**
     * 获取绑定的车
     */
    fun getBindCar(): OcrDrive? {
        // A null parse result is not cached, so an absent car is re-read and re-parsed on every
        // call.
        if (mLastBindCar != null) return mLastBindCar

        val json: String = SPManager.getBindCar()
        mLastBindCar = JsonUtils.formJson(json, OcrDrive::class.java)
        return mLastBindCar
    }


    fun setBindCar(bindCar: OcrDrive?) {
        mLastBindCar = bindCar
        val json: String = JsonUtils.toJson(bindCar, OcrDrive::class.java)
        SPManager.putBindCar(json)
    }

    fun getIsNeedRestBluetooth(): Boolean {
        mIsResetBluetoothKey = SPManager.getIsNeedResetBluetoothKey()
        return mIsResetBluetoothKey
    }

    fun setNeedRestBluetooth(bl: Boolean) {
        mIsResetBluetoothKey = bl
        SPManager.putNeedResetBluetoothKey(mIsResetBluetoothKey)
    }

    fun getCurrUser(): UserInfo? {
        val json: String = SPManager.getCurrUser()
        mCurrUserInfo = JsonUtils.formJson(json, UserInfo::class.java)
        // Stored users carry only the base64 number, so the plain phonenumber is rebuilt here
        // whenever it is empty.
        if ( mCurrUserInfo != null && mCurrUserInfo!!.phonenumber.isNullOrEmpty() && !mCurrUserInfo!!.base64Mobile.isNullOrEmpty()){
            mCurrUserInfo!!.phonenumber = CUtils.base64Decode(mCurrUserInfo!!.base64Mobile)
        }
        return mCurrUserInfo
    }

    fun setCurrUser(userInfo: UserInfo?) {

        // The plain number is blanked before serialising so that only the base64 form reaches
        // storage. It is put back on the in-memory object afterwards, which means userInfoEvent
        // listeners see an empty phonenumber at the moment of posting.
        val phoneNumber = userInfo?.phonenumber ?: ""
        // 保存 base64 后的电话号码
        userInfo?.setBase64PhoneNumber(phoneNumber)
        userInfo?.phonenumber = ""

        mCurrUserInfo = userInfo
        mPrevUserInfo = userInfo
        val json: String = JsonUtils.toJson(userInfo, UserInfo::class.java)
        SPManager.putCurrUser(json)
        SPManager.putPrevUser(json)
        userInfo?.let {
            LDEventBus.post("userInfoEvent", it)
        }

        mCurrUserInfo?.phonenumber = phoneNumber
        // 推送别名与埋点用户跟随登录用户
        XJTrackManager.setXJUid()
        userInfo?.let {
            PushManager.putAlias(it.uuid)
            XJTrackManager.userReport()
        }


        // Posted for sign-out (null user) as well as sign-in.
        LDEventBus.post("userSwitch", true)
    }

    fun getPrevUser(): UserInfo? {
        if (mPrevUserInfo == null) {
            val json: String = SPManager.getPrevUser()
            mPrevUserInfo = JsonUtils.formJson(json, UserInfo::class.java)
        }
        return mPrevUserInfo
    }

    /**
     * The user is stored as base64-encoded JSON. Null stores "", which getCarControlUser treats as
     * absent.
     */
    fun putCarControl(carControlUser: CarControlUser?) {
        mCarControlUser = carControlUser
        if (carControlUser == null) SPManager.putCarControlUser("")
        else {
            val userJson = JsonUtils.toJson(carControlUser, CarControlUser::class.java)
            val encodeUserJson = CUtils.base64Encode(userJson)
            SPManager.putCarControlUser(encodeUserJson)
        }
    }

    fun getCarControlUser(): CarControlUser? {

        if (mCarControlUser == null) {
            val encodeUserJson = SPManager.getCarControlUser()
            if (TextUtils.isEmpty(encodeUserJson)) return null
            val userJson = CUtils.base64Decode(encodeUserJson)
            mCarControlUser = JsonUtils.formJson(userJson, CarControlUser::class.java)
        }

        return mCarControlUser
    }

    /**
     * Order matters: the push alias is removed using the stored user before setCurrUser(null)
     * overwrites it.
     */
    fun signOut() {
        // 退出时清除偏好设置
        setToken("")
        SPManager.setControlDate("")
        getCurrUser()?.let { PushManager.removeAlias(it.uuid) }
        setCurrUser(null)
        Constants.isSignOutToSingIn = true
        putCarControl(null)
        // Also wipes WebView storage for the whole app.
        WebStorage.getInstance().deleteAllData()
    }
}
