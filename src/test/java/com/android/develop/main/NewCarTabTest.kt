/*
 * Robolectric tests that drive the new-car tab of the main screen against a stub server, under the
 * StopKoinRule and StubServerRule JUnit rules. The first test finds the top fragment and waits for
 * its banner and blind-box data. It then clicks entries and checks each intent that
 * MainTabs.started reports. The second test grants location and call permissions and registers a
 * map package. It drags the pager to the bottom fragment, then checks the dealer page's call,
 * route and test-drive actions and the link to more dealers.
 */
package com.android.develop.main

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.develop.R
import com.android.develop.common.Constants
import com.android.develop.request.bean.Dealer
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.main.NewBottomFragment
import com.android.develop.ui.main.NewTopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class NewCarTabTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    @Test
    fun theTopPageShowsTheBannerAndBlindBoxAndOpensBookingAndDetails() {
        val main = MainTabs.main(tab = R.id.rbNew)
        // The top fragment may sit in the activity's manager or in a child manager, so both levels
        // are searched; single() fails the test if there are none or several.
        val top = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<NewTopFragment>().single()
        // Both banner skip URLs must match, in this order, the two stub images under
        // server.root().
        AppTest.waitUntil(what = "banner") { top.banners.map { it.skipUrl } == listOf(server.root() + "static/new-car-1.png", server.root() + "static/new-car-2.png") }
        val blindBox = main.findViewById<TextView>(R.id.blindBoxTv)
        AppTest.waitUntil(what = "blind box") { blindBox.visibility == View.VISIBLE }
        assertEquals("绑车开盲盒", blindBox.text.toString())
        // A sentinel value lets the wait below notice that loadBlindBox rewrote
        // Constants.h5BlindBox; without it, a value left by the first load would satisfy the wait
        // at once.
        Constants.h5BlindBox = "loaded before"
        top.loadBlindBox()
        AppTest.waitUntil(what = "blind box again") { Constants.h5BlindBox != "loaded before" }
        blindBox.performClick()
        // The page started by the blind box gets a url extra made of h5BlindBoxBase followed by
        // the box code "BOX2021".
        assertEquals(Constants.h5BlindBoxBase + "BOX2021", MainTabs.started(main)!!.getStringExtra("url"))

        main.findViewById<View>(R.id.experienceTv).performClick()
        assertEquals(MainTabs.page("/App/BookingExperience"), MainTabs.started(main)!!.component!!.className)
        main.findViewById<View>(R.id.paramConfigTv).performClick()
        assertEquals("config", MainTabs.started(main)!!.getStringExtra("type"))
        // Tracking is sent asynchronously, so the test polls until any tracked event has kind "7"
        // and secondLevelType "5"; the ?. covers events with no secondLevelType.
        AppTest.waitUntil(what = "tracking") { server.server().tracked().any { it["kind"].asString == "7" && it["data"].asJsonObject["secondLevelType"]?.asString == "5" } }
    }

    @Test
    fun nearbyDealersComeAfterTheLocationPermissionAndOfferCallRouteAndTestDrive() {
        val app = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE)
        val main = MainTabs.main(tab = R.id.rbNew)
        // A package named com.baidu.BaiduMap lets the route step below hand off to a baidumap:
        // URL.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.baidu.BaiduMap"; applicationInfo = ApplicationInfo().apply { packageName = "com.baidu.BaiduMap" }
        })
        val pager = main.findViewById<ViewPager2>(R.id.smallNewViewPager)
        // The drag is 60% of the pager's height in the negative direction, e.g. -480 px on an 800
        // px pager, so the pager settles on the next page where the dealer section lives.
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.height * 0.6f)
        pager.endFakeDrag()
        AppTest.waitUntil(what = "dealers") { main.findViewById<View>(R.id.examinationCenterLayout)?.visibility == View.VISIBLE }
        val bottom = main.supportFragmentManager.fragments.filterIsInstance<NewBottomFragment>().single()
        assertEquals(listOf("北京亦庄服务中心", "北京望京体验中心"), bottom.banners.map { it.name })
        // A short idle lets the banner lay out its pages before the view tree is searched.
        AppTest.idle(100)
        // The banner holds several pages, so the right page is found by the dealer name it shows.
        val page = page(main.findViewById(R.id.storeBanner), "北京亦庄服务中心")

        page.findViewById<View>(R.id.callMobileTv).performClick()
        val dial = MainTabs.started(main)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent's data is the dealer's number in tel: form.
        assertEquals("tel:010-88880002", dial.dataString)

        page.findViewById<View>(R.id.localPathTv).performClick()
        // Tapping the route opens a popup of map choices, and BdSelectLv picks the map package
        // registered above.
        app.latestPopupWindow.contentView.findViewById<View>(R.id.BdSelectLv).performClick()
        // Only the prefix is checked: the destination coordinates plus the URL-encoded dealer
        // name.
        assertTrue(MainTabs.started(main)!!.dataString!!.startsWith("baidumap://map/direction?destination=latlng:39.7950,116.5060|name:" + Uri.encode("北京亦庄服务中心")))

        page.findViewById<View>(R.id.subscribeDriveTv).performClick()
        // The test-drive page receives the chosen dealer as a Parcelable extra under "dealer".
        assertEquals("D002", MainTabs.started(main)!!.getParcelableExtra<Dealer>("dealer")!!.dealerId)
        main.findViewById<View>(R.id.moreDealerIv).performClick()
        assertEquals(MainTabs.page("/App/ExperienceCenter"), MainTabs.started(main)!!.component!!.className)
    }

    /** The banner page (a child of the banner's pager) that shows the dealer [name]. */
    private fun page(view: View, name: String): View {
        // A match is a direct child of a RecyclerView, which is how ViewPager2 holds its pages,
        // and its examinationNameTv shows name; a missing text view compares as "" and so never
        // matches a non-empty name.
        if (view.parent is RecyclerView && (view.findViewById<TextView>(R.id.examinationNameTv)?.text ?: "") == name) return view
        // Depth-first search: runCatching swallows the NoSuchElementException thrown by a subtree
        // without the page, so the loop moves on to the next child, and the first match returns at
        // once.
        if (view is ViewGroup) for (i in 0 until view.childCount) runCatching { return page(view.getChildAt(i), name) }
        // Reached when neither this view nor any descendant is the wanted page.
        throw NoSuchElementException(name)
    }
}
