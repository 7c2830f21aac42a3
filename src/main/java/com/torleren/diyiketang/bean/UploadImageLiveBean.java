/*
 * Holds the two values of an image upload reply, a code and an img string, as plain fields with
 * getters and setters and no checks.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.uploadImage_Updata → URLs.UPLOAD_IMAGE_COVER.
 */
public class UploadImageLiveBean {

    private String code;
    private String img;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
