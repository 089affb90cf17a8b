/*
 * Robolectric tests checking that SDK tracking uploads reach the stub server after consent. One
 * test signs in with a location fix present and checks the user upload. The other shares a goods
 * link and checks both the recorded share and its upload. The uploads helper filters the server's
 * tracked records by source and kind and returns each one's data object.
 */
package com.android.develop.common

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.moments.WechatMoments
import com.android.develop.app.App
import com.android.develop.share.ShareManager
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.android.develop.utils.MapLocalUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServerRule

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    /**
     * This assumes every tracked record has source and kind fields; a record missing either fails
     * with a null access inside the filter.
     */
    private fun uploads(kind: String): List<JsonObject> =
        server.server().tracked().filter { it["source"].asString == "sdk" && it["kind"].asString == kind }
            .map { it["data"].asJsonObject }

    /**
     * Consent is given before initSdk so the SDK starts already agreed; both tests call this
     * first.
     */
    private fun consented() {
        AppTest.agreed()
        App.app.initSdk()
    }

    @Test
    fun theSignedInUserIsTrackedWithTheLocation() {
        consented()
        // The location is started and settled before sign-in so the upload made on sign-in can
        // carry the fix.
        MapLocalUtils(App.appContext, null).start()
        AppTest.idle()

        AppTest.signedIn()

        AppTest.waitUntil(what = "the user upload") { uploads("user").isNotEmpty() }
        // single fails the test if sign-in produced more than one user upload.
        val user = uploads("user").single()
        val uuid = SignManager.getCurrUser()!!.uuid
        assertEquals(uuid, user["userUuid"].asString)
        // Both uuid fields carry the signed-in user's uuid.
        assertEquals(uuid, user["uuid"].asString)
        assertEquals(31.2304, user["latitude"].asDouble, 1e-6)
        assertEquals("上海市", user["city"].asString)
    }

    @Test
    fun aSharedGoodsLinkIsRecordedAndTracked() {
        consented()
        val link = "https://apph5.app.example/goods?id=1"

        ShareManager.sharGoods(WechatMoments.NAME, "商品", "好物", "", link)
        AppTest.idle()

        // The last item recorded by the share SDK must be this share, on the moments platform,
        // with the link as its url.
        val shared = ShareSDK.sharedItems().last()
        assertEquals(WechatMoments.NAME, shared.platform)
        assertEquals(link, shared.params.url)
        AppTest.waitUntil(what = "the share upload") { uploads("share").isNotEmpty() }
        // The upload records the platform in "from" and the link in "url", and there is exactly
        // one such upload.
        assertEquals(WechatMoments.NAME, uploads("share").single()["from"].asString)
        assertEquals(link, uploads("share").single()["url"].asString)
    }
}
