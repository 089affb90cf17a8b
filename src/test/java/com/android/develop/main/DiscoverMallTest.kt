/*
 * Robolectric tests for the two web tabs of Main, which show H5 pages in AgentWeb and expose an
 * "android" JavaScript bridge. The discover test loads the discovery URL, then calls the bridge as
 * the page would: it hides and shows the bottom tab bar and jumps to the verify-code page, which
 * sends an SMS through the stub server. The mall test seeds a dictionary that hides nothing, so
 * the mall tab appears, then opens it and checks the URL and the token handed to the page.
 */
package com.android.develop.main

import android.view.View
import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.main.MainActivity
import com.android.develop.utils.CommonAndroidInterface
import com.google.gson.JsonParser
import com.just.agentweb.AgentWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class DiscoverMallTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    /**
     * The !! fails fast if the fragment's AgentWeb has not been created yet; the shadow gives
     * access to the loaded URL and the registered JS interfaces.
     */
    private fun page(web: AgentWeb?) = shadowOf(web!!.webCreator.webView)

    @Test
    fun theDiscoverPageDrivesTheTabBarAndAsksForTheCarSignIn() {
        val main = MainTabs.main()
        val web = page(main.discoverFragment!!.mAgentWeb)
        assertEquals("https://h5.carapp.example/discovery/list", web.lastLoadedUrl)
        // The H5 page talks to the app through this interface, so calling its methods here stands
        // in for calls from the page.
        val android = web.getJavascriptInterface("android") as CommonAndroidInterface

        android.hiddenTabbar()
        assertEquals(View.GONE, main.findViewById<View>(R.id.rgBottomGroup).visibility)
        android.showTabbar()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rgBottomGroup).visibility)

        // Code 3202 opens the verify-code page with type "101", and the stub server must then hold
        // a code for the test phone under that SID.
        android.jumpPage(3202)
        AppTest.waitUntil(what = "verify-code page") { MainTabs.started(main)?.getStringExtra("type") == "101" }
        assertNotNull(server.smsCode(AppTest.PHONE, "SID001"))
    }

    @Test
    fun theMallShowsTheShopWithTheUsersToken() {
        // An empty hide_module list lets the mall tab show. With the server's default dictionary,
        // MainActivityTest sees the mall hidden.
        server.server().seed("dicts", JsonParser.parseString("""{"hide_module": []}"""))
        val main = MainTabs.main()
        AppTest.waitUntil(what = "mall tab") { main.findViewById<View>(R.id.rbMall).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.rbMall).performClick()
        AppTest.idle()
        assertEquals(MainActivity.frag_mall, main.mCurrentIndex)
        val web = page(main.mallFragment!!.mAgentWeb)
        assertEquals("https://h5.carapp.example/carindex", web.lastLoadedUrl)
        // The bridge hands the H5 shop the same token SignManager holds for the signed-in user.
        assertEquals(SignManager.getToken(), (web.getJavascriptInterface("android") as CommonAndroidInterface).getToken())
    }
}
