/*
 * Reads the base URL from a system property on every call, using a local default when the property
 * is unset.
 */
package com.torleren.diyiketang.base;

/**
 * 服务器地址配置：读取系统属性 diyiketang.base_url（启动器与测试把它指向本机的服务端）
 */
public class URLConfig {

    public static String getBaseUrl() {
        return System.getProperty("diyiketang.base_url", "http://127.0.0.1:8080");
    }
}
