package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.Msg
import com.android.develop.request.bean.MsgTypeResult
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult

/**
 * 消息数据仓库
 */
class MsgRepository : BaseRepository() {

    /**
     * 未读消息数量
     */
    suspend fun getUnReadCount(): RResult<Int> = safeRequest { requestUnReadCount() }

    private suspend fun requestUnReadCount(): RResult<Int> =
        executeResponse(APIRequest.msgAPI.getUnReadCount())

    /**
     * 各类消息的概况（最新一条、未读数）
     */
    suspend fun loadMyMsgType(): RResult<MsgTypeResult> = safeRequest { requestMyMsgType() }

    private suspend fun requestMyMsgType(): RResult<MsgTypeResult> =
        executeResponse(APIRequest.msgAPI.loadMyMsgType())

    /**
     * 按类型分页获取消息
     */
    suspend fun loadMsgList(page: Int, limit: Int, type: String): RResult<List<Msg>> =
        safeRequest { requestMsgList(page, limit, type) }

    private suspend fun requestMsgList(page: Int, limit: Int, type: String): RResult<List<Msg>> =
        executeResponse(APIRequest.msgAPI.loadMsgList(page, limit, type))

    /**
     * 按类型清除未读标记，返回清除后的概况
     */
    suspend fun clearUnReadFlag(type: String): RResult<MsgTypeResult> = safeRequest { requestClearUnReadFlag(type) }

    private suspend fun requestClearUnReadFlag(type: String): RResult<MsgTypeResult> =
        executeResponse(APIRequest.msgAPI.clearUnReadFlag(type))
}
