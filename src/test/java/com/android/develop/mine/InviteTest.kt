/*
 * Robolectric tests of partner invitation. filledForm signs in, opens the invite page, fills name
 * and mobile, and picks a city. It takes the dealer from a faked /App/NearDealer result. One test
 * submits and finds the record in the invite list; another expects a bad mobile to be refused. The
 * last test opens the QR card, saves it, and shares it to WeChat and Moments. It also copies the
 * link, using ShareSDK.sharedItems and the clipboard to check the outcome.
 */
package com.android.develop.mine

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.bean.Dealer
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.mine.InviteByQrCodeActivity
import com.android.develop.ui.mine.InviteListActivity
import com.android.develop.ui.mine.InvitePartnerActivity
import com.android.develop.ui.mine.InviteResultActivity
import com.solbetro.develop.library.tools.utils.VMFile
import kotlinx.android.synthetic.main.activity_invite_partner.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class InviteTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Name, mobile, city from the picker and the dealer /App/NearDealer hands back. */
    private fun filledForm(mobile: String): InvitePartnerActivity {
        AppTest.signedIn()
        // Location is granted before the page opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val page = AppTest.open<InvitePartnerActivity>("/App/appInvitePartner")
        // The city picker needs provinces, which arrive asynchronously.
        AppTest.waitUntil(what = "provinces") { page.provinces.isNotEmpty() }
        page.subName.setText("小张")
        page.subMobile.setText(mobile)
        // The city field is a compound view; its descInput opens the picker, and confirming keeps
        // the default choice.
        page.subCity.findViewById<View>(R.id.descInput).performClick()
        page.pickerConfirmTV.performClick()
        page.dealerRv.performClick()
        // The dealer page is not run: its start is taken off the queue and answered with a Dealer
        // under "model".
        val near = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(near.intent, Activity.RESULT_OK,
            Intent().putExtra("model", Dealer(dealerId = "D001", name = "北京望京体验中心")))
        return page
    }

    @Test
    fun inviteIsSubmittedAndListedInTheRecords() {
        val page = filledForm("13900000009")
        page.bookingTv.performClick()
        AppTest.waitUntil(what = "result page") {
            // peekNextStartedActivity leaves the start in the queue, so repeated polls keep seeing
            // it.
            shadowOf(app).peekNextStartedActivity()?.component?.className == InviteResultActivity::class.java.name
        }

        val records = AppTest.open<InviteListActivity>("/App/appInviteList")
        // The submitted invite is the list's only record.
        AppTest.waitUntil(what = "records") { records.items.size == 1 }
    }

    @Test
    fun badMobileIsRefused() {
        // A ten-digit number starting with 2 fails the mobile check.
        filledForm("2390000000").bookingTv.performClick()
        AppTest.idle(500)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun qrCardIsSavedSharedAndItsLinkCopied() {
        AppTest.signedIn()
        val invite = AppTest.open<InvitePartnerActivity>("/App/appInvitePartner")
        // The QR link arrives asynchronously, and the card page needs its imgbase64 filled.
        AppTest.waitUntil(what = "invite code") { invite.inviteLinkCode.imgbase64.isNotEmpty() }
        invite.inviteCodeTv.performClick()
        val page = AppTest.next<InviteByQrCodeActivity>(invite)!!
        assertNotNull((page.findViewById<ImageView>(R.id.qrCodeIv).drawable as BitmapDrawable).bitmap)
        page.findViewById<View>(R.id.saveQrToLocal).performClick()
        // Saving writes invite.png into the images folder under the cache path.
        assertTrue(File(VMFile.getCachePath() + "images", "invite.png").exists())

        // The count taken first means only shares made by this test are inspected.
        val shared = ShareSDK.sharedItems().size
        for (id in listOf(R.id.shareWechatTv, R.id.shareMomentTv, R.id.shareCopyTv)) {
            // Each entry is chosen from a new share popup, so the popup is opened again for every
            // id.
            page.findViewById<View>(R.id.shareQr).performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        }
        AppTest.idle()
        val card = ShareSDK.sharedItems().drop(shared)
        // The copy entry creates no share item, so exactly two shares are expected, in click
        // order.
        assertEquals(listOf(Wechat.NAME, WechatMoments.NAME), card.map { it.platform })
        // Both shares must send the page's own bitmap (same instance) as an image.
        assertTrue(card.all { it.params.imageData === page.bitmap && it.params.shareType == Platform.SHARE_IMAGE })
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Copying puts the invite link with the current user's uuid on the clipboard.
        assertEquals("https://apph5.app.example/invite?code=" + SignManager.getCurrUser()!!.uuid, clip.getItemAt(0).text.toString())
    }
}
