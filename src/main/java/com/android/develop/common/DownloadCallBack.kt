/*
 * A listener for a download's progress, error code and resulting file.
 */
package com.android.develop.common

import java.io.File

interface DownloadCallBack {
    fun onProgress(progress: Int, desc: String)
    fun onError(code: Int, desc: String?)
    fun onSuccess(file: File?)
}
