/*
 * Models the newer home-page reply. A string code wraps DataBeanX, which holds an academy list, a
 * carousel list and a single VideoListBean. Unlike the other two, video_list is an object that
 * adds paging data (last_page and total) around its own DataBean list, so reaching a video takes
 * getData().getVideo_list().getData(). Getters return the stored references, and setters replace
 * them without copying.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of MainUIProvider.newFirstPageList → URLs.NEWFIRSTPAGE.
 */
public class HomeBean {

    private String code;
    /**
     * Null until set. Every path to the academies, slides or videos goes through it.
     */
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The DataBeanX. qualifier only spells out the nested classes; the names would resolve to
         * the same types without it.
         */
        private List<DataBeanX.AcademyListBean> academy_list;
        private List<DataBeanX.CarouselBean> carousel;
        /**
         * This is one object, not a list, and it is null until set. Its own data list can also be
         * null, so two checks are needed.
         */
        private VideoListBean video_list;

        public List<DataBeanX.AcademyListBean> getAcademy_list() {
            return academy_list;
        }

        public void setAcademy_list(List<DataBeanX.AcademyListBean> academy_list) {
            this.academy_list = academy_list;
        }

        public List<DataBeanX.CarouselBean> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<DataBeanX.CarouselBean> carousel) {
            this.carousel = carousel;
        }

        public VideoListBean getVideo_list() {
            return video_list;
        }

        public void setVideo_list(VideoListBean video_list) {
            this.video_list = video_list;
        }

        /**
         * One academy card. academy_user_total and id are strings, so numeric ordering needs
         * parsing; compared as text, "9" sorts after "10".
         */
        public static class AcademyListBean {

            private String academy_user_total;
            /**
             * background_img and master_map are two separate image strings, each set on its own.
             */
            private String background_img;
            private String id;
            private String master_map;
            private String name;

            public String getAcademy_user_total() {
                return academy_user_total;
            }

            public void setAcademy_user_total(String academy_user_total) {
                this.academy_user_total = academy_user_total;
            }

            public String getBackground_img() {
                return background_img;
            }

            public void setBackground_img(String background_img) {
                this.background_img = background_img;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMaster_map() {
                return master_map;
            }

            public void setMaster_map(String master_map) {
                this.master_map = master_map;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A slide whose is_jump is an int, whereas FirstPageBean.CarouselBean keeps it as a
         * String. The two slide types are therefore not interchangeable.
         */
        public static class CarouselBean {

            private String img;
            /**
             * This is a primitive int, so a slide with no is_jump reads as 0.
             */
            private int is_jump;
            private String jump_url;
            private int type;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getIs_jump() {
                return is_jump;
            }

            public void setIs_jump(int is_jump) {
                this.is_jump = is_jump;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Wraps one page of videos together with last_page and total. Both are ints that read 0
         * when absent, so an empty reply and a reply with no paging data look the same.
         */
        public static class VideoListBean {

            private List<DataBean> data;
            /**
             * last_page and total are stored as given; neither is derived from the other or
             * checked against it.
             */
            private int last_page;
            private int total;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public int getLast_page() {
                return last_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * A video entry with the same fields as FirstPageBean.FreeVideosBean, but a separate
             * class, so moving data between them needs a field-by-field copy.
             */
            public static class DataBean {

                private String image;
                private String name;
                /**
                 * page and video_id are ints that read 0 when absent, while play_count stays text.
                 */
                private int page;
                private String play_count;
                private int video_id;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getPage() {
                    return page;
                }

                public void setPage(int page) {
                    this.page = page;
                }

                public String getPlay_count() {
                    return play_count;
                }

                public void setPlay_count(String play_count) {
                    this.play_count = play_count;
                }

                public int getVideo_id() {
                    return video_id;
                }

                public void setVideo_id(int video_id) {
                    this.video_id = video_id;
                }
            }
        }
    }
}
