/*
 * Wraps a set of backend endpoints in suspend functions that return RResult values. Each public
 * function hands a lambda calling its private counterpart to safeRequest, inherited from
 * BaseRepository. The private function calls an endpoint on one of the APIRequest service objects
 * and passes the response to executeResponse, also inherited. Most calls go to commonAPI, while
 * banner loading uses smallNewAPI and verification codes use carControlRequest. The class declares
 * no fields, so its calls need no set order.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.BannerInfo
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.bean.CheckVersion
import com.android.develop.request.bean.Invite
import com.android.develop.request.bean.InviteLinkCode
import com.android.develop.request.bean.Province
import com.android.develop.request.bean.Splash
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 描述：通用的仓库，访问 CommonAPI 的接口
 */
class CommonRepository : BaseRepository() {

    // 加载省份列表信息
    suspend fun loadRegionProvinces(type:String) :RResult<List<Province>> {
        // The endpoint is called inside this lambda rather than before it, so the whole request,
        // including executeResponse, runs within the block given to safeRequest.
        return safeRequest {
            requestRegionProvinces(type)
        }
    }
    // 加载省份列表信息
    private suspend fun requestRegionProvinces(type:String) : RResult<List<Province>> {
        // type is forwarded unchanged, and the list in the result is whatever executeResponse
        // produces from this response.
        return executeResponse(APIRequest.commonAPI.loadRegionProvinces(type))
    }

    // 获取邀请链接码信息
    suspend fun loadInviteLinkCode(): RResult<InviteLinkCode> {
        return safeRequest {
            requestInviteLinkCode()
        }
    }

    private suspend fun requestInviteLinkCode(): RResult<InviteLinkCode> {
        // Takes no arguments, so the response depends only on the request state held by
        // APIRequest.commonAPI.
        return executeResponse(APIRequest.commonAPI.loadInviteLinkCode())
    }

    // 邀请合伙人
    suspend fun invitePartner(body: RequestBody): RResult<Any> {
        return safeRequest {
            requestInvitePartner(body)
        }
    }

    private suspend fun requestInvitePartner(body: RequestBody): RResult<Any> {
        // The body is sent as built by the caller; nothing here adds to or checks it.
        return executeResponse(APIRequest.commonAPI.invitePartner(body))
    }

    // 加载我的邀请列表
    suspend fun loadInviteList(page: Int, limit: Int): RResult<List<Invite>> {
        // page and limit are passed through without range checks, so the paging rules are those of
        // the endpoint.
        return safeRequest {
            requestInviteList(page, limit)
        }
    }

    private suspend fun requestInviteList(page: Int, limit: Int): RResult<List<Invite>> {
        return executeResponse(APIRequest.commonAPI.loadInviteList(page, limit))
    }

    // 加载启动页信息
    suspend fun loadSplash(): RResult<Splash> {
        return safeRequest {
            requestSplash()
        }
    }

    private suspend fun requestSplash(): RResult<Splash> {
        return executeResponse(APIRequest.commonAPI.loadSplash())
    }

    // 上传文件
    suspend fun uploadFile(type: String, part: MultipartBody.Part): RResult<Any> {
        // The caller builds the multipart part; type travels alongside it as a separate argument
        // to commonAPI.upload.
        return safeRequest {
            requestUploadFile(type, part)
        }
    }

    private suspend fun requestUploadFile(type: String, part: MultipartBody.Part): RResult<Any> {
        return executeResponse(APIRequest.commonAPI.upload(type, part))
    }

    // 加载小能精灵banner图列表信息
    suspend fun loadDetailBannerList(bannerType: String, status: String): RResult<List<BannerInfo>> {
        return safeRequest {
            requestDetailBannerList(bannerType, status)
        }
    }

    // 加载小能精灵banner图列表信息
    private suspend fun requestDetailBannerList(bannerType: String, status: String): RResult<List<BannerInfo>> {
        // Unlike the other requests here, this goes to smallNewAPI rather than commonAPI.
        return executeResponse(APIRequest.smallNewAPI.loadDetailBanner(bannerType, status))
    }


    // 检查更新信息
    suspend fun checkVersion(type:String) : RResult<CheckVersion> {
        return safeRequest {
            requestVersion(type)
        }
    }
    // 检查更新信息
    private suspend fun requestVersion(type:String) : RResult<CheckVersion> {
        // The type value goes to commonAPI.checkVersion unchanged.
        return executeResponse(APIRequest.commonAPI.checkVersion(type))
    }
    // 加载一级基础列表
    suspend fun loadLoadBaseList(type:String) : RResult<List<BaseListInfo>>{
        return safeRequest {
            requestLoadBaseList(type)
        }
    }
    // 加载一级基础列表
    private suspend fun requestLoadBaseList(type:String) : RResult<List<BaseListInfo>>{
        return executeResponse(APIRequest.commonAPI.loadBaseListByType(type))
    }
    // 加载二级基础列表
    suspend fun loadChildBaseList(type:String,parentType:String) : RResult<List<BaseListInfo>>{
        return safeRequest {
            requestLoadChildBaseList(type,parentType)
        }
    }
    // 加载二级基础列表
    private suspend fun requestLoadChildBaseList(type:String,parentType:String) : RResult<List<BaseListInfo>>{
        // Both type and parentType are forwarded in that order to loadChildSecondListByType.
        return executeResponse(APIRequest.commonAPI.loadChildSecondListByType(type,parentType))
    }
    // 获取验证码
    suspend fun getSignCode(mobile: String,templateId:String): RResult<Any> {
        return safeRequest {
            requestSignCode(mobile,templateId)
        }
    }
    private suspend fun requestSignCode(mobile: String,templateId:String): RResult<Any> {
        // The code request goes through carControlRequest.getCarCode with the mobile number and
        // template id, not through commonAPI.
        return executeResponse(APIRequest.carControlRequest.getCarCode(mobile,templateId))
    }

    // 意见反馈
    suspend fun feedback(body: RequestBody): RResult<Any> {
        return safeRequest {
            requestFeedback(body)
        }
    }

    private suspend fun requestFeedback(body: RequestBody): RResult<Any> {
        // The feedback body is forwarded as is, like the invite body.
        return executeResponse(APIRequest.commonAPI.feedback(body))
    }
    // 添加埋点
    suspend fun addTracking(type:String,equipmentNo: String,pageUrl: String,vehicleControlType:String,secondLevelType: String="",id:String="",name:String=""): RResult<Any> {
        // secondLevelType, id and name default to empty strings, so callers may omit them. All
        // seven values are passed on positionally, so the argument order must match
        // requestTracking.
        return safeRequest {
            requestTracking(type,equipmentNo,pageUrl,vehicleControlType,secondLevelType,id,name)
        }
    }

    private suspend fun requestTracking(type: String,equipmentNo: String,pageUrl: String,vehicleControlType:String="",secondLevelType: String="",id:String="",name:String=""): RResult<Any> {
        // Arguments reach commonAPI.addTracking in the order received, with omitted values sent as
        // empty strings.
        return executeResponse(APIRequest.commonAPI.addTracking(type,equipmentNo,pageUrl,vehicleControlType,secondLevelType,id,name))
    }

}
