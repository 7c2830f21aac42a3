/*
 * Forwards to utils.MD5.digest and returns its result unchanged.
 */
package com.torleren.diyiketang.security;

/**
 * 密码摘要（登录、注册时密码以MD5传给服务器）
 */
public class MD5 {

    public static String digest(String content) {
        return com.torleren.diyiketang.utils.MD5.digest(content);
    }
}
