package com.android.develop.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.common.SPManager
import com.android.develop.common.SignManager
import com.android.develop.request.repository.SignRepository
import com.solbetro.develop.library.common.request.RResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the tests share: waiting for the app's requests (they run on OkHttp's threads and come back
 * on the main looper), a signed-in user from the stand-in server's seed, and opening pages the way
 * the app does (ARouter paths, or the intent a page started).
 */
object AppTest {
    const val PHONE = "13800000001"
    const val PASSWORD = "abc12345"

    /** Runs the main looper until [done] holds, or fails after [seconds]. */
    fun waitUntil(seconds: Long = 10, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Lets the posted work of the next [millis] run (timers, delayed posts). */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The privacy agreement accepted, as the splash dialog's "agree" stores it. */
    fun agreed() = SPManager.setAgreementPolicy()

    /** Signs in through the app's own repository and keeps the token and user as the app does. */
    fun signedIn(phone: String = PHONE, password: String = PASSWORD) {
        val repository = KoinContextHandler.get().get<SignRepository>()
        val result = runBlocking { repository.signInByPwd(phone, password) }
        if (result !is RResult.Success) fail("sign-in refused: $result")
        val user = (result as RResult.Success).data!!
        SignManager.setToken(user.token ?: "")
        SignManager.setCurrUser(user)
    }

    /** Starts the app as the launcher does: the page of its MAIN / LAUNCHER intent. */
    fun <A : Activity> launch(): A {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    /** Opens the page of an ARouter [path], with the extras [with] puts on the postcard. */
    fun <A : Activity> open(path: String, with: Postcard.() -> Unit = {}): A {
        val postcard = ARouter.getInstance().build(path).apply(with)
        LogisticsCenter.completion(postcard)
        val intent = Intent(ApplicationProvider.getApplicationContext(), postcard.destination)
            .putExtras(postcard.extras)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(postcard.destination as Class<A>, intent).setup().get()
    }

    /** Opens the page [from] started last (null when it started none). */
    fun <A : Activity> next(from: Activity): A? {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(page, intent).setup().get()
    }
}

/** Taps the view [id] of this page. */
fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** Types [text] into the field [id] of this page. */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** The row view at [position] of the list [id], laid out. */
fun Activity.row(id: Int, position: Int): View {
    val list = findViewById<RecyclerView>(id)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
