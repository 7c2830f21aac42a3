package com.torleren.diyiketang.bean;

/**
 * City 市
 */
public class City {}
