/*
 * Holds one item's data as flat fields: text and price strings, a collect flag, username and
 * avatar strings, and four string lists. Every member only stores or returns its field, with no
 * validation, parsing or copying. Prices, volume and share_count therefore stay strings, and
 * callers must convert them before comparing or adding.
 */
package com.galroza.flyingsnail.net.module;

import java.util.List;

public class VipGoodsBean {

    private String title;
    private String description;
    /**
     * price and zk_price are separate strings; nothing here computes one from the other or
     * compares them.
     */
    private String price;
    private String zk_price;
    private String volume;
    /**
     * Read through isIs_collect(), the name formed by putting "is" before the field name; it is
     * false until set.
     */
    private boolean is_collect;
    private String share_count;
    private String pic;
    private String username;
    private String avatar;
    private String item_id;
    /**
     * banner, rule, service and size are null until set, and their getters return the stored
     * references. A caller must null-check before iterating, and changing a returned list changes
     * this bean.
     */
    private List<String> banner;
    private List<String> rule;
    private List<String> service;
    private List<String> size;
    private String title_img;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getZk_price() {
        return zk_price;
    }

    public String getVolume() {
        return volume;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getPic() {
        return pic;
    }

    public List<String> getBanner() {
        return banner;
    }

    public List<String> getRule() {
        return rule;
    }

    public List<String> getService() {
        return service;
    }

    public List<String> getSize() {
        return size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setZk_price(String zk_price) {
        this.zk_price = zk_price;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }
}
