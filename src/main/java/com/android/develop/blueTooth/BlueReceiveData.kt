/*
 * Handles one frame received from the car over Bluetooth and drives the key handshake and
 * lock/unlock flow. Byte 1 of the frame is the message id, and the branch for that id reads the
 * payload after it. Keys derived along the way are stored in the BleKey singleton, so the ids must
 * arrive in order: 0x05 stores tboxRndData and appKeyRnd, 0x07 reads them to build sessionKey, and
 * unlock replies (0x22) decrypt with sessionKey. AppBlueToothManager.curCarCmdAction picks the
 * branch taken. The next step is reported through commonCallBack, and lock/unlock results are
 * posted on LDEventBus.
 */
package com.android.develop.blueTooth

import android.util.Log
import com.android.develop.app.App
import com.android.develop.common.CommonCallBack
import com.android.develop.utils.ComputeUtils
import com.android.develop.utils.UiThreadUtil
import com.solbetro.develop.library.common.common.ToastUtils
import com.solbetro.develop.library.common.event.LDEventBus
import java.util.Arrays

/*
* *
* 处理 蓝牙连接时接收的数据
*/
const val CallSendCmd = 0x01//发送数据
const val CallCommitCarPwd = 0x02//提交密码
const val CallResetCarCmdAction = 0x03//重置状态

