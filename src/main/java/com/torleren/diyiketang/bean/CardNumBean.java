/*
 * Holds a card-count reply: a resCode string plus a nested DataBean that carries the jinxing and
 * wancheng values, both kept as strings.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.getCardNum → URLs.CARD_NUM.
 */
public class CardNumBean {

    /**
     * Stays null until it is set, so callers must check it before reading jinxing or wancheng.
     */
    private DataBean data;
    /**
     * This is a status string, so compare it with equals, not ==.
     */
    private String resCode;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public static class DataBean {

        private String jinxing;
        private String wancheng;

        public String getJinxing() {
            return jinxing;
        }

        public void setJinxing(String jinxing) {
            this.jinxing = jinxing;
        }

        public String getWancheng() {
            return wancheng;
        }

        public void setWancheng(String wancheng) {
            this.wancheng = wancheng;
        }
    }
}
