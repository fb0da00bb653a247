/*
 * Models an order as one OrderBean plus a list of ItemBean lines, and each nested class is a plain
 * holder whose accessors read or assign fields directly. The list is stored and returned by
 * reference, so edits made through getItem change the bean. Prices and the order total are
 * Strings, and nothing here ties total_amount to the items, so any consistency check must parse
 * them itself.
 */
package com.galroza.flyingsnail.net.module;

import java.util.List;

public class MarketOrderBean {
    /**
     * Null until set, so an order with no lines may show up as null rather than an empty list, and
     * callers should handle both.
     */
    private List<ItemBean> item;

    private OrderBean order;

    public List<ItemBean> getItem() {
        return item;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class ItemBean {
        /**
         * count and item_status are ints that default to 0, so an unset count reads the same as a
         * count of zero.
         */
        private int count;
        private int item_status;
        private String pic;
        private String rule;
        private String title;
        private String true_price;
        private String zk_price;

        public int getCount() {
            return count;
        }

        public int getItem_status() {
            return item_status;
        }

        public String getPic() {
            return pic;
        }

        public String getRule() {
            return rule;
        }

        public String getTitle() {
            return title;
        }

        public String getTrue_price() {
            return true_price;
        }

        public String getZk_price() {
            return zk_price;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItem_status(int item_status) {
            this.item_status = item_status;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrue_price(String true_price) {
            this.true_price = true_price;
        }

        public void setZk_price(String zk_price) {
            this.zk_price = zk_price;
        }
    }

    /**
     * Holds order-level fields, all Strings, including created_at, which is not parsed into a date
     * here.
     */
    public static class OrderBean {
        private String created_at;
        private String no;
        private String order_id;
        private String shop_name;
        /**
         * status is a String here, while item_status on ItemBean is an int. The two are separate
         * values, and comparing them needs a conversion.
         */
        private String status;
        private String total_amount;

        public String getCreated_at() {
            return created_at;
        }

        public String getNo() {
            return no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getStatus() {
            return status;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
