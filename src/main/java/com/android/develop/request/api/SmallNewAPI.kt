/*
 * Declares Retrofit suspend endpoints for booking a car experience, loading banners and dealers,
 * requesting an SMS code and paging a user's bookings. POST bodies are passed as prebuilt
 * RequestBody objects, and every result comes wrapped in RResponse.
 */
package com.android.develop.request.api

import com.android.develop.request.bean.BannerInfo
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.DealerBooking
import com.android.develop.request.bean.Paging
import com.solbetro.develop.library.common.request.RResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Desc 接口请求类
 */
interface SmallNewAPI {

    @POST("api/admin/car/make/save")
    suspend fun bookingExperience(@Body body: RequestBody): RResponse<Any?>

    @GET("api/admin/banner/list")
    suspend fun loadDetailBanner(@Query("bannerType") bannerType: String, @Query("status") status: String): RResponse<List<BannerInfo>>

    /**
     * Same path and query parameters as SignRequest.getCode.
     */
    @GET("api/sms/getCode")
    suspend fun getCode(@Query("phoneNumber") phoneNumber: String, @Query("type") type: String): RResponse<Any?>

    @POST("api/dealer/list")
    suspend fun loadDealers(@Body body: RequestBody): RResponse<List<Dealer>>

    /**
     * The type argument is sent under the query name makeType; page and limit pick which Paging
     * window of bookings comes back.
     */
    @GET("api/admin/car/make/page")
    suspend fun loadBookingList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("makeType") type: String,
        @Query("userId") userId: String,
    ): RResponse<Paging<DealerBooking>>
}
