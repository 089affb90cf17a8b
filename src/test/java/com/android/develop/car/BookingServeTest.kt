/*
 * Books a service starting from the love-car tab. The test picks a city, today's date in the
 * calendar, a store from SelectDealerActivity (whose result is passed back to the booking page),
 * the first project, a name and the SMS code of type "8". Booking then closes the page with the
 * 已预约 toast and opens a BookingListActivity that loads items. Location permissions are granted
 * first.
 */
package com.android.develop.car

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.main.MainTabs
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.testing.click
import com.android.develop.ui.carcontrol.BookingServeActivity
import com.android.develop.ui.smallnew.BookingListActivity
import com.android.develop.ui.smallnew.SelectDealerActivity
import com.android.develop.ui.widget.SettingInputSubView
import com.android.develop.ui.widget.calendar.CalendarAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServerRule
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BookingServeTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    /**
     * A RecyclerView only has view holders for positions it has laid out, so the list is measured
     * and laid out at 1080x1920 first. A position outside that area has no holder, and !! throws.
     */
    private fun RecyclerView.clickItem(position: Int) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun cityDateStoreProjectAndSmsCodeBookAService() {
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = MainTabs.main(tab = R.id.rbLoveCar)
        main.click(R.id.loveBookServeTv)
        val page = AppTest.next<BookingServeActivity>(main)!!
        AppTest.waitUntil(what = "provinces") { page.provinces.isNotEmpty() }
        page.findViewById<SettingInputSubView>(R.id.subCity).inputDesc!!.performClick()
        page.findViewById<View>(R.id.pickerConfirmTV).performClick()
        // Confirming the picker without scrolling selects the first province and city, shown here
        // as 北京市/北京市.
        assertEquals("北京市/北京市", page.requesetOrder.cityName)

        page.findViewById<SettingInputSubView>(R.id.subTime).inputDesc!!.performClick()
        val calendar = page.findViewById<RecyclerView>(R.id.mCalendar)
        val adapter = calendar.adapter as CalendarAdapter
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // The calendar is searched for the first position whose date has today's day of the month.
        // dateAt may be null for some cells, which ?. skips, and first throws if no cell matches.
        calendar.clickItem((0 until adapter.itemCount).first { adapter.dateAt(it)?.day == today })
        page.findViewById<View>(R.id.calendarConfirmTv).performClick()
        // %tF formats the date as year-month-day, for example 2024-03-05, which must match the
        // subTime text.
        assertEquals(String.format("%tF", Calendar.getInstance()), page.findViewById<SettingInputSubView>(R.id.subTime).getText())

        page.findViewById<View>(R.id.dealerRv).performClick()
        // peekNextStartedActivityForResult leaves the entry in place, so the request intent is
        // kept and AppTest.next can still find the store page.
        val request = shadowOf(page).peekNextStartedActivityForResult()
        val stores = AppTest.next<SelectDealerActivity>(page)!!
        AppTest.waitUntil(what = "stores") { stores.items.isNotEmpty() }
        stores.findViewById<RecyclerView>(R.id.nearRecycle).clickItem(0)
        shadowOf(page).receiveResult(request.intent, shadowOf(stores).resultCode, shadowOf(stores).resultIntent)
        // The first nearby store has id D002 in this server data.
        assertEquals("D002", page.requesetOrder.storeId)

        val project = page.findViewById<RecyclerView>(R.id.projectRecycleView)
        // The project list is laid out at 600 pixels high so its first item has a holder.
        project.measure(0, 0); project.layout(0, 0, 1080, 600)
        project.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.projectTv).performClick()
        page.findViewById<SettingInputSubView>(R.id.subName).setText("张三")
        page.findViewById<TextView>(R.id.getCodeTv).performClick()
        // The code for type "8" exists only after the getCodeTv request, so the test waits before
        // typing it.
        AppTest.waitUntil(what = "SMS code") { server.smsCode(AppTest.PHONE, "8") != null }
        page.findViewById<EditText>(R.id.descCodeInput).setText(server.smsCode(AppTest.PHONE, "8"))
        page.findViewById<View>(R.id.bookingTv).performClick()
        AppTest.waitUntil(what = "booking") { page.isFinishing }
        assertEquals("已预约", ShadowToast.getTextOfLatestToast())
        val list = AppTest.next<BookingListActivity>(page)!!
        AppTest.waitUntil(what = "booking list") { list.items.isNotEmpty() }
        // The store page still reports RESULT_OK after the whole booking.
        assertEquals(Activity.RESULT_OK, shadowOf(stores).resultCode)
    }
}
