/*
 * Holds the vehicle's Bluetooth key as one process-wide instance: getINTANCE decodes the Base64
 * text in BLUE_KEY once, parses its binary layout and caches the result for every later call.
 * Parsed key material stays until release drops the instance. The values made during one exchange
 * (vehicle password, random data, secure code, session key) live on the same object and are wiped
 * by clearTempData. BleUtil reads and fills these fields as it builds each request.
 */
package com.android.develop.blueTooth;

import android.util.Log;

import com.android.develop.utils.Base64Utils;
import com.android.develop.utils.XTTextUtils;

public class BleKey {
    //蓝牙key
    public static String BLUE_KEY = "";
    /**
     * Synchronized so concurrent first calls build only one instance. An empty BLUE_KEY gives a
     * blank BleKey whose arrays are all null; otherwise the decoded bytes are parsed, and a
     * malformed blob makes parse throw out of this method. Because the result is cached, a later
     * change to BLUE_KEY has no effect until release() is called.
     */
    public static synchronized BleKey getINTANCE() {
        if (INTANCE == null) {
            if (XTTextUtils.isStringEmpty(BLUE_KEY)) {
                INTANCE = new BleKey();
            } else {
                if (XTTextUtils.isStringEmpty(BLUE_KEY)) {
                    Log.e("BleManager", "ERROR getBluetoothKey IS NULL");
                    INTANCE = new BleKey();
                } else {
                    INTANCE = BleKey.parse(Base64Utils.decodeString(BLUE_KEY
                            ));
                }
            }
        }
        return INTANCE;
    }
    private static BleKey INTANCE;

    /**
     * Drops the cached instance so the next getINTANCE rebuilds it from the current BLUE_KEY.
     */
    public static void release() {
        INTANCE = null;
    }
    // 蓝牙密钥数据协议标识 长度8
    private byte[] bleKeyVersion;
    // 过期时间长度 8
    private long bleKeyExpire;
    //公钥
    private short bleKeyRSAPublicLength;
    private byte[] bleKeyRSAPublic;

    private short bleKeyRSAPrivateLength;
    private byte[] bleKeyRSAPrivate;

    private byte bleKeyRndLength;
    private byte[] bleKeyRnd;

    /**
     * parse leaves this and tripleDESKey4BleKeyCode null; only their setters fill them.
     */
    private byte[] tripleDESKey4BleKeyRnd;

    private byte bleKeyCodeLength;
    private byte[] bleKeyCode;

    private byte[] tripleDESKey4BleKeyCode;
    //签名
    private byte[] bleKeySign;
    // 车指令鉴权的密码
    private byte[] carCmdPwd;
    // app产生的随机数16字节,第二次发送给车辆的随机数,车辆用BleKey的私钥解密后，加密的随机数发送个app
    private byte[] appKeyRnd;
    // 车辆的随机数,车辆用BleKey的私钥解密后，加密的随机数发送个app
    private byte[] tboxRndData;
    // 安全码
    private byte[] secureCode;
    // 会话密钥
    private byte[] sessionKey;
    public byte[] getSecureCode() {
        return secureCode;
    }

    public void setSecureCode(byte[] code) {
        secureCode = code;
    }

    /**
     * Clears only the values made during one connection's exchange. The parsed key fields stay, so
     * the same key can start a new exchange.
     */
    public void clearTempData() {
        secureCode = null;
        carCmdPwd = null;
        appKeyRnd = null;
        tboxRndData = null;
        sessionKey = null;
    }

    public byte[] getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(byte[] key) {
        sessionKey = key;
    }

    public byte[] getBleKeyVersion() {
        return bleKeyVersion;
    }

    public long getBleKeyExpire() {
        return bleKeyExpire;
    }

    public short getBleKeyRSAPublicLength() {
        return bleKeyRSAPublicLength;
    }

    public byte[] getBleKeyRSAPublic() {
        return bleKeyRSAPublic;
    }

    public short getBleKeyRSAPrivateLength() {
        return bleKeyRSAPrivateLength;
    }

    public byte[] getBleKeyRSAPrivate() {
        return bleKeyRSAPrivate;
    }

    public byte getBleKeyRndLength() {
        return bleKeyRndLength;
    }

    public byte[] getBleKeyRnd() {
        return bleKeyRnd;
    }

    public byte[] getTripleDESKey4BleKeyRnd() {
        return tripleDESKey4BleKeyRnd;
    }

    public byte getBleKeyCodeLength() {
        return bleKeyCodeLength;
    }

    public byte[] getBleKeyCode() {
        return bleKeyCode;
    }

    public byte[] getTripleDESKey4BleKeyCode() {
        return tripleDESKey4BleKeyCode;
    }

    public byte[] getBleKeySign() {
        return bleKeySign;
    }

    public void setBleKeyVersion(byte[] stream) {
        bleKeyVersion = stream;
    }

    public void setBleKeyExpire(long stream) {
        bleKeyExpire = stream;
    }

    public void setBleKeyRSAPublicLength(short stream) {
        bleKeyRSAPublicLength = stream;
    }

    public void setBleKeyRSAPublic(byte[] stream) {
        bleKeyRSAPublic = stream;
    }

    public void setBleKeyRSAPrivateLength(short stream) {
        bleKeyRSAPrivateLength = stream;
    }

    public void setBleKeyRSAPrivate(byte[] stream) {
        bleKeyRSAPrivate = stream;
    }

    public void setBleKeyRndLength(byte stream) {
        bleKeyRndLength = stream;
    }

    public void setBleKeyRnd(byte[] stream) {
        bleKeyRnd = stream;
    }

    public void setTripleDESKey4BleKeyRnd(byte[] stream) {
        tripleDESKey4BleKeyRnd = stream;
    }

