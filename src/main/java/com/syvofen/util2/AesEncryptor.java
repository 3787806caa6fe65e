/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns the ciphertext as Base64
 * text. The bytes of the key string are used directly as the AES key.
 */
package com.syvofen.util2;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    private static String toBase64(byte[] bytes) {
        String encode = null;
        try {
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. On an exception this
            // returns null.
            encode = Base64.encodeToString(bytes, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;
    }


    public static String encryptAes(String key, String message) {
        String encode = "";
        try {
            // A null or empty key or message returns "". So does any exception, such as a key
            // whose byte length is not 16, 24 or 32.
            if (key != null) {
                if (key.length() > 0) {
                    if (message != null) {
                        if (message.length() > 0) {
                            SecretKeySpec rawKey = new SecretKeySpec(key.getBytes(), "AES");
                            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                            byte[] bytes = message.getBytes("UTF-8");
                            cipher.init(1, rawKey);
                            byte[] encrypted = cipher.doFinal(bytes);
                            encode = toBase64(encrypted);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;
    }
}
