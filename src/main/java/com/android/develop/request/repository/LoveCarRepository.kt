/*
 * Wraps the app's vehicle, account and lookup HTTP calls as suspend functions that return RResult.
 * Each public method passes a lambda to the inherited safeRequest, and that lambda calls a private
 * request method. The private method calls one endpoint on an APIRequest group (accountAPI,
 * commonAPI, smallNewAPI or loveRequest) and hands the response to the inherited executeResponse.
 * The class keeps no state of its own, so calls need no set order and callers supply any login or
 * verification steps.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.bean.BindCarInfo
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.OcrDrive
import com.android.develop.request.bean.Paging
import com.android.develop.request.bean.Province
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no fields, so one instance can serve any number of concurrent callers.
 */
class LoveCarRepository : BaseRepository() {

    // 获取验证码
    suspend fun getCode(phoneNumber: String, type: String): RResult<Any> =
        safeRequest { requestGetCode(phoneNumber, type) }

    /**
     * Here executeResponse turns the accountAPI reply into the RResult that getCode returns.
     */
    private suspend fun requestGetCode(phoneNumber: String, type: String): RResult<Any> {
        val loveCarResponse = APIRequest.accountAPI.getCode(phoneNumber, type)
        return executeResponse(loveCarResponse)
    }

    /**
     * The caller builds the RequestBody, so its content type and fields are set before this call
     * and sent unchanged.
     */
    suspend fun uploadCarMsg(body: RequestBody): RResult<Any> =
        safeRequest { requestUploadCarMsg(body) }

    private suspend fun requestUploadCarMsg(body: RequestBody): RResult<Any> {
        val loveCarResponse = APIRequest.accountAPI.uploadCarMsg(body)
        return executeResponse(loveCarResponse)
    }

    /**
     * 解除绑定车辆、
     */
    suspend fun unBindCarMsg(vin: String): RResult<Any> =
        safeRequest { requestUnBindCar(vin) }

    /**
     * The vin string goes to accountAPI as given, with no check for empty or badly formed values.
     */
    private suspend fun requestUnBindCar(vin: String): RResult<Any> {
        val loveCarResponse = APIRequest.accountAPI.unBindCarMsg(vin)
        return executeResponse(loveCarResponse)

    }

    suspend fun verifyCode(type: String, code: String): RResult<Any> =
        safeRequest { requestVerifyCode(type, code) }

    /**
     * Arguments are passed in type then code order, matching the public verifyCode signature.
     */
    private suspend fun requestVerifyCode(type: String, code: String): RResult<Any> {
        val loveCarResponse = APIRequest.accountAPI.verifyCode(type, code)
        return executeResponse(loveCarResponse)

    }

    /**
     * 上传文件、
     */
    suspend fun uploadFile(type: String, part: MultipartBody.Part): RResult<Any> =
        safeRequest { requestUploadFile(type, part) }

    /**
     * Sends through commonAPI rather than accountAPI, with type alongside the prepared multipart
     * part.
     */
    private suspend fun requestUploadFile(type: String, part: MultipartBody.Part): RResult<Any> {
        val loveCarResponse = APIRequest.commonAPI.upload(type, part)
        return executeResponse(loveCarResponse)
    }

    /**
     * 获取省的列表、
     */
    suspend fun loadRegionProvinces(): RResult<List<Province>> =
        safeRequest { requestRegionProvinces() }

    /**
     * Uses the no-argument endpoint, while the overload below filters by dealer type.
     */
    private suspend fun requestRegionProvinces(): RResult<List<Province>> {
        return executeResponse(APIRequest.commonAPI.loadRegionProvinces())
    }

    /**
     * 按经销商类型获取省的列表。
     */
    suspend fun loadRegionProvinces(dealerType: String): RResult<List<Province>> =
        safeRequest { requestRegionProvinces(dealerType) }

    /**
     * Kotlin picks between the two requestRegionProvinces overloads by argument count, so the
     * lambda above reaches this one only when dealerType is given.
     */
    private suspend fun requestRegionProvinces(dealerType: String): RResult<List<Province>> {
        return executeResponse(APIRequest.commonAPI.loadRegionProvinces(dealerType))
    }

    suspend fun bookingExperience(body: RequestBody): RResult<Any> =
        safeRequest { requestBookingExperience(body) }

    /**
     * Goes to smallNewAPI, like loadDealers, while the other calls use accountAPI, commonAPI or
     * loveRequest.
     */
    private suspend fun requestBookingExperience(body: RequestBody): RResult<Any> {
        return executeResponse(APIRequest.smallNewAPI.bookingExperience(body))

    }


    /**
     * 文件ocr解析。
     */
    suspend fun ocrFile(fileUrl: String): RResult<OcrDrive> =
        safeRequest { requestOcrFile(fileUrl) }

    private suspend fun requestOcrFile(fileUrl: String): RResult<OcrDrive> {
        // OCR takes a link to the file, sent as fileUrl, not the file content.
        val loveCarResponse = APIRequest.loveRequest.ocr(fileUrl = fileUrl)
        return executeResponse(loveCarResponse)
    }

    /**
     * 获取绑定的车辆信息。
     */
    suspend fun loadBindCars(page: Int, limit: Int): RResult<Paging<BindCarInfo>> =
        safeRequest { requestLoadBindCars(page, limit) }

    private suspend fun requestLoadBindCars(
        page: Int,
        limit: Int
    ): RResult<Paging<BindCarInfo>> {
        // page and limit are passed by name. Both are Int, so swapping
        // the arguments at a call site still compiles but asks for a different page.
        return executeResponse(APIRequest.loveRequest.loadBindCars(page = page, limit = limit))

    }

    /**
     * 根据数据加载附件门店。
     */
    suspend fun loadDealers(body: RequestBody): RResult<List<Dealer>> =
        safeRequest { requestLoadDealers(body) }

    /**
     * The filter criteria travel inside the caller's RequestBody, so this method neither shapes
     * nor checks them.
     */
    private suspend fun requestLoadDealers(body: RequestBody): RResult<List<Dealer>> {
        return executeResponse(APIRequest.smallNewAPI.loadDealers(body))

    }

    /**
     * 获取基础字典信息列表。
     */
    suspend fun loadLoadBaseList(type: String): RResult<List<BaseListInfo>> =
        safeRequest { requestLoadBaseList(type) }

    /**
     * type is passed by name to loadBaseListByType, and each type value returns its own dictionary
     * list.
     */
    private suspend fun requestLoadBaseList(type: String): RResult<List<BaseListInfo>> {
        return executeResponse(APIRequest.commonAPI.loadBaseListByType(type = type))
    }

}
