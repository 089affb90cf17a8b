package com.android.develop.main

import android.content.Intent
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.common.SignManager
import com.android.develop.request.bean.CarControlUser
import com.android.develop.request.repository.CarControlRepository
import com.android.develop.testing.AppTest
import com.android.develop.ui.main.MainActivity
import com.solbetro.develop.library.common.request.RResult
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.server.StubServerRule

/** What the main screen's tests share: the app started on Main, and a car-control sign-in. */
object MainTabs {

    /** Main as the splash opens it (route /App/Main), the agreement accepted, [signedIn] or not. */
    fun start(signedIn: Boolean = true, with: Postcard.() -> Unit = {}): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppTest.agreed()
        SignManager.putCarControl(null)
        if (signedIn) AppTest.signedIn() else SignManager.signOut()
        val postcard = ARouter.getInstance().build("/App/Main").apply(with)
        LogisticsCenter.completion(postcard)
        val intent = Intent(app, postcard.destination).putExtras(postcard.extras)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Main started, on the tab [tab] when given. */
    fun main(signedIn: Boolean = true, tab: Int = 0, with: Postcard.() -> Unit = {}): MainActivity {
        val main = start(signedIn, with).get()
        if (tab != 0) main.findViewById<RadioButton>(tab).performClick()
        AppTest.idle()
        return main
    }

    /** The intent of the page [from] started last, by ARouter (on the application) or itself. */
    fun started(from: android.app.Activity): Intent? =
        shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity

    /** The page class name the route table gives [path]. */
    fun page(path: String): String =
        ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name

    private fun json(vararg pairs: Pair<String, String>) =
        pairs.joinToString(",", "{", "}") { "\"${it.first}\":\"${it.second}\"" }.toRequestBody("application/json".toMediaType())

    private fun <T : Any> ok(result: RResult<T>): T? {
        if (result !is RResult.Success) fail("refused: $result")
        return (result as RResult.Success).data
    }

    /** The car-control sign-in by SMS (SID001), kept as the verify-code page keeps it. */
    fun carSignedIn(server: StubServerRule, phone: String = AppTest.PHONE) {
        val repository = KoinContextHandler.get().get<CarControlRepository>()
        runBlocking { repository.getSignCode(phone, "SID001") }
        val code = server.smsCode(phone, "SID001")
        val user = ok(runBlocking {
            repository.signCarControl(json("mobile" to phone, "captchaCode" to code, "source" to "native_app", "deviceId" to "test"))
        })
        SignManager.putCarControl(user as CarControlUser)
    }

    /** Binds [vin] to the car-control user by SMS (SID007) and makes it the default car. */
    fun carBound(server: StubServerRule, vin: String, phone: String = AppTest.PHONE) {
        val repository = KoinContextHandler.get().get<CarControlRepository>()
        runBlocking { repository.getSignCode(phone, "SID007") }
        ok(runBlocking { repository.bindCar(json("vin" to vin, "mobile" to phone, "captchaCode" to server.smsCode(phone, "SID007"))) })
        ok(runBlocking { repository.setDefaultCar(vin) })
    }
}
