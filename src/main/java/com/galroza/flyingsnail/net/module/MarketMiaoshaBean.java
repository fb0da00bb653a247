/*
 * Holds one record with an int ms_at_id and six String fields, each read and assigned directly by
 * its accessors with no validation.
 */
package com.galroza.flyingsnail.net.module;

/**
 * Not Serializable, unlike GoodsBean, so it cannot be written with Java serialization as it
 * stands.
 */
public class MarketMiaoshaBean {

    /**
     * This is the only int field, so an unset value reads as 0. The two price fields stay Strings
     * and need parsing before any comparison.
     */
    private int ms_at_id;
    private String item_id;
    private String pic;
    private String title;
    private String zk_price;
    private String ms_price;
    private String at;

    public int getMs_at_id() {
        return ms_at_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getZk_price() {
        return zk_price;
    }

    public String getMs_price() {
        return ms_price;
    }

    public String getAt() {
        return at;
    }

    public void setMs_at_id(int ms_at_id) {
        this.ms_at_id = ms_at_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZk_price(String zk_price) {
        this.zk_price = zk_price;
    }

    public void setMs_price(String ms_price) {
        this.ms_price = ms_price;
    }

    public void setAt(String at) {
        this.at = at;
    }
}
