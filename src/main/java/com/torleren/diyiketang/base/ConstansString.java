package com.torleren.diyiketang.base;

/**
 * 全局常量
 */
public class ConstansString {
    /**
     * 当前登录用户的id，未登录时为null
     */
    public static String USER_ID_new;
}
