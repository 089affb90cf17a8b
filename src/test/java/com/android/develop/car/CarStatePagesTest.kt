/*
 * Robolectric tests that open the car-state pages by their routes against a stub server and check
 * what each page renders. A Koin rule and a stub-server rule wrap every test. The battery,
 * charging and car-case tests sign in through CarTest and load a car before opening their page, so
 * the page reads that car's data from the server. The experience-mode test does neither: it taps
 * the first control tile and checks that the shared function list flips after the demo delay.
 */
package com.android.develop.car

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.request.repository.CarControlRepository
import com.android.develop.testing.AppTest
import com.android.develop.testing.CarTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.carcontrol.BatteryActivity
import com.android.develop.ui.carcontrol.CarCaseActivity
import com.android.develop.ui.carcontrol.ChargingActivity
import com.android.develop.ui.carcontrol.ExperienceModeActivity
import com.android.develop.ui.widget.CircleRangeView
import com.android.develop.utils.getCarControlFunctions
import com.github.mikephil.charting.charts.LineChart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class CarStatePagesTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    @Test
    fun batteryPageShowsStatsAndBothCharts() {
        CarTest.signedIn(server)
        CarTest.loadedCar()
        val page = AppTest.open<BatteryActivity>("/App/appBattery")
        // The page fills in asynchronously, so the test waits for the temperature before reading
        // the other fields; reading them at once would race the load.
        AppTest.waitUntil(what = "battery") { page.findViewById<TextView>(R.id.temperatureTV).text == "26" }
        assertEquals("80%", page.findViewById<TextView>(R.id.percentTv).text.toString())
        assertEquals("320", page.findViewById<TextView>(R.id.carKilTv).text.toString())
        // The first data set of the main chart must hold exactly 7 entries, while the second chart
        // only has to hold some data.
        assertEquals(7, page.findViewById<LineChart>(R.id.mLineChar).data.dataSets[0].entryCount)
        assertTrue(page.findViewById<LineChart>(R.id.mLineChar100).data.entryCount > 0)
    }

    @Test
    fun chargingPageFillsTheRingFromTheCar() {
        CarTest.signedIn(server)
        CarTest.loadedCar()
        val page = AppTest.open<ChargingActivity>("/App/appCarCharge")
        // This is a fixed 1500 ms advance, not a wait on a condition, so the ring must be filled
        // within that time.
        AppTest.idle(1500)
        // The ring value is a float and matches the 80% text below it.
        assertEquals(80f, page.findViewById<CircleRangeView>(R.id.progress).value)
        assertEquals("80%", page.findViewById<TextView>(R.id.progressTv).text.toString())
        assertEquals("当前电量", page.findViewById<TextView>(R.id.progress_text_tip).text.toString())
    }

    @Test
    fun carCaseShowsTheLowTyre() {
        CarTest.signedIn(server)
        CarTest.bind(server, "LSTDEV40000000003")
        // The second VIN is bound and then made default through the Koin repository, blocking on
        // the call. This must happen before loadedCar so the loaded car is this one.
        runBlocking { KoinContextHandler.get().get<CarControlRepository>().setDefaultCar("LSTDEV40000000003") }
        CarTest.loadedCar()
        val page = AppTest.open<CarCaseActivity>("/App/appCarCase")
        // Only the left-front tyre is flagged: its exception row shows the reading and the
        // right-front row stays gone.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.leftTopExceptionRv).visibility)
        assertEquals("2.1kpa", page.findViewById<TextView>(R.id.leftTopWheel).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.rightTopExceptionRv).visibility)
    }

    @Test
    fun experienceModeTogglesTheLockAfterTheDemoDelay() {
        val page = AppTest.open<ExperienceModeActivity>("/App/experienceMode")
        // The tile's state is read before the click because the same shared list is read again
        // after the delay to compare.
        val unlocked = getCarControlFunctions()[0].isOpen
        val tiles = page.findViewById<RecyclerView>(R.id.controlRecycle)
        // The RecyclerView only creates view holders during a layout pass; without measure and
        // layout, findViewHolderForAdapterPosition returns null.
        tiles.measure(0, 0); tiles.layout(0, 0, 1080, 300)
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Right after the tap the page reports a command in progress, before any state has
        // changed.
        assertTrue(page.isExecuting)
        AppTest.idle(3000)
        // Once 3000 ms have passed, the first function's open state must be the inverse of what it
        // was before the tap.
        assertEquals(!unlocked, getCarControlFunctions()[0].isOpen)
    }
}
