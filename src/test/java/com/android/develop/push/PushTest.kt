/*
 * Feeds push events straight into the delivery entry points and checks what follows in the app. A
 * delivered notification is shown on the app's channel, and its tap starts MsgActivity. A
 * carStatus custom message sets App.refreshCarStatus. The push alias equals the signed-in user's
 * uuid and becomes null after sign-out.
 */
package com.android.develop.push

import android.app.NotificationManager
import cn.jpush.android.api.PushDelivery
import com.android.develop.app.App
import com.android.develop.common.SignManager
import com.android.develop.notify.NotifyManager
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.msg.MsgActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    @Test
    fun aPushedNotificationIsShownAndItsTapShowsTheMessages() {
        // Agreement and SDK setup happen before the delivery, and single() below then requires
        // exactly one posted notification.
        AppTest.agreed()
        App.app.initSdk()
        PushDelivery.deliverNotification(App.app, "保养提醒", "您的爱车该保养了", "{}")

        val manager = App.app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(NotifyManager.channelId, shown.channelId)
        // Sending the content intent and idling lets the started activity be recorded on the
        // application's shadow.
        shown.contentIntent.send()
        AppTest.idle()

        assertEquals(MsgActivity::class.java.name, shadowOf(App.app).nextStartedActivity.component!!.className)
        NotifyManager.clearNotify()
        // After clearNotify the shadow must hold no notifications at all.
        assertEquals(0, shadowOf(manager).size())
    }

    @Test
    fun aCustomMessageRefreshesTheCarStatus() {
        // The flag is reset first so the assertion can only pass if this message set it.
        App.refreshCarStatus = false

        PushDelivery.deliverCustomMessage(App.app, "{\"vin\":\"LSITECH0000000001\"}", "carStatus")

        assertTrue(App.refreshCarStatus)
    }

    @Test
    fun theAliasFollowsTheSignedInUser() {
        AppTest.signedIn()
        val uuid = SignManager.getCurrUser()!!.uuid
        // The uuid must be non-empty, or an empty alias could match by accident.
        assertTrue(uuid.isNotEmpty())
        assertEquals(uuid, PushDelivery.alias(App.app))

        SignManager.signOut()

        assertNull(PushDelivery.alias(App.app))
    }
}
