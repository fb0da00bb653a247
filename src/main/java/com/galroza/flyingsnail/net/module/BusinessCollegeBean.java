/*
 * Holds three lists of entries: banners, videos and content, each entry in its own nested type.
 * The classes only store and return values, and unlike Bean none of them implement Serializable.
 * VideoBean and ContentBean declare the same six fields yet are separate types, so a list of one
 * cannot be assigned to a list of the other.
 */
package com.galroza.flyingsnail.net.module;

import java.util.List;

public class BusinessCollegeBean {


    /**
     * The banner list uses the nested BannerBean below, not the top-level BannerBean in this
     * package. The nested one has no pic or link field.
     */
    private List<BannerBean> banner;
    private List<VideoBean> video;
    private List<ContentBean> content;

    /**
     * Each list is null until set, so callers must check before iterating.
     */
    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public static class VideoBean {

        private int id;
        private String title;
        private String pic;
        private String type;
        /**
         * show_count is an int, while created_at is kept as text with no parsing.
         */
        private int show_count;
        private String created_at;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public int getShow_count() {
            return show_count;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setShow_count(int show_count) {
            this.show_count = show_count;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * ContentBean mirrors VideoBean field for field, and a change to one is not reflected in the
     * other.
     */
    public static class ContentBean {

        private int id;
        private String title;
        private String pic;
        private String type;
        private int show_count;
        private String created_at;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public int getShow_count() {
            return show_count;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setShow_count(int show_count) {
            this.show_count = show_count;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Inside this class the member BannerBean shadows the top-level class of the same name, so the
     * unqualified name here refers to this nested type.
     */
    public static class BannerBean {

        private String item_id;
        private int type;
        private String link_url;
        private String url;

        public String getItem_id() {
            return item_id;
        }

        public String getLink_url() {
            return link_url;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
