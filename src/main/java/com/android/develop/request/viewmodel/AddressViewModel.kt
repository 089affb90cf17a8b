/*
 * Turns address and province requests into UI states that observers of BViewModel receive. Each
 * action launches a coroutine in viewModelScope on the main dispatcher, emits a loading state,
 * suspends on a repository call, then emits either the returned data under a tag naming the
 * operation or the error message with its code. Province data comes from the account repository
 * and address data from the address repository. Each call starts its own coroutine, so several can
 * be in flight at once and observers must match results by tag.
 */
package com.android.develop.request.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.develop.request.bean.Address
import com.android.develop.request.repository.AccountRepository
import com.android.develop.request.repository.AddressRepository
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class AddressViewModel(private val  repository: AddressRepository,private val accountRepository: AccountRepository): BViewModel() {

    /**
     * @Description 获取所有省份数据
     */
    fun loadAllProvinceList() {

        viewModelScope.launch(Dispatchers.Main) {

            //加载 loading
            emitUIState(isLoading = true)

            //获取所有省份数据
            val res = accountRepository.loadAllProvinces()

            // The when covers both RResult cases, Success and Error, so exactly one of them is
            // emitted after the loading state.
            when (res) {
                is RResult.Success -> {
                    // The tag "provinces" is how the observer separates this list from the address
                    // results.
                    emitUIState(isLoadingSuc =res.data,tag ="provinces")
                }
                is RResult.Error -> {
                    // The two positional false values fill emitUIState's first two parameters
                    // ahead of the named error fields, and no tag is passed, so errors from every
                    // action here look alike to observers.
                    emitUIState(false, false, isLoadingErr = res.error, errCode = res.code)
                }
            }
        }
    }
    /**
     * @Description 获取用户下的所有地址
     */
    fun loadAddress(isRefresh:Boolean =false){
        viewModelScope.launch(Dispatchers.Main) {

            //加载 loading
            emitUIState(isLoading = true)

            //加载地址
            val res2 = repository.loadAddress()

            when(res2){
                is RResult.Success ->{
                    // The isRefresh argument is not forwarded, so a refresh and a first load make
                    // the same request and emit the same tag.
                    emitUIState(isLoadingSuc = res2.data, tag = "addressList")
                }
                is RResult.Error->{
                    emitUIState(false, false, isLoadingErr = res2.error, errCode = res2.code)
                }
            }

        }
    }

    /**
     * @Description 创建地址
     */
    fun createAddress(address: Address) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)

            // The Address is turned into JSON with JsonUtils and wrapped as an application/json
            // request body before it reaches the repository.
            val requestBody = JsonUtils.toJson(address, Address::class.java)
                .toRequestBody("application/json".toMediaType())
            val res = repository.createAddress(requestBody)

            when(res){
                is RResult.Success ->{
                    // Observers use the tag "createAddress" to react to a finished create.
                    emitUIState(isLoadingSuc = res.data, tag = "createAddress")
                }
                is RResult.Error->{
                    emitUIState(false, false, isLoadingErr = res.error, errCode = res.code)
                }
            }
        }
    }

    /**
     * @Description 修改地址
     */
    fun updateAddress(address: Address) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)

            val requestBody = JsonUtils.toJson(address, Address::class.java)
                .toRequestBody("application/json".toMediaType())
            // The body is built the same way as for create, and only the repository method
            // differs.
            val res = repository.updateAddress(requestBody)

            when(res){
                is RResult.Success ->{
                    emitUIState(isLoadingSuc = res.data, tag = "updateAddress")
                }
                is RResult.Error->{
                    emitUIState(false, false, isLoadingErr = res.error, errCode = res.code)
                }
            }
        }
    }

    /**
     * @Description 删除地址
     */
    fun removeAddress(id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)

            // Only the id is sent, with no request body.
            val res = repository.removeAddress(id)

            when(res){
                is RResult.Success ->{
                    emitUIState(isLoadingSuc = res.data, tag = "removeAddress")
                }
                is RResult.Error->{
                    emitUIState(false, false, isLoadingErr = res.error, errCode = res.code)
                }
            }
        }
    }
}
