/*
 * Covers the sign-in paths against the stub server. These are password sign-in gated by the
 * agreement and password length, SMS sign-in with its 60-second resend countdown, and a rejected
 * code. They also include the signWx flow that binds a mobile once and later signs in directly,
 * and one-click sign-in started from a bare host activity. The last two are sign-out from settings
 * and a forced sign-out once the server drops the session. Each step that starts another page is
 * followed with AppTest.next inside waitUntil, because the page appears only after a request
 * answers.
 */
package com.android.develop.sign

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.common.SignManager
import com.android.develop.testing.AppTest
import com.android.develop.testing.click
import com.android.develop.testing.type
import com.android.develop.testing.StopKoinRule
import com.android.develop.request.repository.SignRepository
import com.android.develop.ui.main.MainActivity
import com.android.develop.ui.mine.InterestActivity
import com.android.develop.ui.sign.BindMobileActivity
import com.android.develop.ui.sign.SignInActivity
import com.android.develop.ui.sign.SignInByByCodeActivity
import com.android.develop.ui.sign.SignInByPwdActivity
import com.android.develop.ui.sign.SignInGetCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import org.koin.core.context.KoinContextHandler
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()


    @Test
    fun passwordSignInNeedsAgreementMobileAndSixCharacters() {
        val page = AppTest.open<SignInByPwdActivity>("/App/SignInByPassword")
        val button = page.findViewById<View>(R.id.pwdLoginBtn)
        page.type(R.id.inputMobile, AppTest.PHONE)
        // Five characters keep the button disabled, while AppTest.PASSWORD enables it.
        page.type(R.id.inputPwd, "abc12")
        assertFalse(button.isEnabled)
        page.type(R.id.inputPwd, AppTest.PASSWORD)
        assertTrue(button.isEnabled)

        button.performClick()
        // Idling briefly lets the toast be posted before it is read.
        AppTest.idle(100)
        // With policyLv not ticked, the click only shows the toast and no sign-in happens.
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast())
        assertFalse(SignManager.isSingIn())

        page.click(R.id.policyLv)
        button.performClick()
        AppTest.waitUntil(what = "signed in") { page.isFinishing }
        assertEquals(AppTest.PHONE, SignManager.getCurrUser()!!.phonenumber)
        assertTrue(SignManager.isSingIn())
    }

    @Test
    fun smsSignInRegistersANewUserAndOpensInterests() {
        // A number other than AppTest.PHONE; signing it in by code ends on InterestActivity.
        val phone = "13900000009"
        val getCode = AppTest.open<SignInGetCodeActivity>("/App/SignInGetCode")
        getCode.type(R.id.inputGetCodeMobile, phone)
        getCode.click(R.id.policyLv)
        getCode.click(R.id.pwdLoginBtn)
        var page: SignInByByCodeActivity? = null
        // next returns null until the code page has started; the latest toast is added to the wait
        // label so a timeout shows what the app reported.
        AppTest.waitUntil(what = "code page " + ShadowToast.getTextOfLatestToast()) { page = AppTest.next(getCode); page != null }
        val code = page!!

        // resend only after the 60 s countdown
        val resend = code.findViewById<TextView>(R.id.getCodeTv)
        // Right after the code is sent, the resend button is not clickable while its countdown
        // runs.
        assertFalse(resend.isClickable)
        // Advances the clock by the full 60 000 ms of the countdown.
        AppTest.idle(60_000)
        assertTrue(resend.isClickable)
        resend.performClick()
        AppTest.waitUntil(what = "code resent") { ShadowToast.getTextOfLatestToast() == "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001" }
        AppTest.idle(1000)   // and the countdown runs again
        assertFalse(resend.isClickable)
        // After a second the label is the resend text followed by the remaining seconds; the
        // actual text is passed as the failure message.
        assertTrue(resend.text.toString(), resend.text.matches(Regex("重新获取\\d+")))

        // server.smsCode reads the code the stub server issued for this phone, so entering it
        // completes sign-in.
        code.type(R.id.inputCodeET, server.smsCode(phone, "1"))
        AppTest.waitUntil(what = "signed in") { code.isFinishing }
        assertEquals(phone, SignManager.getCurrUser()!!.phonenumber)
        // The page that follows a successful sign-in must be InterestActivity.
        assertTrue(AppTest.next<Activity>(code) is InterestActivity)
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        val code = AppTest.open<SignInByByCodeActivity>("/App/SignInByCode") {
            withString("type", "0").withString("mobile", AppTest.PHONE).withString("accessToken", "").withString("openid", "")
        }
        code.type(R.id.inputCodeET, "000000")
        // A code the server rejects leaves the page open with this toast and no user signed in.
        AppTest.waitUntil(what = "refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(code.isFinishing)
        assertFalse(SignManager.isSingIn())
    }

    @Test
    fun weChatBindsAMobileOnceThenSignsInDirectly() {
        val first = AppTest.open<SignInByPwdActivity>("/App/SignInByPassword")
        first.click(R.id.policyLv)
        first.click(R.id.signWx)
        var bind: BindMobileActivity? = null
        // Without a bound mobile, tapping signWx leads to BindMobileActivity.
        AppTest.waitUntil(what = "bind-mobile page") { bind = AppTest.next(first); bind != null }
        bind!!.type(R.id.inputGetCodeMobile, AppTest.PHONE)
        bind!!.click(R.id.pwdConfirm)
        var code: SignInByByCodeActivity? = null
        AppTest.waitUntil(what = "code page") { code = AppTest.next(bind!!); code != null }
        code!!.type(R.id.inputCodeET, server.smsCode(AppTest.PHONE, "1"))
        // Success finishes all three pages of the chain, not only the last.
        AppTest.waitUntil(what = "signed in") { first.isFinishing && bind!!.isFinishing && code!!.isFinishing }
        assertEquals(AppTest.PHONE, SignManager.getCurrUser()!!.phonenumber)
        // isWxBind "1" marks the account as bound after the first run.
        assertEquals("1", SignManager.getCurrUser()!!.isWxBind)

        SignManager.signOut()
        val again = AppTest.open<SignInByPwdActivity>("/App/SignInByPassword")
        again.click(R.id.policyLv)
        again.click(R.id.signWx)
        AppTest.waitUntil(what = "signed in directly") { again.isFinishing }
        // On the second run no page is started after sign-in, so next gives null.
        assertNull(AppTest.next<Activity>(again))
        assertEquals(AppTest.PHONE, SignManager.getCurrUser()!!.phonenumber)
    }

    @Test
    fun oneClickTokenSignsInOnTheLandingPage() {
        // READ_PHONE_STATE is granted before the one-click check runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // isSignIn returns false for the host and starts SignInActivity, where sign-in then
        // completes on its own.
        assertFalse(AuthLoginManager.instance.isSignIn(host))
        var landing: SignInActivity? = null
        AppTest.waitUntil(what = "landing page") { landing = AppTest.next(host); landing != null }
        AppTest.waitUntil(what = "signed in") { landing!!.isFinishing }
        // the stand-in hands the token of its device number, 13800000000
        assertEquals("13800000000", SignManager.getCurrUser()!!.phonenumber)
    }

    @Test
    fun signOutFromSettings() {
        AppTest.signedIn()
        val page = AppTest.open<Activity>("/App/Settings")
        page.click(R.id.signOutTv)
        // Confirming with dialogPositiveTV completes the sign-out that signOutTv only asked about.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogPositiveTV).performClick()
        AppTest.waitUntil(what = "signed out") { page.isFinishing }
        assertFalse(SignManager.isSingIn())
        assertNull(SignManager.getCurrUser())
    }

    @Test
    fun invalidTokenSignsOut() {
        AppTest.signedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the server forgets the session (as after a sign-in on another device)
        runBlocking { KoinContextHandler.get().get<SignRepository>().signOut() }
        // Opening a page that makes a request with the stale token is what triggers the sign-out
        // checked below.
        AppTest.open<Activity>("/App/Personal")
        AppTest.waitUntil(what = "signed out") { !SignManager.isSingIn() }
        assertEquals("该账户在其他设备登录", ShadowToast.getTextOfLatestToast())
        // The forced sign-out leaves MainActivity open.
        assertFalse(main.isFinishing)
    }
}
