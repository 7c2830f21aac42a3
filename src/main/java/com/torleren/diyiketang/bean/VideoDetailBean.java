/*
 * Models the video-detail reply as one root holding a status code and message, the current video
 * in VideoBean, a comment page in CommentBean, and the episode list in VideoAllBean. Each part is
 * an independent nested static class reached through its getter, and any of the three stays null
 * when nothing set it. Callers therefore check each part before use. Fields are declared next to
 * their accessors rather than grouped at the top.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.getVideoDetail → URLs.GETVIDEODETAIL (video, episodes, first comment page) and
 * SchoolProvider.getVideoComment → URLs.GETVIDEOpinglun (comment pages); VideoDetailActivity shows it,
 * CommentAdapter the comments and XuanjiAdapter the episodes.
 */
public class VideoDetailBean {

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

    private VideoBean video;

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * comment and video_all start as null. When only comment is set, video and video_all stay
     * null, so code reading those two needs a null check.
     */
    private CommentBean comment;
    private VideoAllBean video_all;

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public VideoAllBean getVideo_all() {
        return video_all;
    }

    public void setVideo_all(VideoAllBean video_all) {
        this.video_all = video_all;
    }

    public static class CommentBean {

        /**
         * total and last_page are independent ints, each 0 when unset, so a count of 0 looks the
         * same as a missing value. Nothing here ties last_page to the size of data.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * Holds one page of comments. setData stores the caller's list itself, so later changes to
         * that list appear here.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A single comment. create_time is kept as an unparsed string, so sorting by it compares
         * characters, not instants.
         */
        public static class DataBean {

            private String avatar;
            private String content;
            private String create_time;
            private String nick_name;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
        }
    }

    public static class VideoAllBean {

        /**
         * The episode list keeps whatever order it was set in, since nothing here sorts it.
         */
        private List<AllPageBean> all_page;

        public List<AllPageBean> getAll_page() {
            return all_page;
        }

        public void setAll_page(List<AllPageBean> all_page) {
            this.all_page = all_page;
        }

        public static class AllPageBean {

            private String name;
            /**
             * page is a String here, while the collect and record item beans use an int page.
             * Matching an episode to those items needs a conversion such as Integer.parseInt,
             * which throws on a non-numeric value.
             */
            private String page;
            /**
             * check defaults to false and is set only through setCheck. Nothing here keeps at most
             * one episode checked, so a caller that wants a single selection clears the others
             * itself.
             */
            private boolean check;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * The video (one episode): is_charge "1" = paid video, is_buy "1" = the user may watch it; collection_id is
     * empty while the video is not in the user's collection.
     */
    public static class VideoBean {

        /**
         * Every field here, flags and counts included, is a String, so a test on is_buy compares
         * text. Writing "1".equals(getIs_buy()) avoids a NullPointerException when the value is
         * null.
         */
        private String academy_id;
        private String collection_id;
        private String create_time;
        private String description;
        /**
         * id is a String, while VideoCollectListBean and VideoplayRecordBean hold video_id as an
         * int, so comparing them needs String.valueOf or a parse.
         */
        private String id;
        private String image;
        private String is_buy;
        private String is_charge;
        private String is_zan;
        private String name;
        /**
         * play_count, zan_count, price and score are strings too. Adding one to zan_count needs a
         * parse and a format, for example "12" to 12, then 13, then back to "13".
         */
        private String play_count;
        private String price;
        private String score;
        private String term_id;
        private String video_url;
        private String zan_count;

        public String getAcademy_id() {
            return academy_id;
        }

        public void setAcademy_id(String academy_id) {
            this.academy_id = academy_id;
        }

        public String getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(String collection_id) {
            this.collection_id = collection_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public String getIs_charge() {
            return is_charge;
        }

        public void setIs_charge(String is_charge) {
            this.is_charge = is_charge;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlay_count() {
            return play_count;
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTerm_id() {
            return term_id;
        }

        public void setTerm_id(String term_id) {
            this.term_id = term_id;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getZan_count() {
            return zan_count;
        }

        public void setZan_count(String zan_count) {
            this.zan_count = zan_count;
        }
    }
}
