/*
 * Exposes account, profile, verification-code, third-party binding, interest and points-task calls
 * as suspend functions that each yield an RResult. Each public method only hands its private
 * helper to safeRequest from BaseRepository and returns what safeRequest gives back. Each helper
 * makes one call on one of three APIRequest services (signRequest, commonAPI or accountAPI) and
 * passes the reply to executeResponse, so every reply is converted by that single inherited
 * method. The class keeps no fields, so no state is shared between calls here, and every method
 * must be called from a coroutine.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.bean.IntegralTaskStatus
import com.android.develop.request.bean.InterestType
import com.android.develop.request.bean.Province
import com.android.develop.request.bean.UserInfo
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 帐号业务请求实现类
 */
class AccountRepository : BaseRepository() {

    // 获取用户信息
    suspend fun loadUser(): RResult<UserInfo> {
        // The helper is passed as a block rather than called directly, so its whole request runs
        // inside safeRequest.
        return safeRequest { requestLoadUser() }
    }

    private suspend fun requestLoadUser(): RResult<UserInfo> {
        // Loading the user is the only request here made through signRequest rather than commonAPI
        // or accountAPI.
        val response = APIRequest.signRequest.loadUserInfo()
        // executeResponse turns the service reply into the RResult that travels back up through
        // safeRequest.
        return executeResponse(response)
    }

    // 上传头像
    suspend fun uploadAvatar(type: String, part: MultipartBody.Part): RResult<Any> {
        // The file part is forwarded untouched, with type sent alongside it to the same upload
        // call.
        return safeRequest { requestUploadAvatar(type, part) }
    }

    private suspend fun requestUploadAvatar(type: String, part: MultipartBody.Part): RResult<Any> {
        // The upload goes through commonAPI, which also serves base lists and provinces.
        val response = APIRequest.commonAPI.upload(type, part)
        return executeResponse(response)
    }

    // 根据 type 获取基础列表
    suspend fun loadBaseListByType(type: String): RResult<List<BaseListInfo>> {
        // type selects which base list is requested, and the result is typed as a list of
        // BaseListInfo.
        return safeRequest { requestLoadBaseList(type) }
    }

    private suspend fun requestLoadBaseList(type: String): RResult<List<BaseListInfo>> {
        val response = APIRequest.commonAPI.loadBaseListByType(type)
        return executeResponse(response)
    }

    // 加载所有数据
    suspend fun loadAllProvinces(): RResult<List<Province>> {
        // There is no parameter, so the whole province list is fetched in a single request.
        return safeRequest { requestAllProvinces() }
    }

    private suspend fun requestAllProvinces(): RResult<List<Province>> {
        val response = APIRequest.commonAPI.loadAllProvinces()
        return executeResponse(response)
    }

    // 更新用户信息
    suspend fun updateUserMsg(body: RequestBody): RResult<Any> {
        // The caller builds the body, and this method neither reads nor changes it.
        return safeRequest { requestUpdateUserMsg(body) }
    }

    private suspend fun requestUpdateUserMsg(body: RequestBody): RResult<Any> {
        val response = APIRequest.accountAPI.updateUserMsg(body)
        return executeResponse(response)
    }

    // 获取验证码
    suspend fun getCode(phoneNumber: String, type: String): RResult<Any> {
        // phoneNumber and type are passed in that order, matching getCode's parameter order.
        return safeRequest { requestGetCode(phoneNumber, type) }
    }

    private suspend fun requestGetCode(phoneNumber: String, type: String): RResult<Any> {
        val response = APIRequest.accountAPI.getCode(phoneNumber, type)
        return executeResponse(response)
    }

    // 验证验证码
    suspend fun verifyCode(type: String, code: String): RResult<Any> {
        // Here type comes first and code second, the reverse of getCode's argument order.
        return safeRequest { requestVerifyCode(type, code) }
    }

    private suspend fun requestVerifyCode(type: String, code: String): RResult<Any> {
        val response = APIRequest.accountAPI.verifyCode(type, code)
        return executeResponse(response)
    }

    // 验证码修改密码
    suspend fun updatePwdByCode(code: String, newPwd: String): RResult<Any> {
        // No phone number is taken: only the code and the new password go to updatePwdByCode.
        return safeRequest { requestPwdByCode(code, newPwd) }
    }

