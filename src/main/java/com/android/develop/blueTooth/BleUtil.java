/*
 * Builds the framed byte messages the app sends to the vehicle over Bluetooth, plus byte helpers.
 * Each builder joins a command byte and payload fields into service data, and combineMessage adds
 * a length byte in front and an XOR checksum at the end. The verify request carries the key
 * version. The password request decrypts the vehicle password with a key derived from the user id
 * and password, then stores it on BleKey. Lock and unlock need the secure code, and unlock also
 * the session key, already set on BleKey.
 */
package com.android.develop.blueTooth;

import android.util.Log;

import com.android.develop.utils.Base64Utils;
import com.android.develop.utils.DeviceUtils;

import java.util.Arrays;

public class BleUtil {
    /**
     * 服务UUID
     */
    public static final String BLE_SERVICE_UUID = "0x6E40 0001 B5A3 F393 E0A9 E50E 24DC CA9E";
    /**
     * 发送数据到从设备的特性UUID
     */
    public static final String USER_INPUT_UUID = "0x6E40 0004 B5A3 F393 E0A9 E50E 24DC CA9E";
    /**
     * 开启接收从设备数据的特性UUID
     */
    public static final String NOTIFY_USER_INPUT_UUID = "0x6E40 0005 B5A3 F393 E0A9 E50E 24DC CA9E";

