/*
 * Holds partner statistics: counts as ints, bonus and earnings amounts as doubles, a list of
 * partner detail records, and a response code and message as Strings. It only stores and returns
 * values through its getters and setters, with no checks or derived fields, so nothing keeps
 * partnerNum equal to the size of partnerInfo.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

public class PartnerBean {

    private int partnerNum; //合伙人总数量
    /**
     * Amounts are doubles, so sums of several bonuses can carry binary rounding error (0.1 + 0.2
     * gives 0.30000000000000004); round or format them before showing them.
     */
    private double shareBonus;    //累计分红金额
    private double TodayshareBonus;//今日分红金额
    private int IPO;//IPO合伙人数量
    private double earningsNum; //累计收益
    private int invitePartnerNum;//已邀请合伙人数量
    private List<PartnerInfoBean> partnerInfo;//合伙人详情
    /**
     * type, selfnum and value_earning are plain ints with no range or meaning fixed in this class;
     * whatever the setter receives is kept.
     */
    private int type;
    private String resMsg;
    /**
     * resCode is a String, so comparing it needs equals rather than ==.
     */
    private String resCode;
    private int selfnum;
    private int value_earning;

    public int getValue_earning() {
        return value_earning;
    }

    public void setValue_earning(int value_earning) {
        this.value_earning = value_earning;
    }

    public int getSelfnum() {
        return selfnum;
    }

    public void setSelfnum(int selfnum) {
        this.selfnum = selfnum;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPartnerNum() {
        return partnerNum;
    }

    public void setPartnerNum(int partnerNum) {
        this.partnerNum = partnerNum;
    }

    public double getShareBonus() {
        return shareBonus;
    }

    public void setShareBonus(double shareBonus) {
        this.shareBonus = shareBonus;
    }

    public double getTodayshareBonus() {
        return TodayshareBonus;
    }

    /**
     * The parameter differs from the field TodayshareBonus only in case, so the assignment needs
     * no this prefix and still writes the field.
     */
    public void setTodayshareBonus(double todayshareBonus) {
        TodayshareBonus = todayshareBonus;
    }

    public int getIPO() {
        return IPO;
    }

    public void setIPO(int IPO) {
        this.IPO = IPO;
    }

    public double getEarningsNum() {
        return earningsNum;
    }

    public void setEarningsNum(double earningsNum) {
        this.earningsNum = earningsNum;
    }

    public int getInvitePartnerNum() {
        return invitePartnerNum;
    }

    public void setInvitePartnerNum(int invitePartnerNum) {
        this.invitePartnerNum = invitePartnerNum;
    }

    public List<PartnerInfoBean> getPartnerInfo() {
        return partnerInfo;
    }

    public void setPartnerInfo(List<PartnerInfoBean> partnerInfo) {
        this.partnerInfo = partnerInfo;
    }

    /**
     * Partner detail record: every field, including number and last_create_time, is a String, so
     * counting or date ordering needs parsing first.
     */
    public static class PartnerInfoBean {

        private String username;
        private String number;
        private String last_create_time;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLast_create_time() {
            return last_create_time;
        }

        public void setLast_create_time(String last_create_time) {
            this.last_create_time = last_create_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
