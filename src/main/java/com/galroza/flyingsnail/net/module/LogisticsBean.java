/*
 * Mutable record of one logistics entry that holds context, status and time as plain strings, with
 * getters and setters that do no checks.
 */
package com.galroza.flyingsnail.net.module;

/**
 * 物流轨迹的一条记录
 */
public class LogisticsBean {

    private String context;
    private String status;
    private String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
