/*
 * Robolectric tests for two web-based pages. The customer service page must load
 * Constants.serviceH5. The real-name page loads its H5 URL, and the test then calls its JavaScript
 * bridge directly to save one image that exists and one that does not. It also drives the file
 * chooser through a faked picker result and finally closes the window through the bridge.
 */
package com.android.develop.mine

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.test.core.app.ApplicationProvider
import com.android.develop.R
import com.android.develop.common.Constants
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.common.CustomServeActivity
import com.android.develop.ui.common.RealNameActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServerRule
import wendu.dsbridge.DWebView
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CommonPagesTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun customerServiceLoadsItsChatPage() {
        val page = AppTest.open<CustomServeActivity>("/App/CustomerServe")
        // The page's web view must have loaded the service URL.
        assertEquals(Constants.serviceH5, shadowOf(page.mAgentWeb!!.webCreator!!.webView).lastLoadedUrl)
    }

    @Test
    fun realNameBridgeSavesPicturesChoosesImagesAndCloses() {
        AppTest.signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = AppTest.open<RealNameActivity>("/App/appRealName")
        val web = page.findViewById<DWebView>(R.id.dbWebView)
        // Only the prefix is checked, because query parameters follow the "?".
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(server.root() + "realname/h5/index.html?"))
        // The interface registered under "_dsbridge" is fetched so the test can call bridge
        // methods just as the page's JavaScript would.
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge") as DWebView.Bridge

        bridge.call("realNameVerifySavePic", """{"data":"${server.root()}static/dealer-1.png"}""")
        AppTest.waitUntil(what = "picture saved") { ShadowToast.getTextOfLatestToast()?.startsWith("已保存") == true }
        // A path under files/none is expected to fail, so the page must show the failure toast.
        bridge.call("realNameVerifySavePic", """{"data":"${server.root()}files/none/missing.png"}""")
        AppTest.waitUntil(what = "failed save told") { ShadowToast.getTextOfLatestToast() == "保存失败" }

        var chosen: Array<Uri>? = null
        // The chooser is started by hand with a callback that captures the URIs delivered to the
        // web page.
        page.webChromeClient.onShowFileChooser(web, ValueCallback { chosen = it }, null)
        val picker = shadowOf(page).nextStartedActivityForResult
        val picture = Uri.fromFile(File.createTempFile("idcard", ".jpg"))
        // A temporary file's URI stands as the chosen picture in the picker's OK result.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        assertArrayEquals(arrayOf(picture), chosen)

        bridge.call("closeWindow", "{}")
        // closeWindow finishes the page synchronously, so this is asserted without waiting.
        assertTrue(page.isFinishing)
    }
}
