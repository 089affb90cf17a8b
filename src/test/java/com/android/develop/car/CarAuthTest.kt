/*
 * Covers granting and revoking car-control access on CarAuthActivity for control id C10001.
 * authPage opens the page by route, and a non-empty grantUserId opens it for an existing grantee.
 * grant types a mobile number, presses authorise and enters a PIN once the PIN dialog exists. The
 * friend's number is signed in first and the default number last, and the page is then used to
 * grant, revoke, refuse a wrong PIN, or show the help dialog for an unknown number.
 */
package com.android.develop.car

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.android.develop.R
import com.android.develop.testing.AppTest
import com.android.develop.testing.CarTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.carcontrol.CarAuthActivity
import com.android.develop.ui.member.MemberHelpActivity
import com.android.develop.ui.widget.dialog.AppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class CarAuthTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    /**
     * The grantee's nickname and mobile extras are always empty here; the revoke page gets the
     * grantee's details from its id.
     */
    private fun authPage(grantUserId: String = ""): CarAuthActivity = AppTest.open("/App/appCarAuth") {
        withString("controlId", "C10001").withString("grantUserId", grantUserId)
            .withString("grantNickname", "").withString("grantMobile", "")
    }

    /** Asks to grant [mobile] and, once the PIN dialog is up, types [pin]. */
    private fun grant(page: CarAuthActivity, mobile: String, pin: String) {
        page.findViewById<EditText>(R.id.inputAuthMobile).setText(mobile)
        page.findViewById<TextView>(R.id.authBtn).performClick()
        // The PIN dialog only exists after the authorise click has been handled, so the test waits
        // for it; entering the PIN is the final step, with no confirm click.
        AppTest.waitUntil(what = "PIN dialog") { page.carPwdDialog != null }
        page.carPwdDialog!!.getCodeEditTextView().text = pin
    }

    @Test
    fun ownerGrantsAFriendWithThePinThenRevokes() {
        CarTest.signedIn(server, "13800000002")
        CarTest.signedIn(server)
        val page = authPage()
        grant(page, "13800000002", "123456")
        AppTest.waitUntil(what = "grant") { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The result intent carries the grantee's id and the masked mobile 138****0002; the id is
        // what opens the revoke page.
        val friendId = shadowOf(page).resultIntent.getStringExtra("id")!!
        assertEquals("138****0002", shadowOf(page).resultIntent.getStringExtra("mobile"))

        val revoke = authPage(friendId)
        // The revoke page first loads the grantee, so the test waits until its text includes the
        // number's last digits.
        AppTest.waitUntil(what = "grantee") { revoke.findViewById<TextView>(R.id.cancelGrantTv).text.contains("0002") }
        revoke.findViewById<TextView>(R.id.cancelGrantBtn).performClick()
        // Here the PIN dialog is used without a wait, so it must exist as soon as the cancel
        // button has been clicked.
        revoke.carPwdDialog!!.getCodeEditTextView().text = "123456"
        AppTest.waitUntil(what = "revoke") { revoke.isFinishing }
        assertEquals("授权撤销成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongPinGrantsNothing() {
        CarTest.signedIn(server, "13800000002")
        CarTest.signedIn(server)
        val page = authPage()
        grant(page, "13800000002", "111111")
        // A wrong PIN gives the 车控密码错误 toast and the page stays open.
        AppTest.waitUntil(what = "refusal") { ShadowToast.getTextOfLatestToast() == "车控密码错误" }
        assertFalse(page.isFinishing)
    }

    @Test
    fun unknownUserGetsTheHelpDialog() {
        CarTest.signedIn(server)
        val page = authPage()
        // This number was never signed in, so the server knows no such user and the page shows an
        // AppDialog instead of granting.
        page.findViewById<EditText>(R.id.inputAuthMobile).setText("13900000009")
        page.findViewById<TextView>(R.id.authBtn).performClick()
        AppTest.waitUntil(what = "dialog") { ShadowDialog.getLatestDialog() is AppDialog }
        (ShadowDialog.getLatestDialog() as AppDialog).negativeTV!!.performClick()
        // The negative button opens MemberHelpActivity; the test compares class names of the next
        // started activity.
        assertEquals(MemberHelpActivity::class.java.name, AppTest.next<Activity>(page)!!::class.java.name)
    }
}
