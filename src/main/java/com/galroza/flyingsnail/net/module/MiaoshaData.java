/*
 * Holds a three-level response tree. The top object carries an int code, a message and a
 * ResultBean; ResultBean carries a sub code, a sub message and a DataBean; DataBean carries an int
 * countdown plus two lists, one of ItemBean rows and one of TqgTBean rows. Every class only stores
 * and returns its fields through plain getters and setters, with no validation, copying or derived
 * values. Callers read down the chain, as in getResult().getData().getItem(), and must null-check
 * each level. Every class implements Serializable, so the whole tree can be written as one object
 * graph.
 */
package com.galroza.flyingsnail.net.module;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and previously serialized instances then fail to deserialize.
 */
public class MiaoshaData implements Serializable {

    /**
     * Fields stay at 0 or null until a setter assigns them, so an unset code reads as 0 and cannot
     * be told apart from a real 0.
     */
    private int code;
    private String msg;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Being a static nested class, it can be created without a MiaoshaData instance. Its sub_code
     * and sub_msg pair is stored separately from the outer code and msg, and nothing here relates
     * the two.
     */
    public static class ResultBean implements Serializable {

        private DataBean data;
        private int sub_code;
        private String sub_msg;

        public DataBean getData() {
            return data;
        }

        public int getSub_code() {
            return sub_code;
        }

        public String getSub_msg() {
            return sub_msg;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setSub_code(int sub_code) {
            this.sub_code = sub_code;
        }

        public void setSub_msg(String sub_msg) {
            this.sub_msg = sub_msg;
        }

        public static class DataBean implements Serializable {

            private int countdown;
            /**
             * Because the field type is the List interface, serializing a DataBean succeeds only
             * if the list implementation stored here is itself serializable.
             */
            private List<ItemBean> item;
            private List<TqgTBean> tqg_t;

            public int getCountdown() {
                return countdown;
            }

            /**
             * Returns the stored reference, not a copy, so a caller that edits the returned list
             * edits this object; the result is null if the list was never set.
             */
            public List<ItemBean> getItem() {
                return item;
            }

            public List<TqgTBean> getTqg_t() {
                return tqg_t;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public void setItem(List<ItemBean> item) {
                this.item = item;
            }

            public void setTqg_t(List<TqgTBean> tqg_t) {
                this.tqg_t = tqg_t;
            }

            public static class ItemBean implements Serializable {

                /**
                 * buy is the only boolean in the row and is read through isBuy() rather than a
                 * get-prefixed method.
                 */
                private boolean buy;
                /**
                 * comm_amount and sold_percent are doubles while coupon_money, coupon_price and
                 * price are Strings. Arithmetic that mixes them needs the strings parsed first,
                 * which nothing in this class does.
                 */
                private double comm_amount;
                private String coupon_money;
                private String coupon_price;
                private String item_id;
                private String pic;
                private String price;
                private double sold_percent;
                private int surplus;
                private String title;
                /**
                 * volume is a String in this row, unlike the int volume in NaXinBean.ItemBean.
                 */
                private String volume;

                public double getComm_amount() {
                    return comm_amount;
                }

                public String getCoupon_money() {
                    return coupon_money;
                }

                public String getCoupon_price() {
                    return coupon_price;
                }

                public String getItem_id() {
                    return item_id;
                }

                public String getPic() {
                    return pic;
                }

                public String getPrice() {
                    return price;
                }

                public double getSold_percent() {
                    return sold_percent;
                }

                public int getSurplus() {
                    return surplus;
                }

                public String getTitle() {
                    return title;
                }

                public String getVolume() {
                    return volume;
                }

                public boolean isBuy() {
                    return buy;
                }

                public void setBuy(boolean buy) {
                    this.buy = buy;
                }

                public void setComm_amount(double comm_amount) {
                    this.comm_amount = comm_amount;
                }

                public void setCoupon_money(String coupon_money) {
                    this.coupon_money = coupon_money;
                }

                public void setCoupon_price(String coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setSold_percent(double sold_percent) {
                    this.sold_percent = sold_percent;
                }

                public void setSurplus(int surplus) {
                    this.surplus = surplus;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setVolume(String volume) {
                    this.volume = volume;
                }
            }

            public static class TqgTBean implements Serializable {

                private String hour;
                /**
                 * is_select is an int, not a boolean; the class attaches no meaning to particular
                 * values and returns exactly what was set.
                 */
                private int is_select;
                private String t;
                private String title;

                public String getHour() {
                    return hour;
                }

                public int getIs_select() {
                    return is_select;
                }

                public String getT() {
                    return t;
                }

                public String getTitle() {
                    return title;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public void setIs_select(int is_select) {
                    this.is_select = is_select;
                }

                public void setT(String t) {
                    this.t = t;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
