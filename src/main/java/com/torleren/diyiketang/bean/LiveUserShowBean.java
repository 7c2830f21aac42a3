/*
 * Holds a code, a message and a DataBean whose only content is one LiveBean, so the live's details
 * are read as getData().getLive(). LiveBean keeps every field as a string, each declared beside
 * its accessors. Both getData() and getLive() may return null until set, so each step needs a
 * check.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.userShowLive → URLs.USER_SHOW_LIVE (the live a viewer enters);
 * LiveUserAdapter keeps its DataBean.LiveBean (the anchor).
 */
public class LiveUserShowBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is the one nested object here; a DataBean without it leaves the caller with no live
         * details at all.
         */
        private LiveBean live;

        public LiveBean getLive() {
            return live;
        }

        public void setLive(LiveBean live) {
            this.live = live;
        }

        public static class LiveBean {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * pullUrl is kept as given with no check, so a null here reaches any caller that reads
             * it unchanged.
             */
            private String pullUrl;

            public String getPullUrl() {
                return pullUrl;
            }

            public void setPullUrl(String pullUrl) {
                this.pullUrl = pullUrl;
            }

            private String roomid;

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            private String true_name;

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            /**
             * anchor_id is held apart from id, so the live's id and the anchor's id can differ and
             * must not be swapped.
             */
            private String anchor_id;

            public String getAnchor_id() {
                return anchor_id;
            }

            public void setAnchor_id(String anchor_id) {
                this.anchor_id = anchor_id;
            }
        }
    }
}
