/*
 * Runs a local JDK HttpServer on a free port and points the request layer at it through the
 * sitech.server system property. The server records each request's path, headers and body for the
 * tests to inspect. The property is set in @Before, before any API object is built in a test, and
 * it is cleared in @After, where the server is also stopped.
 */
package com.android.develop.request.api

import com.android.develop.common.SignManager
import com.android.develop.request.bean.CarControlUser
import com.android.develop.request.bean.CmdToken
import com.android.develop.request.bean.Credential
import com.android.develop.testing.StopKoinRule
import com.google.gson.JsonParser
import com.solbetro.develop.library.common.common.CConstants
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/**
 * The app's request pipeline: form fields reach the server as one JSON object, with the common
 * headers and the sign-in token.
 */
@RunWith(RobolectricTestRunner::class)
class APIRequestTest {
    @get:Rule
    val koin = StopKoinRule()

    private lateinit var server: HttpServer
    private val requests = mutableListOf<Map<String, String>>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, read back through server.address when the
        // property is set below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One map is recorded per request; missing token or Authorization headers become "" so
        // assertions compare plain strings.
        server.createContext("/") { exchange ->
            requests += mapOf(
                "path" to exchange.requestURI.path,
                "contentType" to exchange.requestHeaders.getFirst("Content-Type"),
                "token" to (exchange.requestHeaders.getFirst("token") ?: ""),
                "appId" to exchange.requestHeaders.getFirst("appId"),
                "authorization" to (exchange.requestHeaders.getFirst("Authorization") ?: ""),
                "body" to exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            )
            // Every request gets the same success envelope with code 200 and null data, enough for
            // the calls under test to return normally.
            val reply = """{"code":200,"msg":"ok","data":null}""".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            // The length sent in sendResponseHeaders matches the bytes written here, and use
            // closes the stream to complete the exchange.
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        // The base URL ends with a slash, so API paths are appended directly after it.
        System.setProperty("sitech.server", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        System.clearProperty("sitech.server")
        server.stop(0)
    }

    @Test
    fun formPostArrivesAsJsonWithHeaders() {
        SignManager.setToken("token-1")
        val api = APIRequest.getApI(AccountAPI::class.java)

        // The space, the ampersand and the non-ASCII password would be altered by form encoding,
        // so the body must arrive as JSON holding exactly these two values.
        runBlocking { api.updatePwdByOriginPwd("old pw&1", "新密码") }

        val request = requests.single()
        assertEquals("/api/system/user/profile/updatePwd", request["path"])
        assertTrue(request["contentType"]!!.startsWith("application/json"))
        assertEquals("token-1", request["token"])
        // Both the token set above and an appId header of "2" must accompany the request.
        assertEquals("2", request["appId"])
        val body = JsonParser.parseString(request["body"]).asJsonObject
        assertEquals("old pw&1", body["oldPassword"].asString)
        assertEquals("新密码", body["newPassword"].asString)
        assertEquals(2, body.size())
    }

    @Test
    fun carControlRequestsCarryTheCommandOrAccessToken() {
        SignManager.putCarControl(
            CarControlUser(credential = Credential(accessToken = "access-1", cmdTokenDTO = CmdToken("cmd-1")))
        )
        val api = APIRequest.getAPI(CarControlRequest::class.java, CConstants.siteHost())

        // The two calls run in order, so requests[0] is the bluetooth-key call and requests[1] the
        // timestamp call. The first carries the command token as "CMD cmd-1" and the second the
        // access token as "Bearer access-1".
        runBlocking {
            api.loadBluetoothKey("control-1")
            api.getCarServiceTimestamp()
        }

        assertEquals("/site/vehicle/v3/control/control-1/bluetooth", requests[0]["path"])
        assertEquals("CMD cmd-1", requests[0]["authorization"])
        assertEquals("Bearer access-1", requests[1]["authorization"])
    }
}
