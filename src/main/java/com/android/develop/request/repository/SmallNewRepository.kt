/*
 * Fetches and submits test-drive booking data over the network from coroutines, returning each
 * result as an RResult. Each public suspend function passes a lambda to safeRequest from
 * BaseRepository, and that lambda calls a private helper that awaits one API call and hands its
 * response to executeResponse. Province and base-list lookups use APIRequest.commonAPI, while
 * booking, dealer, booking-list and banner calls use APIRequest.smallNewAPI. The class declares no
 * fields, so calls may be made in any order.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.BannerInfo
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.DealerBooking
import com.android.develop.request.bean.Paging
import com.android.develop.request.bean.Province
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult
import okhttp3.RequestBody

/**
 * 试乘试驾
 **/
class SmallNewRepository : BaseRepository() {

    suspend fun loadRegionProvinces(): RResult<List<Province>> =
        safeRequest { requestProvinces() }

    private suspend fun requestProvinces(): RResult<List<Province>> =
        executeResponse(APIRequest.commonAPI.loadRegionProvinces())

    /**
     * Same lookup as the no-argument overload, except dealerType is forwarded as the API argument.
     */
    suspend fun loadRegionProvinces(dealerType: String): RResult<List<Province>> =
        safeRequest { requestRegionProvinces(dealerType) }

    private suspend fun requestRegionProvinces(dealerType: String): RResult<List<Province>> =
        executeResponse(APIRequest.commonAPI.loadRegionProvinces(dealerType))

    /**
     * The body is sent as given, so the caller must build the RequestBody, and the Any result type
     * means no particular reply shape is read.
     */
    suspend fun bookingExperience(body: RequestBody): RResult<Any> =
        safeRequest { requestBookingExperience(body) }

    private suspend fun requestBookingExperience(body: RequestBody): RResult<Any> =
        executeResponse(APIRequest.smallNewAPI.bookingExperience(body))

    suspend fun loadDealers(body: RequestBody): RResult<List<Dealer>> =
        safeRequest { requestLoadDealers(body) }

    private suspend fun requestLoadDealers(body: RequestBody): RResult<List<Dealer>> =
        executeResponse(APIRequest.smallNewAPI.loadDealers(body))

    /**
     * The four arguments are forwarded unchanged in this order, and no range check is made, so
     * paging limits are left to the API.
     */
    suspend fun loadBookingList(
        page: Int,
        limit: Int,
        makeType: String,
        userId: String
    ): RResult<Paging<DealerBooking>> =
        safeRequest { requestBookingList(page, limit, makeType, userId) }

    private suspend fun requestBookingList(
        page: Int,
        limit: Int,
        makeType: String,
        userId: String
    ): RResult<Paging<DealerBooking>> =
        executeResponse(
            APIRequest.smallNewAPI.loadBookingList(
                page,
                limit,
                makeType,
                userId
            )
        )

    suspend fun loadBaseListByType(type: String): RResult<List<BaseListInfo>> =
        safeRequest { requestLoadBaseList(type) }

    private suspend fun requestLoadBaseList(type: String): RResult<List<BaseListInfo>> =
        executeResponse(APIRequest.commonAPI.loadBaseListByType(type))

    suspend fun loadDetailBannerList(
        bannerType: String,
        status: String
    ): RResult<List<BannerInfo>> = safeRequest { requestDetailBannerList(bannerType, status) }

    private suspend fun requestDetailBannerList(
        bannerType: String,
        status: String
    ): RResult<List<BannerInfo>> =
        executeResponse(APIRequest.smallNewAPI.loadDetailBanner(bannerType, status))
}
