/*
 * Robolectric tests for Main's love-car tab against the stub server, with StandInCar playing the
 * car over Bluetooth. loveCar clears static state the last test left, starts Main, signs in the
 * car-control user, can mark today's PIN as entered and bind a default VIN, then switches tabs and
 * waits until the car view shows and the admin token has arrived. The tests cover the shown stats
 * and tiles, PIN-gated commands, the Bluetooth fallback when the TBox goes offline, a command that
 * never gets an answer, and the blind-box and real-name prompts. tap waits past the
 * one-tap-a-second throttle before each tap; dialog picks the newest dialog of a type.
 */
package com.android.develop.main

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.car.StandInCar
import com.android.develop.blueTooth.AppBlueToothManager
import com.android.develop.common.Constants
import com.android.develop.common.SignManager
import com.android.develop.request.bean.Bluetooth
import com.android.develop.common.SPManager
import com.android.develop.testing.AppTest
import com.android.develop.testing.CarTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.main.MainActivity
import com.android.develop.ui.widget.dialog.AppDialog
import com.android.develop.ui.widget.dialog.BlindBoxDialog
import com.android.develop.ui.widget.dialog.CarControlPwdDialog
import com.android.develop.utils.TimeUtils
import com.android.develop.utils.carControlFunctions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class LoveCarTabTest {
    @get:Rule val koin = StopKoinRule()
    @get:Rule val server = StubServerRule()

    /** Main on the love-car tab, with the car-control user signed in (today's [pin] checked when given) and [vin] its default car. */
    private fun loveCar(vin: String? = null, pin: String? = null): MainActivity {
        App.realNameToken = ""   // a process starts without these; the last test's server issued them
        // The key is reset to an empty Bluetooth object, so the waits on bluetoothId can only pass
        // once a fresh key has been fetched in this test.
        AppBlueToothManager.bluetoothKey = Bluetooth()
        val main = MainTabs.main()
        CarTest.carSignedIn(server)
        // controlDate set to today is what marks the daily PIN as already entered, so the first
        // tap in these tests brings up no PIN dialog.
        if (pin != null) CarTest.pinChecked(pin).also { SPManager.controlDate = TimeUtils.getCurrentDay() }
        if (vin != null) CarTest.bind(server, vin, asDefault = true)
        // The tab is switched only after sign-in and binding, so the tab loads that car.
        main.findViewById<View>(R.id.rbLoveCar).performClick()
        // ready for commands once the TBox queries' admin token is in (a tap before it is refused)
        AppTest.waitUntil(what = "bound car") {
            main.findViewById<View>(R.id.carContainLayout).visibility == View.VISIBLE && SignManager.carAdminToken != ""
        }
        return main
    }

    private fun tap(main: MainActivity, list: Int, position: Int) {
        // The 1100 ms advance clears the one-second tap throttle. The !! fails the test if the
        // tile has not been laid out.
        AppTest.idle(1100)
        main.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The last shown dialog of type [D] (the update prompt may come up over it). */
    private inline fun <reified D> dialog(): D? = ShadowDialog.getShownDialogs().filterIsInstance<D>().lastOrNull()

    private fun typePin(pin: String) {
        // Nothing but the text is entered; no confirm button is pressed, and the waits that follow
        // rely on the entered code alone.
        AppTest.waitUntil(what = "PIN dialog") { dialog<CarControlPwdDialog>() != null }
        dialog<CarControlPwdDialog>()!!.getCodeEditTextView().text = pin
    }

    @Test
    fun theBoundCarIsShownAndTheTopUpTileOpensTheDataPage() {
        val main = loveCar()
        assertEquals("320Km", main.findViewById<TextView>(R.id.carKilTv).text.toString())
        assertEquals("80%", main.findViewById<TextView>(R.id.carOilTv).text.toString())
        assertFalse(carControlFunctions[0].isOpen)
        // Six tiles are expected, and the first starts closed.
        assertEquals(6, carControlFunctions.size)

        // Tile 3 opens the top-up web page for the car's card number.
        tap(main, R.id.recycleFunction, 3)
        AppTest.waitUntil(what = "top-up page") { MainTabs.started(main)?.getStringExtra("url") == "http://iotpay.lenovoconnect.com/#/pay/89860000000000000001" }

        // Location permission is granted just before the position row is tapped, so the position
        // page opens instead of a permission request.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        main.findViewById<View>(R.id.carPositionRv).performClick()
        assertEquals(MainTabs.page("/App/appBindCarPosition"), MainTabs.started(main)!!.component!!.className)
        // The address shown on the tab must be the one kept in Constants, which the position page
        // reads.
        assertEquals(main.findViewById<TextView>(R.id.loveCarLocalTv).text.toString(), Constants.carPositionModel.address)
    }

    @Test
    fun theDailyPinUnlocksTheCarAndTheCommandIsPolledToItsEnd() {
        val main = loveCar()
        tap(main, R.id.controlRecycle, 0)
        typePin("123456")
        AppTest.waitUntil(what = "car unlocked") { carControlFunctions[0].isOpen && !carControlFunctions[0].isExecuting }
        // A correct PIN stores today's date, so later taps today skip the dialog.
        assertEquals(TimeUtils.getCurrentDay(), SPManager.controlDate)
        // with the command token the car's Bluetooth key is fetched and kept for the fallback
        AppTest.waitUntil(what = "Bluetooth key") { AppBlueToothManager.bluetoothKey.bluetoothId == "SITECH-C10001" }
    }

    @Test
    fun aWrongPinIsRefusedAndNoCommandGoesOut() {
        val main = loveCar()
        tap(main, R.id.controlRecycle, 0)
        typePin("000000")
        AppTest.waitUntil(what = "refusal") { ShadowToast.getTextOfLatestToast() == "车控密码错误" }
        // A wrong PIN leaves controlDate empty, since loveCar() without a pin does not set it.
        assertEquals("", SPManager.controlDate)
        assertFalse(carControlFunctions[0].isOpen || carControlFunctions[0].isExecuting)
    }

    @Test
    fun aCarOfflineForCommandsIsLockedOverBluetooth() {
        // The adapter is switched on and the Bluetooth and location permissions granted before
        // Main starts, so the fallback can scan.
        StandInCar.bluetoothOn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        // With the PIN already marked, the first tap unlocks without a dialog.
        val main = loveCar(pin = "123456")
        tap(main, R.id.controlRecycle, 0)
        AppTest.waitUntil(what = "car unlocked") { carControlFunctions[0].isOpen && !carControlFunctions[0].isExecuting }
        val car = StandInCar(server, "LSTDEV40000000001", locked = false)
        AppTest.waitUntil(what = "Bluetooth key") { AppBlueToothManager.bluetoothKey.bluetoothId == car.name }

        // the TBox answers, then drops off the network before the lock command arrives
        main.loveCarFragment!!.mViewModel.uiModelLiveData.observeForever {
            // The car is marked offline at the server on each TBox status load, so the lock
            // command that follows cannot go through the network.
            if (it.type == "loadTBoxStatus") server.server().carOffline("LSTDEV40000000001")
        }
        Thread.sleep(1000)  // the tiles take one tap a second (wall clock)
        tap(main, R.id.controlRecycle, 0)
        // The car only advertises once the app is scanning, and only accepts the connection once a
        // GATT connection exists, in that order.
        AppTest.waitUntil(what = "scan") { BluetoothAdapter.getDefaultAdapter().isDiscovering }
        car.advertise()
        AppTest.waitUntil(what = "GATT connection") { AppBlueToothManager.mBluetoothGatt != null }
        car.acceptConnection()
        AppTest.waitUntil(what = "locked over Bluetooth") { ShadowToast.getTextOfLatestToast() == "关锁成功" }
        assertTrue(car.locked)
    }

    @Test
    fun anOfflineUnlockTakesThePinOverBluetoothOnceTheUserSwitchesItOn() {
        StandInCar.bluetoothOn()
        // Only location is granted here, and the adapter is switched off later, after the key is
        // fetched, so the fallback has to ask for Bluetooth.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = loveCar(pin = "123456")
        val car = StandInCar(server, "LSTDEV40000000001")
        AppTest.waitUntil(what = "Bluetooth key") { AppBlueToothManager.bluetoothKey.bluetoothId == car.name }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        main.loveCarFragment!!.mViewModel.uiModelLiveData.observeForever {
            if (it.type == "loadTBoxStatus") server.server().carOffline("LSTDEV40000000001")
        }
        tap(main, R.id.controlRecycle, 0)
        typePin("123456")
        // The switch-on request is made with startActivityForResult, so it is read from the
        // for-result queue.
        AppTest.waitUntil(what = "Bluetooth switch-on prompt") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val prompt = shadowOf(main).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, prompt.intent.action)

        // The adapter is switched on before RESULT_OK is delivered, so the app finds it enabled
        // when it acts on the result.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(main).receiveResult(prompt.intent, Activity.RESULT_OK, null)
        AppTest.waitUntil(what = "scan") { BluetoothAdapter.getDefaultAdapter().isDiscovering }
        car.advertise()
        AppTest.waitUntil(what = "GATT connection") { AppBlueToothManager.mBluetoothGatt != null }
        car.acceptConnection()
        // Unlike the lock test, success here is judged on the car alone.
        AppTest.waitUntil(what = "unlocked over Bluetooth") { !car.locked }
    }

    @Test
    fun aTBoxThatNeverWakesEndsTheCommandAfterThreeSmsWakeUps() {
        // This VIN is bound as default, and the PIN date is set directly afterwards so the tap
        // needs no dialog.
        val main = loveCar("LSTDEV40000000003")
        SPManager.controlDate = TimeUtils.getCurrentDay()
        tap(main, R.id.controlRecycle, 1)
        val end = System.currentTimeMillis() + 30_000
        // This loop runs by hand on a 30 s wall-clock limit: each round advances 1000 ms of looper
        // time and sleeps 20 ms of real time, until the network-error toast appears.
        while (ShadowToast.getTextOfLatestToast() != "车控网络出小差了，请稍后再试") {
            assertTrue("timed out waiting for the TBox", System.currentTimeMillis() < end)
            AppTest.idle(1000)
            Thread.sleep(20)
        }
        // Once the command gives up, the tile is no longer executing.
        assertFalse(carControlFunctions[1].isExecuting)
    }

    @Test
    fun afterBindingTheBlindBoxIsOfferedThenTheRealNamePrompt() {
        // This flag is set before Main starts, so the tab offers the blind box after binding.
        App.bindCarSuccess = true
        val main = loveCar("LSTAEVS0000000002")
        AppTest.waitUntil(what = "blind box") { dialog<BlindBoxDialog>() != null }
        dialog<BlindBoxDialog>()!!.getPositiveTV()!!.performClick()
        // The blind box's confirm opens a web page whose URL ends with the box code.
        assertTrue(MainTabs.started(main)!!.getStringExtra("url")!!.endsWith("BOX2021"))

        main.findViewById<View>(R.id.rbMine).performClick()
        // Leaving the tab and coming back brings up the real-name prompt once the blind box is
        // dealt with.
        main.findViewById<View>(R.id.rbLoveCar).performClick()
        AppTest.waitUntil(what = "real-name prompt") { dialog<AppDialog>() != null }
        dialog<AppDialog>()!!.getPositiveTV()!!.performClick()
        assertEquals(MainTabs.page("/App/appRealName"), MainTabs.started(main)!!.component!!.className)
    }
}
