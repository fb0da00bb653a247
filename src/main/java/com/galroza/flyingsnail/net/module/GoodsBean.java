/*
 * Holds one goods record as a plain mutable bean. Each accessor reads or assigns its field
 * directly, with no validation, parsing or copying. Prices, amounts, rates and sales counts are
 * kept as Strings, so any arithmetic or comparison needs the caller to parse them and handle null
 * or non-numeric text. The class is Serializable, so Java serialization writes every instance
 * field listed here.
 */
package com.galroza.flyingsnail.net.module;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized with the old shape then fail to
 * deserialize with InvalidClassException.
 */
public class GoodsBean implements Serializable {
    private String cid;
    private String comm_amount;
    private String comm_price;
    private String comm_rate;
    private String comm_subsidy;
    private String coupon_money;
    private String coupon_price;
    private String coupon_url;
    /**
     * This field is typed as Object, so the value set here decides whether the bean can be
     * serialized. If the value is neither null nor Serializable, writing this bean throws
     * NotSerializableException, and readers must check its runtime type before using it.
     */
    private Object dy_video_url;
    private String id;
    private String is_brand;
    private String item_id;
    private String notice;
    /**
     * This is the only float field. A bean whose setter was never called reports 0.0f, which
     * cannot be told apart from an explicit zero.
     */
    private float percent;
    private String pic;
    private String platform;
    private String price;
    private String self_comm;
    private String t_hour_sale;
    /**
     * Like dy_video_url, this is an Object field, and a non-Serializable value here makes
     * serializing the bean fail.
     */
    private Object taobao_image;
    private String title;
    private String tk_money;
    private String today_sale;
    private String video_url;
    private String volume;
    private String zk_price;
    /**
     * The flag defaults to false. Its accessors are named isSelect and setSelect, so bean-property
     * tools see a property called select, while the field itself is named isSelect.
     */
    private boolean isSelect;

    public String getCid() {
        return cid;
    }

    public String getComm_amount() {
        return comm_amount;
    }

    public String getComm_price() {
        return comm_price;
    }

    public String getComm_rate() {
        return comm_rate;
    }

    public String getComm_subsidy() {
        return comm_subsidy;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public Object getDy_video_url() {
        return dy_video_url;
    }

    public String getId() {
        return id;
    }

    public String getIs_brand() {
        return is_brand;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getNotice() {
        return notice;
    }

    public float getPercent() {
        return percent;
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

    public String getSelf_comm() {
        return self_comm;
    }

    public String getT_hour_sale() {
        return t_hour_sale;
    }

    public Object getTaobao_image() {
        return taobao_image;
    }

    public String getTitle() {
        return title;
    }

    public String getTk_money() {
        return tk_money;
    }

    public String getToday_sale() {
        return today_sale;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVolume() {
        return volume;
    }

    public String getZk_price() {
        return zk_price;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setComm_amount(String comm_amount) {
        this.comm_amount = comm_amount;
    }

    public void setComm_price(String comm_price) {
        this.comm_price = comm_price;
    }

    public void setComm_rate(String comm_rate) {
        this.comm_rate = comm_rate;
    }

    public void setComm_subsidy(String comm_subsidy) {
        this.comm_subsidy = comm_subsidy;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    public void setDy_video_url(Object dy_video_url) {
        this.dy_video_url = dy_video_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_brand(String is_brand) {
        this.is_brand = is_brand;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPercent(float percent) {
        this.percent = percent;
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

    /**
     * Assigns the flag in place; the bean holds no listeners, so nothing else is told of the
     * change.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelf_comm(String self_comm) {
        this.self_comm = self_comm;
    }

    public void setT_hour_sale(String t_hour_sale) {
        this.t_hour_sale = t_hour_sale;
    }

    public void setTaobao_image(Object taobao_image) {
        this.taobao_image = taobao_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTk_money(String tk_money) {
        this.tk_money = tk_money;
    }

    public void setToday_sale(String today_sale) {
        this.today_sale = today_sale;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setZk_price(String zk_price) {
        this.zk_price = zk_price;
    }
}
