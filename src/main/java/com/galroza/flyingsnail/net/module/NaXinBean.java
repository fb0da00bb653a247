/*
 * Holds a response with three parts: a NaxinBean summary, a list of BannerBean entries and a list
 * of ItemBean rows. The summary pairs an int count with a list of SonBean entries, each holding
 * one avatar string. Every class only stores and returns fields through plain getters and setters,
 * with no checks or copies. Unlike the MiaoshaData tree, none of these classes implements
 * Serializable.
 */
package com.galroza.flyingsnail.net.module;

import java.util.List;

public class NaXinBean {

    /**
     * All three fields are null until set, so callers must null-check before iterating. The list
     * getters return the stored references, so changing a returned list changes this object.
     */
    private NaxinBean naxin;
    private List<BannerBean> banner;
    private List<ItemBean> item;

    public NaxinBean getNaxin() {
        return naxin;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setNaxin(NaxinBean naxin) {
        this.naxin = naxin;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * count is stored on its own and never derived from son, so the two can disagree, for example
     * a count of 12 alongside a son list of 3 entries.
     */
    public static class NaxinBean {

        private int count;
        private List<SonBean> son;

        public int getCount() {
            return count;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        public static class SonBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }

    public static class BannerBean {

        private String item_id;
        private String link_url;
        /**
         * type is an int that the class does not interpret; url and link_url are kept as separate
         * strings, and choosing between them is up to the caller.
         */
        private int type;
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

    public static class ItemBean {

        private String naxin_id;
        private String pic;
        private String price;
        private String title;
        /**
         * volume is an int here, while MiaoshaData's ItemBean stores volume as a String, so code
         * shared between the two rows must convert one of them.
         */
        private int volume;

        public String getNaxin_id() {
            return naxin_id;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public int getVolume() {
            return volume;
        }

        public void setNaxin_id(String naxin_id) {
            this.naxin_id = naxin_id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }
    }
}
