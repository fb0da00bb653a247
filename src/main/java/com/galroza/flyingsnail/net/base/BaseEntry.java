/*
 * A generic response envelope that holds a status code and message, an optional token, a payload
 * of type T, several display strings, a StatBean of three counters, and lists of user and task
 * beans. It carries no logic: each getter returns the stored field, so anything never set reads as
 * null, or 0 for code. BaseObserver receives one of these per emission and hands it to onSuccess.
 */
package com.galroza.flyingsnail.net.base;

import com.galroza.flyingsnail.net.module.Bean;

import java.io.Serializable;
import java.util.List;

public class BaseEntry<T> {

    /**
     * StatBean implements Serializable, so it can go where Serializable is required (e.g. an
     * ObjectOutputStream), whereas the enclosing BaseEntry does not.
     */
    public static class StatBean implements Serializable {

        /**
         * All three counters are primitive ints, so they default to 0 when never set.
         */
        private int all;
        private int day;
        private int month;

        public int getAll() {
            return all;
        }

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setMonth(int month) {
            this.month = month;
        }
    }

    /**
     * code is a primitive int, so an envelope that never had it set reads as 0, indistinguishable
     * from an explicit 0.
     */
    private int code;
    private String message;
    private String token;
    private String avatar;
    private String cover;
    private String subtitle;
    private String desc;
    private String image;
    private String tip;
    private String link;
    private String remark;


    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCover() {
        return cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public StatBean getStat() {
        return stat;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public void setImage(String image) {
        this.image = image;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }


    public String getImage() {
        return image;
    }

    /**
     * T is fixed by the BaseObserver<T> that receives this envelope; getData returns null when no
     * payload was set.
     */
    private T data;


    /**
     * stat is null until setStat is called; its declaration after getStat makes no difference for
     * an instance field.
     */
    private StatBean stat;

    public String getRemark() {
        return remark;
    }

    public T getData() {
        return data;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getMessage() {
        return message;
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTip() {
        return tip;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDesc() {
        return desc;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStat(StatBean stat) {
        this.stat = stat;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }



    /**
     * The setters store the caller's list itself without copying, so later changes to that list
     * show through getUsers and getTasks.
     */
    private List<Bean.UsersBean> users;
    private List<Bean.TasksBean> tasks;

    public void setTasks(List<Bean.TasksBean> tasks) {
        this.tasks = tasks;
    }

    public List<Bean.TasksBean> getTasks() {
        return tasks;
    }

    public void setUsers(List<Bean.UsersBean> users) {
        this.users = users;
    }

    public List<Bean.UsersBean> getUsers() {
        return users;
    }
}
