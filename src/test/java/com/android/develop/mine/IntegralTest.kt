/*
 * Robolectric tests of the points pages against a stub server. One test checks the history
 * records. Another signs in for the day and pages the calendar back one month, which is the limit.
 * It then switches to new tasks and taps the certify task, which requests an SMS code. The third
 * signs in while the previous month is shown and checks that the sign button still ends disabled.
 */
package com.android.develop.mine

import android.view.View
import com.android.develop.request.bean.Integral
import com.android.develop.request.bean.IntegralTask
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.integral.IntegralActivity
import com.android.develop.ui.integral.IntegralTaskActivity
import kotlinx.android.synthetic.main.activity_integral_task.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.server.StubServerRule
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class IntegralTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    @Test
    fun historyListsThePointRecords() {
        AppTest.signedIn()
        val page = AppTest.open<IntegralActivity>("/App/Integral")
        AppTest.waitUntil(what = "records") { page.items.isNotEmpty() }
        // The last record must carry 50 points.
        assertEquals(50, (page.items.last() as Integral).pointNum)
    }

    @Test
    fun centreSignsInPagesTheCalendarSwitchesTasksAndRoutesOne() {
        AppTest.signedIn()
        val page = AppTest.open<IntegralTaskActivity>("/App/IntegralTask")
        AppTest.waitUntil(what = "daily tasks") { page.items.isNotEmpty() }
        // The daily tab lists only tasks with taskType 2.
        assertTrue(page.items.all { (it as IntegralTask).taskType == 2 })

        page.signTv.performClick()
        AppTest.waitUntil(what = "sign result") { page.signResultRv.visibility == View.VISIBLE && page.signTv.text == "已签到" }

        // The header has the form year年month月, and monthValue is not zero-padded, so month 3
        // appears as 3月.
        val month = LocalDate.now().minusMonths(1)
        page.lastMonthIV.performClick()
        assertEquals("${month.year}年${month.monthValue}月", page.scheduleMonthTv.text)
        // A second step back is refused with a toast.
        page.lastMonthIV.performClick()
        assertEquals("往前最多查看一个月", ShadowToast.getTextOfLatestToast())

        // Not signed in to car control, the certify task asks for its code
        page.newTaskRv.performClick()
        // The new-task tab lists only taskType 1.
        assertTrue(page.items.all { (it as IntegralTask).taskType == 1 })
        // If the certify task were absent, indexOfFirst gives -1, the holder lookup below returns
        // null and !! fails the test.
        val certify = page.items.indexOfFirst { (it as IntegralTask).taskCode == "CERTIFIED_CAR_OWNER" }
        // Idling lets the RecyclerView bind the row before its holder is read.
        AppTest.idle(300)
        page.integralTaskRecycle.findViewHolderForAdapterPosition(certify)!!.itemView.performClick()
        // Once the task has requested it, the server holds a code for PHONE under "SID001".
        AppTest.waitUntil(what = "car sign-in code") { server.smsCode(AppTest.PHONE, "SID001") != null }
    }

    @Test
    fun signingInWhileTheLastMonthIsShownMarksTodaySigned() {
        AppTest.signedIn()
        val page = AppTest.open<IntegralTaskActivity>("/App/IntegralTask")
        AppTest.waitUntil(what = "daily tasks") { page.items.isNotEmpty() }
        page.lastMonthIV.performClick()

        page.signTv.performClick()
        AppTest.waitUntil(what = "sign result") { page.signResultRv.visibility == View.VISIBLE }
        // Idling lets any later UI updates finish, so the final button state is what gets checked.
        AppTest.idle(1000)
        assertEquals("已签到", page.signTv.text)
        assertFalse(page.signTv.isClickable)
    }
}
