/*
 * Robolectric tests of the app's start flow. The launcher page is built, then the consent dialog,
 * the guide and the splash ad are driven by tapping their views, while the stub server rule
 * answers the app's requests. Each case checks whether the SDKs started, what SPManager stored,
 * and which page came next. Waits poll the main looper, because the app's replies arrive there.
 */
package com.android.develop.start

import android.app.Activity
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.android.develop.app.App
import com.android.develop.common.SPManager
import com.android.develop.notify.NotifyManager
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.guide.GuideActivity
import com.android.develop.ui.guide.SplashActivity
import com.android.develop.ui.main.MainActivity
import com.android.develop.ui.widget.dialog.AgreementPolicyDialog
import kotlinx.android.synthetic.main.activity_guide.*
import kotlinx.android.synthetic.main.activity_splash.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    /**
     * A notification channel serves as the sign that the SDKs started; the first test asserts it
     * is absent before consent.
     */
    private fun sdkStarted() =
        NotificationManagerCompat.from(App.appContext).getNotificationChannel(NotifyManager.channelId) != null

    /**
     * True when any tracking record kept by the stub server has this kind value.
     */
    private fun tracked(type: String) = server.server().tracked().any { it["kind"].asString == type }

    /**
     * Pops the next intent started from the page, or failing that from the application context; a
     * second call sees the following intent, not the same one.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity

    @Test
    fun firstRunAsksForConsentThenShowsTheGuideFromTheServer() {
        val splash = AppTest.launch<SplashActivity>()
        val dialog = splash.mDialog as AgreementPolicyDialog
        assertTrue(dialog.isShowing)
        assertFalse(sdkStarted())

        dialog.positiveTV.performClick()

        assertTrue(sdkStarted())
        assertTrue(SPManager.isAgreementPolicy())
        assertFalse(SPManager.isGuideShow)
        // AppTest.next has already popped the splash page's started intent, so started(splash)
        // would no longer find it.
        val guide = AppTest.next<GuideActivity>(splash)!!
        // Three banners are expected in order: the server root followed by static/guide-1.png,
        // guide-2.png and guide-3.png.
        AppTest.waitUntil(what = "the guide pages") { guide.banners.map { it.skipUrl } == (1..3).map { "${server.root()}static/guide-$it.png" } }
        guide.guideBeginTV.performClick()
        assertEquals(MainActivity::class.java.name, started(guide)!!.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun refusingTheAgreementLeavesWithoutStartingTheSdks() {
        val splash = AppTest.launch<SplashActivity>()

        (splash.mDialog as AgreementPolicyDialog).negativeTV.performClick()

        assertTrue(splash.isFinishing)
        assertFalse(sdkStarted())
        assertFalse(SPManager.isAgreementPolicy())
        // Refusing starts no page, whether from the splash page or from the application context.
        assertNull(started(splash))
    }

    /**
     * Prepares a later run: the agreement is stored and the guide is marked as seen, so the splash
     * page shows no dialog. Returns once the splash ad has loaded.
     */
    private fun laterLaunch(): SplashActivity {
        AppTest.agreed()
        App.isShowAgreement = true  // what App.onCreate reads from the stored agreement on a later run
        SPManager.setGuideHide()
        val splash = AppTest.launch<SplashActivity>()
        assertNull(splash.mDialog)
        AppTest.waitUntil(what = "the splash ad") { splash.splash != null }
        return splash
    }

    @Test
    fun tappingTheSplashAdOpensMainWithItsTarget() {
        val splash = laterLaunch()
        assertTrue(sdkStarted())
        assertEquals(View.VISIBLE, splash.downTimeTv.visibility)

        splash.splashIv.performClick()

        val main = started(splash)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The tap passes the ad's target as extras: toType "1" and the ad's own toUrl.
        assertEquals("1", main.getStringExtra("toType"))
        assertEquals(splash.splash!!.toUrl, main.getStringExtra("toUrl"))
        AppTest.waitUntil(what = "the ad tap tracked") { tracked("5") }
    }

    @Test
    fun splashCountdownEndsOnTheMainPage() {
        val splash = laterLaunch()
        // The countdown label reads 3 before any posted work has run.
        assertEquals("跳过 (3)", splash.downTimeTv.text.toString())

        // Runs 5000 ms of the main looper's delayed posts, enough for the countdown to reach its
        // end.
        AppTest.idle(5000)

        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, started(splash)!!.component!!.className)
        AppTest.waitUntil(what = "the exit tracked") { tracked("1") }
    }
}
