package com.android.develop.request

import com.android.develop.car.CarTest
import com.android.develop.request.bean.CarAdminToken
import com.android.develop.request.bean.RealName
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.testing.AppTest
import com.android.develop.testing.StopKoinRule
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.CConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import stub.server.StubServerRule

/**
 * The server's endpoint groups that no page test reaches, through the love-car view model as the
 * love-car tab calls it: the real-name token and query, and the car platform's admin token.
 */
@RunWith(RobolectricTestRunner::class)
class EndpointsTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    private val states = mutableListOf<BViewModel.UIModel>()
    private val model by lazy {
        KoinContextHandler.get().get<LoveCarViewModel>().also { it.uiModelLiveData.observeForever { s -> states += s } }
    }

    private fun state(type: String): BViewModel.UIModel {
        AppTest.waitUntil(what = type) { states.any { it.type == type } }
        return states.last { it.type == type }
    }

    @Test
    fun realNameTokenThenTheOwnCarsStatus() {
        CarTest.signedIn(server)
        model.loadRealToken(AppTest.PHONE)
        state("loadRealToken")   // the query below carries the token it kept
        model.loadRealName("LSTDEV40000000001")
        assertEquals(1, (state("loadRealName").data as RealName).realnameStatus)
    }

    @Test
    fun adminTokenForTheAppsCarPlatformId() {
        model.loadAdminToken(CConstants.carAppId(), CConstants.carAppKey())
        assertTrue((state("loadAdminToken").data as CarAdminToken).adminToken.isNotEmpty())
    }
}
