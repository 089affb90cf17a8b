/*
 * Backs the picture viewer: a save request starts a coroutine that shows loading, saves the image
 * off the main thread, then reports either success data or an error through emitUIState.
 */
package com.solbetro.develop.library.common.ui.display

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.image.IMGLoader
import com.solbetro.develop.library.common.request.RResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 说明：图片浏览 ViewModel
 */
class DisplayViewModel : BViewModel() {

    /**
     * 保存单张图片
     */
    fun savePictureSingle(context: Context, url: String) {

        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // Saving runs on the IO dispatcher so the main thread is not blocked; the coroutine
            // then resumes on Main with the result.
            val result = withContext(Dispatchers.IO) {
                IMGLoader.savePicture(context, url)
            }

            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, msg = result.msg)
                }
                is RResult.Error -> {
                    // Failure sets isError and forwards the result's code and error; msg is not
                    // passed here.
                    emitUIState(
                        isError = true,
                        code = result.code,
                        error = result.error
                    )
                }
            }
        }
    }

    /**
     * 保存多张图片
     */
    fun savePictureMulti(context: Context, urlList: List<String>, pathList: List<String>) {
        // TODO 待实现
    }
}
