/*
 * Holds one record with a numeric cid and seven String fields, each reached through a plain getter
 * and setter.
 */
package com.galroza.flyingsnail.net.module;

public class DatabaseBean {


    /**
     * cid is an int and reads as 0 when never set, whereas source_id is a String and reads as
     * null.
     */
    private int cid;
    private String source_id;
    private String name;
    private String content;
    /**
     * like_num is a String, so changing it locally needs a parse and a format, for example "12" to
     * 12, then back as "13".
     */
    private String like_num;
    private String created_at;
    private String avatar;
    private String img_url;

    public String getAvatar() {
        return avatar;
    }

    public int getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getName() {
        return name;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }
}
