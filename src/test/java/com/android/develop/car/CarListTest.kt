package com.android.develop.car

import android.app.Activity
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.request.bean.Car
import com.android.develop.testing.AppTest
import com.android.develop.testing.CarTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.carcontrol.CarDetailActivity
import com.android.develop.ui.carcontrol.CarListActivity
import com.android.develop.ui.carcontrol.CarPositionMapActivity
import com.android.develop.utils.bindCarPositionMsg
import com.solbetro.develop.library.tools.utils.VMDimen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class CarListTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    @Test
    fun detailOfAListedCarSetsItDefaultThenUnbindsIt() {
        CarTest.signedIn(server)
        CarTest.bind(server, "LSTDEV40000000003")
        val list = AppTest.open<CarListActivity>("/App/appBindCarList")
        // CarTest.signedIn leaves one car bound and CarTest.bind adds the second, so the list must
        // hold two before use.
        AppTest.waitUntil(what = "car list") { list.items.size == 2 }
        val recycler = list.findViewById<RecyclerView>(R.id.carRecycleView)
        // Laying out the list creates the view holders that findViewHolderForAdapterPosition
        // needs.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        // The row is found by VIN rather than by an assumed order.
        val third = list.items.indexOfFirst { (it as Car).vin == "LSTDEV40000000003" }
        recycler.findViewHolderForAdapterPosition(third)!!.itemView.performClick()
        // Peeking keeps the request intent for receiveResult later and leaves the started detail
        // page for AppTest.next.
        val request = shadowOf(list).peekNextStartedActivityForResult()
        val detail = AppTest.next<CarDetailActivity>(list)!!
        assertEquals("车架号：LSTDEV40000000003", detail.findViewById<TextView>(R.id.carVinTv).text.toString())

        detail.findViewById<Switch>(R.id.swCarDefault).performClick()
        // The switch's change reaches the server. After the wait, CarTest.loadedCar returns this
        // VIN.
        AppTest.waitUntil(what = "default") { detail.car.defaultVehicle }
        assertTrue(detail.findViewById<Switch>(R.id.swCarDefault).isChecked)
        assertEquals("LSTDEV40000000003", CarTest.loadedCar().vin)

        detail.findViewById<TextView>(R.id.unBindTv).performClick()
        AppTest.waitUntil(what = "unbind") { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // Passing the detail page's result back to the list is what makes it reload; only
        // LSTDEV40000000001 remains.
        shadowOf(list).receiveResult(request.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        AppTest.waitUntil(what = "list reload") { list.items.size == 1 }
        assertEquals("LSTDEV40000000001", (list.items[0] as Car).vin)
    }

    @Test
    fun positionMapShowsTheCarAndNavigatesWithBaiduMap() {
        CarTest.signedIn(server)
        val position = bindCarPositionMsg(CarTest.loadedCar())
        shadowOf(ApplicationProvider.getApplicationContext<App>().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        val map = AppTest.open<CarPositionMapActivity>("/App/appBindCarPosition") { withParcelable("carPosition", position) }
        assertEquals("北京市朝阳区望京街1号", map.findViewById<TextView>(R.id.carAddressTv).text.toString())
        // The distance text arrives later than the address, so the test waits for its 距您 prefix
        // and then checks the Km suffix.
        AppTest.waitUntil(what = "distance") { map.findViewById<TextView>(R.id.distanceTv).text.startsWith("距您") }
        assertTrue(map.findViewById<TextView>(R.id.distanceTv).text.endsWith("Km"))

        map.findViewById<View>(R.id.nearRouteTv).performClick()
        val window = shadowOf(map.application).latestPopupWindow
        // The route popup's root layout is as tall as the screen.
        assertEquals(VMDimen.getScreenHeight(), (window.contentView.rootView.layoutParams as WindowManager.LayoutParams).height)
        window.contentView.findViewById<View>(R.id.BdSelectLv).performClick()
        // The expected URI puts the car's coordinates 39.9963,116.481 and the Uri.encode'd address
        // into the destination, with bd09ll coordinates and driving mode.
        assertEquals("baidumap://map/direction?destination=latlng:39.9963,116.481|name:" + Uri.encode("北京市朝阳区望京街1号") +
                "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo",
            shadowOf(map).nextStartedActivity.data.toString())
    }
}
