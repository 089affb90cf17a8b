package com.android.develop.car

import androidx.appcompat.app.AppCompatActivity
import com.android.develop.blueTooth.AppBlueToothManager
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.solbetro.develop.library.common.event.LDEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BluetoothKeyTest {
    @get:Rule
    val koin = StopKoinRule()

    @Test
    fun keyExchangeThenUnlockAndLockOverBleAWrongPinOpensNothing() {
        StandInCar.bluetoothOn()
        val car = StandInCar("CU5001", "123456")
        val manager = AppBlueToothManager.instance
        manager.setBluetooth(car.key())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val status = mutableListOf<Int>()
        LDEventBus.observe(activity, "bluetoothCarControlStatus", Integer::class.java) { status += it.toInt() }

        manager.startDoorCmd(activity, "CU5001", "000000")
        car.advertise()
        AppTest.waitUntil(what = "GATT connection") { AppBlueToothManager.mBluetoothGatt != null }
        car.acceptConnection()
        AppTest.waitUntil(what = "wrong PIN refused") { 6 in status }
        assertTrue(car.locked)

        manager.startDoorCmd(activity, "CU5001", "123456")
        AppTest.waitUntil(what = "unlocked") { 5 in status }
        assertFalse(car.locked)

        manager.startDoorCmd(activity, "CU5001", "")
        AppTest.waitUntil(what = "locked") { 3 in status }
        assertTrue(car.locked)
        assertEquals(1, status.first())
    }
}