    public void setBleKeyCodeLength(byte stream) {
        bleKeyCodeLength = stream;
    }

    public void setBleKeyCode(byte[] stream) {
        bleKeyCode = stream;
    }

    public void setTripleDESKey4BleKeyCode(byte[] stream) {
        tripleDESKey4BleKeyCode = stream;
    }

    public void setBleKeySign(byte[] stream) {
        bleKeySign = stream;
    }

    public byte[] getCarCmdPwd() {
        return carCmdPwd;
    }

    public void setCarCmdPwd(byte[] carCmdPwd) {
        this.carCmdPwd = carCmdPwd;
    }

    public byte[] getAppKeyRnd() {
        return appKeyRnd;
    }

    public void setAppKeyRnd(byte[] appKeyRnd) {
        this.appKeyRnd = appKeyRnd;
    }

    public byte[] getTboxRndData() {
        return tboxRndData;
    }

    public void setTboxRndData(byte[] tboxRndData) {
        this.tboxRndData = tboxRndData;
    }

    /**
     * 解析蓝牙密钥数据
     */
    public static BleKey parse(byte[] bleKeyData) {
        // Fields are read in this order, with multi-byte numbers big-endian: 8-byte version,
        // 8-byte expiry, 2-byte public-key length then key, 2-byte private-key length then key,
        // 1-byte random length then data, 1-byte code length then data, 16-byte signature.
        // Example: a 64-byte public key, 32-byte private key, 16-byte random and 8-byte code make
        // 8+8+2+64+2+32+1+16+1+8+16 = 158 bytes. Shorter input makes an index read or
        // System.arraycopy throw.
        Log.i("BleManager", "BleKey----parse: " + bleKeyData);
        BleKey bleKey = new BleKey();
        int iPos = 0;
        bleKey.bleKeyVersion = new byte[8];
        System.arraycopy(bleKeyData, iPos, bleKey.bleKeyVersion, 0, bleKey.bleKeyVersion.length);
        iPos += bleKey.bleKeyVersion.length;

        bleKey.bleKeyExpire = 0;
        // Masking with 0xff keeps a negative byte from sign-extending into the higher bits before
        // the shift. For example, bytes 01 00 00 00 00 00 00 00 give 1 << 56.
        bleKey.bleKeyExpire |= ((long) (bleKeyData[iPos] & 0xff)) << 56;
        iPos++;
        bleKey.bleKeyExpire |= ((long) (bleKeyData[iPos] & 0xff)) << 48;
        iPos++;
        bleKey.bleKeyExpire |= ((long) (bleKeyData[iPos] & 0xff)) << 40;
        iPos++;
        bleKey.bleKeyExpire |= ((long) (bleKeyData[iPos] & 0xff)) << 32;
        iPos++;
        bleKey.bleKeyExpire |= ((long) (bleKeyData[iPos] & 0xff)) << 24;
        iPos++;
        bleKey.bleKeyExpire |= ((long) (bleKeyData[iPos] & 0xff)) << 16;
        iPos++;
        bleKey.bleKeyExpire |= ((long) (bleKeyData[iPos] & 0xff)) << 8;
        iPos++;
        bleKey.bleKeyExpire |= ((long) (bleKeyData[iPos] & 0xff));
        iPos++;

        bleKey.bleKeyRSAPublicLength = 0;
        // The two bytes form the key length; 0x01 0x00 gives a 256-byte key.
        bleKey.bleKeyRSAPublicLength |= ((short) (bleKeyData[iPos] & 0xff)) << 8;
        iPos++;
        bleKey.bleKeyRSAPublicLength |= ((short) (bleKeyData[iPos] & 0xff));
        iPos++;
        bleKey.bleKeyRSAPublic = new byte[bleKey.bleKeyRSAPublicLength];
        System.arraycopy(bleKeyData, iPos, bleKey.bleKeyRSAPublic, 0, bleKey.bleKeyRSAPublic.length);
        iPos += bleKey.bleKeyRSAPublic.length;

        bleKey.bleKeyRSAPrivateLength = 0;
        bleKey.bleKeyRSAPrivateLength |= ((short) (bleKeyData[iPos] & 0xff)) << 8;
        iPos++;
        bleKey.bleKeyRSAPrivateLength |= ((short) (bleKeyData[iPos] & 0xff));
        iPos++;
        bleKey.bleKeyRSAPrivate = new byte[bleKey.bleKeyRSAPrivateLength];
        System.arraycopy(bleKeyData, iPos, bleKey.bleKeyRSAPrivate, 0, bleKey.bleKeyRSAPrivate.length);
        iPos += bleKey.bleKeyRSAPrivate.length;

        // The length is one signed byte, so only 0 to 127 can be allocated; a higher value reads
        // as negative.
        bleKey.bleKeyRndLength = bleKeyData[iPos];
        iPos++;
        bleKey.bleKeyRnd = new byte[bleKey.bleKeyRndLength];
        System.arraycopy(bleKeyData, iPos, bleKey.bleKeyRnd, 0, bleKey.bleKeyRnd.length);
        iPos += bleKey.bleKeyRnd.length;

        bleKey.bleKeyCodeLength = bleKeyData[iPos];
        iPos++;
        bleKey.bleKeyCode = new byte[bleKey.bleKeyCodeLength];
        System.arraycopy(bleKeyData, iPos, bleKey.bleKeyCode, 0, bleKey.bleKeyCode.length);
        iPos += bleKey.bleKeyCode.length;

        // The signature is fixed at 16 bytes and comes last; any bytes after it are ignored.
        bleKey.bleKeySign = new byte[16];
        System.arraycopy(bleKeyData, iPos, bleKey.bleKeySign, 0, bleKey.bleKeySign.length);
        return bleKey;
    }
}
