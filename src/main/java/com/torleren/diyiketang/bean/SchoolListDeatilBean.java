/*
 * Holds one detail response: code, message and an int is_role at the top, and a DataBeanX body
 * carrying three parts at once, an Academy_infoBean summary, a list of DataBean term rows and a
 * list of TermsListBean entries that each nest their own VideosBean list. All values pass through
 * plain getters and setters with no logic, so each part can be present or null independently of
 * the others.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.getschoolListdetails → URLs.GetSHOOLLISTDETAIL;
 * SchoolProvider.getschoolList → URLs.SCHOOLINFORMATION; SchoolProvider.getschoolList →
 * URLs.GetSHOOLLISTDETAIL; SchoolProvider.getMySchoolListDetails → URLs.GetMYSHOOLLISTDETAIL;
 * SchoolProvider.getschoolListdetails → URLs.SCHOOLINFORMATION.
 */
public class SchoolListDeatilBean {

    private String code;
    private DataBeanX data;
    /**
     * is_role is a primitive int, so a response without it reads 0, the same as an explicit 0.
     */
    private int is_role;
    private String message;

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

    public int getIs_role() {
        return is_role;
    }

    public void setIs_role(int is_role) {
        this.is_role = is_role;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBeanX {

        /**
         * academy_info is a single object while data and terms_list are lists; all three are null
         * until their setters run, so a caller using only one part should still null-check it.
         */
        private DataBeanX.Academy_infoBean academy_info;
        /**
         * data and terms_list both hold per-term entries but as different types: DataBean carries
         * counts and purchase fields, TermsListBean carries the term's video list, and nothing
         * here links the two by id.
         */
        private List<DataBeanX.DataBean> data;
        private List<DataBeanX.TermsListBean> terms_list;

        public DataBeanX.Academy_infoBean getAcademy_info() {
            return academy_info;
        }

        public void setAcademy_info(DataBeanX.Academy_infoBean academy_info) {
            this.academy_info = academy_info;
        }

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<DataBeanX.DataBean> data) {
            this.data = data;
        }

        public List<DataBeanX.TermsListBean> getTerms_list() {
            return terms_list;
        }

        public void setTerms_list(List<DataBeanX.TermsListBean> terms_list) {
            this.terms_list = terms_list;
        }

        public static class Academy_infoBean {

            /**
             * academy_user_total, academy_video_number and see_ing are Strings, so display needs
             * no conversion but arithmetic needs parsing, which throws on null or non-digit text.
             */
            private String academy_user_total;
            private String academy_video_number;
            private String description;
            /**
             * id here is a String, while VideosBean.video_id further down is an int, so the two
             * cannot be compared without converting one of them.
             */
            private String id;
            /**
             * is_attention is an int, unlike the String counters beside it; an unset value reads
             * 0.
             */
            private int is_attention;
            private String master_map;
            private String name;
            private String see_ing;

            public String getAcademy_user_total() {
                return academy_user_total;
            }

            public void setAcademy_user_total(String academy_user_total) {
                this.academy_user_total = academy_user_total;
            }

            public String getAcademy_video_number() {
                return academy_video_number;
            }

            public void setAcademy_video_number(String academy_video_number) {
                this.academy_video_number = academy_video_number;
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

            public int getIs_attention() {
                return is_attention;
            }

            public void setIs_attention(int is_attention) {
                this.is_attention = is_attention;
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

            public String getSee_ing() {
                return see_ing;
            }

            public void setSee_ing(String see_ing) {
                this.see_ing = see_ing;
            }
        }

        /**
         * DataBean is static and nested in DataBeanX, so a row can be built with new
         * SchoolListDeatilBean.DataBeanX.DataBean() and no outer instance.
         */
        public static class DataBean {

            private String id;
            /**
             * is_buy is a primitive int and reads 0 when absent, so an unset value looks the same
             * as an explicit 0.
             */
            private int is_buy;
            private String lecturer;
            /**
             * The my_term_* counts, play_num_total and vedio_number are all Strings; no parsing or
             * range checks happen here.
             */
            private String my_term_earning_num;
            private String my_term_lighten_number;
            private String my_term_quota_num;
            private String play_num_total;
            /**
             * term_name appears both here and in TermsListBean; the two copies are set
             * independently and nothing keeps them equal.
             */
            private String term_name;
            private String vedio_number;
            /**
             * check is a boolean that starts false for every new row, is read through isCheck
             * following the JavaBeans naming for booleans, and changes only when setCheck is
             * called.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public void setIs_buy(int is_buy) {
                this.is_buy = is_buy;
            }

            public String getLecturer() {
                return lecturer;
            }

            public void setLecturer(String lecturer) {
                this.lecturer = lecturer;
            }

            public String getMy_term_earning_num() {
                return my_term_earning_num;
            }

            public void setMy_term_earning_num(String my_term_earning_num) {
                this.my_term_earning_num = my_term_earning_num;
            }

            public String getMy_term_lighten_number() {
                return my_term_lighten_number;
            }

            public void setMy_term_lighten_number(String my_term_lighten_number) {
                this.my_term_lighten_number = my_term_lighten_number;
            }

            public String getMy_term_quota_num() {
                return my_term_quota_num;
            }

            public void setMy_term_quota_num(String my_term_quota_num) {
                this.my_term_quota_num = my_term_quota_num;
            }

            public String getPlay_num_total() {
                return play_num_total;
            }

            public void setPlay_num_total(String play_num_total) {
                this.play_num_total = play_num_total;
            }

            public String getTerm_name() {
                return term_name;
            }

            public void setTerm_name(String term_name) {
                this.term_name = term_name;
            }

            public String getVedio_number() {
                return vedio_number;
            }

            public void setVedio_number(String vedio_number) {
                this.vedio_number = vedio_number;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * setCheck stores the flag on this row only; other rows keep their own values, so any
             * rule that just one row be checked has to be kept by the caller.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * TermsListBean pairs an id and term_name with a videos list; the list is null until
         * setVideos runs, so iterating a term's videos needs a null check.
         */
        public static class TermsListBean {

            private String id;
            private String term_name;
            /**
             * The element type is written out fully as DataBeanX.TermsListBean.VideosBean, the
             * class nested just below.
             */
            private List<DataBeanX.TermsListBean.VideosBean> videos;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTerm_name() {
                return term_name;
            }

            public void setTerm_name(String term_name) {
                this.term_name = term_name;
            }

            public List<DataBeanX.TermsListBean.VideosBean> getVideos() {
                return videos;
            }

            public void setVideos(List<DataBeanX.TermsListBean.VideosBean> videos) {
                this.videos = videos;
            }

            /**
             * VideosBean sits three levels down, so a video is reached as
             * getData().getTerms_list().get(i).getVideos().get(j), where any step may be null or
             * the index out of range.
             */
            public static class VideosBean {

                private String image;
                private String name;
                /**
                 * page and video_id are primitive ints that read 0 when absent, while play_count
                 * beside them stays a String.
                 */
                private int page;
                /**
                 * play_count is a String, so comparing two videos by it as text gives lexical
                 * order: "9" sorts after "10" unless both are parsed first.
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
        }
    }
}
