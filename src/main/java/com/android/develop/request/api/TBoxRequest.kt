/*
 * Reads and wakes a vehicle's telematics box by VIN through Retrofit.
 */
package com.android.develop.request.api

import com.android.develop.request.bean.TBoxStatus
import com.solbetro.develop.library.common.request.RResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TBoxRequest {

    /**
     * Adds the isNeedAdminToke header to the request; the vin argument fills the {vin} path
     * segment.
     */
    @GET("vehicle/v1/tbox/status/{vin}")
    @Headers("isNeedAdminToke:true")
    suspend fun loadTBoxStatus(@Path("vin") vin: String): RResponse<TBoxStatus>

    @POST("vehicle/v1/tbox/wakeup/{vin}/sms")
    @Headers("isNeedAdminToke:true")
    suspend fun wakeUpTBox(@Path("vin") vin: String): RResponse<TBoxWeakUp>
}
