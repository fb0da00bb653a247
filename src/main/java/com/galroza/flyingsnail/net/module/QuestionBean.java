/*
 * Groups one parent_q string with a list of ListBean entries, each holding an int id and a son_q
 * and son_a string pair. Every member is a plain stored value with a getter and setter and no
 * checks.
 */
package com.galroza.flyingsnail.net.module;

import java.util.List;

public class QuestionBean {

    private String parent_q;
    /**
     * The list is null until set, and getList returns the stored reference, so editing the
     * returned list edits this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getParent_q() {
        return parent_q;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setParent_q(String parent_q) {
        this.parent_q = parent_q;
    }

    public static class ListBean {

        private int id;
        private String son_a;
        private String son_q;

        public int getId() {
            return id;
        }

        public String getSon_a() {
            return son_a;
        }

        public String getSon_q() {
            return son_q;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSon_a(String son_a) {
            this.son_a = son_a;
        }

        public void setSon_q(String son_q) {
            this.son_q = son_q;
        }
    }
}
