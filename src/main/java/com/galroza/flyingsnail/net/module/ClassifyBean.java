/*
 * Mutable data holder for one classification entry: an int id plus name, title, pic, platform,
 * type and con strings. Each is exposed through a plain getter and setter with no validation.
 */
package com.galroza.flyingsnail.net.module;

/**
 * 分类（标签页、平台、公告类型）
 */
public class ClassifyBean {

    /**
     * id is a primitive int, so an id that is never set reads as 0, not null.
     */
    private int id;
    private String name;
    private String title;
    private String pic;
    private String platform;
    private String type;
    private String con;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }
}
