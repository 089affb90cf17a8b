/*
 * Robolectric tests for Main's mine tab against the stub server. The first test checks the header
 * nickname, the sign-in week, the message badges and the points total, reading the baseline from
 * IntegralRepository. It then does the daily sign-in and checks the result panel, the new total
 * and the disabled button. The second taps each entry and compares the started intent with the
 * route table's page or the expected extra and data.
 */
package com.android.develop.main

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.develop.R
import com.android.develop.request.repository.IntegralRepository
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.widget.calendar.CustomWeekView
import com.solbetro.develop.library.common.request.RResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    @Test
    fun theHeaderPointsAndBadgesShowAndTheDailySignInAddsPoints() {
        val main = MainTabs.main(tab = R.id.rbMine)
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
        fun shown(id: Int) = main.findViewById<View>(id).visibility == View.VISIBLE
        assertEquals("车主小王", text(R.id.mineNickTv))
        val week = main.findViewById<ViewGroup>(R.id.vp_week)
        // The week strip fills asynchronously, and every child it adds must be a CustomWeekView.
        AppTest.waitUntil(what = "sign-in week") { week.childCount > 0 }
        assertTrue((0 until week.childCount).all { week.getChildAt(it) is CustomWeekView })
        AppTest.waitUntil(what = "badges") { shown(R.id.mineMsgCount) && shown(R.id.setMsgCount) }
        val points = KoinContextHandler.get().get<IntegralRepository>()
        // The baseline is read from the repository, blocking; the cast fails the test if the call
        // did not succeed.
        val before = (runBlocking { points.loadIntegralTotal() } as RResult.Success).data!!.current.toInt()
        AppTest.waitUntil(what = "points") { text(R.id.mineIntegralCount) == before.toString() }

        main.findViewById<View>(R.id.mineSignInTv).performClick()
        AppTest.waitUntil(what = "sign-in result") { shown(R.id.signResultRv) }
        assertEquals("已连续签到1天", text(R.id.signResultContinueTv))
        // The gain is parsed from the panel. For example, a baseline of 100 and a gain of 5 must
        // make the header read 105.
        val gained = text(R.id.increaseIntegralTv).toInt()
        AppTest.waitUntil(what = "new total") { text(R.id.mineIntegralCount) == (before + gained).toString() }
        // After signing in the button stops taking taps, and its text gains spaces, unlike the
        // panel's text.
        AppTest.waitUntil(what = "signed today") { !main.findViewById<View>(R.id.mineSignInTv).isClickable }
        assertEquals("已连续签到 1 天", text(R.id.mineSignInTv))
        main.findViewById<View>(R.id.signIKnowTv).performClick()
        assertFalse(shown(R.id.signResultRv))
    }

    @Test
    fun theEntriesOpenTheirPages() {
        // CALL_PHONE is granted before Main starts, so the company phone tap starts a call intent.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.CALL_PHONE)
        val main = MainTabs.main(tab = R.id.rbMine)
        // The !! fails the test if the tap started nothing.
        fun open(id: Int): Intent { main.findViewById<View>(id).performClick(); return MainTabs.started(main)!! }

        assertEquals(MainTabs.page("/App/Settings"), open(R.id.mineSetIv).component!!.className)
        assertEquals(MainTabs.page("/App/AppMsg"), open(R.id.mineMsgIv).component!!.className)
        // The footer entry passes the white color id; 0 is the default when the extra is missing.
        assertEquals(R.color.white, open(R.id.mineFoot).getIntExtra("topBarColorId", 0))
        assertEquals(MainTabs.page("/App/appGetCarMobile"), open(R.id.svLoveCar).component!!.className)
        // The company phone entry starts an intent with this tel: number as its data.
        assertEquals("tel:4000000000", open(R.id.companyPhone).dataString)
    }
}
