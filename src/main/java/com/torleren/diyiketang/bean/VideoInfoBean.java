package com.torleren.diyiketang.bean;

/**
 * Element type of CollectActivity's (unused) list; the code reads no member of it.
 */
public class VideoInfoBean {
}
