/*
 * Each public method launches one coroutine in viewModelScope and follows the same pattern: emit a
 * loading state, await a single repository call, then emit either the data tagged with a string
 * key or the error code and message. Observers tell results apart by key (provinces, booking,
 * dealerList, bookingList, bannerList, blindBox, dealer_alltype, addTracking). The booking and
 * dealer queries serialize their input into a JSON request body first. The other calls pass plain
 * arguments. No state is kept between calls, so they can be made in any order and may overlap.
 */
package com.android.develop.request.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.develop.common.SignManager
import com.android.develop.request.bean.BookExperienceOrder
import com.android.develop.request.repository.CommonRepository
import com.android.develop.request.repository.SmallNewRepository
import com.android.develop.utils.DeviceUtils
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Most requests go through repository. The blind-box lookup and tracking go through
 * commonRepository, which is public and so reachable from outside.
 */
class SmallNewViewModel(
    private val repository: SmallNewRepository,
    val commonRepository: CommonRepository
) : BViewModel() {
    /**
     * 省市区
     */
    fun loadRegionProvinceList() {
        // Launching on Dispatchers.Main in viewModelScope means every emitUIState call runs on the
        // main thread and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            // Loading is emitted before the request. If the result is neither Success nor Error,
            // nothing further is emitted after it.
            emitUIState(isLoading = true)
            val result = repository.loadRegionProvinces()
            if (result is RResult.Success) {
                // Both province methods emit under the same provinces key, so an observer receives
                // either one's result the same way.
                emitUIState(data = result.data, key = "provinces")
            } else if (result is RResult.Error) {
                // Errors go out with isSilent = false, carrying the repository's code and message
                // unchanged.
                emitUIState(
                    isSilent = false,
                    code = result.code,
                    errorMessage = result.error
                )
            }
        }
    }

    /**
     *  获取城市列表
     */
    fun loadRegionProvinces(dealerType: String = "") {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)
            // Same request as loadRegionProvinceList but with dealerType. When it is omitted, the
            // default empty string is passed through as is.
            val result = repository.loadRegionProvinces(dealerType = dealerType)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "provinces")
            } else if (result is RResult.Error) {
                emitUIState(
                    isSilent = false,
                    code = result.code,
                    errorMessage = result.error
                )
            }
        }
    }

    /**
     * 预约体验
     */
    fun bookingExperience(order: BookExperienceOrder) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)
            // The order is serialized using its declared class and wrapped as an application/json
            // body before the repository call.
            val requestBody =
                JsonUtils.toJson(order, BookExperienceOrder::class.java).toRequestBody(
                    contentType = "application/json".toMediaType()
                )
            val result = repository.bookingExperience(body = requestBody)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "booking")
            } else if (result is RResult.Error) {
                emitUIState(
                    isSilent = false,
                    code = result.code,
                    errorMessage = result.error
                )
            }
        }
    }

    /**
     * 查询经销商列表
     */
    fun loadDealers(map: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)
            // The caller's map is serialized whole as a HashMap, so keys and value types are not
            // checked here.
            val requestBody = JsonUtils.toJson(map, HashMap::class.java).toRequestBody(
                contentType = "application/json".toMediaType()
            )
            val result = repository.loadDealers(body = requestBody)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "dealerList")
            } else if (result is RResult.Error) {
                emitUIState(
                    isSilent = false,
                    code = result.code,
                    errorMessage = result.error
                )
            }
        }
    }

    /**
     * 查询预约列表
     */
    fun loadBookingList(page: Int = 1, limit: Int = 50, type: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)
            // With no signed-in user the uuid falls back to an empty string, and the request is
            // still sent rather than skipped.
            val uuid = SignManager.currUser?.uuid ?: ""
            // With the defaults, page 1 and limit 50 are requested; type has no default and must
            // always be given.
            val result = repository.loadBookingList(page, limit, type, uuid)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "bookingList")
            } else if (result is RResult.Error) {
                emitUIState(
                    isSilent = false,
                    code = result.code,
                    errorMessage = result.error
                )
            }
        }
    }

    /**
     * 查询详情 Banner
     */
    fun loadDetailBanner(type: String, status: String = "0") {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)
            // When status is omitted, "0" is sent.
            val result = repository.loadDetailBannerList(type, status)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "bannerList")
            } else if (result is RResult.Error) {
                emitUIState(
                    isSilent = false,
                    code = result.code,
                    errorMessage = result.error
                )
            }
        }
    }

    /**
     *  盲盒状态
     */
    fun loadBlindBox() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)
            // Reads the base list of type blind_box_state through commonRepository, unlike
            // loadDealerLevel, which uses repository for its base-list lookup.
            val result = commonRepository.loadLoadBaseList("blind_box_state")
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "blindBox")
            } else if (result is RResult.Error) {
                emitUIState(
                    isSilent = false,
                    code = result.code,
                    errorMessage = result.error
                )
            }
        }
    }

    /**
     *  获取店铺等级选项
     */
    fun loadDealerLevel() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)
            val result = repository.loadBaseListByType("dealer_alltype")
            if (result is RResult.Success) {
                // The emitted key equals the requested type string, so observers can match on
                // dealer_alltype directly.
                emitUIState(data = result.data, key = "dealer_alltype")
            } else if (result is RResult.Error) {
                emitUIState(
                    isSilent = false,
                    code = result.code,
                    errorMessage = result.error
                )
            }
        }
    }

    /**
     * 埋点
     */
    fun addTracking(type: String = "", pageUrl: String = "", vehicleControlType: String = "", secondLevelType: String = "", id: String = "", name: String = "") {
        viewModelScope.launch(Dispatchers.Main) {
            // isNoToast = true is passed on the loading, success and error emissions of this call
            // alike.
            emitUIState(isLoading = true, isNoToast = true)
            // The device's tracking equipment number from DeviceUtils is added to every event. All
            // other fields default to empty strings when omitted.
            val result = commonRepository.addTracking(type, DeviceUtils.trackingEquipmentNo(), pageUrl, vehicleControlType, secondLevelType, id, name)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "addTracking", isNoToast = true)
            } else if (result is RResult.Error) {
                emitUIState(
                    isSilent = false,
                    code = result.code,
                    errorMessage = result.error, isNoToast = true
                )
            }
        }
    }
}