    /**
     * 合并数组
     */
    public static byte[] mergeBytes(byte[]... values) {
        // Uses two passes: the first sums the lengths so the array is sized once, and the second
        // copies in argument order. Null or empty arguments are skipped, so mergeBytes(null,
        // {1,2}, {}) gives {1,2}, and no arguments give an empty array.
        int length_byte = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null || values[i].length == 0) {
                continue;
            }
            length_byte += values[i].length;
        }
        byte[] all_byte = new byte[length_byte];
        int countLength = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null || values[i].length == 0) {
                continue;
            }
            byte[] b = values[i];
            System.arraycopy(b, 0, all_byte, countLength, b.length);
            countLength += b.length;
        }
        return all_byte;
    }


    /**
     * 获取校验
     */
    public static byte getCheckNum(final byte[] raw) {
        // XOR of every byte, so an empty array gives 0; {0x03, 0x51} gives 0x52.
        byte result = 0;
        for (int i = 0; i < raw.length; i++) {
            result = (byte) (result ^ raw[i]);
        }
        return result;
    }

    /**
     * 验证请求
     */
    public static byte[] getBleVerifyReq() {

        if (BleKey.getINTANCE() == null) {
            return null;
        }
        byte bCmd = BleCmd.BLE_VERIFY_REQ;
        byte[] byteCmds = new byte[] {bCmd};
        byte[] version = BleKey.getINTANCE().getBleKeyVersion();
        Log.i("BleManager", "BleUtil----getBleVerifyReq: " + BleUtil.printByteArray(version));
        // With a blank BleKey the version is null and mergeBytes drops it, leaving only the
        // command byte.
        byte[] byteServiceData = getServiceData(byteCmds, version);
        byte[] send = combineMessage(byteServiceData);
        return send;
    }

    private static byte getMsgHeader(final byte[] serviceData) {
        // Counts the header byte, the service data and the trailing checksum byte, which is the
        // whole frame length. byteValue keeps the low 8 bits, so service data over 253 bytes wraps
        // the header.
        int msgHeader = 1 + 1 + serviceData.length;
        return new Integer(msgHeader).byteValue();
    }

    private static byte[] getServiceData(byte[]... values) {
        byte[] all_byte = mergeBytes(values);
        return all_byte;
    }
    /**
     * 数组截取
     */
    public static byte[] subBytes(byte[] a, int start, int count) {
        // Copies count bytes starting at start; a range past the end of a throws
        // ArrayIndexOutOfBoundsException.
        byte[] data = new byte[count];
        for (int index = start; index < start + count; index++) {
            data[index - start] = a[index];
        }
        return data;
    }

    /**
     * 落锁
     */
    public static byte[] getBleCtrlReqLOCK() {
        return getCarCmd(BleCmd.BLE_CMD_LOCK);
    }

    /**
     * 鉴权请求
     *
     * @param userId       用户ID
     * @param carPwd       密码
     * @param bleSecurity  Base64编码的加密车指令鉴权密码
     */
    public static byte[] getBleAuthPwd(String userId, String carPwd, String bleSecurity) {
        try {
            byte bCmd = BleCmd.BLE_AUTH_PWD_REQ;
            byte[] byteCmds = new byte[] {bCmd};
            byte[] carCmdPwd;
            // The key is the MD5 of the text "md5(userId)|carPwd", taken as string bytes. copyOf
            // to 24 pads with zeros if shorter and truncates if longer.
            byte[] secretKey = (DeviceUtils.INSTANCE.md5EnCode(String.format("%s|%s", DeviceUtils.INSTANCE.md5EnCode(userId), carPwd)).getBytes());
            byte[] tripleDESKey = Arrays.copyOf(secretKey, 24);// 密码的MD5,取前24字节,用于3DES解密
            byte[] secretData = Base64Utils.decodeString(bleSecurity); // Base64解码得到加密数据
            carCmdPwd = TripleDES.decryptMode(secretData, tripleDESKey); // 3DES解密得到车指令鉴权的密码
            // A failed decryption gives null, and any exception is logged and also gives null, so
            // callers must check for null before sending.
            if (carCmdPwd == null) {
                return null;
            } else {
                // Stored on the shared BleKey so later steps of the exchange can read it until
                // clearTempData.
                BleKey.getINTANCE().setCarCmdPwd(carCmdPwd);
                byteCmds = getServiceData(byteCmds, BleKey.getINTANCE().getBleKeyVersion(), carCmdPwd);
                return combineMessage(byteCmds);
            }
        } catch (Exception e) {
            Log.i("BleUtil", "BleUtil----getBleAuthPwd: " + e.getMessage());
            return null;
        }

    }

    /**
     * 开锁
     */
    public static byte[] getBleCtrlReqUNLOCK() {
        return getCarCmd(BleCmd.BLE_CMD_UNLOCK);
    }

    /**
     * 获取安全码
     */
    public static byte[] getBleSecureCode() {
        // Carries only the command byte, giving the three-byte frame 03 51 52 (length, command,
        // checksum).
        byte bCmd = BleCmd.BLE_SECURE_CODE_REQ;
        byte[] byteCmds = new byte[] {bCmd};
        byteCmds = getServiceData(byteCmds);
        return combineMessage(byteCmds);
    }

    /**
     * 鉴权结果
     */
    public static byte[] getBleAuthResultReq(byte[] data) {
        byte bCmd = BleCmd.BLE_AUTH_RESULT_REQ;
        byte[] byteCmds = new byte[] {bCmd};
        // The caller's data is appended as given, after the command byte and key version.
        byte[] bleKeyVersion = BleKey.getINTANCE().getBleKeyVersion();
        byte[] secretData = data;
        byteCmds = getServiceData(byteCmds, bleKeyVersion, secretData);
        return combineMessage(byteCmds);
    }

    /**
     * Both commands start with the control-request byte. Lock sends the sub-code and secure code
     * unencrypted, as [0x21, 0x03, code...]. Unlock encrypts the sub-code plus secure code with
     * the session key and sends [0x21, ciphertext...]. A missing secure code, or any other
     * sub-code, returns null.
     */
    private static byte[] getCarCmd(byte bCmd) {
        byte[] byteCmds = new byte[] {BleCmd.BLE_CTRL_REQ};
        byte[] cmd = new byte[] {bCmd};
        byte[] code = BleKey.getINTANCE().getSecureCode();
        if (code == null) {
            return null;
        }
        byte[] value = null;
        if (bCmd == BleCmd.BLE_CMD_LOCK) {
            value = getServiceData(byteCmds, cmd, code);
        } else if (bCmd == BleCmd.BLE_CMD_UNLOCK) {
            value = mergeBytes(cmd, code);
            value = TripleDES.encryptMode(value, BleKey.getINTANCE().getSessionKey());
            value = getServiceData(byteCmds, value);
        } else {
            return null;
        }
        return combineMessage(value);
    }

    private static byte[] combineMessage(byte[] serviceData) {
        // Frame layout is [length, service data..., checksum], and the checksum also covers the
        // length byte.
        byte msgHeader = getMsgHeader(serviceData);
        byte[] head = new byte[] {msgHeader};
        byte[] msg = mergeBytes(head, serviceData);
        byte checksum = getCheckNum(msg);
        msg = mergeBytes(msg, new byte[] {checksum});
        return msg;
    }



    public static String printByteArray(String text, byte[] data) {
        // Null or empty data returns text alone, without brackets.
        if (data == null || data.length == 0) {
            return text;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(text).append("[");
        for (int index = 0; index < data.length; index++) {
            // toHexString widens the byte to int, so negative bytes come back as eight digits such
            // as ffffff9c and only the last two are kept. Values below 0x10 print as one digit,
            // for example 5.
            String str = Integer.toHexString(data[index]);
            if (str.length() == 8) {
                buffer.append(str.substring(6, 8));
            } else {
                buffer.append(str);
            }
            buffer.append(" ");
        }
        buffer.append("]");
        return buffer.toString();
    }

    public static String printByteArray(byte[] data) {
        return printByteArray("", data);
    }

    public static String printByteArray(byte data) {
        return printByteArray(new byte[] {data});
    }

    public static String printByteArray(String text, byte data) {
        return printByteArray(text, new byte[] {data});
    }


    /**
     * Big-endian, most significant byte first, the same order BleKey.parse reads the expiry; 258
     * gives 00 00 00 00 00 00 01 02.
     */
    public static byte[] toBytes(long value) {
        byte[] b = new byte[8];
        b[0] = (byte) ((value >> 56) & 0xFF);
        b[1] = (byte) ((value >> 48) & 0xFF);
        b[2] = (byte) ((value >> 40) & 0xFF);
        b[3] = (byte) ((value >> 32) & 0xFF);
        b[4] = (byte) ((value >> 24) & 0xFF);
        b[5] = (byte) ((value >> 16) & 0xFF);
        b[6] = (byte) ((value >> 8) & 0xFF);
        b[7] = (byte) ((value) & 0xFF);

        return b;
    }

    public static byte[] toBytes(short value) {
        byte[] b = new byte[2];
        b[0] = (byte) ((value >> 8) & 0xFF);
        b[1] = (byte) ((value) & 0xFF);

        return b;
    }
}
