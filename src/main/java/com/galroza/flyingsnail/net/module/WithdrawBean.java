/*
 * Holds one record as five strings: account, amount, creation time, real name and status, each
 * with a plain getter and setter. Nothing is parsed, so callers must convert amount and created_at
 * before doing arithmetic or comparing dates.
 */
package com.galroza.flyingsnail.net.module;

public class WithdrawBean {

    private String account;
    private String amount;
    private String created_at;
    private String real_name;
    /**
     * status is a String, so callers compare it as text; the class defines no allowed values.
     */
    private String status;

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getStatus() {
        return status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
