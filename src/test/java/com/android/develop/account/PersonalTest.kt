/*
 * Tests the personal-profile page and the interests page against the stub server with a signed-in
 * user. The profile test fills every field: the avatar through a faked picker result, the text
 * fields, the sex radio and the date picker. It also sets the area, industry and education
 * pickers, and gets interests from a separately built InterestActivity whose result is passed back
 * to the page. After saving, both SignManager's cached user and a fresh server copy from
 * serverUser must hold the values, and the complete-profile points task must be done. The second
 * test opens the interests page as after registration: confirming needs at least one pick, and
 * skipping closes the page.
 */
package com.android.develop.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.RadioButton
import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.repository.AccountRepository
import com.android.develop.request.repository.SignRepository
import com.android.develop.request.bean.UserInfo
import com.android.develop.testing.AppTest
import com.android.develop.testing.click
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.account.PersonalActivity
import com.android.develop.ui.mine.InterestActivity
import com.android.develop.ui.widget.SettingInputView
import com.android.develop.ui.widget.SettingView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServerRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PersonalTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    @Before
    fun signedIn() {
        AppTest.signedIn()
    }

    /**
     * Loads the user straight from SignRepository, not from the page, so the checks see what the
     * server stored; the cast throws if loading fails.
     */
    private fun serverUser(): UserInfo = runBlocking {
        (KoinContextHandler.get().get<SignRepository>().loadUser() as RResult.Success).data!!
    }

    @Test
    fun personalInfoIsEditedAndSaved() {
        // Permissions are granted on the application before the page opens, so the avatar click
        // goes straight to the chooser that nextStartedActivityForResult later picks up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = AppTest.open<PersonalActivity>("/App/Personal")
        // The checks below index [0] into industryList, eduList and provinces, so all three must
        // be loaded before any picker is used.
        AppTest.waitUntil(what = "pickers' data") { page.industryList.isNotEmpty() && page.eduList.isNotEmpty() && page.provinces.isNotEmpty() }

        // avatar: the chosen picture is cropped and uploaded
        page.click(R.id.avatarUpdateIv)
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png")
        // A 40x30 PNG is written to the cache directory so the picked Uri points at a real image.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val chooser = shadowOf(page).nextStartedActivityForResult
        // The chooser's request is answered with RESULT_OK and the file Uri as data.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The upload counts as done once the avatar is a URL under the server root's "files/"
        // path.
        AppTest.waitUntil(what = "avatar uploaded") { page.mUserInfo.avatar.startsWith(server.root() + "files/") }

        page.findViewById<SettingInputView>(R.id.sivNick).setText("新昵称")
        page.findViewById<SettingInputView>(R.id.sivSign).setText("一句签名")
        page.findViewById<RadioButton>(R.id.radioMan).isChecked = true

        page.click(R.id.svBirth)
        // DatePicker months count from zero, so (1990, 7, 1) is 1 August 1990, which is stored as
        // "1990-08-01" with constellation 狮子座.
        page.findViewById<DatePicker>(R.id.pickerBirthdayView).updateDate(1990, 7, 1)
        page.click(R.id.pickerConfirmTV)
        page.click(R.id.svArea)
        // Confirming without scrolling keeps the first province and its city; the row shows them
        // joined by one space.
        page.click(R.id.pickerConfirmTV)
        assertEquals("${page.mUserInfo.provinceName} ${page.mUserInfo.cityName}", page.findViewById<SettingView>(R.id.svArea).getText())
        page.click(R.id.svIndustry)
        page.click(R.id.pickerConfirmTV)
        page.click(R.id.svEducation)
        page.click(R.id.pickerConfirmTV)

        // interests come back from the interests page
        page.click(R.id.svInterest)
        val started = shadowOf(page).nextStartedActivityForResult
        // The interests page is built from the intent the profile page started, so the result it
        // sets can be passed back by hand.
        val interests = Robolectric.buildActivity(InterestActivity::class.java, started.intent).setup().get()
        AppTest.waitUntil(what = "interests") { interests.findViewById<View>(R.id.interestCv) != null }
        interests.click(R.id.interestCv)
        interests.click(R.id.interestConfirmTv)
        assertTrue(interests.isFinishing)
        // The result code and intent that InterestActivity set are delivered to the profile page
        // as the answer to its request.
        shadowOf(page).receiveResult(started.intent, shadowOf(interests).resultCode, shadowOf(interests).resultIntent)

        page.findViewById<View>(R.id.vmTopBarEndBtn).performClick()
        AppTest.waitUntil(what = "saved") { page.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The same checks run on the cached user and on the server copy, so a value saved in only
        // one place fails.
        for (user in listOf(SignManager.getCurrUser()!!, serverUser())) {
            assertEquals("新昵称", user.nickName)
            assertEquals("一句签名", user.remark)
            // Choosing radioMan stores sex as 0.
            assertEquals(0, user.sex)
            assertEquals("1990-08-01", user.birthday)
            assertEquals("狮子座", user.constellation)
            assertEquals(page.provinces[0].name, user.provinceName)
            assertEquals(page.industryList[0].dictValue, user.profession)
            assertEquals(page.eduList[0].dictValue, user.education)
            assertEquals(1, user.interests.size)
            assertEquals(page.mUserInfo.avatar, user.avatar)
        }
        // the profile is complete with 男 (sex 0) too: its points task is done
        val task = runBlocking { KoinContextHandler.get().get<AccountRepository>().loadIntegralStatus("COMPLETE_MATERIAL") }
        assertTrue((task as RResult.Success).data!!.taskStatus)
    }

    @Test
    fun interestsAfterRegistrationNeedOneAndCanBeSkipped() {
        // as AppRouter.goInterestResult opens it after a registration
        val page = AppTest.open<InterestActivity>("/App/AccountInterest") { withString("type", "").withStringArrayList("selectIds", arrayListOf()) }
        AppTest.waitUntil(what = "interests") { page.findViewById<View>(R.id.interestCv) != null }
        // With nothing selected the confirm button is disabled, and clicking it gives the 至少选择一个
        // toast instead of submitting.
        assertFalse(page.findViewById<View>(R.id.interestConfirmTv).isEnabled)
        page.click(R.id.interestConfirmTv)
        assertEquals("至少选择一个", ShadowToast.getTextOfLatestToast())

        page.click(R.id.interestCv)
        page.click(R.id.interestConfirmTv)
        AppTest.waitUntil(what = "submitted") { page.isFinishing }
        // The single picked interest reaches the server.
        assertEquals(1, serverUser().interests.size)

        val skipped = AppTest.open<InterestActivity>("/App/AccountInterest") { withString("type", "").withStringArrayList("selectIds", arrayListOf()) }
        // Skipping finishes the page at once, with no wait and no selection.
        skipped.click(R.id.interestJumpTv)
        assertTrue(skipped.isFinishing)
    }
}
