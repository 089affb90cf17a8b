/*
 * Byte codes for the Bluetooth key protocol: the command byte of each message, plus the lock and
 * unlock sub-codes that follow the control-request byte. BLE_VERIFY_REQ,
 * BLE_QUERY_CAT_STATUS_REQUEST and BLE_CMD_UNLOCK all share 0x02, so a byte alone does not say
 * which one is meant; its position in the message does.
 */
package com.android.develop.blueTooth;

public class BleCmd {
    // -----------------------------------------蓝牙钥匙通讯协议
    /**
     * 验证开始指令
     */
    public static final byte BLE_AUTH_START = 0x01;
    /**
     * 验证request指令
     */
    public static final byte BLE_VERIFY_REQ = 0x02;
    /**
     * 验证Response指令
     */
    public static final byte BLE_VERIFY_RES = 0x03;
    /**
     * 车指令鉴权的密码Request
     */
    public static final byte BLE_AUTH_PWD_REQ = 0x04;
    /**
     * 车指令鉴权的密码Response指令
     */
    public static final byte BLE_AUTH_PWD_RES = 0x05;
    /**
     * 车指令鉴权的结果Request
     */
    public static final byte BLE_AUTH_RESULT_REQ = 0x06;
    /**
     * 车指令鉴权的结果Response
     */
    public static final byte BLE_AUTH_RESULT_RES = 0x07;
    /**
     * 统计错误码
     */
    public static final byte BLE_SCEND_ERROR_CODE = 0x08;
    /**
     * 用户请求安全码Request
     */
    public static final byte BLE_SECURE_CODE_REQ = 0x51;
    /**
     * 用户请求安全码Response
     */
    public static final byte BLE_SECURE_CODE_RES = 0x52;
    /**
     * 查询手机当前车辆状态Request
     */
    public static final byte BLE_QUERY_CAT_STATUS_REQUEST = 0x02;
    /**
     * 用户蓝牙开锁请求
     */
    public static final byte BLE_CMD_UNLOCK = 0x02;
    /**
     * 用户蓝牙落锁请求
     */
    public static final byte BLE_CMD_LOCK = 0x03;
    /**
     * 用户控制车辆指令Request
     */
    public static final byte BLE_CTRL_REQ = 0x21;
    /**
     * 用户控制车辆指令Response
     */
    public static final byte BLE_CTRL_RES = 0x22;

    /**
     * Returns the command byte, which combineMessage in BleUtil places right after the one-byte
     * length header. data needs at least two bytes or the index throws.
     */
    public static byte parse(byte[] data) {
        return data[1];
    }
}
