/*
 * Holds one student's summary: resCode plus data, where data holds two lists and a study time.
 * expand_list items carry only an avatar, and study_list items each describe one studied entry
 * with duration, image, name and play time. All values are text, nothing is parsed or checked, and
 * either list can be null.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.studentInformation → URLs.STUDENT_INFORMATION.
 */
public class StudentInformationBean {

    private DataBean data;
    /**
     * Status is named resCode here, not code, and there is no message field, so no failure text
     * can be read from this bean.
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

        /**
         * Either list may be null when absent; nothing here substitutes an empty list.
         */
        private List<DataBean.ExpandListBean> expand_list;
        private List<DataBean.StudyListBean> study_list;
        /**
         * study_time arrives as text and is not summed from the study_list durations, so the two
         * can disagree.
         */
        private String study_time;

        public List<DataBean.ExpandListBean> getExpand_list() {
            return expand_list;
        }

        public void setExpand_list(List<DataBean.ExpandListBean> expand_list) {
            this.expand_list = expand_list;
        }

        public List<DataBean.StudyListBean> getStudy_list() {
            return study_list;
        }

        public void setStudy_list(List<DataBean.StudyListBean> study_list) {
            this.study_list = study_list;
        }

        public String getStudy_time() {
            return study_time;
        }

        public void setStudy_time(String study_time) {
            this.study_time = study_time;
        }

        public static class ExpandListBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        public static class StudyListBean {

            /**
             * duration and play_time are both text, and nothing here relates them. A progress
             * figure must be parsed by the caller, for example "30" over "120" gives 0.25, and a
             * zero duration must be guarded against.
             */
            private String duration;
            private String image;
            private String name;
            private String play_time;

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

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

            public String getPlay_time() {
                return play_time;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }
        }
    }
}
