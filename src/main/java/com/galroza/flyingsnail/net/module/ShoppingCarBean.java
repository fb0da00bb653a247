/*
 * Models one group of a cart: a ShopBean with an id and a name, a list of ItemDataBean rows and a
 * selection flag for the group. Each row carries cart, item and status fields plus its own
 * selection flag. Every member is a plain stored value, and nothing here ties the group flag to
 * the row flags. Code that toggles one must update the other itself; for example, selecting every
 * row leaves the group flag unchanged.
 */
package com.galroza.flyingsnail.net.module;

import java.util.List;

public class ShoppingCarBean {

    private ShopBean shop;
    /**
     * The field is named isSelect while its accessors are isSelect() and setSelect(boolean). The
     * setter needs no this. prefix because its parameter is called select.
     */
    private boolean isSelect;
    private List<ItemDataBean> item_data;

    public List<ItemDataBean> getItem_data() {
        return item_data;
    }

    public ShopBean getShop() {
        return shop;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setItem_data(List<ItemDataBean> item_data) {
        this.item_data = item_data;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public static class ShopBean {

        private String shop_id;
        private String shop_name;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    public static class ItemDataBean {

        private String cart_id;
        /**
         * count and item_status are ints that default to 0, while zk_price is a String, so a row
         * total such as 2 × "9.90" requires parsing the price first.
         */
        private int count;
        private String item_id;
        private int item_status;
        private String pic;
        private String rule;
        private String title;
        private String zk_price;

        /**
         * Per-row selection state: false until setSelect is called, and independent of
         * ShoppingCarBean's own isSelect flag.
         */
        private boolean isSelect;

        public String getCart_id() {
            return cart_id;
        }

        public int getCount() {
            return count;
        }

        public String getItem_id() {
            return item_id;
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

        public String getZk_price() {
            return zk_price;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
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

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setZk_price(String zk_price) {
            this.zk_price = zk_price;
        }
    }
}
