/*
 * Exposes the points and sign-in network calls as suspend functions that return RResult. Each
 * public function hands a private request function to safeRequest from BaseRepository. That
 * private function awaits one APIRequest endpoint and passes the response to executeResponse to
 * get the typed RResult. The class declares no fields, so its calls need no set order.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.Integral
import com.android.develop.request.bean.IntegralTask
import com.android.develop.request.bean.Paging
import com.android.develop.request.bean.SignCalendar
import com.android.develop.request.bean.SignResult
import com.android.develop.request.bean.UserInfo
import com.android.develop.request.bean.UserIntegral
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult

class IntegralRepository : BaseRepository() {
    /**
     * 加载用户信息
     */
    suspend fun loadUser() = safeRequest { requestLoadUser() }

    /**
     * Reads the user profile through signRequest rather than integralRequest, unlike the points
     * calls below.
     */
    private suspend fun requestLoadUser(): RResult<UserInfo> {
        val response = APIRequest.signRequest.loadUserInfo()
        return executeResponse(response)
    }

    /**
     * 签到
     */
    suspend fun integralSign() = safeRequest { requestIntegralSign() }

    /**
     * Each call to integralSign sends a new sign-in request, and this code does nothing to stop
     * repeats, so any duplicate handling is left to the endpoint.
     */
    private suspend fun requestIntegralSign(): RResult<SignResult> {
        val response = APIRequest.integralRequest.signIntegral()
        return executeResponse(response)
    }

    /**
     * 查询签到状态
     */
    suspend fun signStatus() = safeRequest { requestSignStatus() }

    private suspend fun requestSignStatus(): RResult<Boolean> {
        val response = APIRequest.integralRequest.signStatus()
        return executeResponse(response)
    }

    /**
     * 查询积分
     */
    suspend fun loadIntegralTotal(): RResult<UserIntegral> = safeRequest { requestIntegralTotal() }

    private suspend fun requestIntegralTotal(): RResult<UserIntegral> {
        val response = APIRequest.integralRequest.getIntegralTotal()
        return executeResponse(response)
    }

    /**
     * 加载获取积分任务
     */
    suspend fun loadIntegralTask() = safeRequest { requestIntegralTask() }

    private suspend fun requestIntegralTask(): RResult<List<IntegralTask>> {
        val response = APIRequest.integralRequest.loadIntegralTask()
        return executeResponse(response)
    }

    /**
     * 加载积分记录
     */
    suspend fun loadIntegralNotes(page: Int, limit: Int) = safeRequest { requestIntegralNotes(page, limit) }

    /**
     * page and limit are sent as given, with no range check here, and the records come back
     * wrapped in Paging of Integral.
     */
    private suspend fun requestIntegralNotes(page: Int, limit: Int): RResult<Paging<Integral>> {
        val response = APIRequest.integralRequest.getIntegralNotes(page, limit)
        return executeResponse(response)
    }

    /**
     * 加载积分详情
     */
    suspend fun loadIntegralDetail(id: String): RResult<Any> = safeRequest { requestIntegralDetail(id) }

    /**
     * This returns RResult<Integral>, but the public loadIntegralDetail exposes it as
     * RResult<Any>, so callers must cast before reading Integral fields.
     */
    private suspend fun requestIntegralDetail(id: String): RResult<Integral> {
        val response = APIRequest.integralRequest.loadIntegralDetail(id)
        return executeResponse(response)
    }

    /**
     * 签到日历
     */
    suspend fun loadSignCalendar(date: String) = safeRequest { requestSignCalendar(date) }

    /**
     * date is sent as a plain string in whatever format loadIntegralCalendar expects.
     */
    private suspend fun requestSignCalendar(date: String): RResult<SignCalendar> {
        val response = APIRequest.integralRequest.loadIntegralCalendar(date)
        return executeResponse(response)
    }

    /**
     * 获取验证码
     */
    suspend fun getSignCode(mobile: String, templateId: String) = safeRequest { requestSignCode(mobile, templateId) }

    /**
     * The code request goes through carControlRequest.getCarCode, passing mobile and then
     * templateId, and its payload stays untyped as Any.
     */
    private suspend fun requestSignCode(mobile: String, templateId: String): RResult<Any> {
        val response = APIRequest.carControlRequest.getCarCode(mobile, templateId)
        return executeResponse(response)
    }
}