    private suspend fun requestPwdByCode(code: String, newPwd: String): RResult<Any> {
        val response = APIRequest.accountAPI.updatePwdByCode(code, newPwd)
        return executeResponse(response)
    }

    // 提交签名
    suspend fun uploadSignControl(): RResult<Any> {
        // The request sends nothing from this class.
        return safeRequest { requestUploadSignControl() }
    }

    private suspend fun requestUploadSignControl(): RResult<Any> {
        val response = APIRequest.accountAPI.uploadSignControl()
        return executeResponse(response)
    }


    // 通过原密码修改密码
    suspend fun updatePwdByOriginPwd(oldPassword: String, newPwd: String): RResult<Any> {
        // The old password precedes the new one, the same order the API call expects.
        return safeRequest { requestPwdByOriginPwd(oldPassword, newPwd) }
    }

    private suspend fun requestPwdByOriginPwd(oldPassword: String, newPwd: String): RResult<Any> {
        val response = APIRequest.accountAPI.updatePwdByOriginPwd(oldPassword, newPwd)
        return executeResponse(response)
    }

    // 更换原手机号
    suspend fun updateOriginMobile(mobile: String, code: String): RResult<Any> {
        // mobile and code are forwarded in the order received.
        return safeRequest { requestUpdateOriginMobile(mobile, code) }
    }

    private suspend fun requestUpdateOriginMobile(mobile: String, code: String): RResult<Any> {
        val response = APIRequest.accountAPI.updateOriginMobile(mobile, code)
        return executeResponse(response)
    }

    // 绑定第三方
    suspend fun bindThirdAccount(type: String, openid: String, nickName: String): RResult<Any> {
        // All three strings go straight to bindThirdAccount in the order received.
        return safeRequest { requestBindThirdAccount(type, openid, nickName) }
    }

    private suspend fun requestBindThirdAccount(type: String, openid: String, nickName: String): RResult<Any> {
        val response = APIRequest.accountAPI.bindThirdAccount(type, openid, nickName)
        return executeResponse(response)
    }

    // 解绑第三方
    suspend fun unBindThirdAccount(type: String): RResult<Any> {
        // Unbinding needs only type, unlike binding, which also sends openid and nickName.
        return safeRequest { requestUnBindThirdAccount(type) }
    }

    private suspend fun requestUnBindThirdAccount(type: String): RResult<Any> {
        val response = APIRequest.accountAPI.unBindThirdAccount(type)
        return executeResponse(response)
    }

    // 注销账号
    suspend fun unRegister(): RResult<Any> {
        // Account deletion takes no input from the caller.
        return safeRequest { requestUnRegister() }
    }

    private suspend fun requestUnRegister(): RResult<Any> {
        val response = APIRequest.accountAPI.unRegister()
        return executeResponse(response)
    }

    // 加载兴趣
    suspend fun loadInterestList(type: String): RResult<List<InterestType>> {
        // The result is typed as a list of InterestType for the given type.
        return safeRequest { requestInterestList(type) }
    }

    private suspend fun requestInterestList(type: String): RResult<List<InterestType>> {
        val response = APIRequest.accountAPI.loadInterestList(type)
        return executeResponse(response)
    }

    // 提交兴趣
    suspend fun submitInterestList(body: RequestBody): RResult<Any> {
        // Like updateUserMsg, the submission takes a prebuilt RequestBody.
        return safeRequest { requestSubmitInterestList(body) }
    }

    private suspend fun requestSubmitInterestList(body: RequestBody): RResult<Any> {
        val response = APIRequest.accountAPI.submitInterestList(body)
        return executeResponse(response)
    }


    // 积分任务状态
    suspend fun loadIntegralStatus(taskCode: String): RResult<IntegralTaskStatus> {
        // taskCode picks the task, and the reply is a single IntegralTaskStatus rather than a
        // list.
        return safeRequest { requestIntegralStatus(taskCode) }
    }

    private suspend fun requestIntegralStatus(taskCode: String): RResult<IntegralTaskStatus> {
        val response = APIRequest.accountAPI.loadIntegralStatus(taskCode)
        return executeResponse(response)
    }
}
