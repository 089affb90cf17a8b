/*
 * Emits UI states for a screen: a main-dispatcher coroutine sends a loading state, then
 * immediately a fixed success value.
 */
package com.android.develop.request.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.develop.request.repository.MallRepository
import com.solbetro.develop.library.common.base.BViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MallViewModel(private val  repository: MallRepository): BViewModel() {
    fun loadAddress(isRefresh:Boolean =false){
        viewModelScope.launch(Dispatchers.Main) {

            //加载 loading
            emitUIState(isLoading = true)

            // The tag "mall" lets observers tell this result apart from other emissions.
            emitUIState(isLoadingSuc = "ssksk", tag ="mall")

        }
    }
}
