/*
 * Models the home-page reply as a code plus six independent lists: academies, activities, grouped
 * academies with their videos, carousel slides, free videos and star videos. Each list has its own
 * element class even where the shapes overlap. FreeVideosBean differs from StarVideosBean only by
 * is_charge, and AllAcademyBean.DataBean matches StarVideosBean field for field, yet none of them
 * share a type. Every getter returns the stored list as is and every setter replaces it, so
 * callers share and can change the same instance.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of MainUIProvider.getFirstPageList → URLs.FIRSTPAGE.
 */
public class FirstPageBean {

    /**
     * Each list is null until set, and any one can be absent while the others are present. Every
     * list therefore needs its own null check.
     */
    private List<AcademyBean> academy;
    private List<ActivityBean> activity;
    private List<AllAcademyBean> allAcademy;
    private List<CarouselBean> carousel;
    /**
     * code sits beside the lists rather than wrapping them. In HomeBean, by contrast, the lists
     * live under a data object.
     */
    private String code;
    private List<FreeVideosBean> free_videos;
    private List<StarVideosBean> star_videos;

    public List<AcademyBean> getAcademy() {
        return academy;
    }

    public void setAcademy(List<AcademyBean> academy) {
        this.academy = academy;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<AllAcademyBean> getAllAcademy() {
        return allAcademy;
    }

    public void setAllAcademy(List<AllAcademyBean> allAcademy) {
        this.allAcademy = allAcademy;
    }

    public List<CarouselBean> getCarousel() {
        return carousel;
    }

    public void setCarousel(List<CarouselBean> carousel) {
        this.carousel = carousel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<FreeVideosBean> getFree_videos() {
        return free_videos;
    }

    public void setFree_videos(List<FreeVideosBean> free_videos) {
        this.free_videos = free_videos;
    }

    public List<StarVideosBean> getStar_videos() {
        return star_videos;
    }

    public void setStar_videos(List<StarVideosBean> star_videos) {
        this.star_videos = star_videos;
    }

    /**
     * One academy entry. All six fields are strings, including id and user_count, so a numeric
     * sort on user_count needs parsing first. Compared as raw text, "9" sorts after "10".
     */
    public static class AcademyBean {

        private String id;
        private String label;
        private String lecturer;
        private String master_map;
        private String name;
        private String user_count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLecturer() {
            return lecturer;
        }

        public void setLecturer(String lecturer) {
            this.lecturer = lecturer;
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

        public String getUser_count() {
            return user_count;
        }

        public void setUser_count(String user_count) {
            this.user_count = user_count;
        }
    }

    /**
     * One activity tile with text fields and an int type. jump_url is kept as plain text and is
     * not checked or parsed here.
     */
    public static class ActivityBean {

        private String img;
        private String jump_url;
        private String name;
        private String title;
        /**
         * This is a primitive int, so an activity without a type reads as 0.
         */
        private int type;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Groups videos under an academy_name. The inner list is the only link between a group and its
     * videos, so a null list leaves the group with no entries.
     */
    public static class AllAcademyBean {

        private String academy_name;
        /**
         * The AllAcademyBean.DataBean qualifier only spells out which nested class is meant, since
         * FirstPageBean has no DataBean of its own.
         */
        private List<AllAcademyBean.DataBean> data;

        public String getAcademy_name() {
            return academy_name;
        }

        public void setAcademy_name(String academy_name) {
            this.academy_name = academy_name;
        }

        public List<AllAcademyBean.DataBean> getData() {
            return data;
        }

        public void setData(List<AllAcademyBean.DataBean> data) {
            this.data = data;
        }

        /**
         * A video entry inside a group. It has the same fields as StarVideosBean but is a separate
         * type, so moving values between the two needs a field-by-field copy.
         */
        public static class DataBean {

            private String image;
            /**
             * is_charge is a string flag here; the video entries in HomeBean carry no such field.
             */
            private String is_charge;
            private String name;
            /**
             * page and video_id are primitive ints. A missing value reads as 0, which cannot be
             * told apart from a real 0.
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

            public String getIs_charge() {
                return is_charge;
            }

            public void setIs_charge(String is_charge) {
                this.is_charge = is_charge;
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

    /**
     * A slide with an image, a jump_url, an is_jump flag and an int type. is_jump is a String here
     * but an int in HomeBean.DataBeanX.CarouselBean, so code shared between the two carousels must
     * convert it.
     */
    public static class CarouselBean {

        private String img;
        private String is_jump;
        private String jump_url;
        private int type;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIs_jump() {
            return is_jump;
        }

        public void setIs_jump(String is_jump) {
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
     * A free video entry. Unlike StarVideosBean and AllAcademyBean.DataBean, it has no is_charge
     * field, so nothing on it can be read as a charge flag.
     */
    public static class FreeVideosBean {

        private String image;
        private String name;
        private int page;
        /**
         * play_count is a String while page and video_id are ints, so the three need different
         * handling when compared or summed.
         */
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

    /**
     * A star video entry. Its fields match AllAcademyBean.DataBean exactly, but the two classes
     * are unrelated, so neither can stand in for the other.
     */
    public static class StarVideosBean {

        private String image;
        private String is_charge;
        private String name;
        private int page;
        private String play_count;
        /**
         * These primitive ints default to 0 when the reply leaves them out.
         */
        private int video_id;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIs_charge() {
            return is_charge;
        }

        public void setIs_charge(String is_charge) {
            this.is_charge = is_charge;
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
