/*
 * Groups the detail of one goods item into three nested static beans, CommBean, ItemBean and
 * ShopBean, reached through getComm, getItem and getShop. Every accessor reads or assigns a field
 * directly, so a part that was never set comes back null and callers must check it before reading
 * its fields. Unlike GoodsBean and HomeData, none of these classes implements Serializable, so
 * they cannot go through Java serialization as they stand. Numeric-looking values such as prices,
 * coupon times and volume are Strings that callers parse themselves.
 */
package com.galroza.flyingsnail.net.module;

import java.util.List;

/**
 * There is no constructor beyond the default one, so all three parts start as null.
 */
public class GoodsDetailData {

    private CommBean comm;
    private ItemBean item;
    private ShopBean shop;

    public CommBean getComm() {
        return comm;
    }

    public ItemBean getItem() {
        return item;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setComm(CommBean comm) {
        this.comm = comm;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * Holds only two String values. Both are null until set, and nothing here converts them to
     * numbers.
     */
    public static class CommBean {
        private String self_comm;
        private String sleader_comm;

        public String getSelf_comm() {
            return self_comm;
        }

        public String getSleader_comm() {
            return sleader_comm;
        }

        public void setSelf_comm(String self_comm) {
            this.self_comm = self_comm;
        }

        public void setSleader_comm(String sleader_comm) {
            this.sleader_comm = sleader_comm;
        }
    }

    /**
     * The three boolean fields default to false when never set, so false can mean either an
     * explicit false or no assignment.
     */
    public static class ItemBean {
        private String auth_url;
        private String coupon_end_time;
        private String coupon_money;
        private String coupon_price;
        private String coupon_start_time;
        private String coupon_url;
        private String desc;
        private String detail_url;
        private boolean is_bind;
        private boolean is_collect;
        private boolean is_vip;
        private String pic;
        private String platform;
        private String price;
        private String tbk_pwd;
        private String title;
        private String tkl_pwd;
        private String total_coupon;
        private String volume;
        /**
         * Both list fields hold whatever List the setter received, and no copy is taken. Changes
         * made through the list returned by getBanner or getTaobao_image, or by the caller that
         * passed it in, show up in this bean.
         */
        private List<String> banner;
        private List<String> taobao_image;

        public String getAuth_url() {
            return auth_url;
        }

        public List<String> getBanner() {
            return banner;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_url() {
            return coupon_url;
        }

        public String getDesc() {
            return desc;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public String getPic() {
            return pic;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPrice() {
            return price;
        }

        public List<String> getTaobao_image() {
            return taobao_image;
        }

        public String getTbk_pwd() {
            return tbk_pwd;
        }

        public String getTitle() {
            return title;
        }

        public String getTkl_pwd() {
            return tkl_pwd;
        }

        public String getTotal_coupon() {
            return total_coupon;
        }

        public String getVolume() {
            return volume;
        }

        /**
         * The is-prefixed field names give getters named isIs_bind, isIs_collect and isIs_vip.
         * Renaming the fields or methods changes the bean property names that reflection-based
         * tools see.
         */
        public boolean isIs_bind() {
            return is_bind;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setAuth_url(String auth_url) {
            this.auth_url = auth_url;
        }

        /**
         * Stores the reference as given, null included, so a null list later read through
         * getBanner must be checked before iterating.
         */
        public void setBanner(List<String> banner) {
            this.banner = banner;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setCoupon_url(String coupon_url) {
            this.coupon_url = coupon_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public void setIs_bind(boolean is_bind) {
            this.is_bind = is_bind;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTaobao_image(List<String> taobao_image) {
            this.taobao_image = taobao_image;
        }

        public void setTbk_pwd(String tbk_pwd) {
            this.tbk_pwd = tbk_pwd;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTkl_pwd(String tkl_pwd) {
            this.tkl_pwd = tkl_pwd;
        }

        public void setTotal_coupon(String total_coupon) {
            this.total_coupon = total_coupon;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }
    }

    public static class ShopBean {
        private String seller_name;
        private String seller_nick;
        private String shop_id;
        private String shop_name;
        private String shop_type;
        /**
         * The element type is a wildcard, so readers can only take elements out as Object and must
         * check their type. Only null can be added through the returned list.
         */
        private List<?> shop_score;

        public String getSeller_name() {
            return seller_name;
        }

        public String getSeller_nick() {
            return seller_nick;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<?> getShop_score() {
            return shop_score;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setSeller_nick(String seller_nick) {
            this.seller_nick = seller_nick;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * Accepts a list of any element type because of the wildcard, and the element type is not
         * checked here.
         */
        public void setShop_score(List<?> shop_score) {
            this.shop_score = shop_score;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

    }
}
