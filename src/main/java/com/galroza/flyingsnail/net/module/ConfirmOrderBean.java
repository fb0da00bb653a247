/*
 * Holds one shop's order data: the shop id and name, a pay price and a list of item entries.
 * Prices and amounts are kept as strings and no field is derived from another, so pay_price is not
 * checked against the items here.
 */
package com.galroza.flyingsnail.net.module;

import java.util.List;

public class ConfirmOrderBean {


    private int shop_id;
    private String shop_name;
    private String pay_price;
    /**
     * item is null until set, so callers must handle a missing list separately from an empty one.
     */
    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public String getPay_price() {
        return pay_price;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * ItemBean mixes int ids and counts with string prices. Because cart_id and coupon_id are
     * ints, an absent value reads as 0 rather than null.
     */
    public static class ItemBean {

        private int item_id;
        private int coupon_id;
        private String title;
        private String pic;
        /**
         * zk_price and true_price are both strings, so any price arithmetic, such as count times a
         * price, must parse them first.
         */
        private String zk_price;
        private String true_price;
        private String rule;
        private String coupon_amount;
        private int cart_id;
        /**
         * count is an int with no bound here, so 0 or a negative value is stored as given.
         */
        private int count;

        public int getCart_id() {
            return cart_id;
        }

        public int getCount() {
            return count;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public int getItem_id() {
            return item_id;
        }

        public String getPic() {
            return pic;
        }

        public String getRule() {
            return rule;
        }

        public String getTitle() {
            return title;
        }

        public String getTrue_price() {
            return true_price;
        }

        public String getZk_price() {
            return zk_price;
        }

        public void setCart_id(int cart_id) {
            this.cart_id = cart_id;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrue_price(String true_price) {
            this.true_price = true_price;
        }

        public void setZk_price(String zk_price) {
            this.zk_price = zk_price;
        }
    }
}
