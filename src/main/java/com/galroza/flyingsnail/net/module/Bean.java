/*
 * Carries many unrelated response fields in one Serializable object: token fields, user profile,
 * dates and amounts, a bank card, task progress, a task list, string lists and a user list. Three
 * nested Serializable classes hold the list and card entries, so an instance and its nested values
 * can go through Java serialization as a whole. Every member is a plain getter or setter that
 * stores or returns the reference as is, with no validation or copying.
 */
package com.galroza.flyingsnail.net.module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field then makes bytes serialized earlier fail to read back.
 */
public class Bean implements Serializable {

    private String banner_url;
    private String link;

    private String title;
    private String body;

    private String access_token;
    private String token_type;

    private String user_name;         //用户名称
    private String user_avatar;       //用户头像
    private String status;
    /**
     * day and month are ints, so when Gson finds the key missing or null they stay at 0, which
     * cannot be told apart from a real 0.
     */
    private int day;                  //天数
    private int month;                //月
    private int id;                   //id
    private String apply_at;
    /**
     * amount and apply_at are text, so any sum or date comparison needs parsing first.
     */
    private String amount;
    private String date;
    private String banner_link;

    private String bind_phone;        //绑定手机号
    private String account;
    /**
     * bank_card is null until set, so callers reading its fields must check for that.
     */
    private BankCardBean bank_card;   //银行卡

    /**
     * total_task and current_task are Strings while all is an int. A ratio such as current over
     * total needs both parsed first: "3" and "10" become 3 and 10.
     */
    private String total_task;
    private String current_task;
    private int all;                  //全部
    /**
     * The list getters and setters share the list reference with callers, so a caller that adds to
     * getTasks() changes this bean.
     */
    private List<TasksBean> tasks;

    private List<String> service_qq;

    private List<UsersBean> users;

    public String getAccess_token() {
        return access_token;
    }
    public String getAccount() {
        return account;
    }
    public int getAll() {
        return all;
    }
    public String getAmount() {
        return amount;
    }
    public String getApply_at() {
        return apply_at;
    }
    public BankCardBean getBank_card() {
        return bank_card;
    }
    public String getBanner_link() { return banner_link; }
    public String getBanner_url() {
        return banner_url;
    }
    public String getBind_phone() {
        return bind_phone;
    }
    public String getBody() {
        return body;
    }
    public String getCurrent_task() {
        return current_task;
    }
    public String getDate() {
        return date;
    }
    public int getDay() {
        return day;
    }
    public int getId() {
        return id;
    }
    public String getLink() {
        return link;
    }
    public int getMonth() {
        return month;
    }
    public List<String> getService_qq() {
        return service_qq;
    }
    public String getStatus() {
        return status;
    }
    public List<TasksBean> getTasks() {
        return tasks;
    }
    public String getTitle() {
        return title;
    }
    public String getToken_type() {
        return token_type;
    }
    public String getTotal_task() {
        return total_task;
    }
    public String getUser_avatar() {
        return user_avatar;
    }
    public String getUser_name() {
        return user_name;
    }
    public List<UsersBean> getUsers() {
        return users;
    }
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
    public void setAccount(String account) {
        this.account = account;
    }
    public void setAll(int all) {
        this.all = all;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public void setApply_at(String apply_at) {
        this.apply_at = apply_at;
    }
    public void setBank_card(BankCardBean bank_card) {
        this.bank_card = bank_card;
    }
    public void setBanner_link(String banner_link) {
        this.banner_link = banner_link;
    }
    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }
    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }
    public void setBody(String body) {
        this.body = body;
    }
    public void setCurrent_task(String current_task) {
        this.current_task = current_task;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setDay(int day) {
        this.day = day;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setLink(String link) {
        this.link = link;
    }
    public void setMonth(int month) {
        this.month = month;
    }
    public void setService_qq(List<String> service_qq) {
        this.service_qq = service_qq;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }
    public void setTotal_task(String total_task) {
        this.total_task = total_task;
    }
    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * TasksBean entries fill the tasks list. Every field here is a String, month included, unlike
     * the outer month, which is an int.
     */
    public static class TasksBean implements Serializable {

        private String time;
        /**
         * Gson reads and writes the JSON key "title" into titleX. The Java field can be renamed
         * freely, but changing the annotation changes the key.
         */
        @SerializedName("title")
        private String titleX;
        private String amount;
        private String month;
        private String total_amount;

        public String getAmount() {
            return amount;
        }
        public String getMonth() {
            return month;
        }
        public String getTime() {
            return time;
        }
        public String getTitleX() {
            return titleX;
        }
        public String getTotal_amount() {
            return total_amount;
        }
        public void setAmount(String amount) {
            this.amount = amount;
        }
        public void setMonth(String month) {
            this.month = month;
        }
        public void setTime(String time) {
            this.time = time;
        }
        public void setTitleX(String titleX) {
            this.titleX = titleX;
        }
        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }

    /**
     * UsersBean entries fill the users list. tasks_count is an int and stays 0 when the key is
     * absent.
     */
    public static class UsersBean implements Serializable {

        private String created_at;
        private String avatar;
        private String nickname;
        private int tasks_count;

        public String getAvatar() {
            return avatar;
        }
        public String getCreated_at() {
            return created_at;
        }
        public String getNickname() {
            return nickname;
        }
        public int getTasks_count() {
            return tasks_count;
        }
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
        public void setTasks_count(int tasks_count) {
            this.tasks_count = tasks_count;
        }
    }

    /**
     * BankCardBean groups three strings for the bank_card field, and nothing checks their format.
     */
    public static class BankCardBean implements Serializable {
        private String bank_name;
        private String card_no;
        private String name;

        public String getBank_name() {
            return bank_name;
        }
        public String getCard_no() {
            return card_no;
        }
        public String getName() {
            return name;
        }
        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }
        public void setName(String name) {
            this.name = name;
        }
    }
}
