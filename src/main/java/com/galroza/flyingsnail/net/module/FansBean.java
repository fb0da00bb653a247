/*
 * Mutable data holder for one fan record: name, avatar, level, first, order and created_at, all
 * kept as strings behind plain getters and setters.
 */
package com.galroza.flyingsnail.net.module;

/**
 * 粉丝
 */
public class FansBean {

    private String name;
    private String avatar;
    private String level;
    private String first;
    private String order;
    /**
     * created_at is held as raw text, and no date parsing happens in this class.
     */
    private String created_at;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
