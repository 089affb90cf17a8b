/*
 * Tests the forced update dialog that appears when the main screen opens. updateDialog seeds the
 * stub server's "versions" data with version 9.0.0 and a download URL, grants storage and install
 * permissions, agrees, signs in and opens main. It then waits for an AppUpdateDialog. One test
 * follows a download to the install intent; the other points the download at a URL the server
 * refuses and checks that nothing installs.
 */
package com.android.develop.mine

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.android.develop.R
import com.android.develop.appupdate.AppUpdateDialog
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.main.MainActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The forced update to 9.0.0 from [downloadUrl], offered when the main screen opens. */
    private fun updateDialog(downloadUrl: String): AppUpdateDialog {
        // The record has enforceFlag "1", and the first test checks its effect: the cancel button
        // is hidden.
        server.server().seed("versions", JsonParser.parseString(
            """{"2":{"appType":2,"versionNo":"9.0.0","innerNo":900,"enforceFlag":"1","downloadUrl":"$downloadUrl","versionLog":"x"}}"""))
        // Storage access for the download and permission to request package installs must be in
        // place before the dialog's download runs.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        AppTest.agreed()
        AppTest.signedIn()
        AppTest.open<MainActivity>("/App/Main")
        AppTest.waitUntil(what = "update dialog") { ShadowDialog.getLatestDialog() is AppUpdateDialog }
        return ShadowDialog.getLatestDialog() as AppUpdateDialog
    }

    @Test
    fun forcedUpdateDownloadsAndInstallsThroughTheFileProvider() {
        // A relative path here, unlike the absolute URL in the failure test.
        val dialog = updateDialog("/static/sitech-1.0.16.apk")
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.text_cancle).visibility)

        dialog.findViewById<View>(R.id.tv_load).performClick()
        var install: Intent? = null
        AppTest.waitUntil(what = "install intent") {
            // nextStartedActivity removes each start it returns, so starts that are not
            // ACTION_VIEW are skipped, and ?: install keeps a VIEW intent found on an earlier
            // poll.
            install = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: install
            install != null
        }
        // The APK is handed over as a content URI from the file provider authority, typed as an
        // Android package archive.
        assertEquals("content", install!!.data!!.scheme)
        assertEquals("com.android.sitech.file_Provider", install!!.data!!.authority)
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    @Test
    fun aDownloadTheServerRefusesIsNotInstalled() {
        val dialog = updateDialog(server.root() + "files/none/sitech.apk")
        dialog.findViewById<View>(R.id.tv_load).performClick()
        var install: Intent? = null
        AppTest.waitUntil(what = "download ended") {
            install = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: install
            // The wait also ends on a "downloadError" log entry, so a failed download finishes the
            // wait instead of timing out.
            install != null || ShadowLog.getLogsForTag("downloadError").isNotEmpty()
        }
        assertNull(install)
        // After the failure, the rvUpdate view is visible again.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.rvUpdate).visibility)
    }
}
