/*
 * Robolectric tests for Main itself. The first test checks that the default dictionary hides the
 * mall tab, that an update dialog comes up, and that switching tabs sends tracking records. The
 * second feeds push extras, deep links and router intents to the activity and checks which page or
 * tab each one opens. The third checks the location reply over the event bus and that a single
 * back press does not leave. MainTabs.started pops the next started intent, so each check sees
 * only the intent from its own step.
 */
package com.android.develop.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.android.develop.R
import com.android.develop.appupdate.AppUpdateDialog
import com.android.develop.common.Constants
import com.android.develop.router.AppRouter
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.main.MainActivity
import com.baidu.mapapi.model.LatLng
import com.solbetro.develop.library.common.event.LDEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    @Test
    fun tabsAreTrackedTheDictionaryHidesTheMallAndAnUpdateIsOffered() {
        val main = MainTabs.main()
        // With the server's default dictionary the mall tab is hidden; DiscoverMallTest seeds an
        // empty list to show it.
        AppTest.waitUntil(what = "hide_module") { main.findViewById<View>(R.id.rbMall).visibility == View.GONE }
        AppTest.waitUntil(what = "update prompt") { ShadowDialog.getLatestDialog() is AppUpdateDialog }
        main.findViewById<View>(R.id.rbMine).performClick()
        assertEquals(MainActivity.frag_mine, main.mCurrentIndex)
        // Both tracking kinds "6" and "10" must arrive; their order and any other kinds don't
        // matter.
        AppTest.waitUntil(what = "tracking") { server.server().tracked().map { it["kind"].asString }.containsAll(listOf("6", "10")) }
    }

    @Test
    fun pushTargetsDeepLinksAndTaskSwitchingOpenTheirPages() {
        // These push extras, given with no sign-in, must open the goods detail page for G7.
        val controller = MainTabs.start(signedIn = false) { withString("toType", "0").withString("innerType", "2").withString("innerId", "G7") }
        val main = controller.get()
        assertEquals(Constants.getGoodsDetail("G7"), MainTabs.started(main)!!.getStringExtra("url"))

        // A sitech link on the app's H5 host is opened as an http URL with the same path and
        // query.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sitech://apph5.app.example/activity?id=3")))
        assertEquals("http://apph5.app.example/activity?id=3", MainTabs.started(main)!!.getStringExtra("url"))
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sitech://other.example/activity?id=3")))
        // A link on any other host starts nothing.
        assertNull(MainTabs.started(main))

        AppRouter.goMainByIntegralTask(main, 3)
        // The router's intent is fed back through newIntent, as the system would deliver it to the
        // running Main, to switch the tab.
        controller.newIntent(MainTabs.started(main))
        assertEquals(MainActivity.frag_lover_car, main.mCurrentIndex)
        AppRouter.goMainBySmall(main)
        controller.newIntent(MainTabs.started(main))
        assertEquals(MainActivity.frag_new, main.mCurrentIndex)
    }

    @Test
    fun locationIsSentOnRequestAndBackTwiceLeaves() {
        val main = MainTabs.main(signedIn = false)
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        var fix: LatLng? = null
        // The observer is registered before the request is posted, so the reply cannot be missed.
        LDEventBus.observe(main, "sendMainLatLng", LatLng::class.java) { fix = it }
        LDEventBus.post("getMainLatLng", true)
        AppTest.waitUntil(what = "location") { fix != null }
        // This latitude is the same fix TrackingTest expects.
        assertEquals(31.2304, fix!!.latitude, 1e-6)

        // The first back press only warns; the second finishes the activity.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
