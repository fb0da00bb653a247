/*
 * Holds one banner record as fields with plain getters and setters and no logic. type is an int
 * while item_id stays a String, so an unset type reads as 0 and an unset item_id reads as null.
 */
package com.galroza.flyingsnail.net.module;

public class BannerBean {

    private String item_id;
    private int type;
    private String url;
    private String pic;

    private String link;
    private String link_url;

    public String getItem_id() {
        return item_id;
    }

    public String getLink() {
        return link;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getPic() {
        return pic;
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

    public void setLink(String link) {
        this.link = link;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
