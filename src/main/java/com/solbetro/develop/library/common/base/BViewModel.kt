/*
 * Base ViewModel that reports UI state through one LiveData of UIModel objects. emitUIState folds
 * its many alias parameters into a single UIModel and publishes it from the main thread or a
 * worker thread; BVMActivity and BVMFragment observe uiModelLiveData and act on each model.
 */
package com.solbetro.develop.library.common.base

import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类：通过 emitUIState 向界面发送状态
 */
open class BViewModel : ViewModel() {

    /**
     * 界面状态
     * quiet: 不处理加载框，也不提示错误（由界面自行处理）
     */
    class UIModel(
        val showLoading: Boolean = false,
        val isSuccess: Boolean = true,
        val type: String? = null,
        val data: Any? = null,
        val code: Int = 0,
        val error: String? = null,
        val msg: String? = null,
        val quiet: Boolean = false
    )

    /**
     * Observed by the base activity and fragment; they skip the value already held when they
     * subscribe.
     */
    val uiModelLiveData = MutableLiveData<UIModel>()

    /**
     * 发送界面状态；同一含义的参数在各 ViewModel 中名称不同，取第一个非空的（isError 为失败标志，取反后作为 isSuccess）
     */
    fun emitUIState(
        showLoading: Boolean = false,
        isSuccess: Boolean = true,
        isLoading: Boolean? = null,
        requestStatus: Boolean? = null,
        isError: Boolean? = null,
        isSilent: Boolean? = null,
        action: String? = null,
        tag: String? = null,
        key: String? = null,
        requestCode: String? = null,
        from: String? = null,
        showUIGet: String? = null,
        data: Any? = null,
        uiModel: Any? = null,
        result: Any? = null,
        isLoadingSuc: Any? = null,
        code: Int? = null,
        errorCode: Int? = null,
        errCode: Int? = null,
        message: String? = null,
        error: String? = null,
        errorMessage: String? = null,
        showUIGetFailed: String? = null,
        isLoadingErr: String? = null,
        msg: String? = null,
        ignoreLoading: Boolean = false,
        isCarAction: Boolean = false,
        isNoToast: Boolean = false,
        isTracking: Boolean = false,
        isUpload: Boolean = false,
        needLogin: Boolean = false
    ) {
        /**
         * Each field takes the first non-null alias in order. Example: isLoading = true with
         * showLoading false gives showLoading true; isError = true gives isSuccess false even if
         * isSilent is set; errCode = 5 with code and errorCode null gives code 5; message wins
         * over error when both are given.
         */
        val model = UIModel(
            showLoading = isLoading ?: requestStatus ?: showLoading,
            isSuccess = isError?.not() ?: isSilent ?: isSuccess,
            type = action ?: tag ?: key ?: requestCode ?: from ?: showUIGet,
            data = data ?: uiModel ?: result ?: isLoadingSuc,
            code = code ?: errorCode ?: errCode ?: 0,
            error = message ?: error ?: errorMessage ?: showUIGetFailed ?: isLoadingErr,
            msg = msg,
            quiet = ignoreLoading || isCarAction || isNoToast || isTracking || isUpload || needLogin
        )
        /**
         * setValue may only be called on the main thread; other threads use postValue, which
         * delivers later on the main thread.
         */
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiModelLiveData.value = model
        } else {
            uiModelLiveData.postValue(model)
        }
    }
}
