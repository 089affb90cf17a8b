/*
 * Wraps the member and car-grant calls of APIRequest.memberRequest as suspend functions that
 * return RResult values. Each public method passes a lambda to safeRequest, and that lambda runs a
 * private helper which awaits the matching memberRequest call and hands its response to
 * executeResponse. The class keeps no state of its own, so the calls need no order between them.
 * Because every method is suspend, callers must run them inside a coroutine.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.GrantUser
import com.android.develop.request.bean.Member
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult
import okhttp3.RequestBody

/**
 * 描述：我们的成员 Repository
 */
class MemberRepository : BaseRepository() {

    /**
     * 加载我们的成员
     * */
    suspend fun loadOurMember(): RResult<List<Member>> {
        // The whole helper runs inside safeRequest's lambda, so however safeRequest treats a
        // result or a thrown error covers both the network call and the conversion.
        return safeRequest {
            requestOurMember()
        }
    }

    private suspend fun requestOurMember(): RResult<List<Member>> {
        // The call suspends until the response arrives. executeResponse then turns it into an
        // RResult typed by this helper's declared return type.
        val response = APIRequest.memberRequest.loadOurMember()
        return executeResponse(response)
    }

    /**
     * 加载和我相关的成员
     * */
    suspend fun loadAboutSelfMember(): RResult<List<Member>> {
        // This follows the same safeRequest-to-helper path as loadOurMember but uses a separate
        // memberRequest call.
        return safeRequest {
            requestAboutSelfMember()
        }
    }

    private suspend fun requestAboutSelfMember(): RResult<List<Member>> {
        val response = APIRequest.memberRequest.loadAboutSelfMember()
        return executeResponse(response)
    }

    /**
     * 添加成员
     * @param memberName 成员名
     * @param mobile 手机号
     * */
    suspend fun addMember(memberName: String, mobile: String): RResult<Any> {
        // memberName and mobile are forwarded as given, since nothing here checks them.
        return safeRequest {
            requestAddMember(memberName, mobile)
        }
    }

    private suspend fun requestAddMember(memberName: String, mobile: String): RResult<Any> {
        val response = APIRequest.memberRequest.addMember(memberName, mobile)
        return executeResponse(response)
    }

    /**
     * 修改成员
     * @param id 成员 ID
     * @param requestBody 请求实体对象
     * */
    suspend fun updateMember(id: String, requestBody: RequestBody): RResult<Any> {
        // The caller builds requestBody, and it goes to memberRequest unchanged, together with the
        // id.
        return safeRequest {
            requestUpdateMember(id, requestBody)
        }
    }

    private suspend fun requestUpdateMember(id: String, requestBody: RequestBody): RResult<Any> {
        val response = APIRequest.memberRequest.updateMember(id, requestBody)
        return executeResponse(response)
    }

    /**
     * 删除我们的成员
     * @param id 成员 ID
     * */
    suspend fun deleteOurMember(id: String): RResult<Any> {
        // This takes the same kind of id as deleteAboutSelfMember but goes to a different
        // memberRequest call. Nothing here checks which list the id came from.
        return safeRequest {
            requestDeleteOurMember(id)
        }
    }

    private suspend fun requestDeleteOurMember(id: String): RResult<Any> {
        val response = APIRequest.memberRequest.deleteOurMember(id)
        return executeResponse(response)
    }

    /**
     * 删除和我相关的成员
     * @param id 成员 ID
     * */
    suspend fun deleteAboutSelfMember(id: String): RResult<Any> {
        return safeRequest {
            requestDeleteAboutSelfMember(id)
        }
    }

    private suspend fun requestDeleteAboutSelfMember(id: String): RResult<Any> {
        val response = APIRequest.memberRequest.deleteAboutSelfMember(id)
        return executeResponse(response)
    }

    /**
     * 通过用户手机号获取 GrantUser 实体
     * @param mobile 用户手机号
     * */
    suspend fun loadCarUser(mobile: String): RResult<GrantUser> {
        // The lookup by mobile yields one GrantUser, not a list as loadGrantUser does.
        return safeRequest {
            requestCarUser(mobile)
        }
    }

    private suspend fun requestCarUser(mobile: String): RResult<GrantUser> {
        val response = APIRequest.memberRequest.loadCarUser(mobile)
        return executeResponse(response)
    }

    /**
     * 授权车辆给某个用户
     * @param controlId 控制 ID
     * @param grantUserId 授权用户 ID
     * @param grantMode 授权模式
     * @param grantExpireDays 授权过期天数
     * */
    suspend fun grantCar(controlId: String, grantUserId: String, grantMode: Int, grantExpireDays: Int): RResult<Any> {
        // grantMode and grantExpireDays are passed on as plain Ints, with no range check in this
        // class.
        return safeRequest {
            requestGrantUser(controlId, grantUserId, grantMode, grantExpireDays)
        }
    }

    private suspend fun requestGrantUser(
        controlId: String,
        grantUserId: String,
        grantMode: Int,
        grantExpireDays: Int,
    ): RResult<Any> {
        val response = APIRequest.memberRequest.grantCar(controlId, controlId, grantUserId, grantMode, grantExpireDays)
        return executeResponse(response)
    }

    /**
     * 获取授权给用户的车辆
     * @param userId 用户 ID
     * */
    suspend fun loadGrantUser(userId: String): RResult<List<GrantUser>> {
        // This returns every GrantUser the endpoint reports for userId, as a List.
        return safeRequest {
            requestLoadGrantUser(userId)
        }
    }

    private suspend fun requestLoadGrantUser(userId: String): RResult<List<GrantUser>> {
        val response = APIRequest.memberRequest.loadGrantUser(userId)
        return executeResponse(response)
    }

    /**
     * 取消授权或退车，都是使用这个接口实现
     * @param controlId 控制 ID
     * */
    suspend fun cancelAuthOrReturnCar(controlId: String): RResult<Any> {
        // The same call, keyed only by controlId, serves both cancelling a grant and returning a
        // car. No argument here tells the two apart.
        return safeRequest {
            requestCancelAuthOrReturnCar(controlId)
        }
    }

    private suspend fun requestCancelAuthOrReturnCar(controlId: String): RResult<Any> {
        // As in every other helper, the response goes through executeResponse, so its result type
        // is RResult<Any>.
        val response = APIRequest.memberRequest.cancelAuthOrReturnCar(controlId)
        return executeResponse(response)
    }

}
