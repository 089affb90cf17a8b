package com.android.develop.request.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.develop.common.Constants
import com.android.develop.request.repository.MsgRepository
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.request.RResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 消息：概况 "msgType"、清除未读 "clearUnReadFlag"、列表 "msgList"
 */
class MsgViewModel(private val repository: MsgRepository) : BViewModel() {

    /**
     * 各类消息的概况
     */
    fun getMsgType() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadMyMsgType()
            if (result is RResult.Success) {
                emitUIState(data = result.data, tag = "msgType")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 清除未读标记，type 为空时清除全部类型
     */
    fun clearUnReadFlag(type: String = "") {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.clearUnReadFlag(type)
            if (result is RResult.Success) {
                emitUIState(data = result.data, tag = "clearUnReadFlag")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 按类型分页加载消息
     */
    fun loadMsgList(page: Int, type: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadMsgList(page, Constants.defaultLimit, type)
            if (result is RResult.Success) {
                emitUIState(data = result.data, tag = "msgList")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }
}
