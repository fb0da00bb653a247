/*
 * Mutable data holder for one notice: notice_id and is_read as ints, plus title, detail,
 * created_at, pic and active_id as strings, each behind a plain getter and setter.
 */
package com.galroza.flyingsnail.net.module;

/**
 * 消息通知
 */
public class MessageBean {

    /**
     * notice_id and is_read are primitive ints, so values that are never set read as 0; active_id,
     * by contrast, is a string.
     */
    private int notice_id;
    private int is_read;
    private String title;
    private String detail;
    private String created_at;
    private String pic;
    private String active_id;

    public int getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(int notice_id) {
        this.notice_id = notice_id;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getActive_id() {
        return active_id;
    }

    public void setActive_id(String active_id) {
        this.active_id = active_id;
    }
}
