/*
 * Encrypts strings with AES in CBC mode under a key derived from a password by PBKDF2, returning
 * Base64 of the ciphertext followed by the IV. Each getInstance call builds a new object, but the
 * cipher, key, IV and salt are static, so every construction reinitializes state shared by all
 * instances. A fresh random IV is drawn on each construction. The string method encodes the text
 * as UTF-8, calls the byte method and Base64-encodes its result.
 */
package com.jalvedex.app.common;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class DataOuterCase {

    /**
     * 随机生成的16位iv向量, 加密和解密方向的iv向量必须一致
     */
    private static byte[] iv = new byte[16];

    /**
     * 固定salt, 加密和解密方向的salt必须保持一致
     */
    private static byte[] salt = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    private static Cipher cipher;
    private static IvParameterSpec ivSpec;
    private static SecretKey key;

    public static DataOuterCase getInstance(String pasword) {
        return new DataOuterCase(pasword);
    }

    /**
     * Initialization failures are swallowed; encrypt returns null if no cipher has ever been
     * assigned.
     */
    private DataOuterCase(String pasword) {
        try {
            initWithPassword(pasword);
        } catch (Exception e) {
        }
    }

    // 初始化cipher
    private void initWithPassword(String pasword) throws Exception {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        key = createAESKeyFromPassword(pasword);
        new SecureRandom().nextBytes(iv);
        ivSpec = new IvParameterSpec(iv);
    }

    /**
     * 加密过程
     *
     * @return 加密结果byte[]数组, 末尾附加iv
     */
    byte[] encrypt(byte[] data) throws Exception {
        if (data != null && cipher != null) {
            // Re-initialized on every call so the cipher always starts from the current key and
            // IV.
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
            byte[] crypted = cipher.doFinal(data);
            // Layout is ciphertext then the 16 IV bytes; for example, a 20-byte input is padded to
            // 32 bytes, giving a 48-byte result.
            byte[] result = new byte[crypted.length + iv.length];
            System.arraycopy(crypted, 0, result, 0, crypted.length);
            System.arraycopy(iv, 0, result, crypted.length, iv.length);
            return result;
        }
        return null;
    }

    /**
     * 加密过程
     *
     * @return 加密结果base64字串
     */
    public String encrypt(String text) throws Exception {
        if (text != null && cipher != null) {
            byte[] byteResult = encrypt(text.getBytes("utf-8"));
            // Base64.DEFAULT wraps lines and appends a newline, so the returned string can contain
            // line breaks.
            return byteResult != null ? Base64.encodeToString(byteResult, android.util.Base64.DEFAULT) : null;
        }
        return null;
    }

    // 生成密钥
    private static SecretKey createAESKeyFromPassword(String password) throws Exception {
        // 10000 PBKDF2 iterations with a 128-bit output give a 16-byte AES-128 key.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(),
                salt, 10000, 128);
        SecretKeyFactory factory = SecretKeyFactory
                .getInstance("PBKDF2WithHmacSHA1");
        SecretKey key = factory.generateSecret(spec);
        return new SecretKeySpec(key.getEncoded(), "AES");
    }


}
