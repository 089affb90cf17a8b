/*
 * Wraps each sign-in, verification-code, user-info and sign-out endpoint of APIRequest.signRequest
 * as a suspend call that returns an RResult. Every public method hands its private request
 * function to safeRequest from BaseRepository. That private function awaits the endpoint's
 * response and converts it with executeResponse. This class declares no fields of its own.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.UserInfo
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult
import okhttp3.RequestBody

/**
 * 登录相关网络请求
 */
class SignRepository : BaseRepository() {

    /**
     * 账号密码登录
     */
    suspend fun signInByPwd(username: String, pwd: String): RResult<UserInfo> {
        // The request is passed as a lambda, so safeRequest decides when and whether
        // requestSignInByPwd runs and what comes back if it fails.
        return safeRequest {
            requestSignInByPwd(username, pwd)
        }
    }

    private suspend fun requestSignInByPwd(username: String, pwd: String): RResult<UserInfo> {
        // username and pwd go to the endpoint unchanged; no hashing, trimming or empty check
        // happens here.
        val response = APIRequest.signRequest.signInByPwd(username, pwd)
        return executeResponse(response)
    }


    /**
     * 获取验证码
     */
    suspend fun getCode(phoneNumber: String, type: String): RResult<Any> {
        return safeRequest {
            requestGetCode(phoneNumber, type)
        }
    }

    private suspend fun requestGetCode(phoneNumber: String, type: String): RResult<Any> {
        // type is passed through as a plain string; its allowed values are not checked here.
        val response = APIRequest.signRequest.getCode(phoneNumber, type)
        return executeResponse(response)
    }

    /**
     * 验证码登录
     */
    suspend fun signInByCode(username: String, code: String, resId: String): RResult<UserInfo> {
        return safeRequest {
            requestSignInByCode(username, code, resId)
        }
    }

    private suspend fun requestSignInByCode(
        username: String,
        code: String,
        resId: String
    ): RResult<UserInfo> {
        // resId travels with the phone code to the endpoint unchanged.
        val response = APIRequest.signRequest.signInByCode(username, code, resId)
        return executeResponse(response)
    }

    /**
     * 阿里云认证登录
     */
    suspend fun signInByAliAuth(accessToken: String, resId: String): RResult<UserInfo> {
        return safeRequest {
            requestSignInAliAuth(accessToken, resId)
        }
    }

    private suspend fun requestSignInAliAuth(
        accessToken: String,
        resId: String
    ): RResult<UserInfo> {
        // The access token and resId are forwarded as is to signInByAli.
        val response = APIRequest.signRequest.signInByAli(accessToken, resId)
        return executeResponse(response)
    }


    /**
     * 检查三方登录
     */
    suspend fun chekThirdSign(body: RequestBody): RResult<UserInfo> {
        return safeRequest {
            requestCheckThirdSign(body)
        }
    }

    private suspend fun requestCheckThirdSign(body: RequestBody): RResult<UserInfo> {
        // The caller builds the RequestBody; this method neither reads nor alters it, and signWx
        // takes the same body type.
        val response = APIRequest.signRequest.checkThirdSign(body)
        return executeResponse(response)
    }

    /**
     * 三方微信登录
     */
    suspend fun signInByWX(body: RequestBody): RResult<UserInfo> {
        return safeRequest {
            requestSignInByWX(body)
        }
    }

    private suspend fun requestSignInByWX(
        body: RequestBody
    ): RResult<UserInfo> {
        val response = APIRequest.signRequest.signWx(body)
        return executeResponse(response)
    }


    /**
     * 加载用户信息
     */
    suspend fun loadUser(): RResult<UserInfo> {
        return safeRequest {
            requestLoadUser()
        }
    }

    private suspend fun requestLoadUser(
    ): RResult<UserInfo> {
        val response = APIRequest.signRequest.loadUserInfo()
        return executeResponse(response)
    }


    /**
     * 退出登录
     */
    suspend fun signOut(): RResult<Any> {
        // Typed RResult<Any> like getCode, so sign-out gives callers no UserInfo back.
        return safeRequest {
            requestSignOut()
        }
    }

    private suspend fun requestSignOut(): RResult<Any> {
        val response = APIRequest.signRequest.signOut()
        return executeResponse(response)
    }

}
