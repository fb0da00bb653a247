/*
 * Plain data holder for one address: id, name, phone, addr and detail, all strings, each with a
 * getter and setter that do no checks and set no defaults, so any field never set stays null.
 */
package com.galroza.flyingsnail.net.module;

/**
 * 收货地址
 */
public class AddressBean {

    private String id;
    private String name;
    private String phone;
    private String addr;
    private String detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
