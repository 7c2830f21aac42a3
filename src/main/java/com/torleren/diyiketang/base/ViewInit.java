/*
 * Declares three setup hooks an implementer supplies: views, data, listeners.
 */
package com.torleren.diyiketang.base;

/**
 * Activity初始化方法
 */
public interface ViewInit {
    void initView();
    void initData();
    void initListener();
}
