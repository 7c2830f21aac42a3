/*
 * Holds the result of starting a live session: code and message at the top, then data wrapping a
 * single LiveBean with the session's id, name, push URL, room id and anchor id. Fields are
 * declared beside their accessors rather than at the top, which changes nothing at runtime. Every
 * level can be null, so reaching the push URL means checking data and live before calling
 * getPushUrl().
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.startLive → URLs.START_LIVE (the live the anchor starts, with its push URL);
 * LiveUserAdapter keeps its DataBean.LiveBean (the anchor).
 */
public class StartLiveBean {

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
         * The only path to the live record is data.live.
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

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * pushUrl is plain text with no format check; a caller gets exactly what the response
             * supplied.
             */
            private String pushUrl;

            public String getPushUrl() {
                return pushUrl;
            }

            public void setPushUrl(String pushUrl) {
                this.pushUrl = pushUrl;
            }

            /**
             * id, roomid and anchor_id are three distinct text fields, and nothing here links
             * them.
             */
            private String roomid;

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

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
