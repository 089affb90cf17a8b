/*
 * Drives the message centre against the stub server with system notifications reported as
 * disabled. It checks that the notification prompt shows and that the second category row keeps
 * its unread mark until the read-all button is tapped. It then checks that tapping the first
 * category opens a list holding exactly one message. The category rows fill after the page opens,
 * so each check polls through AppTest.waitUntil instead of asserting once.
 */
package com.android.develop.mine

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.develop.R
import com.android.develop.request.bean.Msg
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.msg.MsgActivity
import com.android.develop.ui.msg.MsgListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class MsgTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    @Test
    fun categoriesShowUnreadUntilAllAreReadAndOpenTheirList() {
        val notifications = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // The assertion below expects notifyLayout to be visible once the notification manager
        // reports notifications as disabled.
        shadowOf(notifications).setNotificationsEnabled(false)
        AppTest.signedIn()
        val page = AppTest.open<MsgActivity>("/App/AppMsg")
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.notifyLayout).visibility)

        val types = page.findViewById<RecyclerView>(R.id.msgTypeRecycle)
        // The mark is re-read on every poll and gives null while position 1 has no view holder
        // yet, so the waits below keep polling instead of throwing.
        val systemMark = { types.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.msgCountTv)?.visibility }
        AppTest.waitUntil(what = "unread mark") { systemMark() == View.VISIBLE }
        page.findViewById<View>(R.id.readMsgIv).performClick()
        AppTest.waitUntil(what = "all read") { systemMark() == View.GONE }

        // Position 0 is the category whose list is opened; the !! fails the test if that row has
        // not been laid out.
        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val list = AppTest.next<MsgListActivity>(page)!!
        AppTest.waitUntil(what = "messages") { list.items.isNotEmpty() }
        // single() also fails when the list holds more than one message, so this pins the count to
        // one as well as the title.
        assertEquals("在线客服", (list.items.single() as Msg).titleName)
    }
}
