/*
 * Encrypts a string with DES in ECB mode with PKCS5 padding and returns the ciphertext as
 * unwrapped Base64 text. On any failure it logs the message and returns null.
 */
package com.syvofen.util2;

import android.util.Base64;

import com.syvofen.util2.Logger;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密工具类
 * 用于对敏感数据进行DES加密和Base64编码
 */
public class DesEncryptor {

    /**
     * DES加密
     * @param plainText 明文
     * @param key 密钥
     * @return Base64编码的加密字符串
     */
    public static String encryptDes(String plainText, String key) {
        try {
            SecureRandom secureRandom = new SecureRandom();
            // Only the first eight characters of the key are used, since DES takes an 8-byte key,
            // and their bytes come from the platform default charset. A key shorter than eight
            // characters throws inside the try and yields null.
            String keyPrefix = key.substring(0, 8);
            DESKeySpec desKeySpec = new DESKeySpec(keyPrefix.getBytes());
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, secureRandom);
            // Padding rounds the output up to a multiple of 8 bytes: 5 bytes of UTF-8 input give 8
            // bytes of ciphertext, and 8 bytes give 16.
            byte[] encryptedBytes = cipher.doFinal(plainText.getBytes("UTF-8"));
            return new String(base64Encode(encryptedBytes));
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        return null;
    }

    /**
     * Base64编码
     * @param data 原始数据
     * @return Base64编码的字节数组
     */
    private static byte[] base64Encode(byte[] data) {
        // NO_WRAP keeps the Base64 output on one line with no line breaks.
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
