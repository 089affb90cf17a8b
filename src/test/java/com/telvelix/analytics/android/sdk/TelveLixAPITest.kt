/*
 * Runs the tracker against a local JDK HttpServer on a free port, set as the sitech.server root
 * before XJTrackManager initialises the SDK. The handler queues the path and body of each upload
 * it accepts. failNext makes the next requests get a 500 reply instead. Tests read the queue with
 * timed polls, so a missing upload shows as null.
 */
package com.telvelix.analytics.android.sdk

import com.android.develop.common.XJTrackManager
import com.android.develop.testing.StopKoinRule
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The tracker keeps events until flush, then uploads one as an event or several as a batch to the
 * tracker paths on the server root; a failed upload keeps its events for the next flush.
 */
@RunWith(RobolectricTestRunner::class)
class TelveLixAPITest {
    @get:Rule
    val koin = StopKoinRule()

    private lateinit var server: HttpServer
    private val uploads = LinkedBlockingQueue<Pair<String, String>>()
    /**
     * The number of upcoming requests to refuse. The server's thread reads and lowers it while the
     * test thread sets it.
     */
    private val failNext = AtomicInteger(0)

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // With failNext at 1, the first request sees 1 and gets 500, and the second sees 0 and
            // gets 200. The counter keeps falling below zero, so every later request passes.
            val status = if (failNext.getAndDecrement() > 0) 500 else 200
            // Only accepted uploads are queued, so a refused upload never appears.
            if (status == 200) uploads += exchange.requestURI.path to body
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
        // Set before initXJSdk; the tests rely on this order for uploads to reach this server.
        System.setProperty("sitech.server", "http://127.0.0.1:${server.address.port}/")
        XJTrackManager.initXJSdk()
    }

    @After
    fun stopServer() {
        System.clearProperty("sitech.server")
        server.stop(0)
    }

    /**
     * Waits up to 5 s; a timeout returns null, and the !! then fails the test.
     */
    private fun nextUpload() = uploads.poll(5, TimeUnit.SECONDS)!!

    @Test
    fun eventsWaitForFlushAndGoAsOneOrAsBatch() {
        val api = TelveLixAPI.sharedInstance()
        api.apiBuryWxevent("open", JSONObject(mapOf("page" to "home")))
        api.apiBuryWxevent("click", JSONObject())
        // 300 ms without any upload shows that both events are held until flush.
        assertNull(uploads.poll(300, TimeUnit.MILLISECONDS))

        api.flush()
        val (batchPath, batchBody) = nextUpload()
        assertEquals("/prod-api/trackingupload/app/eventBatch", batchPath)
        val batch = JSONArray(batchBody)
        assertEquals(listOf("open", "click"), (0 until batch.length()).map { batch.getJSONObject(it).getString("event") })
        val first = batch.getJSONObject(0)
        assertEquals("home", first.getJSONObject("properties").getString("page"))
        assertEquals("android", first.getString("lib"))
        assertEquals(first.getString("uuid"), batch.getJSONObject(1).getString("uuid"))

        // Unlike the calls above, this single event is uploaded without a flush from the test, and
        // it goes to the event path rather than eventBatch.
        XJTrackManager.eventReport("share", mapOf("to" to "wechat"))
        val (eventPath, eventBody) = nextUpload()
        assertEquals("/prod-api/trackingupload/app/event", eventPath)
        assertEquals("share", JSONObject(eventBody).getString("event"))
    }

    @Test
    fun failedUploadIsSentAgainOnNextFlush() {
        failNext.set(1)
        XJTrackManager.eventReport("open")
        // The first attempt is refused with 500 and so is never queued.
        assertNull(uploads.poll(1, TimeUnit.SECONDS))

        // failNext is now 0, so the upload sent on this flush is accepted.
        TelveLixAPI.sharedInstance().flush()
        val (path, body) = nextUpload()
        assertEquals("/prod-api/trackingupload/app/event", path)
        assertEquals("open", JSONObject(body).getString("event"))
    }
}
