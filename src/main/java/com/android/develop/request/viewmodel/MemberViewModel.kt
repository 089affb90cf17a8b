/*
 * Drives the member and car-control screens: each public method launches a coroutine on the main
 * dispatcher, emits a loading state, awaits one repository call, then emits either the payload or
 * the error through emitUIState. Observers tell results apart by the key string, such as
 * "bindCarList" or "loadBluetoothKey", so those keys are the contract with the UI. Three
 * repositories are injected: one for members, one for car control, and one used only for the
 * unbind message. Some methods also update state shared across the app: App.hasBindVinList,
 * SignManager.bindCar and the Bluetooth key held by AppBlueToothManager. Each call runs on its
 * own, so two overlapping requests may finish in either order.
 */
package com.android.develop.request.viewmodel

import androidx.lifecycle.viewModelScope

import com.android.develop.app.App
import com.android.develop.blueTooth.AppBlueToothManager
import com.android.develop.common.SignManager
import com.android.develop.request.bean.Bluetooth
import com.android.develop.request.bean.Car
import com.android.develop.request.bean.Member
import com.android.develop.request.repository.CarControlRepository
import com.android.develop.request.repository.LoveCarRepository
import com.android.develop.request.repository.MemberRepository
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Description: 成员管理业务
 */
class MemberViewModel(
    private val repository: MemberRepository,
    private val carControlRepository: CarControlRepository,
    private val loveRepository: LoveCarRepository,
) : BViewModel() {

    /**
     * Makes the given car the default on the server.
     */
    fun setDefaultCar(car: Car) {
        viewModelScope.launch(Dispatchers.Main) {
            // Each method starts like this: requestStatus = true reports a request in flight
            // before the repository is awaited. Success and Error are checked in two separate ifs,
            // so a result that is neither leads to no second emit.
            emitUIState(requestStatus = true)
            val result = carControlRepository.setDefaultCar(car.vin)
            if (result is RResult.Success) {
                // On success, the defaultVehicle flag of the passed object itself is set to true,
                // so any list holding this same instance shows the change without a reload.
                car.defaultVehicle = true
                emitUIState(data = result.data, key = "setDefaultCar")
            }
            if (result is RResult.Error) {
                // The failure gets its own key, so the screen can tell it apart from the errors
                // other methods emit without a key.
                emitUIState(
                    false,
                    false,
                    error = result.error,
                    code = result.code,
                    key = "setDefaultCarError"
                )
            }
        }
    }

    fun unBindCar(car: Car) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            // 解绑路径 /vehicle/v2/control/{vin} 取车架号
            val result = carControlRepository.unBindCar(car.vin)
            if (result is RResult.Success) {
                emitUIState(data = car, key = "unBindCar")
            }
            if (result is RResult.Error) {
                emitUIState(false, false, error = result.error, code = result.code)
            }
        }
    }

    // 解绑车辆消息
    fun unBindCarMsg(vin: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            // The unbind message goes through the love-car repository, not the car-control one
            // used by unBindCar.
            val result = loveRepository.unBindCarMsg(vin)
            if (result is RResult.Success) {
                // 解绑成功后，清空本地绑定车辆
                SignManager.bindCar = null
                emitUIState(data = result.data, key = "unBindCarMsg")
            }
            if (result is RResult.Error) {
                // The local bound car is cleared on failure too, so after this call finishes
                // SignManager.bindCar is null whether or not the request succeeded.
                SignManager.bindCar = null
                emitUIState(false, false, error = result.error, code = result.code)
            }
        }
    }

    fun loadBindCarList(ignoreLoading: Boolean = false) {
        viewModelScope.launch(Dispatchers.Main) {
            // ignoreLoading is forwarded to the loading, success and error emits alike, so a
            // silent refresh can reload the list without showing a loading state.
            emitUIState(requestStatus = true, ignoreLoading = ignoreLoading)
            val result = carControlRepository.loadBindList()
            if (result is RResult.Success) {
                // The cast checks only that the payload is a mutable list. Each element's type is
                // checked when it.vin is read below.
                var bindList = result.data as MutableList<Car>
                // 记录已绑定车辆 vin
                App.hasBindVinList.clear()
                bindList.forEach {
                    App.hasBindVinList.add(it.vin)
                }
                emitUIState(
                    data = result.data, key = "bindCarList",
                    ignoreLoading = ignoreLoading
                )
            }
            if (result is RResult.Error) {
                emitUIState(
                    false,
                    false,
                    error = result.error,
                    code = result.code,
                    ignoreLoading = ignoreLoading
                )
            }
        }
    }

    fun loadMember(type: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            // A type of 1 calls loadOurMember; any other value calls loadAboutSelfMember.
            // deleteMember uses the same rule to pick its delete call.
            val result = if (type == 1) repository.loadOurMember() else repository.loadAboutSelfMember()
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "loadMember")
            }
            if (result is RResult.Error) {
                emitUIState(false, false, error = result.error, code = result.code)
            }
        }
    }

    fun addMember(name: String, mobile: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            val result = repository.addMember(name, mobile)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "addMember")
            }
            if (result is RResult.Error) {
                // The error key lets the add form react to this failure apart from the others.
                emitUIState(false, false, error = result.error, code = result.code, key = "addMemberError")
            }
        }
    }

    fun updateMember(id: String, name: String, mobile: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            // The body is a JSON object with exactly two string fields, memberName and mobile. The
            // member id is not in the body; it is passed to the repository separately.
            val jsonMap = HashMap<String, String>()
            jsonMap["memberName"] = name
            jsonMap["mobile"] = mobile
            val body =
                JsonUtils.toJson(jsonMap, MutableMap::class.java)
                    .toRequestBody("application/json".toMediaType())
            val result = repository.updateMember(id, body)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "updateMember")
            }
            if (result is RResult.Error) {
                emitUIState(false, false, error = result.error, code = result.code, key = "updateMemberError")
            }
        }
    }

    fun deleteMember(type: Int, member: Member) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            // A null member id becomes an empty string, so the request is still sent and the
            // server decides the outcome.
            val id = member.id ?: ""
            val result = if (type == 1) {
                repository.deleteOurMember(id)
            } else {
                repository.deleteAboutSelfMember(id)
            }
            if (result is RResult.Success) {
                // Like unBindCar, success emits the member that was passed in, so the screen can
                // drop that entry from its list.
                emitUIState(data = member, key = "deleteMember")
            }
            if (result is RResult.Error) {
                emitUIState(false, false, error = result.error, code = result.code)
            }
        }
    }

    fun cancelCarGrant(controlId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            // Cancelling a grant goes through the single cancelAuthOrReturnCar call, keyed only by
            // the control id.
            val result = repository.cancelAuthOrReturnCar(controlId)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "cancelCarGrant")
            }
            if (result is RResult.Error) {
                emitUIState(false, false, error = result.error, code = result.code)
            }
        }
    }

    fun loadCarUser(mobile: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            val result = repository.loadCarUser(mobile)
            if (result is RResult.Success) {
                // 车辆可授权的成员
                emitUIState(data = result.data, key = "loadCarUser")
            }
            if (result is RResult.Error) {
                // Only this lookup has an error key. loadGrantUser errors arrive without one.
                emitUIState(false, false, error = result.error, code = result.code, key = "loadCarUserError")
            }
        }
    }

    fun loadGrantUser(userId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            val result = repository.loadGrantUser(userId)
            if (result is RResult.Success) {
                // 车辆已授权的成员
                emitUIState(data = result.data, key = "loadGrantUser")
            }
            if (result is RResult.Error) {
                emitUIState(false, false, error = result.error, code = result.code)
            }
        }
    }

    fun carGrant(controlId: String, userId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            // The two trailing arguments are fixed at 1 and 0 for every grant made here.
            val result = repository.grantCar(controlId, userId, 1, 0)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "carGrant")
            }
            if (result is RResult.Error) {
                emitUIState(false, false, error = result.error, code = result.code)
            }
        }
    }

    /**
     * templateId has a default but comes before mobile, so callers must pass mobile by name to use
     * it.
     */
    fun getCarControlSignCode(templateId: String = "SID001", mobile: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            // The repository takes mobile first and templateId second, the reverse of this
            // method's own parameters.
            val result = carControlRepository.getSignCode(mobile, templateId)
            if (result is RResult.Success) {
                // The success key is the template id itself. With the default, observers listen
                // for "SID001"; a caller passing another template must observe that value instead.
                // Errors carry no key.
                emitUIState(data = result.data, key = templateId)
            }
            if (result is RResult.Error) {
                emitUIState(false, false, error = result.error, code = result.code)
            }
        }
    }

    fun getCarServiceTime() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            val result = carControlRepository.getCarServiceTimestamp()
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "getCarServiceTime")
            }
            if (result is RResult.Error) {
                emitUIState(false, false, error = result.error, code = result.code)
            }
        }
    }

    /**
     * The password is forwarded to the repository exactly as given.
     */
    fun verifyCarPwd(password: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)

            val result = carControlRepository.verifyCarPwd(password)
            if (result is RResult.Success) {
                emitUIState(data = result.data, key = "verifyCarPwd")
            }
            if (result is RResult.Error) {
                emitUIState(false, false, error = result.error, code = result.code)
            }
        }
    }

    fun syncBluetoothKey(controlId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            // Resets the key on the server for this control id, then handles the answer the same
            // way as getBluetoothKey, only under the syncBluetoothKey keys.
            val result = carControlRepository.resetBluetoothKey(controlId)
            if (result is RResult.Success) {
                val bluetoothKey = result.data as Bluetooth
                // A missing syncStatus counts as 0. Only a status of exactly 10 stores the key in
                // the shared Bluetooth manager, but the payload is emitted for every status, so
                // the screen also sees keys that were not stored.
                if ((bluetoothKey.syncStatus ?: 0) == 10) {
                    AppBlueToothManager.instance.setBluetooth(bluetoothKey)
                }
                emitUIState(data = result.data, key = "syncBluetoothKey")
            }
            if (result is RResult.Error) {
                emitUIState(
                    false,
                    false,
                    error = result.error,
                    code = result.code,
                    key = "syncBluetoothKeyError"
                )
            }
        }
    }

    fun getBluetoothKey(controlId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(requestStatus = true)
            val result = carControlRepository.getBluetoothKey(controlId)
            if (result is RResult.Success) {
                // The payload must be a Bluetooth. Any other type makes the cast throw inside the
                // coroutine, and no success state is emitted.
                val bluetoothKey = result.data as Bluetooth
                if ((bluetoothKey.syncStatus ?: 0) == 10) {
                    AppBlueToothManager.instance.setBluetooth(bluetoothKey)
                }
                // The success and error keys here differ from the method name: "loadBluetoothKey"
                // and "loadBluetoothKeyError".
                emitUIState(data = result.data, key = "loadBluetoothKey")
            }
            if (result is RResult.Error) {
                emitUIState(
                    false,
                    false,
                    error = result.error,
                    code = result.code,
                    key = "loadBluetoothKeyError"
                )
            }
        }
    }
}
