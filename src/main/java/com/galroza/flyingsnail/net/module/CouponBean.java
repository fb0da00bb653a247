/*
 * Holds one coupon record as six String fields with plain accessors. Even coupon_id and status are
 * text, so comparisons must use equals rather than ==. Numeric values such as amount and max_price
 * must be parsed before arithmetic.
 */
package com.galroza.flyingsnail.net.module;

public class CouponBean {


    private String coupon_id;
    private String shop_name;
    private String amount;
    private String max_price;
    /**
     * at is stored as given, with no date parsing.
     */
    private String at;
    private String status;

    public String getAmount() {
        return amount;
    }

    public String getAt() {
        return at;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
