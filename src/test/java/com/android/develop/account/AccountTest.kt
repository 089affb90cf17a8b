/*
 * Runs the account-security flows end to end against the stub server, each test starting from a
 * signed-in user through the @Before hook. A typical test opens the account-safety page, clicks a
 * row and uses await to pick up the page that row starts. verify then types the code the server
 * recorded for that phone and code type, and newPassword fills the password page. Each result is
 * checked twice: in the UI, through toasts and finishing pages, and by calling the repositories
 * from the Koin context directly. Both paths work on the same server state inside one test.
 */
package com.android.develop.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.android.develop.R
import com.android.develop.common.SPManager
import com.android.develop.common.SignManager
import com.android.develop.request.repository.CarControlRepository
import com.android.develop.request.repository.SignRepository
import com.android.develop.testing.AppTest
import com.android.develop.testing.click
import com.android.develop.testing.type
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.account.AccountSafeActivity
import com.android.develop.ui.account.UpdatePwdActivity
import com.android.develop.ui.account.VerifyCodeActivity
import com.android.develop.ui.mine.PersonalityActivity
import com.android.develop.ui.widget.SettingView
import com.android.develop.utils.PWDUtil
import com.solbetro.develop.library.common.request.RResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Both rules wrap every test, and the test bodies fetch SignRepository and
     * CarControlRepository from the global Koin context, so that context has to be available while
     * a test runs.
     */
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    @Before
    fun signedIn() {
        AppTest.signedIn()
    }


    /**
     * The lambda stores each AppTest.next(from) result in page, so the value that made the
     * condition true is the one returned; page!! throws if waitUntil comes back without it being
     * set.
     */
    private fun <A : Activity> await(from: Activity, what: String): A {
        var page: A? = null
        AppTest.waitUntil(what = what) { page = AppTest.next(from); page != null }
        return page!!
    }

    /**
     * Only the most recent toast counts, so a matching toast followed by any other toast does not
     * satisfy the wait.
     */
    private fun toast(text: String) = AppTest.waitUntil(what = text) { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Each call opens a new account-safety page by route; carPinSetThenReset calls it again after
     * changing SignManager state so the PIN row acts on the new state.
     */
    private fun safe() = AppTest.open<AccountSafeActivity>("/App/AccountSafe")

    /** The code page of [from]: enters the code last sent for [type] and waits for the page to close. */
    private fun verify(from: Activity, type: String, phone: String = AppTest.PHONE): VerifyCodeActivity {
        val verify = await<VerifyCodeActivity>(from, "verify-code page")
        // The phone defaults to AppTest.PHONE, so a flow run for another number must pass that
        // number here or the lookup reads the wrong code.
        verify.type(R.id.inputCodeET, server.smsCode(phone, type))
        // Returns only once this code page is finishing, so a caller that awaits the next page, as
        // loginPasswordResetBySms does, starts its search from this page.
        AppTest.waitUntil(what = "code accepted") { verify.isFinishing }
        return verify
    }

    /**
     * The same value goes into the new and repeat fields before confirming; callers wait for the
     * outcome themselves because the click alone proves nothing.
     */
    private fun newPassword(page: UpdatePwdActivity, pwd: String) {
        page.type(R.id.inputNewPwd, pwd)
        page.type(R.id.inputRepeatPwd, pwd)
        page.click(R.id.pwdConfirm)
    }

    /** From the car-control PIN row without a car-control sign-in: the mobile page, then code 101. */
    private fun signInCarControl(phone: String = AppTest.PHONE) {
        val safe = safe()
        safe.click(R.id.svCarControllerPwd)
        // The toast is read right after the click with no wait, so it must already be shown when
        // the row is clicked with no car-control user.
        assertEquals("请先登录车控", ShadowToast.getTextOfLatestToast())
        val page = await<Activity>(safe, "car-control mobile page")
        page.click(R.id.carVerifyCodeTv)
        verify(page, "SID001", phone)
    }

    @Test
    fun loginPasswordResetBySms() {
        val safe = safe()
        safe.click(R.id.svSetPwd)
        // The password page is looked for as started from the code page, which verify returns once
        // the code for type "2" is accepted.
        val update = await<UpdatePwdActivity>(verify(safe, "2"), "password page")
        newPassword(update, "newpass1")
        AppTest.waitUntil(what = "password set") { update.isFinishing }
        val repository = KoinContextHandler.get().get<SignRepository>()
        // The new password is proved by signing in through SignRepository directly rather than
        // through any page.
        assertTrue(runBlocking { repository.signInByPwd(AppTest.PHONE, "newpass1") } is RResult.Success)
    }

    @Test
    fun loginPasswordChangeNeedsTheOldOne() {
        // An empty code with type "1" opens the page in the mode where the old-password block must
        // be visible.
        val page = AppTest.open<UpdatePwdActivity>("/App/UpdatePwd") { withString("code", "").withString("type", "1") }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.oldPwd).visibility)
        page.type(R.id.inputOriginPwd, "wrong-old")
        newPassword(page, "newpass1")
        toast("原密码错误")
        assertFalse(page.isFinishing)
        // Only the original password is retyped: the new and repeat fields still hold "newpass1"
        // from the refused attempt.
        page.type(R.id.inputOriginPwd, AppTest.PASSWORD)
        page.click(R.id.pwdConfirm)
        AppTest.waitUntil(what = "password changed") { page.isFinishing }
    }

    @Test
    fun carControlSignInByMobile() {
        signInCarControl()
        assertTrue(SignManager.carControlUser!!.credential.accessToken.isNotEmpty())
    }

    @Test
    fun carPinSetThenReset() {
        // a new account has no car-control PIN yet
        val phone = "13900000007"
        // A new number is signed in by code: getCode with type "1" makes the server record a code,
        // and signInByCode uses it. The returned user and token then go into SignManager, so the
        // page flows that follow run as that user.
        val sign = KoinContextHandler.get().get<SignRepository>()
        runBlocking { sign.getCode(phone, "1") }
        val user = (runBlocking { sign.signInByCode(phone, server.smsCode(phone, "1"), "") } as RResult.Success).data!!
        SignManager.setToken(user.token)
        SignManager.setCurrUser(user)
        signInCarControl(phone)
        // Before any PIN is set, the car-control user reports securityInit as false.
        assertFalse(SignManager.carControlUser!!.securityInit)

        var safe = safe()
        safe.click(R.id.svCarControllerPwd)
        // With no PIN yet, the PIN row leads through code type SID002 to the PIN page.
        var update = await<UpdatePwdActivity>(verify(safe, "SID002", phone), "PIN page")
        newPassword(update, "246810")
        AppTest.waitUntil(what = "PIN set") { update.isFinishing }
        assertTrue(SignManager.carControlUser!!.securityInit)

        // a reset goes with the command token that checking the PIN gives
        val carUser = SignManager.carControlUser!!
        // The command token from a successful check is stored in the car-control user and written
        // back with putCarControl. The safety page is then reopened, and the reset path goes
        // through code type SID004.
        carUser.credential.cmdTokenDTO = (checkPin(safe, "246810") as RResult.Success).data!!
        SignManager.putCarControl(carUser)
        safe = safe()
        safe.click(R.id.svCarControllerPwd)
        update = await(verify(safe, "SID004", phone), "PIN page")
        newPassword(update, "135790")
        AppTest.waitUntil(what = "PIN reset") { update.isFinishing }
        assertTrue(checkPin(safe, "135790") is RResult.Success)
    }

    /** The PIN checked as the car pages check it: hashed with a fresh server timestamp and salt. */
    private fun checkPin(context: Activity, pin: String) = runBlocking {
        val car = KoinContextHandler.get().get<CarControlRepository>()
        // A new timestamp and salt are fetched on every call; the cast throws ClassCastException
        // if the timestamp request fails.
        val time = (car.getCarServiceTimestamp() as RResult.Success).data!!
        car.verifyCarPwd(PWDUtil.getFinalString(context, pin, time.timestamp, time.salt))
    }

    @Test
    fun accountBindingBindsAndUnbindsWeChat() {
        val safe = safe()
        safe.click(R.id.svAccountBind)
        val bind = await<Activity>(safe, "binding page")
        val row = bind.findViewById<SettingView>(R.id.svBindWx)
        // The row text switches between 未绑定 and 已绑定, and binding also sets isWxBind to "1" on
        // SignManager's current user.
        assertEquals("未绑定", row.getText())
        row.performClick()
        AppTest.waitUntil(what = "bound") { row.getText() == "已绑定" }
        assertEquals("1", SignManager.getCurrUser()!!.isWxBind)
        row.performClick()
        // Unbinding must be confirmed through the positive button of the most recent dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogPositiveTV).performClick()
        AppTest.waitUntil(what = "unbound") { row.getText() == "未绑定" }
    }

    @Test
    fun unregisterDeletesTheAccount() {
        val safe = safe()
        safe.click(R.id.svUnregister)
        val unregister = await<Activity>(safe, "unregister page")
        unregister.click(R.id.unRegisterTv)
        // Code type "5" confirms the deletion; afterwards both the safety page and the unregister
        // page close.
        verify(unregister, "5")
        AppTest.waitUntil(what = "closed") { safe.isFinishing && unregister.isFinishing }
        assertFalse(SignManager.isSingIn())
        val repository = KoinContextHandler.get().get<SignRepository>()
        // Signing in with the old password now gives RResult.Error, which shows the account is
        // gone on the server.
        assertTrue(runBlocking { repository.signInByPwd(AppTest.PHONE, AppTest.PASSWORD) } is RResult.Error)
    }

    @Test
    fun personalisedRecommendationSwitchIsKept() {
        val safe = safe()
        safe.click(R.id.svPersonality)
        var intent: Intent? = null
        // The next started activity is read from the shadow application. It is then built with
        // Robolectric from that intent so the test can drive its lifecycle.
        AppTest.waitUntil(what = "personality page") { intent = shadowOf(safe.application).nextStartedActivity; intent != null }
        val page = Robolectric.buildActivity(PersonalityActivity::class.java, intent).setup()
        val switch = page.get().findViewById<SwitchCompat>(R.id.swPersonality)
        assertTrue(switch.isChecked)
        switch.performClick()
        // The switch starts checked and one click turns it off; SPManager.isPersonality is read
        // only after the page has been paused, stopped and destroyed.
        page.pause().stop().destroy()
        assertFalse(SPManager.isPersonality())
    }

    @Test
    fun changeMobileStoresTheNewNumber() {
        val phone = "13900000008"
        val page = AppTest.open<Activity>("/App/BindNewMobile")
        page.type(R.id.inputNewMobile, phone)
        page.click(R.id.getCodeTv)
        // The code for type "3" is sent to the new number, so verify must be given that number
        // rather than the default.
        verify(page, "3", phone)
        assertEquals(phone, SignManager.getCurrUser()!!.phonenumber)
        val repository = KoinContextHandler.get().get<SignRepository>()
        // The account keeps AppTest.PASSWORD, so signing in with the new number and that password
        // succeeds.
        assertTrue(runBlocking { repository.signInByPwd(phone, AppTest.PASSWORD) } is RResult.Success)
    }
}
