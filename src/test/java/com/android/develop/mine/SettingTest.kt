/*
 * Checks the settings page. One test signs in, waits for the newest version from the stub server,
 * opens the policy page from the agreement row, and signs out through the confirmation dialog.
 * That test expects the page to finish and the sign-in to be cleared. A second test seeds the
 * image cache before the page opens, then checks the cache row's size label and that one tap on
 * the row empties the folder.
 */
package com.android.develop.mine

import android.widget.TextView
import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.common.AuthWebActivity
import com.android.develop.ui.mine.SettingActivity
import com.android.develop.ui.widget.dialog.AppDialog
import com.solbetro.develop.library.tools.utils.VMFile
import kotlinx.android.synthetic.main.activity_setting.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServerRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    @Test
    fun settingsShowNewestVersionOpenPoliciesAndSignOut() {
        AppTest.signedIn()
        val page = AppTest.open<SettingActivity>("/App/Settings")
        // The version text is filled in after a request completes, so this polls until it contains
        // the expected label.
        AppTest.waitUntil(what = "newest version") { page.svVersion.getText().contains("最新版本:1.0.16") }

        page.svAgreement.performClick()
        val web = AppTest.next<AuthWebActivity>(page)!!
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.vmTopBarCenterTitleTV).text)

        page.signOutTv.performClick()
        (ShadowDialog.getLatestDialog() as AppDialog).positiveTV!!.performClick()
        AppTest.waitUntil(what = "sign-out") { page.isFinishing }
        // Passing false is the form this test uses to read the sign-in state after sign-out.
        assertFalse(SignManager.isSingIn(false))
    }

    @Test
    fun clearCacheEmptiesTheImageCache() {
        // The folder and file are written before the page opens, so the size the page reads on
        // opening already includes them.
        val images = File(VMFile.getCachePath() + "images").apply { mkdirs() }
        images.resolve("invite.png").writeBytes(ByteArray(2048))
        val page = AppTest.open<SettingActivity>("/App/Settings")
        // The seeded 2048 bytes are shown as "2KB"; after the click the folder is empty, so the
        // label reads "0B".
        assertEquals("2KB", page.svCache.getText())
        page.svCache.performClick()
        assertEquals("0B", page.svCache.getText())
        assertTrue(images.list()!!.isEmpty())
    }
}
