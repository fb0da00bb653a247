/*
 * Models a layered response as a nested tree. HomeData carries an int code, a message and a
 * ResultBean; the ResultBean carries its own sub_code, sub_msg and a DataBean holding six lists of
 * item beans. Data is reached only through getters, for example
 * getResult().getData().getTop_banners(). Each link in that chain is null when its setter was
 * never called, so every level needs a check. Every class in the tree implements Serializable,
 * which Java serialization needs across the whole graph to write a HomeData.
 */
package com.galroza.flyingsnail.net.module;

import java.io.Serializable;
import java.util.List;

/**
 * No class here declares a serialVersionUID. Each one computes its own default from its fields, so
 * adding, removing or retyping a field in a class breaks deserialization of instances written
 * before the change.
 */
public class HomeData implements Serializable {

    /**
     * The code is an int, so a response whose code was never set reads as 0, and callers cannot
     * tell 0 from absence.
     */
    private int code;
    private String msg;
    /**
     * Null until set; in that case, chaining getResult().getData() throws NullPointerException.
     */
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
     * A second status layer under the top-level code and msg. sub_code and sub_msg are kept
     * separate from code and msg, and nothing here keeps the two pairs consistent.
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

        /**
         * Each of the six lists starts as null and holds the List passed to its setter by
         * reference. A caller must check for null before iterating, and any change to a returned
         * list changes this bean.
         */
        public static class DataBean implements Serializable {
            private List<BottomBannersBean> bottom_banners;
            private List<ClassifiesBean> classifies;
            private List<HotCatsBean> hot_cats;
            private List<MiddleBannersBean> middle_banners;
            private List<NiceItemsBean> nice_items;
            private List<TopBannersBean> top_banners;

            public List<BottomBannersBean> getBottom_banners() {
                return bottom_banners;
            }

            public List<ClassifiesBean> getClassifies() {
                return classifies;
            }

            public List<HotCatsBean> getHot_cats() {
                return hot_cats;
            }

            public List<MiddleBannersBean> getMiddle_banners() {
                return middle_banners;
            }

            public List<NiceItemsBean> getNice_items() {
                return nice_items;
            }

            public List<TopBannersBean> getTop_banners() {
                return top_banners;
            }

            public void setBottom_banners(List<BottomBannersBean> bottom_banners) {
                this.bottom_banners = bottom_banners;
            }

            public void setClassifies(List<ClassifiesBean> classifies) {
                this.classifies = classifies;
            }

            public void setHot_cats(List<HotCatsBean> hot_cats) {
                this.hot_cats = hot_cats;
            }

            public void setMiddle_banners(List<MiddleBannersBean> middle_banners) {
                this.middle_banners = middle_banners;
            }

            public void setNice_items(List<NiceItemsBean> nice_items) {
                this.nice_items = nice_items;
            }

            public void setTop_banners(List<TopBannersBean> top_banners) {
                this.top_banners = top_banners;
            }

            /**
             * NiceItemsBean and HotCatsBean have the same five String fields, but they are
             * separate classes with no common supertype. Code that handles one cannot take the
             * other without its own overload or a conversion.
             */
            public static class NiceItemsBean implements Serializable {
                private String icon;
                private String name;
                private String sub_title;
                /**
                 * type is a String here, unlike the int type in the banner beans, so comparisons
                 * must use equals rather than ==.
                 */
                private String type;
                private String url;

                public String getIcon() {
                    return icon;
                }

                public String getName() {
                    return name;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public String getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSub_title(String sub_title) {
                    this.sub_title = sub_title;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Same shape as NiceItemsBean, but a field added to one class is not added to the
             * other.
             */
            public static class HotCatsBean implements Serializable {
                private String icon;
                private String name;
                private String sub_title;
                private String type;
                private String url;

                public String getIcon() {
                    return icon;
                }

                public String getName() {
                    return name;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public String getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSub_title(String sub_title) {
                    this.sub_title = sub_title;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Holds an int cid, a name, an img_url and a list of ListBean children. Each child
             * carries its own cid, name and img_url, so the data forms two levels.
             */
            public static class ClassifiesBean implements Serializable {
                private int cid;
                /**
                 * img_url is Object here but String in ListBean. The runtime value must be
                 * Serializable or null for the graph to serialize, and readers must check its type
                 * before using it as text.
                 */
                private Object img_url;
                private String name;
                /**
                 * Null until set, like the other lists. Children are not linked back to this bean,
                 * so a child's cid is not checked against the parent's.
                 */
                private List<ListBean> list;

                public int getCid() {
                    return cid;
                }

                public Object getImg_url() {
                    return img_url;
                }

                public String getName() {
                    return name;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setCid(int cid) {
                    this.cid = cid;
                }

                public void setImg_url(Object img_url) {
                    this.img_url = img_url;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * Holds no list of its own, so the nesting stops at this level.
                 */
                public static class ListBean implements Serializable {
                    private int cid;
                    private String img_url;
                    private String name;

                    public int getCid() {
                        return cid;
                    }

                    public String getImg_url() {
                        return img_url;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setCid(int cid) {
                        this.cid = cid;
                    }

                    public void setImg_url(String img_url) {
                        this.img_url = img_url;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * BottomBannersBean, MiddleBannersBean and TopBannersBean share the same four fields:
             * item_id, link_url, an int type and url. They are still unrelated classes, so a
             * helper that works on banners needs one method per class or a shared conversion.
             */
            public static class BottomBannersBean implements Serializable {
                private String item_id;
                private String link_url;
                /**
                 * type is an int, so an unset type reads as 0. Any meaning tied to particular
                 * values is decided by callers, not here.
                 */
                private int type;
                private String url;

                public String getItem_id() {
                    return item_id;
                }

                public String getLink_url() {
                    return link_url;
                }

                public int getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Same fields as BottomBannersBean, but the two are not interchangeable in typed lists
             * such as List<MiddleBannersBean>.
             */
            public static class MiddleBannersBean implements Serializable {
                private String item_id;
                private String link_url;
                private int type;
                private String url;

                public String getItem_id() {
                    return item_id;
                }

                public String getLink_url() {
                    return link_url;
                }

                public int getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Same fields as the other banner beans; getTop_banners on DataBean returns a list of
             * this type only.
             */
            public static class TopBannersBean implements Serializable {
                private String item_id;
                private String link_url;
                private int type;
                private String url;

                public String getItem_id() {
                    return item_id;
                }

                public String getLink_url() {
                    return link_url;
                }

                public int getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
