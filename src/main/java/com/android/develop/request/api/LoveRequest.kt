package com.android.develop.request.api

import com.android.develop.request.bean.BindCarInfo
import com.android.develop.request.bean.OcrDrive
import com.android.develop.request.bean.Paging
import com.solbetro.develop.library.common.request.RResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 爱车相关接口
 */
interface LoveRequest {

    /**
     * 获取自己的爱车列表
     */
    @GET("api/admin/car/binding/page")
    suspend fun loadBindCars(@Query("page") page: Int, @Query("limit") limit: Int): RResponse<Paging<BindCarInfo>>

    /**
     * 根据已上传的图片地址进行 OCR 识别
     */
    @FormUrlEncoded
    @POST("api/admin/car/binding/ocr")
    suspend fun ocr(@Field("fileUrl") fileUrl: String): RResponse<OcrDrive?>

}
