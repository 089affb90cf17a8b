/*
 * Encrypts and decrypts byte arrays with DESede through the JCA Cipher. Both public methods pass
 * their mode to doFinal, which builds a fresh cipher on every call.
 */
package com.android.develop.blueTooth;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES 加解密，24 字节密钥
 */
public class TripleDES {

    private static final String ALGORITHM = "DESede";

    public static byte[] encryptMode(byte[] data, byte[] key) {
        return doFinal(Cipher.ENCRYPT_MODE, data, key);
    }

    /**
     * 解密失败返回 null
     */
    public static byte[] decryptMode(byte[] data, byte[] key) {
        return doFinal(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] doFinal(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(mode, new SecretKeySpec(key, ALGORITHM));
            return cipher.doFinal(data);
        } catch (Exception e) {
            Log.e("TripleDES", "TripleDES: " + e.getMessage());
            // Any failure, such as a key of the wrong length, yields null for encryption as well
            // as decryption.
            return null;
        }
    }
}
