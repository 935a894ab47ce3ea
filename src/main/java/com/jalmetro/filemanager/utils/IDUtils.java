/*
 * Derives a UUID-shaped identifier from a list of strings. It joins the strings with hyphens,
 * appends the OR of their polynomial hashes and hashes the result with SHA-512. It then packs the
 * low two bits of each digest byte into two longs and prints them as 32 hex digits grouped
 * 8-4-4-4-12. On failure it returns a message string instead of throwing.
 */
package com.jalmetro.filemanager.utils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class IDUtils {

    public static String fixUuidByString(String[] params){

        StringBuilder stringBuilder = new StringBuilder();
        long uniqueBase = 0L;
        for (String str : params) {
            // OR-ing makes the combined value independent of argument order; a null element throws
            // here.
            uniqueBase |= customHash(str.toCharArray());
            stringBuilder.append(str).append("-");
        }

        // Drops the trailing hyphen; with no params the builder is empty and this is skipped.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        // The appended number means sha always gets non-empty input, so null can only come from a
        // missing algorithm.
        stringBuilder.append(uniqueBase);
        byte[] encryptBytes = sha(stringBuilder.toString());

        if (encryptBytes == null) {
            LogTracer.INSTANCE.print(IDUtils.class.getCanonicalName(), "encryptBytes is null!");
            return "encryptBytes is null";
        }
        // SHA-512 yields 64 bytes, so this normally passes and the second loop reads bytes 32 to
        // 63.
        if (encryptBytes.length < 32) {
            LogTracer.INSTANCE.print(IDUtils.class.getCanonicalName(), "encryptResult.length() < 32");
            return "encryptBytes error!";
        }

        long tmp1 = 0;
        long tmp2 = 0;
        for (int i = 0; i < 32; i++) {
            // & binds before |, so each byte adds a value from 0 to 3; 32 bytes at 2 bits each
            // fill all 64 bits.
            tmp1 = tmp1 << 2 | encryptBytes[i] & 3;
        }

        for (int i = 32; i < encryptBytes.length; i++) {
            tmp2 = tmp2 << 2 | encryptBytes[i] & 3;
        }


        String s = String.format("%1$s%2$s", convertLongToHexString(tmp1), convertLongToHexString(tmp2));
        StringBuilder str = new StringBuilder(s);
        // Inserting from the highest offset down keeps each offset relative to the plain
        // 32-character string.
        str.insert(20, "-");
        str.insert(16, "-");
        str.insert(12, "-");
        str.insert(8, "-");
        String tmp = str.toString();
        LogTracer.INSTANCE.print(IDUtils.class.getCanonicalName(), "tmp = " + tmp);
        return tmp;

    }

    /**
     * Emits the long big-endian as exactly 16 lowercase hex digits.
     */
    private static String convertLongToHexString(long tmp) {
        // 使用 ByteBuffer 将 long 转换为字节数组
        ByteBuffer byteBuffer = ByteBuffer.allocate(Long.BYTES);
        byteBuffer.putLong(0, tmp);
        byte[] byteArray = byteBuffer.array();

        // 使用 for 循环将字节数组转换为 16 进制字符串
        StringBuilder hexStringBuilder = new StringBuilder();
        for (byte b : byteArray) {
            // 将字节转换为正数
            int positiveValue = b & 0xFF;

            // 将正数转换为 16 进制字符串
            String hexString = Integer.toHexString(positiveValue);

            // 如果 16 进制字符串只有一位，前面补 0
            if (hexString.length() == 1) {
                hexStringBuilder.append('0');
            }

            // 添加到结果字符串
            hexStringBuilder.append(hexString);
        }

        // 将 16 进制字符串作为结果返回
        return hexStringBuilder.toString();
    }

    private static byte[] sha(final String strText) {

        // 采用 SHA-512 算法生成摘要
        if (strText != null && strText.length() > 0) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-512");
                // Uses the platform default charset, so non-ASCII input may digest differently
                // across devices.
                digest.update(strText.getBytes());
                return digest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private static long customHash(char[] chars) {
        long result = 0;
        for (char ch : chars) {
            // Overflow wraps silently; for "ab" the result is 97*31+98 = 3105.
            result = result * 31 + ch;
        }
        return result;
    }
}
