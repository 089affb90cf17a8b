package com.android.develop.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.android.develop.common.Constants
import com.android.develop.common.SignManager
import com.android.develop.request.bean.CarControlUser
import com.android.develop.request.bean.CarStatusDetail
import com.android.develop.request.repository.CarControlRepository
import com.android.develop.utils.PWDUtil
import com.solbetro.develop.library.common.request.RResult
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.koin.core.context.KoinContextHandler
import stub.server.StubServerRule

/** What the car tests share: the user signed in to the app and to car control (SMS code SID001). */
object CarTest {
    fun signedIn(server: StubServerRule, phone: String = AppTest.PHONE) {
        AppTest.agreed()
        AppTest.signedIn(phone)
        carSignedIn(server, phone)
    }

    /** The car-control sign-in by SMS (SID001), kept as the verify-code page keeps it. */
    fun carSignedIn(server: StubServerRule, phone: String = AppTest.PHONE) {
        val repository = KoinContextHandler.get().get<CarControlRepository>()
        runBlocking { repository.getSignCode(phone, "SID001") }
        val body = """{"mobile":"$phone","captchaCode":"${server.smsCode(phone, "SID001")}","source":"native_app","deviceId":"test"}"""
        val result = runBlocking { repository.signCarControl(body.toRequestBody("application/json".toMediaType())) }
        if (result !is RResult.Success) fail("car-control sign-in refused: $result")
        SignManager.putCarControl((result as RResult.Success).data as CarControlUser)
    }

    /** Binds [vin] to the signed-in user as the VerifyCode page does (SMS code SID007), [asDefault] its default car. */
    fun bind(server: StubServerRule, vin: String, phone: String = AppTest.PHONE, asDefault: Boolean = false) {
        val repository = KoinContextHandler.get().get<CarControlRepository>()
        runBlocking { repository.getSignCode(phone, "SID007") }
        val body = """{"mobile":"$phone","vin":"$vin","captchaCode":"${server.smsCode(phone, "SID007")}"}"""
        val result = runBlocking { repository.bindCar(body.toRequestBody("application/json".toMediaType())) }
        if (result !is RResult.Success) fail("bind refused: $result")
        if (asDefault) {
            val default = runBlocking { repository.setDefaultCar(vin) }
            if (default !is RResult.Success) fail("default car refused: $default")
        }
    }

    /** The PIN checked as the car pages check it (hashed with a fresh timestamp and salt); keeps the command token. */
    fun pinChecked(pin: String) {
        val repository = KoinContextHandler.get().get<CarControlRepository>()
        val time = (runBlocking { repository.getCarServiceTimestamp() } as RResult.Success).data!!
        val context = ApplicationProvider.getApplicationContext<Context>()
        val result = runBlocking { repository.verifyCarPwd(PWDUtil.getFinalString(context, pin, time.timestamp, time.salt)) }
        if (result !is RResult.Success) fail("PIN refused: $result")
        val user = SignManager.carControlUser!!
        user.credential.cmdTokenDTO = (result as RResult.Success).data!!
        SignManager.putCarControl(user)
    }

    /** The default car's state, kept where the love-car tab keeps it before opening a car page. */
    fun loadedCar(): CarStatusDetail {
        val result = runBlocking { KoinContextHandler.get().get<CarControlRepository>().loadBindCar() }
        Constants.carDetail = (result as RResult.Success).data!!
        return Constants.carDetail
    }
}
