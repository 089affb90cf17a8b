/*
 * Follows car binding from a licence photo to a bound car. The OCR page takes a photo through a
 * faked chooser result and, once it finishes, starts the bind page with the VIN filled in. Binding
 * then needs the code for type SID007 on the code page. The bound VIN is checked both in
 * SignManager.bindCar and in the server's bind list from CarControlRepository.
 * CarTest.signedIn(server) sets up the user first.
 */
package com.android.develop.car

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.common.SignManager
import com.android.develop.request.repository.CarControlRepository
import com.android.develop.testing.AppTest
import com.android.develop.testing.CarTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.account.VerifyCodeActivity
import com.android.develop.ui.bindcar.BindCarActivity
import com.android.develop.ui.bindcar.BindCarOcrActivity
import com.android.develop.ui.widget.SettingInputView
import com.solbetro.develop.library.common.request.RResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServerRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindCarTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    @Test
    fun licencePhotoToOcrToBindPageToSmsCodeBindsTheCar() {
        CarTest.signedIn(server)
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val ocr = AppTest.open<BindCarOcrActivity>("/App/appBindCarOcr")
        ocr.findViewById<android.view.View>(R.id.driveCardRv).performClick()
        // Lets the work from the click run before the started chooser is read.
        AppTest.idle()
        // the stand-in OCR reads this one-byte "photo" as the licence of the third seed car
        val photo = File(ocr.cacheDir, "licence.jpg").apply { writeBytes(byteArrayOf(1)) }
        val pick = shadowOf(ocr).nextStartedActivityForResult
        shadowOf(ocr).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(photo)))
        AppTest.waitUntil(what = "OCR") { ocr.isFinishing }

        // The bind page is looked for as started by the finished OCR page; !! fails the test if
        // none was started.
        val bind = AppTest.next<BindCarActivity>(ocr)!!
        assertEquals("LSTDEV40000000003", bind.findViewById<SettingInputView>(R.id.bindCarVin).getText())
        bind.findViewById<TextView>(R.id.bindCarTv).performClick()
        val verify = AppTest.next<VerifyCodeActivity>(bind)!!
        verify.findViewById<TextView>(R.id.getCodeTv).performClick()
        // The code exists only after the getCodeTv request reaches the server, so the test waits
        // for it to be non-null before typing it.
        AppTest.waitUntil(what = "SMS code") { server.smsCode(AppTest.PHONE, "SID007") != null }
        // Typing the code is the last step: nothing more is clicked, and the bind page finishing
        // shows the bind went through.
        verify.findViewById<EditText>(R.id.inputCodeET).setText(server.smsCode(AppTest.PHONE, "SID007"))
        AppTest.waitUntil(what = "bound") { bind.isFinishing }

        assertEquals("LSTDEV40000000003", SignManager.bindCar!!.vin)
        val cars = runBlocking { KoinContextHandler.get().get<CarControlRepository>().loadBindList() }
        // The server's list must also hold the VIN, not just the locally stored bindCar.
        assertTrue((cars as RResult.Success).data!!.any { it.vin == "LSTDEV40000000003" })
    }
}
