/*
 * Holds an int code and a list of banner items that each keep only an img string. Unlike the
 * string codes elsewhere in this package, code here is an int and reads 0 when unset.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of LivePlayProvider.getLiveBanner → URLs.BANNER.
 */
public class LiveBannerBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
