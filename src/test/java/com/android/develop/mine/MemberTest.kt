/*
 * Robolectric test of car-control members, seen from both sides. signedInWithCar signs into the
 * app, requests an SMS code through the Koin-provided CarControlRepository and signs into car
 * control with that code from the stub server. It stores the resulting user with SignManager. The
 * owner adds and renames a member through AddMemberActivity, handled by editMember. Then the
 * member signs in and removes the owner from the aboutSelf list.
 */
package com.android.develop.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.bean.CarControlUser
import com.android.develop.request.bean.Member
import com.android.develop.request.repository.CarControlRepository
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.member.AddMemberActivity
import com.android.develop.ui.member.MemberActivity
import com.android.develop.ui.member.MemberFragment
import com.android.develop.ui.widget.dialog.AppDialog
import com.solbetro.develop.library.common.request.RResult
import kotlinx.android.synthetic.main.activity_add_member.*
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class MemberTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    /** Signed in to the app and, with the SMS code, to car control (the member calls need it). */
    private fun signedInWithCar(phone: String) {
        AppTest.signedIn(phone)
        // The repository comes from the global Koin context that the app set up.
        val repository = KoinContextHandler.get().get<CarControlRepository>()
        // Requesting the code first lets server.smsCode return it for this phone and "SID001".
        runBlocking { repository.getSignCode(phone, "SID001") }
        val body = JSONObject(mapOf("mobile" to phone, "captchaCode" to server.smsCode(phone, "SID001"), "deviceId" to "test"))
            .toString().toRequestBody("application/json".toMediaType())
        // The cast fails the test if sign-in did not return RResult.Success.
        SignManager.putCarControl((runBlocking { repository.signCarControl(body) } as RResult.Success).data as CarControlUser)
    }

    private fun row(fragment: MemberFragment): View {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.memberRecycle)
        AppTest.waitUntil(what = "member row") { list.findViewHolderForAdapterPosition(0) != null }
        // The helper returns the first row's edit-or-remove icon, not the whole row.
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.memberEditOrRemoveIv)
    }

    private fun editMember(page: MemberActivity, name: String, mobile: String? = null) {
        // Each call consumes the single start the page recorded for a result.
        val started = shadowOf(page).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(AddMemberActivity::class.java, started.intent).setup().get()
        edit.memberNameInput.setText(name)
        // When mobile is null, the existing mobile is kept, as in the rename below.
        mobile?.let { edit.memberMobileInput.setText(it) }
        edit.memberSaveTv.performClick()
        AppTest.waitUntil(what = "member saved") { edit.isFinishing }
        shadowOf(page).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
    }

    @Test
    fun memberIsAddedEditedAndRemovedFromTheOtherSide() {
        signedInWithCar(AppTest.PHONE)
        val owner = AppTest.open<MemberActivity>("/App/member")
        owner.ourMemberFragment.requireView().findViewById<View>(R.id.addMemberTv).performClick()
        editMember(owner, "李四", "13800000002")
        AppTest.waitUntil(what = "member added") { owner.ourMemberFragment.items.size == 1 }

        row(owner.ourMemberFragment).performClick()
        editMember(owner, "小李")
        AppTest.waitUntil(what = "member renamed") { (owner.ourMemberFragment.items.single() as Member).memberName == "小李" }

        // Signing in as the member's mobile shows the relation from the other side.
        signedInWithCar("13800000002")
        val member = AppTest.open<MemberActivity>("/App/member")
        val aboutMe = member.aboutSelfMemberFragment
        AppTest.waitUntil(what = "owner listed") { aboutMe.items.size == 1 }
        // The member's aboutSelf list shows the owner by the owner's mobile.
        assertEquals(AppTest.PHONE, (aboutMe.items.single() as Member).mobile)
        // For the member, the icon asks for confirmation in an AppDialog; its positive button
        // removes the relation.
        row(aboutMe).performClick()
        (ShadowDialog.getLatestDialog() as AppDialog).positiveTV!!.performClick()
        AppTest.waitUntil(what = "relation removed") { aboutMe.items.isEmpty() }
    }
}
