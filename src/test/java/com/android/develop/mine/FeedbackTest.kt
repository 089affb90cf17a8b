/*
 * Robolectric tests of the feedback flow. openAddPage signs in, opens the category list, taps the
 * first category and waits for its two reasons on the add page. One test picks a reason and
 * attaches an uploaded picture. It enters text and submits, then checks that both pages close and
 * the result page starts. The other submits empty feedback and expects a toast with no new page.
 */
package com.android.develop.mine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.develop.R
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.mine.FeedbackActivity
import com.android.develop.ui.mine.FeedbackAddActivity
import com.android.develop.ui.mine.FeedbackResultActivity
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.android.synthetic.main.activity_feedback_add.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServerRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    private fun row(list: RecyclerView, position: Int): View {
        // Rows exist only after the RecyclerView binds them, so the helper waits before it returns
        // the item view.
        AppTest.waitUntil(what = "row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Category list → its reasons → submit → result page; the category list closes. */
    private fun openAddPage(): Pair<FeedbackActivity, FeedbackAddActivity> {
        AppTest.signedIn()
        val types = AppTest.open<FeedbackActivity>("/App/Feedback")
        row(types.findViewById(R.id.feedbackTypeRecycle), 0).findViewById<View>(R.id.feedTypeSv).performClick()
        val add = AppTest.next<FeedbackAddActivity>(types)!!
        // Two reasons are expected for the first category.
        AppTest.waitUntil(what = "reasons") { add.items.size == 2 }
        return types to add
    }

    @Test
    fun feedbackIsSentAndClosesTheCategories() {
        val (types, add) = openAddPage()
        row(add.feedbackReasonRecycle, 0).performClick()
        // The first image cell opens the picker.
        row(add.recycleImgs, 0).performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        // 64 bytes give the upload a non-empty file.
        val picture = File.createTempFile("crash", ".jpg").apply { writeBytes(ByteArray(64)) }
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The upload has succeeded once any media item's url starts with the server root.
        AppTest.waitUntil(what = "image uploaded") {
            (add.recycleImgs.adapter as MultiTypeAdapter).items.any { (it as MediaFileInfo).url?.startsWith(server.root()) == true }
        }
        add.inputContent.setText("打开车控时闪退")
        // The counter shows length/200, and "打开车控时闪退" is 7 characters, so the text is 7/200.
        assertEquals("7/200", add.inputCountTv.text)
        add.feedSubmitTv.performClick()

        AppTest.waitUntil(what = "result page") { add.isFinishing }
        // A successful submit closes the category list too, not just the add page.
        assertTrue(types.isFinishing)
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(FeedbackResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyFeedbackIsRefused() {
        val (_, add) = openAddPage()
        add.feedSubmitTv.performClick()
        // Idling lets the refusal toast appear; AppTest.next must then find no started page.
        AppTest.idle(500)
        assertEquals("请描述您遇到的问题", ShadowToast.getTextOfLatestToast())
        assertNull(AppTest.next(add))
    }
}
