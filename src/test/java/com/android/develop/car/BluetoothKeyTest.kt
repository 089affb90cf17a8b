/*
 * Checks the Bluetooth key and door commands. LoveCarViewModel first resets and then loads the key
 * for control id C10001, and AppBlueToothManager must end up holding the loaded key with
 * StandInCar's name as its id. startDoorCmd is then sent three times with different PINs. Each
 * time, the test checks the values posted on the "bluetoothCarControlStatus" bus and the car's
 * locked flag.
 */
package com.android.develop.car

import androidx.appcompat.app.AppCompatActivity
import com.android.develop.blueTooth.AppBlueToothManager
import com.android.develop.common.SignManager
import com.android.develop.request.bean.Bluetooth
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.testing.AppTest
import com.android.develop.testing.CarTest
import com.android.develop.testing.StopKoinRule
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class BluetoothKeyTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    @Test
    fun serverKeyUnlocksAndLocksOverBleAWrongPinOpensNothing() {
        StandInCar.bluetoothOn()
        CarTest.signedIn(server)
        CarTest.pinChecked("123456")
        val car = StandInCar(server, "LSTDEV40000000001")
        // as the love-car tab: a reset key (not yet on the car) is not kept; loading it again gives the synced one
        val model = KoinContextHandler.get().get<LoveCarViewModel>()
        // Every UIModel is recorded through observeForever, so the waits can look for a given
        // type; states.last() is taken as the sync result.
        val states = mutableListOf<BViewModel.UIModel>()
        model.uiModelLiveData.observeForever { states += it }
        model.syncBluetoothKey("C10001")
        AppTest.waitUntil(what = "key reset") { states.any { it.type == "syncBluetoothKey" } }
        val key = (states.last().data as Bluetooth).bluetoothKey
        // Right after the reset, the manager still holds a different key from the one sync
        // returned.
        assertNotEquals(key, AppBlueToothManager.bluetoothKey.bluetoothKey)
        model.getBluetoothKey("C10001")
        AppTest.waitUntil(what = "key") { states.any { it.type == "loadBluetoothKey" } }
        assertEquals(key, AppBlueToothManager.bluetoothKey.bluetoothKey)
        assertEquals(car.name, AppBlueToothManager.bluetoothKey.bluetoothId)

        val manager = AppBlueToothManager.instance
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val status = mutableListOf<Int>()
        // The bus delivers Integer values, which are stored as Int; the observer is bound to the
        // activity built here.
        LDEventBus.observe(activity, "bluetoothCarControlStatus", Integer::class.java) { status += it.toInt() }
        val userId = SignManager.carControlUser!!.userId
        // The first command uses "000000", not the checked "123456". The car advertises only after
        // the command is sent and accepts the connection only once a GATT object exists.
        manager.startDoorCmd(activity, userId, "000000")
        car.advertise()
        AppTest.waitUntil(what = "GATT connection") { AppBlueToothManager.mBluetoothGatt != null }
        car.acceptConnection()
        // The wait is for status 6, the wrong-PIN refusal, after which the car is still locked.
        AppTest.waitUntil(what = "wrong PIN refused") { 6 in status }
        assertTrue(car.locked)

        manager.startDoorCmd(activity, userId, "123456")
        AppTest.waitUntil(what = "unlocked") { 5 in status }
        assertFalse(car.locked)

        // An empty PIN string is the command that ends with status 3 and a locked car.
        manager.startDoorCmd(activity, userId, "")
        AppTest.waitUntil(what = "locked") { 3 in status }
        assertTrue(car.locked)
        // The first status posted in the whole sequence is 1.
        assertEquals(1, status.first())
    }
}
