/*
 * Robolectric test that adds, edits and deletes one address through the address list and its
 * editor, against a stub server. The editor helper takes the start the list recorded for a result
 * and builds the CreateAddressActivity from that intent. It lets the caller act on the editor,
 * waits for the editor to finish and delivers the editor's result code and intent back to the
 * list. After each round the test polls list.items for the change.
 */
package com.android.develop.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.request.bean.Address
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.address.AddressActivity
import com.android.develop.ui.address.CreateAddressActivity
import kotlinx.android.synthetic.main.activity_address.*
import kotlinx.android.synthetic.main.activity_create_address.*
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    /** Opens the editor the list started, lets [edit] act on it, and hands its result back. */
    private fun editor(list: AddressActivity, edit: (CreateAddressActivity) -> Unit) {
        // Reading nextStartedActivityForResult takes the recorded start off Robolectric's queue,
        // so each call to editor handles exactly one start.
        val started = shadowOf(list).nextStartedActivityForResult
        val page = Robolectric.buildActivity(CreateAddressActivity::class.java, started.intent).setup().get()
        // Provinces arrive asynchronously, and the area picker needs them before the edits run.
        AppTest.waitUntil(what = "provinces") { page.provinces.isNotEmpty() }
        edit(page)
        AppTest.waitUntil(what = "editor closes") { page.isFinishing }
        // Without this hand-back, the list never receives the editor's result.
        shadowOf(list).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    @Test
    fun addressIsAddedEditedAndDeleted() {
        AppTest.signedIn()
        val list = AppTest.open<AddressActivity>("/App/AccountAddress")
        list.createAddressRv.performClick()
        editor(list) {
            it.contactNameTv.setText("王五")
            it.contactMobileTv.setText("13900000003")
            // This opens the area picker and confirms its default selection, which the assertion
            // below expects to be 北京市.
            it.contactAreaTv.performClick()
            it.findViewById<View>(R.id.pickerConfirmTV).performClick()
            it.streetEv.setText("望京街1号")
            it.addressSaveTv.performClick()
        }
        AppTest.waitUntil(what = "new address") { list.items.size == 1 }
        assertEquals("北京市", (list.items[0] as Address).province)

        // The lambda looks up the view holder again on every call because the adapter can rebind
        // the row after the list changes.
        val row = { list.addressRecycle.findViewHolderForAdapterPosition(0)?.itemView }
        AppTest.waitUntil(what = "row") { row() != null }
        row()!!.findViewById<View>(R.id.updateAddressIv).performClick()
        editor(list) {
            it.contactNameTv.setText("赵六")
            it.addressSaveTv.performClick()
        }
        // singleOrNull gives null while the list does not hold exactly one item, so the wait keeps
        // polling.
        AppTest.waitUntil(what = "edited address") { (list.items.singleOrNull() as Address?)?.realname == "赵六" }

        row()!!.findViewById<View>(R.id.updateAddressIv).performClick()
        // Deletion goes through the same editor, using its remove button.
        editor(list) { it.removeAddressTv.performClick() }
        AppTest.waitUntil(what = "deleted address") { list.items.isEmpty() }
    }
}
