/*
 * Tests the new-car pages against the stub server, with location permissions granted and a
 * signed-in user. The experience centre lists dealers nearest first and filters by the level and
 * by the province and city picked on the wheels. The booking page requires a date, and the new
 * booking then appears in the list. The booking list pages through 51 seeded bookings, dealer
 * selection returns the tapped dealer, and the configuration page shows its pictures. The loaded
 * helper waits until a page's items are non-empty and pass a predicate, since every list fills
 * asynchronously.
 */
package com.android.develop.smallnew

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import com.android.develop.R
import com.android.develop.request.bean.BannerInfo
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.DealerBooking
import com.android.develop.testing.AppTest
import com.android.develop.testing.row
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.smallnew.BookingExperienceActivity
import com.android.develop.ui.smallnew.BookingListActivity
import com.android.develop.ui.smallnew.ExperienceCenterActivity
import com.android.develop.ui.smallnew.SelectDealerActivity
import com.android.develop.ui.smallnew.SmallNewDetailActivity
import com.android.develop.ui.widget.calendar.CalendarDate
import com.android.develop.ui.widget.calendar.VerticalCalendarView
import com.android.develop.request.bean.BookExperienceOrder
import com.android.develop.request.repository.SmallNewRepository
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.KoinContextHandler
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.ui.display.DisplaySingleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class NewCarTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    @Before
    fun signedInWithLocation() {
        // Both location permissions are granted before any page opens, so pages can read a
        // location for their nearest-first order.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AppTest.signedIn()
    }

    private fun BVMActivity<*>.loaded(what: String, done: (List<Any>) -> Boolean) =
        AppTest.waitUntil(what = what) { items.isNotEmpty() && done(items) }

    @Test
    fun experienceCentreFiltersByLevelPreviewsAndBooks() {
        val page = AppTest.open<ExperienceCenterActivity>("/App/ExperienceCenter")
        // every dealer, nearest to the (Shanghai) fix first
        page.loaded("dealers") { it.size == 5 }
        // D003 must come first in the nearest-first order.
        assertEquals("D003", (page.items[0] as Dealer).dealerId)

        // The level list arrives separately from the dealers and must be loaded before the level
        // picker is opened.
        AppTest.waitUntil(what = "levels") { page.dealerLevels.isNotEmpty() }
        page.findViewById<View>(R.id.centerTypeTv).performClick()
        // The wheel position is set directly instead of scrolled; confirming then filters by that
        // level.
        page.findViewById<WheelPicker>(R.id.wheelPicker).selectedItemPosition = 1  // 体验中心
        page.findViewById<View>(R.id.pickerConfirmTV).performClick()
        page.loaded("experience centres") { it.size == 1 }
        assertEquals("D001", (page.items[0] as Dealer).dealerId)
        assertEquals("体验中心", page.findViewById<TextView>(R.id.centerTypeTv).text)

        page.row(R.id.centerRecycle, 0).findViewById<View>(R.id.examinationCoverIv).performClick()
        val cover = AppTest.next<DisplaySingleActivity>(page)!!
        // The cover opens in a single-image viewer whose "str" extra holds the image URL.
        assertTrue(cover.intent.getStringExtra("str")!!.endsWith("/static/dealer-1.png"))

        page.row(R.id.centerRecycle, 0).findViewById<View>(R.id.subscribeDriveTv).performClick()
        val booking = AppTest.next<BookingExperienceActivity>(page)!!
        // The booking page opens with the tapped dealer's name.
        assertEquals("北京望京体验中心", booking.findViewById<TextView>(R.id.dealerNameTv).text)
    }

    @Test
    fun experienceCentreFiltersByTheCityScrolledTo() {
        val page = AppTest.open<ExperienceCenterActivity>("/App/ExperienceCenter")
        page.loaded("dealers") { it.size == 5 }
        AppTest.waitUntil(what = "provinces") { page.provinces.size > 1 }
        page.findViewById<View>(R.id.centerCityTv).performClick()
        page.findViewById<WheelPicker>(R.id.commonPickerProvince).settle(3)  // 广东省: its cities fill the city column
        page.findViewById<WheelPicker>(R.id.commonPickerCity).settle(1)      // 深圳市
        // Confirming applies the province and city; the result is the single dealer D005, while
        // the label shows the province name.
        page.findViewById<View>(R.id.pickerConfirmTV).performClick()
        page.loaded("Shenzhen dealers") { it.size == 1 }
        assertEquals("D005", (page.items[0] as Dealer).dealerId)
        assertEquals("广东省", page.findViewById<TextView>(R.id.centerCityTv).text)
    }

    @Test
    fun testDriveBookingNeedsADateThenListsTheBooking() {
        val page = AppTest.open<BookingExperienceActivity>("/App/BookingExperience") {
            withParcelable("dealer", Dealer(dealerId = "D003", name = "上海陆家嘴交付中心", provinceName = "上海市", cityName = "上海市"))
        }
        // The mobile field is prefilled with the signed-in user's phone.
        assertEquals(AppTest.PHONE, page.findViewById<View>(R.id.subMobile).findViewById<EditText>(R.id.descInput).text.toString())
        page.findViewById<View>(R.id.subName).findViewById<EditText>(R.id.descInput).setText("王先生")
        page.findViewById<View>(R.id.bookingTv).performClick()
        // Without a date, booking is refused with this toast.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast())

        val calendar = page.findViewById<VerticalCalendarView>(R.id.verticalCalendar)
        // CalendarDate(2030, 4, 20) is stored as "2030-05-20 00:00:00" below, so the month given
        // here counts from zero.
        calendar.onSingleDateSelect(CalendarDate(2030, 4, 20))
        calendar.findViewById<View>(R.id.calendarConfirmTv).performClick()
        page.findViewById<View>(R.id.bookingTv).performClick()
        AppTest.waitUntil(what = "booked") { page.isFinishing }

        // A successful booking finishes this page and opens the booking list.
        val list = AppTest.next<BookingListActivity>(page)!!
        list.loaded("booking list") { true }
        val booking = list.items.single() as DealerBooking
        assertEquals("D003", booking.storeId)
        assertEquals("2030-05-20 00:00:00", booking.makeDateTime)
        // The stored booking keeps the dealer's id, the chosen date and a makeType of 1.
        assertEquals(1, booking.makeType)
        // no car type sent: the row falls back to its own title
        assertEquals("2023款YOUNG光小新", list.row(R.id.bookingListRecycle, 0).findViewById<TextView>(R.id.bookTitleTv).text.toString())
    }

    @Test
    fun bookingListPagesThroughEveryBookingOnce() {
        val repository = KoinContextHandler.get().get<SmallNewRepository>()
        // 51 bookings are seeded through the repository before the list opens, enough that the
        // list needs several loads.
        repeat(51) { i ->
            val order = BookExperienceOrder(name = "王$i", phone = AppTest.PHONE, makeDateTime = "2030-01-01 00:00:00", storeId = "D001")
            runBlocking { repository.bookingExperience(Gson().toJson(order).toRequestBody("application/json".toMediaType())) }
        }
        val page = AppTest.open<BookingListActivity>("/App/BookingList") { withString("type", "1"); withString("title", "预约记录") }
        page.loaded("first page") { true }
        // The loop ends when hasMore turns false; each pass waits for the item count to grow, so a
        // load that adds nothing times out instead of spinning.
        while (page.hasMore) {
            val shown = page.items.size
            AppTest.idle(600)  // the footer of the last load closes after 500 ms
            page.findViewById<SmartRefreshLayout>(R.id.bookingRefresh).autoLoadMore()
            AppTest.waitUntil(what = "next page") { page.items.size > shown }
        }
        assertEquals(51, page.items.size)
        // 51 distinct names prove that no booking was listed twice across the pages.
        assertEquals(51, page.items.map { (it as DealerBooking).name }.toSet().size)
    }

    @Test
    fun selectDealerReturnsTheTappedDealer() {
        val page = AppTest.open<SelectDealerActivity>("/App/NearDealer") {
            withString("title", "选择门店"); withString("type", "select"); withString("dealerType", "1")
            withString("provinceId", ""); withString("cityId", "")
        }
        // With dealerType "1" and empty province and city ids, three dealers are listed.
        page.loaded("dealers") { it.size == 3 }
        page.row(R.id.nearRecycle, 0).performClick()
        // Tapping a row finishes the page at once with RESULT_OK and returns the dealer under
        // "model".
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("D003", shadowOf(page).resultIntent.getParcelableExtra<Dealer>("model")!!.dealerId)
    }

    @Test
    fun configurationPageShowsItsPictures() {
        val page = AppTest.open<SmallNewDetailActivity>("/App/SmallNewDetail") { withString("type", "config") }
        page.loaded("pictures") { true }
        // The configuration type yields a single banner whose skipUrl points at the configuration
        // picture.
        assertTrue((page.items.single() as BannerInfo).skipUrl!!.endsWith("/static/config-1.png"))
    }
}
