/*
 * Stores an int platform code, an image URL string and a link string through plain getters and
 * setters with no checks; unset fields stay 0 or null.
 */
package com.galroza.flyingsnail.net.module;

public class TakeOutBean {

    private int platform;
    private String img_url;
    private String link;

    public int getPlatform() {
        return platform;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLink() {
        return link;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