fun checkReceiveData(receiveAllData: ByteArray?, commonCallBack: CommonCallBack<BlueReceiveCallBack>) {
    // Null frames and frames shorter than 3 bytes are only logged and get no callback.
    if (receiveAllData == null || receiveAllData.size < 3) {
        Log.e(AppBlueToothManager.TAG, "获取数据为空或长度不符")
        return
    }
    Log.e(AppBlueToothManager.TAG, BleUtil.printByteArray("receive msgid =" + BleUtil.printByteArray(receiveAllData!![1]) + " receive data ", receiveAllData))
    // msgId is a signed Byte, so each id below is compared after toByte.
    val msgId: Byte = receiveAllData[1]
    //----接收MsgID = 0x03（auth）-----开始---
    if (msgId == 0x03.toByte()) {
        //校验数据
        val Checknum: Byte = receiveAllData[receiveAllData.size - 1]
        Log.e(AppBlueToothManager.TAG, "BleVerifyRes subBytes = " + Arrays.toString(BleUtil.subBytes(receiveAllData, 0, receiveAllData.size - 1)))
        val getChecknum = BleUtil.getCheckNum(BleUtil.subBytes(receiveAllData, 0, receiveAllData.size - 1))
        Log.e(AppBlueToothManager.TAG, "BLE_VERIFY_RES getChecknum = $Checknum myChecknum = $getChecknum")
        if (Checknum == getChecknum) {
            // Byte 2 is the status. With 0x01, action 0x03 sends the secure-code request and 0x02
            // asks the caller to commit the password. Any other action, status or checksum resets.
            val resultStatus = receiveAllData[0x02]
            //校验成功
            Log.e(AppBlueToothManager.TAG, "get result = $resultStatus")
            if (ComputeUtils.compareByteInt(0x01, resultStatus)) {
                Log.e(AppBlueToothManager.TAG, "第一步鉴权完成" + AppBlueToothManager.curCarCmdAction)
                if (ComputeUtils.compareByteInt(AppBlueToothManager.curCarCmdAction, 0x03.toByte())) {
                        commonCallBack.callBack(BlueReceiveCallBack(CallSendCmd, BleUtil.getBleSecureCode()))
                }
                else if (ComputeUtils.compareByteInt(AppBlueToothManager.curCarCmdAction, 0x02.toByte())) {
                    Log.e(AppBlueToothManager.TAG, "----run commitCarPwd----")
                    commonCallBack.callBack(BlueReceiveCallBack(CallCommitCarPwd,null))
                } else {
                    Log.e(AppBlueToothManager.TAG, "第一步鉴权失败1")
                    Log.e(AppBlueToothManager.TAG, "----run resetCarCmdAction----")
                    commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
                }
            } else {
                Log.e(AppBlueToothManager.TAG, "第一步鉴权失败2")
                Log.e(AppBlueToothManager.TAG, "----run resetCarCmdAction----")
                commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
            }
        } else {
            Log.e(AppBlueToothManager.TAG, "第一步鉴权失败3")
            Log.e(AppBlueToothManager.TAG, "----run resetCarCmdAction----")
            commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
        }
    }
    //----接收MsgID = 0x05（auth）-----开始---
    else if (msgId == 0x05.toByte()) {
        // The payload runs from index 2 up to the checksum byte, which is excluded: a 12-byte
        // frame gives 9 bytes (indices 2..10). At least 9 are needed, 8 random-code bytes plus a
        // length byte.
        val subBytesAll: ByteArray? = BleUtil.subBytes(receiveAllData, 0x02, receiveAllData.size - 0x03)
        if (subBytesAll == null || subBytesAll.size < 0x09) {
            Log.e(AppBlueToothManager.TAG, "receiveAllData length error")
            commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
            return
        }
        //蓝牙随机码加密数据
        val tboxBleRndCode = BleUtil.subBytes(subBytesAll, 0x00, 0x08)
        Log.e(AppBlueToothManager.TAG, "tboxBleRndCode = " + BleUtil.printByteArray(tboxBleRndCode))

        // tboxRndData随机码加密数据的长度
        val tboxRndLenght = subBytesAll[0x08]
        Log.e(AppBlueToothManager.TAG, "tboxRndLenght = $tboxRndLenght")
        if (tboxRndLenght.toInt() < 0 || 0x09 + tboxRndLenght.toInt() > subBytesAll.size) {
            Log.e(AppBlueToothManager.TAG, "tboxRndLenght error")
            commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
            return
        }

        // tboxRndData随机码加密数据
        val tboxRndDesData = BleUtil.subBytes(subBytesAll, 0x09, tboxRndLenght.toInt())
        Log.e(AppBlueToothManager.TAG, "tboxRndDesData = " + BleUtil.printByteArray(tboxRndDesData!!))

        // carCmdPwd must be set before this step. The decryption key is that password followed by
        // the 8 random-code bytes.
        val blepwd = BleKey.getINTANCE().carCmdPwd!!

        // 将密钥和8个字节的随机数合并
        val tboxrRndDesKey = BleUtil.mergeBytes(blepwd, tboxBleRndCode!!)

        // 使用密钥解密tboxRndData
        val tboxRndData = TripleDES.decryptMode(tboxRndDesData, tboxrRndDesKey)
        BleKey.getINTANCE().tboxRndData = tboxRndData

        // 合并tboxRndData和密钥作为rndDesKey
        var rndDesKey = BleUtil.mergeBytes(tboxRndData, blepwd)
        // 如果rndDesKey长度大于24，取前24位字节作为新的rndDesKey
        if (rndDesKey!!.size > 24) {
            rndDesKey = BleUtil.subBytes(rndDesKey, 0x00, 24)
        }
        Log.e(AppBlueToothManager.TAG, "getBleKeyRnd = " + BleUtil.printByteArray(BleKey.getINTANCE().bleKeyRnd))

        // 使用rndDesKey解密bleKeyRnd得到appKeyRnd
        val appKeyRnd = TripleDES.decryptMode(BleKey.getINTANCE().bleKeyRnd, rndDesKey)
        BleKey.getINTANCE().appKeyRnd = appKeyRnd

        if (ComputeUtils.compareByteInt(AppBlueToothManager.curCarCmdAction, 0x02.toByte())) {
            commonCallBack.callBack(BlueReceiveCallBack(CallSendCmd, BleUtil.getBleAuthResultReq(appKeyRnd)))
        } else {
            UiThreadUtil.runOnUiThread { ToastUtils.show(App.appContext, "蓝牙钥匙解密失败") }
            commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
        }
    }
    //----接收MsgID = 0x07（auth）-----开始---
    else if (msgId == 0x07.toByte()) {
        val receiveData = BleUtil.subBytes(receiveAllData, 0x02, receiveAllData.size - 0x03)
        // The first payload byte gives the length of the encrypted key that follows it. A negative
        // length, or one longer than the bytes present, resets.
        if (receiveData == null || receiveData.isEmpty() || receiveData[0].toInt() < 0 || 0x01 + receiveData[0].toInt() > receiveData.size) {
            Log.e(AppBlueToothManager.TAG, "receiveAllData length error")
            commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
            return
        }
        //合并tboxRndData和appKeyRnd作为解密密钥
        val sessionKey = BleUtil.mergeBytes(BleKey.getINTANCE().tboxRndData, BleKey.getINTANCE().appKeyRnd)
        val bleKey = TripleDES.decryptMode(BleKey.getINTANCE().bleKeyCode, sessionKey)
        val keystr = BleUtil.subBytes(receiveData, 0x01, receiveData[0].toInt())
        val realKey = TripleDES.decryptMode(keystr, bleKey)
        BleKey.getINTANCE().sessionKey = realKey
        if (ComputeUtils.compareByteInt(AppBlueToothManager.curCarCmdAction, 0x02.toByte())) {
            commonCallBack.callBack(BlueReceiveCallBack(CallSendCmd, BleUtil.getBleSecureCode()))
        } else {
            Log.e(AppBlueToothManager.TAG, "get SessionKey,but not UNLOCK type")
            commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
        }
    }
    //----接收MsgID = 0x08（auth）-----开始---
    else if (msgId == 0x08.toByte()) {
        if (ComputeUtils.compareByteInt(AppBlueToothManager.curCarCmdAction, 0x02.toByte())) {

        } else if (ComputeUtils.compareByteInt(AppBlueToothManager.curCarCmdAction, 0x03.toByte())) {

        }
        // This message always ends in a reset, whatever the action.
        commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
    }
    //----接收MsgID = 0x52（auth）-----开始---
    else if (msgId == 0x52.toByte()) {
        val subBytesAll = BleUtil.subBytes(receiveAllData, 0x02, receiveAllData.size - 0x03)
        if (subBytesAll == null || subBytesAll.size < 0x04) {
            Log.e(AppBlueToothManager.TAG, "receiveAllData length error")
            commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
            return
        }
        val byte1 = subBytesAll[0x00]
        val byte2 = subBytesAll[0x01]
        val byte3 = subBytesAll[0x02]
        val byte4 = subBytesAll[0x03]
        // The two secure-code bytes pair payload byte 0 with byte 2 and byte 1 with byte 3 through
        // computeByte. They are stored before the lock (0x03) or unlock (0x02) control request is
        // sent.
        val securityCode = ByteArray(2)
        securityCode[0] = ComputeUtils.computeByte(byte1, byte3).toByte()
        securityCode[1] = ComputeUtils.computeByte(byte2, byte4).toByte()
        BleKey.getINTANCE().setSecureCode(securityCode)
        if (ComputeUtils.compareByteInt(AppBlueToothManager.curCarCmdAction, 0x03.toByte())) {
            commonCallBack.callBack(BlueReceiveCallBack(CallSendCmd, BleUtil.getBleCtrlReqLOCK()))
        } else if (ComputeUtils.compareByteInt(AppBlueToothManager.curCarCmdAction, 0x02.toByte())) {
            commonCallBack.callBack(BlueReceiveCallBack(CallSendCmd, BleUtil.getBleCtrlReqUNLOCK()))
        } else {
            Log.e(AppBlueToothManager.TAG, "not speci type ")
            commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
        }
    }

    //接收车端的解锁、闭锁应答数据。
    else if (msgId == 0x22.toByte()) {
        val receiveData = BleUtil.subBytes(receiveAllData, 0x02, receiveAllData.size - 0x03)
        // An empty payload falls back to 0xFF, which does not equal 0x00 and so is treated as
        // failure below.
        val byteResult: Byte = if (receiveData!!.size > 0) {
            receiveData[0x00]
        } else {
            Log.e(AppBlueToothManager.TAG, "receiveAllData length error")
            0xFF.toByte()
        }

        Log.e(AppBlueToothManager.TAG, "------byteResult------>$byteResult")
        // A lock reply reads the plain first byte: 0x00 posts status 3, anything else posts 4. An
        // unlock reply is first decrypted with sessionKey: 0x00 posts 5, while a null decryption
        // or any other byte posts 6.
        if (ComputeUtils.compareByteInt(AppBlueToothManager.curCarCmdAction, 0x03.toByte())) {
            Log.e(AppBlueToothManager.TAG, "BLE_CTRL_RES LOCK " + Arrays.toString(receiveAllData))
            if (ComputeUtils.compareByteInt(0x00, byteResult)) {
                LDEventBus.post("bluetoothCarControlStatus", 3)
            } else {
                LDEventBus.post("bluetoothCarControlStatus", 4)
            }
        } else if (ComputeUtils.compareByteInt(AppBlueToothManager.curCarCmdAction, 0x02.toByte())) {
            //使用sessionKey解密
            val respData= TripleDES.decryptMode(receiveData,BleKey.getINTANCE().sessionKey)
            // If the decrypted data is empty, the undecrypted first byte decides instead.
            if (respData != null && ComputeUtils.compareByteInt(0x00, if (respData.size > 0) respData[0x00] else byteResult)) {
                LDEventBus.post("bluetoothCarControlStatus", 5)
            } else {
                LDEventBus.post("bluetoothCarControlStatus", 6)
            }
        }
        // Every control reply ends the action with a reset, whether it succeeded or failed.
        commonCallBack.callBack(BlueReceiveCallBack(CallResetCarCmdAction,null))
    } else {
        // Unknown ids are only logged, and no callback is made.
        Log.e(AppBlueToothManager.TAG, "[default]msgid = " + receiveAllData[1])
    }
}
