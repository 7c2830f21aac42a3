/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hex.
 */
package com.torleren.diyiketang.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要，返回32位小写十六进制字符串
 */
public class MD5 {

    public static String digest(String content) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0f prints as only
            // 31 digits. The loop pads it back to 32.
            String str = new BigInteger(1, bytes).toString(16);
            while (str.length() < 32) {
                str = "0" + str;
            }
            return str;
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Every Java platform must support both MD5 and UTF-8, so the checked exceptions are
            // rethrown unchecked and callers need no handling.
            throw new RuntimeException(e);
        }
    }
}
