/*
 * Holds a list of moment entries together with total_page. Each MomentBean holds one entry's text,
 * image list, share count and id fields. All members only store and return values.
 */
package com.galroza.flyingsnail.net.module;

import java.util.List;

public class FaquanYouxuanBean {


    private List<MomentBean> moment;
    /**
     * total_page is an int, so if never set it stays 0, and a loop bounded by it would run no
     * times.
     */
    private int total_page;

    public List<MomentBean> getMoment() {
        return moment;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setMoment(List<MomentBean> moment) {
        this.moment = moment;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * Each MomentBean keeps item_id and moment_id as strings, unlike the int ids in other beans of
     * this package, so comparisons need equals.
     */
    public static class MomentBean {

        private String moment_id;
        private String name;
        private String title;
        private String avatar;
        private String content;
        private String coupon_price;
        private String created_at;
        /**
         * share_count is the only int field here. coupon_price and profit are strings that need
         * parsing before any arithmetic.
         */
        private int share_count;
        private String copy_comment;
        private String item_id;
        /**
         * pic holds a list of strings rather than a single one. It is null until set, and the
         * getter returns the same list, so changes made by a caller show up here.
         */
        private List<String> pic;
        private String profit;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCopy_comment() {
            return copy_comment;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getMoment_id() {
            return moment_id;
        }

        public String getName() {
            return name;
        }

        public List<String> getPic() {
            return pic;
        }

        public String getProfit() {
            return profit;
        }

        public int getShare_count() {
            return share_count;
        }

        public String getTitle() {
            return title;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCopy_comment(String copy_comment) {
            this.copy_comment = copy_comment;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public void setMoment_id(String moment_id) {
            this.moment_id = moment_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setShare_count(int share_count) {
            this.share_count = share_count;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
