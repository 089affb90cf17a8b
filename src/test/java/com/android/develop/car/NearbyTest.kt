/*
 * Robolectric tests for the location-based pages: the rescue page's dealer list and hotline, and
 * the charging-station search with its map. Before each test, location and phone permissions are
 * granted, the agreement is marked accepted and the app SDKs are started, in that order. Each test
 * waits for the list to fill, then checks its order and content, then taps through to a dial or
 * call intent and reads it from the Robolectric shadow.
 */
package com.android.develop.car

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.model.PoiBean
import com.android.develop.request.bean.Dealer
import com.android.develop.testing.AppTest
import com.android.develop.testing.CarTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.carcontrol.PoiSearchActivity
import com.android.develop.ui.carcontrol.RescueActivity
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.TextureMapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class NearbyTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    @Before
    fun permissionsAndMapSdk() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // CALL_PHONE is granted along with location, since both tests end by starting a phone
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE)
        // The agreement is accepted before initSdk, so the SDK start sees consent.
        AppTest.agreed()
        app.initSdk()
    }

    @Test
    fun rescueListsNearbyServiceDealersAndCallsTheHotline() {
        CarTest.signedIn(server)
        val page = AppTest.open<RescueActivity>("/App/appRescue")
        AppTest.waitUntil(what = "dealers") { page.items.isNotEmpty() }
        // service dealers (type 0) nearest the location fix in Shanghai first
        assertEquals(listOf("D003", "D002", "D005"), page.items.map { (it as Dealer).dealerId })
        // Tapping the hotline starts ACTION_DIAL with the company number string stripped of
        // dashes. For example, 400-123-4567 becomes tel:4001234567.
        page.findViewById<View>(R.id.callMobileRv).performClick()
        val call = shadowOf(page.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:" + page.getString(R.string.phone_company).replace("-", ""), call.data.toString())
    }

    @Test
    fun chargingSearchListsMarksAndOpensTheNearestStation() {
        // This test runs without sign-in and passes type "charge" as a route extra.
        val page = AppTest.open<PoiSearchActivity>("/App/appPoiSearch") { withString("type", "charge") }
        AppTest.waitUntil(what = "stations") { page.items.isNotEmpty() }
        val stations = page.items.map { it as PoiBean }
        // The list must already be in ascending distance order; comparing it with its own sorted
        // copy checks that without assuming any distances.
        assertEquals(stations.sortedBy { it.distance }, stations)
        assertTrue(stations.all { it.type == "充电站" })
        // 1234 m reads "1.23Km": the tens digit, not the units
        stations.filter { it.distance >= 1000 }.forEach {
            // Stations under 1000 m are not checked here. A second example: 2050 m gives 2, then
            // 0, then 5, so "2.05Km".
            assertEquals("${it.distance / 1000}.${it.distance % 1000 / 100}${it.distance % 100 / 10}Km", it.distanceExplain)
        }

        val map = page.findViewById<TextureMapView>(R.id.mapView).map
        // Markers carry their list index in extraInfo. A marker with no extraInfo is skipped by
        // the null-safe call, and first fails the test if no marker has index 0.
        val marker = map.overlays.filterIsInstance<Marker>().first { it.extraInfo?.getInt("index") == 0 }
        map.performMarkerClick(marker)
        // A click on the nearest station's marker fills the detail card with that station's name.
        assertEquals(stations[0].name, page.findViewById<TextView>(R.id.nearTitleTv).text.toString())
        page.findViewById<View>(R.id.nearCallTv).performClick()
        // The station's phone is used as it stands, with no dash stripping as on the rescue page.
        assertEquals("tel:" + stations[0].phone, shadowOf(page.application).nextStartedActivity.data.toString())
    }
}
