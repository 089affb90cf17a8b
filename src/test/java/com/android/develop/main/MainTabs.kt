package com.android.develop.main

import android.content.Intent
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.common.SignManager
import com.android.develop.testing.AppTest
import com.android.develop.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the main screen's tests share: the app started on Main. */
object MainTabs {

    /** Main as the splash opens it (route /App/Main), the agreement accepted, [signedIn] or not. */
    fun start(signedIn: Boolean = true, with: Postcard.() -> Unit = {}): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppTest.agreed()
        if (signedIn) AppTest.signedIn() else SignManager.signOut()
        val postcard = ARouter.getInstance().build("/App/Main").apply(with)
        LogisticsCenter.completion(postcard)
        val intent = Intent(app, postcard.destination).putExtras(postcard.extras)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Main started, on the tab [tab] when given. */
    fun main(signedIn: Boolean = true, tab: Int = 0, with: Postcard.() -> Unit = {}): MainActivity {
        val main = start(signedIn, with).get()
        if (tab != 0) main.findViewById<RadioButton>(tab).performClick()
        AppTest.idle()
        return main
    }

    /** The intent of the page [from] started last, by ARouter (on the application) or itself. */
    fun started(from: android.app.Activity): Intent? =
        shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity

    /** The page class name the route table gives [path]. */
    fun page(path: String): String =
        ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name
}
