/*
 * Mutable data holder for one order with twelve string fields, among them order_id, no, status,
 * amount, price, zk_price and express_no. Each has a plain getter and setter with no validation.
 */
package com.galroza.flyingsnail.net.module;

/**
 * 订单
 */
public class OrderBean {

    private String order_id;
    private String no;
    private String title;
    private String pic;
    /**
     * status is free text; no set of allowed values is enforced here.
     */
    private String status;
    /**
     * amount, comm, pay, price and zk_price are stored as text, so a caller must parse them before
     * doing any arithmetic.
     */
    private String amount;
    private String comm;
    private String created_at;
    /**
     * express_no is a plain string and may stay null when it is never set.
     */
    private String express_no;
    private String pay;
    private String price;
    private String zk_price;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getZk_price() {
        return zk_price;
    }

    public void setZk_price(String zk_price) {
        this.zk_price = zk_price;
    }
}
