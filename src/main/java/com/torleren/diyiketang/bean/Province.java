package com.torleren.diyiketang.bean;

/**
 * Province 省
 */
public class Province {}
