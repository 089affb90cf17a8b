/*
 * Stand-in for a device: the car's Bluetooth key module (one seed car of the stand-in server), for
 * the tests on Robolectric's Bluetooth shadows. Not app code.
 */
package com.android.develop.car

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.develop.blueTooth.AppBlueToothManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import stub.server.StubServerRule
import java.nio.ByteBuffer
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

/**
 * Test device, not app code: a plain stand-in for the car's Bluetooth key module on Robolectric's
 * Bluetooth shadows. It holds what the stand-in server gave car [vin] (its name, its secret and the
 * keys synced to it), answers a scan with its name, accepts the GATT connection, and speaks the key
 * protocol on the service 000055aa (write 5a01, notify 5a02, packets of 3-byte header + at most 17
 * bytes): verify (02/03), PIN proof (04/05), key exchange (06/07), secure code (51/52), lock / unlock
 * (21/22). [locked] (at first as given) follows the commands it accepted.
 */
class StandInCar(private val server: StubServerRule, private val vin: String, locked: Boolean = true) {
    val name: String = server.server().carModule(vin).name()
    var locked = locked
        private set

    private val secret = server.server().carModule(vin).secret()
    private val carCmdPwd = secret.copyOf(16)
    private val tboxRnd = secret.copyOfRange(16, 24)
    private val sessionKey = Random.nextBytes(24)
    private var appKeyRnd = ByteArray(0)
    private var codeKey = ByteArray(0)
    private var secureCode = ByteArray(2)
    private var received = ByteArray(0)

    /** Finds the synced key of [version] and reads its randoms back (layout as BleKey.parse reads it). */
    private fun present(version: ByteArray): Boolean {
        val key = server.server().carModule(vin).keys().firstOrNull { it.copyOf(8).contentEquals(version) } ?: return false
        val b = ByteBuffer.wrap(key).position(16)
        repeat(2) { val n = b.short; b.position(b.position() + n) }     // RSA public and private key
        val rnd = ByteArray(b.get().toInt() and 0xff).also { b.get(it) }
        val code = ByteArray(b.get().toInt() and 0xff).also { b.get(it) }
        appKeyRnd = des(Cipher.DECRYPT_MODE, rnd, tboxRnd + carCmdPwd)
        codeKey = des(Cipher.DECRYPT_MODE, code, tboxRnd + appKeyRnd)
        return true
    }

    private val gatt get() = AppBlueToothManager.mBluetoothGatt!!
    private val readChar = BluetoothGattCharacteristic(UUID.fromString(AppBlueToothManager.readCharacteristicUUId),
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(AppBlueToothManager.UUID_CCC, BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    // Every chunk the app writes passes through setValue
    private val writeChar = object : BluetoothGattCharacteristic(UUID.fromString(AppBlueToothManager.writeCharacteristicUUId),
        PROPERTY_WRITE, PERMISSION_WRITE) {
        override fun setValue(value: ByteArray?): Boolean {
            value?.let { chunk -> Handler(Looper.getMainLooper()).post { onChunk(chunk) } }
            return super.setValue(value)
        }
    }

    /** Answers the app's scan: the car's advertisement as ACTION_FOUND. */
    fun advertise() {
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName(name)
        ApplicationProvider.getApplicationContext<android.content.Context>().sendBroadcast(
            Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
    }

    /** Accepts the GATT connection the app opened: offers the service and reports "connected". */
    fun acceptConnection() {
        val service = BluetoothGattService(AppBlueToothManager.UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(writeChar)
        service.addCharacteristic(readChar)
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(readChar)
        shadowOf(AppBlueToothManager.mBlueDevice).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS,
            BluetoothProfile.STATE_CONNECTED)
    }

    private fun onChunk(chunk: ByteArray) {
        received += chunk.copyOfRange(3, 3 + chunk[1])
        if (chunk[2].toInt() == 0) return
        val msg = received
        received = ByteArray(0)
        answer(msg)
    }

    private fun answer(msg: ByteArray) {
        val body = msg.copyOfRange(2, msg.size - 1)
        when (msg[1].toInt()) {
            0x02 -> reply(0x03, byteArrayOf(if (present(body)) 1 else 0))
            0x04 -> if (body.copyOfRange(8, body.size).contentEquals(carCmdPwd)) {
                val rnd = Random.nextBytes(8)
                val data = des(Cipher.ENCRYPT_MODE, tboxRnd, carCmdPwd + rnd)
                reply(0x05, rnd + byteArrayOf(data.size.toByte()) + data)
            } else reply(0x08, byteArrayOf(1))
            0x06 -> if (body.copyOfRange(8, body.size).contentEquals(appKeyRnd)) {
                val data = des(Cipher.ENCRYPT_MODE, sessionKey, codeKey)
                reply(0x07, byteArrayOf(data.size.toByte()) + data)
            } else reply(0x08, byteArrayOf(1))
            0x51 -> {
                val mask = Random.nextBytes(2)
                secureCode = Random.nextBytes(2)
                reply(0x52, byteArrayOf((secureCode[0].toInt() xor mask[0].toInt()).toByte(),
                    (secureCode[1].toInt() xor mask[1].toInt()).toByte()) + mask)
            }
            0x21 -> if (body[0].toInt() == 0x03) {
                val ok = body.copyOfRange(1, body.size).contentEquals(secureCode)
                if (ok) locked = true
                reply(0x22, byteArrayOf(if (ok) 0 else 1))
            } else {
                val cmd = des(Cipher.DECRYPT_MODE, body, sessionKey)
                val ok = cmd[0].toInt() == 0x02 && cmd.copyOfRange(1, cmd.size).contentEquals(secureCode)
                if (ok) locked = false
                reply(0x22, des(Cipher.ENCRYPT_MODE, byteArrayOf(if (ok) 0 else 1), sessionKey))
            }
        }
    }

    /** A message [len, id, data, xor] sent back in notify packets. */
    private fun reply(id: Int, data: ByteArray) {
        var msg = byteArrayOf((2 + data.size).toByte(), id.toByte()) + data
        msg += msg.fold(0) { x, b -> x xor b.toInt() }.toByte()
        val chunks = msg.toList().chunked(17)
        chunks.forEachIndexed { i, c ->
            readChar.value = byteArrayOf(i.toByte(), c.size.toByte(), if (i == chunks.size - 1) 1 else 0) + c.toByteArray()
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, readChar)
        }
    }

    private fun des(mode: Int, data: ByteArray, key: ByteArray): ByteArray =
        Cipher.getInstance("DESede/ECB/PKCS5Padding").run { init(mode, SecretKeySpec(key, "DESede")); doFinal(data) }

    companion object {
        /**
         * Bluetooth on, as the app needs it, and the key manager as a new process has it (it outlives
         * the last test's app): this app's adapter, no device, connection or receiver.
         */
        fun bluetoothOn() {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            AppBlueToothManager.mBlueDevice = null
            AppBlueToothManager.mBluetoothGatt = null
            AppBlueToothManager.isRegisterReceiver = false
            AppBlueToothManager.instance.initBluetooth()
        }
    }
}
