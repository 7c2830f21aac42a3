/*
 * Carries a single String, photoData, through a plain getter and setter; it stays null until
 * setPhotoData is called.
 */
package com.torleren.diyiketang.bean;

/**
 * No request in the code parses this bean; PhotoListAdapter shows its items. The outer fields only
 * join the nested classes the way their names say ("data" holding "data" etc.).
 */
public class PhotoBean {

    private String photoData;

    public String getPhotoData() {
        return photoData;
    }

    public void setPhotoData(String photoData) {
        this.photoData = photoData;
    }
}
