package com.torleren.diyiketang.fragment;

/**
 * 首页顶部的“校报”页：与推荐里的校报（HomeSchoolNewsFragment）是同一个页面，
 * 同一个接口（SCHOOL_NEWS）、同一个发布按钮，直接沿用
 */
public class SchoolNewsFragment extends HomeSchoolNewsFragment {
}
