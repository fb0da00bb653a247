/*
 * Stand-in for the app's backend, for tests and local runs: an in-memory HTTP server on 127.0.0.1 that answers
 * the app host's and the market host's endpoints (paths as in ApiUrls) from stubs/server/seed.json and its state.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    interface H { Object run(Q q) throws Exception; }

    /** A reply whose sub_code is not 1000. */
    static class Fail extends RuntimeException {
        final int code; final Object data;
        Fail(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    /** A success reply with its own sub_msg. */
    static class Ok {
        final String msg; final Object data;
        Ok(String msg, Object data) { this.msg = msg; this.data = data; }
    }

    /** A success reply that also carries its data at the top level, beside "result" (h5Detail is read from there). */
    static class Top extends Ok { Top(Object data) { super("success", data); } }

    /** A reply sent as it is, without "result" (BannerApi reads code, message and data at the top). */
    static class Raw extends Ok { Raw(Object body) { super("success", body); } }

    /** One request: query, form and multipart text fields merged, the names of the file parts, the caller. */
    static class Q {
        final Map<String, String> p = new HashMap<>();
        final Set<String> files = new HashSet<>();
        JSONObject user;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k, int def) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; } }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return -1; } }
        JSONArray arr(String k) { return user.getJSONArray(k); }
    }

    /** Sort codes ("sort" of itemList / keywordSearch, "sort" of superSearch, "sort_type" of pddSuperSearch) as field+ / field-. */
    private static final String[] SORT = {"", "coupon_price+", "coupon_price-", "coupon_money-", "volume-", "comm_amount-", "coupon_money+", "volume+"},
            SORT2 = {"", "", "volume+", "volume-", "coupon_price+", "coupon_price-"}, SORT_PDD = {"", "", "coupon_price+", "coupon_price-", "volume+", "volume-"},
            ORDER_STATUS = {"", "待支付", "已取消", "已支付", "待收货", "已收货"};

    private final HttpServer http;
    private final String root;
    private final JSONObject seed, cfg;
    private final Map<String, H> routes = new HashMap<>();
    private final Set<String> guest = new HashSet<>(), verified = new HashSet<>();
    private final Map<String, JSONObject> users = new LinkedHashMap<>(), confirms = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>(), lastSms = new HashMap<>(), keys = new HashMap<>();
    private final List<JSONObject> orders = new ArrayList<>(), feedback = new ArrayList<>();
    private final Random random = new Random();
    /** Every image URL gets this 8x8 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mPQO7oNK2IYWhIAYi9qQU77x+UAAAAASUVORK5CYII=");
    private int seq = 100;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        seed = JSON.parseObject(readSeed().replace("{base}", root));
        cfg = seed.getJSONObject("config");
        for (JSONObject u : list("users")) users.put(u.getString("id"), fresh(u));
        for (JSONObject g : list("goods")) {
            double p = g.getDoubleValue("price"), c = g.getDoubleValue("coupon_money"), comm = (p - c) * g.getDoubleValue("comm_rate") / 100;
            g.putAll(o("id", g.get("item_id"), "price", m(p), "zk_price", m(p), "coupon_money", m(c), "coupon_price", m(p - c), "comm_amount", m(comm),
                    "comm_price", m(comm), "self_comm", m(comm), "tk_money", m(comm), "coupon_url", ("pdd".equals(g.get("platform")) ? "goods/coupon?goods_id=" : root + "/page/coupon/") + g.get("item_id"),
                    "today_sale", g.getIntValue("volume") / 10, "notice", ""));
        }
        for (JSONObject g : list("market_goods")) g.put("id", g.get("item_id"));
        for (JSONObject t : list("tk_orders")) {
            JSONObject g = good(t.getString("item_id"));
            t.putAll(with(sub(g, "title", "pic", "price", "zk_price"), "order_id", t.get("order_sn"), "no", t.get("order_sn"), "uid", "",
                    "created_at", ts(System.currentTimeMillis() - t.getLongValue("days_ago") * 86400000L)));
        }
        appRoutes();
        marketRoutes();
        http.createContext("/", this::handle);
    }

    // ---- API for tests and the start command ----

    private static BackendServer shared;

    public static BackendServer start() throws IOException { return start(0); }

    /** One server per class loader, started on first use, with api.app / api.market pointing at it (ApiUrls reads them once, when it loads). */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start();
            System.setProperty("api.app", shared.appBase());
            System.setProperty("api.market", shared.marketBase());
        }
        return shared;
    }

    private static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public String appBase() { return root + "/app/api/"; }

    public String marketBase() { return root + "/market/api/"; }

    public void stop() { http.stop(0); }

    /** The last code "sent" to a phone by smsCode / smsCodeAuthPhone (kept after it is used), or null. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** Makes (or finds) a user with this phone, bound to the seed's inviter; returns a new token as the app stores it ("Bearer ..."). */
    public synchronized String addUser(String phone) {
        JSONObject u = byField("phone", phone);
        if (u == null) (u = newUser(phone, "", "", "")).put("parent", "1");
        return "Bearer " + login(u).getString("access_token");
    }

    /** The live state of a user (balance, level, addrs, coupons, ...), or null; changes take effect at once. */
    public synchronized JSONObject user(String phone) { return byField("phone", phone); }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(Integer.getInteger("port", 0));
        System.out.println("-Dapi.app=" + s.appBase());
        System.out.println("-Dapi.market=" + s.marketBase());
    }

    // ---- app host ----

    private void appRoutes() {
        for (String[] e : new String[][]{{"momentCat", "moment_cats"}, {"sourceCat", "source_cats"}, {"sxyClassify", "sxy_classify"}, {"qas", "qas"},
                {"userTeachClassify", "teach_classify"}, {"noticeCat", "notice_cats"}, {"feedbackClassify", "feedback_classify"}, {"waiMaiData", "takeout"}})
            pub("app/v1/" + e[0], q -> seed.get(e[1]));
        pub("app/v1/smsCode", q -> o("key", sendCode(q.s("phone"))));
        pub("app/v1/smsLogin", q -> {
            String phone = checkCode(q);
            JSONObject u = byField("phone", phone);
            if (u != null) return login(u);
            verified.add(phone);
            throw new Fail(2007, "请先进行微信授权", null);
        });
        pub("app/v1/thirdLogin", q -> {
            if (q.s("uid").isEmpty()) throw fail("授权信息缺失");
            JSONObject u = byField("uid", q.s("uid"));
            if (u == null && verified.remove(q.s("phone")) && (u = byField("phone", q.s("phone"))) == null)
                u = newUser(q.s("phone"), q.s("uid"), q.s("nickname"), q.s("avatar"));
            if (u == null) throw new Fail(2008, "请先绑定手机号", null);
            u.put("uid", q.s("uid"));
            return login(u);
        });
        pub("app/v1/thirdLoginBindPhone", q -> {
            String phone = checkCode(q), uid = q.s("uid");
            if (uid.isEmpty()) throw fail("授权信息缺失");
            JSONObject u = byField("uid", uid);
            if (u == null && (u = byField("phone", phone)) == null) u = newUser(phone, uid, q.s("nickname"), q.s("avatar"));
            if (!phone.equals(u.getString("phone")) || !uid.equals(u.getString("uid")) && !u.getString("uid").isEmpty())
                throw fail("该手机号或微信已绑定其他账号");
            u.put("uid", uid);
            return login(u);
        });
        usr("app/v1/bindParentCode", q -> {
            JSONObject p = byField("invite_code", q.s("invite_code").toUpperCase());
            if (p == null || p == q.user) throw fail("邀请码不存在");
            if (!q.user.getString("parent").isEmpty()) throw fail("已绑定邀请人");
            q.user.put("parent", p.getString("id"));
            return o("pid", true);
        });
        usr("app/v1/smsCodeAuthPhone", q -> o("key", sendCode(freePhone(q))));
        usr("app/v1/verBindPhone", q -> {
            if (!q.s("phone").equals(q.user.getString("phone"))) throw fail("手机号与当前账号不符");
            checkCode(q);
            q.user.put("verified", true);
            return o();
        });
        usr("app/v1/changeBindPhone", q -> {
            if (!q.user.getBooleanValue("verified")) throw fail("请先验证原手机号");
            freePhone(q);
            q.user.putAll(o("phone", checkCode(q), "verified", false));
            return o("phone", q.s("phone"));
        });
        pub("app/v1/version", q -> o("version", cfg.get("version"), "link", root + "/page/download"));
        usr("app/v1/editPushId", q -> {
            boolean m = q.p.containsKey("moment_id");
            if (m || q.p.containsKey("source_id")) {
                JSONObject x = m ? need(list("moments"), "moment_id", q.s("moment_id"), "内容不存在") : need(list("sources"), "source_id", q.s("source_id"), "内容不存在");
                if (m) x.put("share_count", x.getIntValue("share_count") + 1);
                else x.put("like_num", String.valueOf(x.getIntValue("like_num") + 1));
                return o();
            }
            q.user.put("push_id", q.s("push_id"));
            return o();
        });
        pub("app/v1/itemTitle", q -> {
            String k = q.s("keyword");
            for (JSONObject g : list("goods"))
                if (!k.isEmpty() && (k.contains(g.getString("title")) || g.getString("title").contains(k) || k.contains(g.getString("item_id"))))
                    return sub(g, "title", "item_id");
            throw fail("未识别到商品");
        });
        pub("app/v1/indexData", q -> with(sub(seed, "hot_cats", "nice_items", "classifies"), "top_banners", banners("top"), "middle_banners", banners("middle"),
                "bottom_banners", banners("bottom")));
        pub("app/v1/classify", q -> "true".equals(q.s("is_index")) ? seed.get("classifies") : filter(list("classifies"), c -> c.getIntValue("cid") != 0));
        pub("app/v1/noticeCount", q -> o("read_count", filter(list("notices"), n -> !read(q.user, n)).size()));
        pub("app/v1/fastBuyTime", q -> {
            List<String> s = seed.getJSONArray("fast_slots").toJavaList(String.class);
            int cur = Math.max(slot(s), 0);
            JSONArray t = new JSONArray();
            for (int i = 0; i < s.size(); i++)
                t.add(o("hour", s.get(i) + ":00", "t", s.get(i), "is_select", i == cur ? 1 : 0, "title", i < cur ? "已开抢" : i == cur ? "抢购中" : "即将开抢"));
            return with(fastBuy(s.get(cur), 1), "countdown", toNext(s), "tqg_t", t);
        });
        pub("app/v1/hdkFastBuy", q -> fastBuy(q.s("begin_t"), q.i("min_id", 1)));
        usr("app/v1/oilUrl", q -> cfg.getString("oil_link") + "?uid=" + q.user.get("id"));
        pub("app/v1/pddItemList", q -> with(page(sort(goods("pdd", q), q.i("sort_type", 1) == 2 ? "comm_amount-" : "volume-"), q.i("page", 1), 10, "item"),
                "list_id", "pdd-" + q.i("sort_type", 1)));
        pub("app/v1/itemList", q -> cursor(sort(goods("tb", q), pick(SORT, q.i("sort", 0))), q.i("min_id", 1), "min_id"));
        pub("app/v1/keywordSearch", q -> cursor(sort(goods("tb", q), pick(SORT, q.i("sort", 0))), q.i("min_id", 1), "min_id"));
        pub("app/v1/superSearch", q -> page(sort(goods("tb", q), pick(SORT2, q.i("sort", 0))), q, 10, "item"));
        pub("app/v1/pddSuperSearch", q -> {
            if (q.user != null && !q.user.getBooleanValue("pdd_auth")) throw new Fail(2009, "请先完成拼多多授权", o("url", authUrl("pdd", q.user)));
            return page(sort(goods("pdd", q), pick(SORT_PDD, q.i("sort_type", 0))), q, 10, "item");
        });
        pub("app/v1/hotKey", q -> o("keyword", seed.getJSONArray("hot_keys").subList(0, Math.min(q.i("count", 10), seed.getJSONArray("hot_keys").size()))));
        pub("app/v1/getBanner", q -> banners(q.s("position")));
        pub("app/banners", q -> new Raw(o("code", 200, "message", "success", "data",
                map(banners(q.s("position").isEmpty() ? "top" : q.s("position")), b -> o("banner_url", b.get("url"), "link", b.get("link_url"))))));
        pub("app/v1/newMemberItem", q -> page(sort(filter(list("goods"), g -> "tb".equals(g.get("platform"))), "coupon_price+"), q, 15, "item"));
        pub("app/v1/itemDetail", this::goodsDetail);
        pub("app/v1/pddItemDetail", this::goodsDetail);
        pub("app/v1/h5Detail", q -> {
            JSONObject g = good(q.s("item_id")), d = o("seller", o("shopId", "s" + g.get("item_id"), "shopUrl", root + "/page/shop/s" + g.get("item_id"),
                    "shopIcon", root + "/img/shop.png"), "item", o("taobaoDescUrl", "//" + root.substring(7) + "/page/desc/" + g.get("item_id"),
                    "images", images(g).stream().map(i -> i.substring(5)).collect(Collectors.toList())));
            return new Top(d);
        });
        pub("app/v1/guessLike", q -> {
            JSONObject g = good(q.s("item_id"));
            return filter(list("goods"), x -> x != g && x.get("platform").equals(g.get("platform")));
        });
        usr("app/v1/collectItem", q -> {
            String pf = q.s("platform"), key = pf + ":" + q.s("item_id");
            need(list("vip".equals(pf) ? "vip_goods" : "goods"), "item_id", q.s("item_id"), "商品不存在");
            if (q.arr("collect").contains(key)) throw fail("已收藏");
            q.arr("collect").add(0, key);
            return o("is_collect", true);
        });
        usr("app/v1/removeCollectItem", q -> {
            JSONArray c = q.arr("collect");
            if (!c.remove(q.s("platform") + ":" + q.s("item_id")) && !c.removeIf(k -> ((String) k).endsWith(":" + q.s("item_id")))) throw fail("未收藏该商品");
            return o("is_collect", false);
        });
        usr("app/v1/collectItemList", q -> page(q.arr("collect").stream().map(k -> ((String) k).split(":", 2))
                .map(k -> with(find(list("vip".equals(k[0]) ? "vip_goods" : "goods"), "item_id", k[1]), "platform", k[0]))
                .map(g -> "vip".equals(g.get("platform")) ? with(g, "coupon_price", g.get("zk_price"), "coupon_money", m(g.getDoubleValue("price") - g.getDoubleValue("zk_price")),
                        "self_comm", m(0)) : g).collect(Collectors.toList()), q, 10, "goods"));
        usr("app/v1/relationAuthUrl", q -> authUrl("tb", q.user));
        usr("app/v1/pddGenerateProm", q -> o("url", authUrl("pdd", q.user)));
        usr("app/v1/pddQueryProm", q -> o("bind", q.user.getBooleanValue("pdd_auth") ? 1 : 0));
        usr("app/v1/copyMomentContent", q -> {
            if (!q.user.getBooleanValue("tb_auth")) throw new Fail(2005, "请先完成淘宝授权", null);
            JSONObject mo = need(list("moments"), "item_id", q.s("item_id"), "内容不存在");
            return mo.getString("content") + "\n" + tkl(mo.getString("item_id")) + "\n" + mo.getString("copy_comment");
        });
        pub("app/v1/itemCommend", q -> {
            JSONObject g = good(q.s("item_id"));
            return g.get("title") + "\n原价：" + g.get("price") + "元\n券后价：" + g.get("coupon_price") + "元\n"
                    + (q.s("tkl_pwd").isEmpty() ? tkl(g.getString("item_id")) : q.s("tkl_pwd")) + (q.user == null ? "" : "\n邀请码：" + q.user.get("invite_code"));
        });
        pub("app/v1/momentList", q -> page(map(filter(list("moments"), mo -> q.s("platform").isEmpty() || mo.get("platform").equals(q.s("platform"))), mo -> {
            JSONObject g = good(mo.getString("item_id"));
            return with(mo, "title", g.get("title"), "coupon_price", g.get("coupon_price"), "profit", g.get("self_comm"));
        }), q, 10, "moment"));
        pub("app/v1/sourceList", q -> {
            JSONObject d = page(filter(list("sources"), s -> s.getString("cid").equals(q.s("cid"))), q.i("min_id", 1), 10, "source");
            return with(d, "min_id", d.get("total_page"));
        });
        pub("app/v1/sxy", q -> {
            List<JSONObject> l = filter(list("sxy"), x -> x.getString("classify_id").equals(q.s("classify_id")));
            return o("banner", banners("college"), "content", filter(l, x -> "content".equals(x.get("type"))), "video", filter(l, x -> "video".equals(x.get("type"))));
        });
        pub("app/v1/sxyDetail", q -> {
            JSONObject x = need(list("sxy"), "id", q.s("sxy_id"), "内容不存在");
            x.put("show_count", x.getIntValue("show_count") + 1);
            return sub(x, "title", "content", "source_url", "show_count");
        });
        pub("app/v1/userTeach", q -> page(filter(list("teach"), t -> q.s("classify_id").isEmpty() || t.getString("classify_id").equals(q.s("classify_id"))), q, 10, "item"));
        pub("app/v1/userTeachDetail", q -> need(list("teach"), "id", q.s("teach_id"), "内容不存在").getString("content"));
        pub("app/v1/getAgreement", q -> need(seed.getJSONObject("agreements"), q.s("conf"), "协议不存在"));
        pub("app/v1/getConf", q -> need(cfg, q.s("conf"), "配置不存在"));
        pub("app/v1/noticeList", q -> page(map(filter(list("notices"), n -> q.s("type").isEmpty() || n.get("type").equals(q.s("type"))),
                n -> with(n, "is_read", read(q.user, n) ? 1 : 0)), q, 15, "notice"));
        pub("app/v1/readNotice", q -> {
            List<JSONObject> l = filter(list("notices"), n -> (q.s("notice_id").isEmpty() || n.getString("notice_id").equals(q.s("notice_id")))
                    && (q.s("type").isEmpty() || n.get("type").equals(q.s("type"))));
            if (l.isEmpty()) throw fail("消息不存在");
            for (JSONObject n : l) markRead(q.user, n);
            return o("read_count", filter(list("notices"), n -> !read(q.user, n)).size());
        });
        pub("app/v1/noticeDetail", q -> markRead(q.user, need(list("notices"), "notice_id", q.s("notice_id"), "消息不存在")).getString("detail"));
        usr("app/v1/getUserInfo", q -> o("self", self(q.user), "parent", parentOf(q.user)));
        usr("app/v1/editUserInfo", q -> {
            if (q.s("name").isEmpty() && !q.files.contains("avatar")) throw fail("没有要修改的内容");
            if (q.s("name").length() > 20) throw fail("昵称不能超过20个字");
            if (!q.s("name").isEmpty()) q.user.put("name", q.s("name"));
            if (q.files.contains("avatar")) q.user.put("avatar", root + "/img/avatar" + q.user.get("id") + "_" + (++seq) + ".png");
            return o("name", q.user.get("name"), "avatar", q.user.get("avatar"));
        });
        usr("app/v1/sharePoster", q -> o("poster", seed.getJSONArray("posters").stream().map(p -> o("img_url", p + "?code=" + q.user.get("invite_code")))
                .collect(Collectors.toList()), "invite_code", q.user.get("invite_code")));
        usr("app/v1/fanList", q -> {
            List<JSONObject> first = fans(q.user), l = new ArrayList<>();
            if (!"other".equals(q.s("type"))) l.addAll(first);
            if (!"first".equals(q.s("type"))) for (JSONObject f : first) l.addAll(fans(f));
            JSONObject d = page(map(filter(l, f -> f.getString("name").contains(q.s("name")) || f.getString("phone").contains(q.s("name"))),
                    f -> with(sub(f, "avatar", "name", "created_at"), "level", f.getIntValue("level") > 0 ? "VIP会员" : "普通会员", "first", fans(f).size(),
                            "order", tk(f.getString("id")).size())), q.i("page", 1), 10, "list");
            return with(d, "fan", o("first", first.size(), "today_add", filter(first, f -> in(f, "today")).size(),
                    "yesterday_add", filter(first, f -> in(f, "yesterday")).size(), "list", d.remove("list")),
                    "own", with(sub(q.user, "avatar", "name", "invite_code"), "level_icon", levelIcon(q.user)));
        });
        usr("app/v1/profitList", q -> {
            List<String> team = new ArrayList<>();
            for (JSONObject f : fans(q.user)) { team.add(f.getString("id")); for (JSONObject g : fans(f)) team.add(g.getString("id")); }
            List<JSONObject> self = filter(tk(q.user.getString("id")), t -> in(t, q.s("type"))), other = filter(tk(team.toArray(new String[0])), t -> in(t, q.s("type")));
            return o("self_count", self.size(), "self_profit", m(sum(self, "comm")), "team_count", other.size(), "team_profit", m(sum(other, "comm")));
        });
        usr("app/v1/orderList", q -> {
            String st = pick(new String[]{"", "已付款", "已结算", "已失效"}, q.i("status", 0));
            List<JSONObject> l = filter(tk(q.user.getString("id")), t -> in(t, q.s("type")) && (st.isEmpty() || st.equals(t.get("status")))
                    && (q.s("platform").isEmpty() || q.s("platform").equals(t.get("platform"))));
            return with(page(l, q, 15, "order"), "total_order", l.size(), "total_pay", m(sum(l, "amount")), "total_comm", m(sum(l, "comm")));
        });
        usr("app/v1/findOrder", q -> {
            JSONObject t = need(list("tk_orders"), "order_sn", q.s("order_sn"), "未找到该订单");
            if (!t.getString("uid").isEmpty()) throw fail(t.get("uid").equals(q.user.get("id")) ? "该订单已找回" : "该订单已被其他用户找回");
            t.put("uid", q.user.getString("id"));
            if ("已结算".equals(t.get("status"))) q.user.put("balance", q.user.getDoubleValue("balance") + t.getDoubleValue("comm"));
            return o("", "订单找回成功", "order_sn", t.get("order_sn"));
        });
        usr("app/v1/bindWechat", q -> {
            if (q.s("wechat").isEmpty()) throw fail("请输入微信号");
            q.user.put("wechat", q.s("wechat"));
            return o("wechat", q.s("wechat"));
        });
        usr("app/v1/bindAlipay", q -> {
            if (q.s("account").isEmpty() || q.s("real_name").isEmpty()) throw fail("请填写支付宝账号和真实姓名");
            q.user.put("alipay", o("account", q.s("account"), "real_name", q.s("real_name")));
            return q.user.get("alipay");
        });
        usr("app/v1/cashData", q -> {
            JSONObject a = q.user.getJSONObject("alipay");
            double b = q.user.getDoubleValue("balance");
            return o("is_bind_alipay", a != null, "account", a == null ? "" : a.get("account"), "real_name", a == null ? "" : a.get("real_name"),
                    "balance", m(b), "max_cash_amount", m(Math.max(b - fee(b), 0)), "cash_lowest_amount", cfg.get("cash_lowest_amount"));
        });
        usr("app/v1/calcCashFee", q -> o("fee", m(fee(q.d("amount"))), "amount", m(Math.max(q.d("amount"), 0))));
        usr("app/v2/applyCash", q -> {
            double amount = q.d("amount"), balance = q.user.getDoubleValue("balance");
            if (q.s("account").isEmpty() || q.s("real_name").isEmpty()) throw fail("请先绑定支付宝");
            if (amount <= 0) throw fail("请输入正确的提现金额");
            if (amount < cfg.getDoubleValue("cash_lowest_amount")) throw fail("最低提现" + cfg.get("cash_lowest_amount") + "元");
            if (amount > balance) throw fail("余额不足");
            q.user.put("balance", balance - amount);
            q.arr("cash").add(0, o("account", q.s("account"), "real_name", q.s("real_name"), "amount", m(amount), "fee", m(fee(amount)),
                    "created_at", now(), "status", "审核中"));
            return new Ok("提现申请已提交", o("fee", m(fee(amount)), "balance", m(balance - amount)));
        });
        usr("app/v1/cashList", q -> page(q.arr("cash"), q, 20, "cash"));
        usr("app/v1/submitFeedback", q -> {
            if (!seed.getJSONArray("feedback_classify").contains(q.s("classify"))) throw fail("请选择问题类型");
            if (q.s("content").isEmpty() && !q.files.contains("img")) throw fail("请填写反馈内容");
            feedback.add(o("uid", q.user.get("id"), "classify", q.s("classify"), "content", q.s("content"), "img", q.files.contains("img"), "created_at", now()));
            return new Ok("感谢您的反馈", o("count", feedback.size()));
        });
        pub("app/v1/vipItemList", q -> o("double", filter(list("vip_goods"), g -> "double".equals(g.get("layout"))),
                "single", filter(list("vip_goods"), g -> "single".equals(g.get("layout"))), "banner", o("top", cfg.get("vip_top"), "label", cfg.get("vip_label"))));
        pub("app/v1/vipItemDetail", q -> {
            JSONObject g = need(list("vip_goods"), "item_id", q.s("item_id"), "商品不存在"), u = q.user == null ? users.get("1") : q.user;
            return with(g, "is_collect", q.user != null && q.arr("collect").contains("vip:" + g.get("item_id")),
                    "share_count", String.valueOf(g.getIntValue("volume") / 3), "username", u.get("name"), "avatar", u.get("avatar"));
        });
        pub("app/v1/vipItemDetailPic", q -> {
            JSONObject g = find(list("vip_goods"), "item_id", q.s("item_id"));
            return g == null ? new JSONArray() : g.get("detail_pics");
        });
        usr("app/v1/vipItemPay", q -> {
            JSONObject g = need(list("vip_goods"), "item_id", q.s("item_id"), "商品不存在");
            JSONObject r = order(q.user, "vip", addr(q.user, q.s("addr_id")), g.getDoubleValue("zk_price"));
            r.putAll(with(sub(g, "title", "pic", "price", "zk_price", "item_id"), "rule", q.s("rule"), "size", q.s("size")));
            return with(sub(r, "no", "order_id"), "pay", payInfo(r));
        });
        usr("app/v1/editPayRecord", q -> {
            JSONObject r = need(mine(q.user, "vip"), "no", q.s("no"), "订单不存在");
            paid(r);
            q.user.put("level", 1);
            return new Ok("支付成功", o("status", r.get("status")));
        });
        usr("app/v1/vipOrderList", q -> page(byStatus(mine(q.user, "vip"), q.s("status")), q, 10, "order"));
        usr("app/v1/vipOrderPay", q -> {
            JSONObject r = unpaid(mine(q.user, "vip"), q.s("order_id"));
            return with(sub(r, "no", "order_id"), "pay", payInfo(r));
        });
        usr("app/v1/disVipItemOrder", q -> cancel(unpaid(mine(q.user, "vip"), q.s("order_id"))));
        usr("app/v1/addrList", q -> q.arr("addrs"));
        usr("app/v1/addAddr", q -> editAddr(q, o("id", String.valueOf(++seq))));
        usr("app/v1/editAddr", q -> editAddr(q, addr(q.user, q.s("addr_id"))));
        usr("app/v1/delAddr", q -> {
            JSONArray l = q.arr("addrs");
            l.remove(addr(q.user, q.s("addr_id")));
            if (!l.isEmpty()) l.getJSONObject(0).put("is_default", 1);
            return o("count", l.size());
        });
        usr("app/v1/naxinList", q -> o("naxin", o("count", fans(q.user).size(), "son", map(fans(q.user), f -> o("avatar", f.get("avatar")))),
                "banner", banners("naxin"), "item", seed.get("naxin")));
        usr("app/v1/naxinGoodDetail", q -> o("is_buy", fans(q.user).size() >= cfg.getIntValue("naxin_need"), "need", cfg.get("naxin_need"),
                "detail_pic", need(list("naxin"), "naxin_id", q.s("naxin_id"), "商品不存在").get("detail_pic")));
        usr("app/v1/naxinPayData", q -> o("addr", defaultAddr(q.user), "pay_price", naxinAllowed(q).get("pay_price")));
        usr("app/v1/buyNaxinGood", q -> {
            JSONObject n = naxinAllowed(q), r = order(q.user, "naxin", addr(q.user, q.s("addr_id")), n.getDoubleValue("pay_price"));
            r.putAll(with(sub(n, "naxin_id", "title", "pic"), "price", n.get("price"), "zk_price", n.get("pay_price")));
            paid(r);
            return new Ok("领取成功", o("order_id", r.get("order_id")));
        });
        usr("app/v1/naxinOrderList", q -> o("order", mine(q.user, "naxin")));
        H service = q -> sub(cfg, "service_tel", "service_wechat");
        pub("app/v1/customerService", service);
        pub("app/v1/serviceInfo", service);
        pub("app/v1/naxinServiceInfo", service);
        usr("app/v1/vipCheckLogin", service);
    }

    // ---- market host ----

    private void marketRoutes() {
        pub("market/v1/indexData", q -> {
            List<String> at = map(list("ms_slots"), s -> s.getString("at"));
            return o("banner", banners("market"), "ms", msList(list("ms_slots").get(Math.max(slot(at), 0)).getString("ms_at_id")), "ms_countdown", toNext(at));
        });
        pub("market/v1/catList", q -> seed.get("market_cats"));
        pub("market/v1/msAt", q -> seed.get("ms_slots"));
        pub("market/v1/msList", q -> msList(q.s("ms_at_id")));
        pub("market/v1/itemList", q -> page(sort(filter(list("market_goods"), g -> q.s("cid").isEmpty() || g.getString("cid").equals(q.s("cid"))),
                pick(SORT, q.i("sort", 0)).replace("coupon_price", "zk_price")), q, 10, "item"));
        pub("market/v1/searchItem", q -> {
            String col = q.s("sort_column").isEmpty() ? "" : q.s("sort_column").replace("price", "zk_price") + ("desc".equals(q.s("sort_type")) ? "-" : "+");
            return page(sort(filter(list("market_goods"), g -> g.getString("title").contains(q.s("keyword"))), col), q, 10, "item");
        });
        pub("market/v1/itemDetail", q -> o("item", with(market(q.s("item_id")), "banner", Arrays.asList(market(q.s("item_id")).get("pic")))));
        usr("market/v1/addCart", q -> {
            JSONObject g = market(q.s("item_id"));
            if (q.i("count", 0) < 1) throw fail("请选择数量");
            String rule = ruleText(q.s("rule"));
            JSONObject c = null;
            for (JSONObject x : list(q.arr("cart"))) if (x.get("item_id").equals(g.get("item_id")) && rule.equals(x.get("rule"))) c = x;
            if (c == null) q.arr("cart").add(c = with(sub(g, "shop_id", "item_id"), "cart_id", ++seq, "count", 0, "rule", rule));
            c.put("count", c.getIntValue("count") + q.i("count", 0));
            return sub(c, "cart_id", "count");
        });
        usr("market/v1/cartList", q -> {
            Map<Object, JSONObject> shops = new LinkedHashMap<>();
            for (JSONObject c : list(q.arr("cart"))) {
                JSONObject g = market(c.getString("item_id"));
                shops.computeIfAbsent(g.get("shop_id"), k -> o("shop", sub(g, "shop_id", "shop_name"), "item_data", new JSONArray())).getJSONArray("item_data")
                        .add(with(sub(g, "item_id", "pic", "title", "zk_price"), "cart_id", c.getString("cart_id"), "count", c.get("count"), "rule", c.get("rule"),
                                "item_status", 1));
            }
            return page(new ArrayList<>(shops.values()), q, 10, "order");
        });
        usr("market/v1/editCart", q -> {
            if (q.i("count", 0) < 1) throw fail("数量不能小于1");
            JSONObject c = need(list(q.arr("cart")), "cart_id", q.s("cart_id"), "购物车商品不存在");
            c.put("count", q.i("count", 1));
            return sub(c, "cart_id", "count");
        });
        usr("market/v1/delCart", q -> {
            List<String> ids = ints(q.s("cart_id"));
            if (!q.arr("cart").removeIf(c -> ids.contains(((JSONObject) c).getString("cart_id")))) throw fail("请选择要删除的商品");
            return o("count", q.arr("cart").size());
        });
        usr("market/v1/confirmOrder", q -> {
            JSONArray in = JSON.parseArray(q.s("items"));
            if (in == null || in.isEmpty()) throw fail("请选择商品");
            Map<Object, JSONObject> shops = new LinkedHashMap<>();
            for (JSONObject s : list(in))
                for (JSONObject i : list(s.getJSONArray("item"))) {
                    JSONObject g = market(i.getString("item_id"));
                    if (i.getIntValue("count") < 1) throw fail("商品数量有误");
                    shops.computeIfAbsent(g.get("shop_id"), k -> with(sub(g, "shop_id", "shop_name"), "item", new JSONArray())).getJSONArray("item")
                            .add(with(sub(g, "title", "pic", "zk_price"), "item_id", g.getIntValue("item_id"), "coupon_id", 0, "coupon_amount", "0.00",
                                    "true_price", m(g.getDoubleValue("zk_price") * i.getIntValue("count")), "rule", ruleText(i.getString("rule")),
                                    "cart_id", i.getIntValue("cart_id"), "count", i.getIntValue("count")));
                }
            double total = 0;
            for (JSONObject s : shops.values()) {
                JSONObject first = s.getJSONArray("item").getJSONObject(0), best = null;
                double sum = sum(list(s.getJSONArray("item")), "true_price");
                for (JSONObject c : list(q.arr("coupons")))
                    if ("1".equals(c.get("status")) && c.get("shop_name").equals(s.get("shop_name")) && c.getDoubleValue("max_price") <= sum
                            && (best == null || c.getDoubleValue("amount") > best.getDoubleValue("amount"))) best = c;
                if (best != null) {
                    double off = Math.min(best.getDoubleValue("amount"), first.getDoubleValue("true_price"));
                    first.putAll(o("coupon_id", best.get("coupon_id"), "coupon_amount", m(off), "true_price", m(first.getDoubleValue("true_price") - off)));
                    sum -= off;
                }
                s.put("pay_price", m(sum));
                total += sum;
            }
            String code = "IC" + (++seq);
            confirms.put(code, o("uid", q.user.get("id"), "shops", new JSONArray(new ArrayList<>(shops.values()))));
            return o("addr", defaultAddr(q.user), "items", shops.values(), "total_amount", m(total), "item_code", code);
        });
        usr("market/v1/payOrder", q -> {
            JSONObject c = confirms.get(q.s("item_code")), a = addr(q.user, q.s("addr_id"));
            if (c == null || !c.get("uid").equals(q.user.get("id"))) throw fail("订单已失效，请重新下单");
            confirms.remove(q.s("item_code"));
            JSONArray ids = new JSONArray();
            Set<String> carts = new HashSet<>();
            double total = 0;
            for (JSONObject s : list(c.getJSONArray("shops"))) {
                JSONObject r = order(q.user, "market", a, s.getDoubleValue("pay_price"));
                r.putAll(sub(s, "shop_name", "item"));
                for (JSONObject i : list(s.getJSONArray("item"))) {
                    i.put("item_status", 1);
                    carts.add(i.getString("cart_id"));
                    useCoupon(q.user, i, "2");
                }
                ids.add(r.get("order_id"));
                total += s.getDoubleValue("pay_price");
            }
            q.arr("cart").removeIf(x -> carts.contains(((JSONObject) x).getString("cart_id")));
            return o("order_ids", ids, "pay", "out_trade_no=" + ids + "&total_amount=" + m(total));
        });
        usr("market/v1/payExistOrder", q -> {
            JSONObject r = unpaid(mine(q.user, "market"), q.s("order_id"));
            return o("order_ids", Arrays.asList(r.get("order_id")), "pay", payInfo(r));
        });
        usr("market/v1/editPayOrder", q -> {
            List<String> ids = ints(q.s("order_ids"));
            List<JSONObject> l = filter(mine(q.user, "market"), r -> ids.contains(r.getString("order_id")) && r.getIntValue("st") == 1);
            if (l.isEmpty()) throw fail("没有待支付的订单");
            for (JSONObject r : l) paid(r);
            return new Ok("支付成功", o("order_ids", ids));
        });
        usr("market/v1/cancelOrder", q -> {
            JSONObject r = unpaid(mine(q.user, "market"), q.s("order_id"));
            for (JSONObject i : list(r.getJSONArray("item"))) useCoupon(q.user, i, "1");
            return cancel(r);
        });
        usr("market/v1/receiveItem", q -> {
            JSONObject r = need(mine(q.user, "market"), "order_id", q.s("order_id"), "订单不存在");
            if (r.getIntValue("st") != 3) throw fail("当前订单不能确认收货");
            step(r, 5, "已签收");
            return new Ok("已确认收货", o("status", r.get("status")));
        });
        usr("market/v1/orderList", q -> page(map(byStatus(mine(q.user, "market"), q.s("status")),
                r -> o("order", sub(r, "created_at", "no", "order_id", "shop_name", "status"), "item", r.get("item"))), q, 10, "order"));
        usr("market/v1/queryExpress", q -> {
            JSONObject r = need(mine(q.user, "vip".equals(q.s("type")) ? "vip" : "market"), "order_id", q.s("order_id"), "订单不存在");
            List<Object> l = new ArrayList<>(r.getJSONArray("log"));
            Collections.reverse(l);
            return l;
        });
        usr("market/v1/userCouponList", q -> page(filter(list(q.arr("coupons")), c -> q.s("status").isEmpty() || c.get("status").equals(q.s("status"))), q, 10, "coupon"));
        pub("market/v1/giveOutCoupon", q -> q.user == null ? new JSONArray()
                : map(filter(list("coupons"), c -> c.getBooleanValue("give") && !hasCoupon(q.user, c)), c -> giveCoupon(q.user, c)));
        pub("market/v1/grabCouponList", q -> map(filter(list("coupons"), c -> !c.getBooleanValue("give")),
                c -> with(c, "status", q.user != null && hasCoupon(q.user, c) ? "2" : "1")));
        usr("market/v1/grabCoupon", q -> {
            JSONObject c = need(filter(list("coupons"), x -> !x.getBooleanValue("give")), "coupon_id", q.s("coupon_id"), "优惠券不存在");
            if (hasCoupon(q.user, c)) throw fail("您已领取过该优惠券");
            return new Ok("领取成功", giveCoupon(q.user, c));
        });
    }

    // ---- helpers for the handlers ----

    private String sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000)), key = UUID.randomUUID().toString().substring(0, 8);
        sms.put(phone, code);
        lastSms.put(phone, code);
        keys.put(phone, key);
        // The code only goes to standard output and into lastSms for tests; no text message
        // reaches the phone, which a real SMS sign-in service would send.
        System.out.println("stub sms " + phone + " " + code);
        return key;
    }

    private String checkCode(Q q) {
        String phone = q.s("phone");
        if (q.s("code").isEmpty() || !q.s("code").equals(sms.get(phone))) throw fail("验证码错误");
        if (!q.s("key").isEmpty() && !q.s("key").equals(keys.get(phone))) throw fail("验证码已失效");
        sms.remove(phone);
        return phone;
    }

    private String freePhone(Q q) {
        if (byField("phone", q.s("phone")) != null) throw fail("该手机号已被绑定");
        return q.s("phone");
    }

    private JSONObject newUser(String phone, String uid, String name, String avatar) {
        String id = String.valueOf(++seq);
        JSONObject u = o("id", id, "phone", phone, "uid", uid, "name", name.isEmpty() ? "用户" + id : name,
                "avatar", avatar.isEmpty() ? root + "/img/avatar" + id + ".png" : avatar,
                "invite_code", Integer.toString(Integer.parseInt(id) * 7919 + 50000, 36).toUpperCase(), "parent", "");
        users.put(id, fresh(u));
        return u;
    }

    private static JSONObject fresh(JSONObject u) {
        for (String k : new String[]{"addrs", "collect", "cart", "coupons", "cash", "reads"}) u.putIfAbsent(k, new JSONArray());
        for (String k : new String[]{"wechat", "uid"}) u.putIfAbsent(k, "");
        u.putIfAbsent("created_at", now());
        u.putAll(o("balance", u.getDoubleValue("balance"), "level", u.getIntValue("level")));
        return u;
    }

    private JSONObject login(JSONObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.getString("id"));
        return o("pid", !u.getString("parent").isEmpty(), "token_type", "Bearer", "access_token", t, "expires_in", 2592000);
    }

    private JSONObject byField(String k, String v) {
        for (JSONObject u : users.values()) if (!v.isEmpty() && v.equals(u.getString(k))) return u;
        return null;
    }

    private List<JSONObject> fans(JSONObject u) { return filter(new ArrayList<>(users.values()), f -> u.get("id").equals(f.get("parent"))); }

    private List<JSONObject> tk(String... uids) { return filter(list("tk_orders"), t -> Arrays.asList(uids).contains(t.getString("uid"))); }

    private String levelIcon(JSONObject u) { return root + "/img/level" + u.getIntValue("level") + ".png"; }

    private JSONObject self(JSONObject u) {
        List<JSONObject> mine = tk(u.getString("id"));
        return with(sub(u, "avatar", "name", "invite_code", "phone", "wechat"), "level_icon", levelIcon(u), "balance", m(u.getDoubleValue("balance")),
                "today_pub", m(sum(filter(mine, t -> in(t, "today")), "comm")),
                "this_month_pub", m(sum(filter(mine, t -> in(t, "this_month")), "comm")), "last_month_pub", m(sum(filter(mine, t -> in(t, "last_month")), "comm")),
                "son_count", fans(u).size());
    }

    private JSONObject parentOf(JSONObject u) {
        JSONObject p = users.get(u.getString("parent"));
        if (p == null)
            return o("avatar", root + "/img/service.png", "level_icon", root + "/img/level1.png", "name", "官方客服",
                    "phone", cfg.get("service_tel"), "wechat", cfg.get("service_wechat"));
        return with(sub(p, "avatar", "name", "phone"), "level_icon", levelIcon(p), "wechat", "".equals(p.get("wechat")) ? null : p.get("wechat"));
    }

    private String authUrl(String platform, JSONObject u) { return root + "/auth/" + platform + "?uid=" + u.get("id"); }

    private static String tkl(String itemId) { return "￥FS" + itemId + "￥"; }

    private static boolean read(JSONObject u, JSONObject n) { return u != null && u.getJSONArray("reads").contains(n.getIntValue("notice_id")); }

    private static JSONObject markRead(JSONObject u, JSONObject n) {
        if (u != null && !read(u, n)) u.getJSONArray("reads").add(n.getIntValue("notice_id"));
        return n;
    }

    private JSONObject good(String id) { return need(list("goods"), "item_id", id, "商品不存在"); }

    private JSONObject market(String id) { return need(list("market_goods"), "item_id", id, "商品不存在"); }

    private JSONObject goodsDetail(Q q) {
        JSONObject g = good(q.s("item_id")), u = q.user;
        String pf = g.getString("platform"), id = g.getString("item_id");
        return o("comm", o("self_comm", g.get("self_comm"), "sleader_comm", m(g.getDoubleValue("comm_amount") * 0.1)),
                "item", with(g, "banner", images(g), "taobao_image", images(g), "desc", g.get("title"),
                        "detail_url", root + "/page/detail/" + id, "tkl_pwd", tkl(id), "tbk_pwd", tkl(id), "auth_url", u == null || u.getBooleanValue(pf + "_auth") ? "" : authUrl(pf, u),
                        "is_bind", u != null && u.getBooleanValue(pf + "_auth"), "is_collect", u != null && u.getJSONArray("collect").contains(pf + ":" + id),
                        "is_vip", u != null && u.getIntValue("level") > 0, "coupon_start_time", day(0), "coupon_end_time", day(-7), "total_coupon", 1000),
                "shop", o("seller_name", g.get("shop_name"), "seller_nick", g.get("shop_name"), "shop_id", "s" + id, "shop_name", g.get("shop_name"),
                        "shop_type", "tb".equals(pf) ? "B" : "C"));
    }

    /** A goods' two banner images. */
    private static List<String> images(JSONObject g) { return Arrays.asList(g.getString("pic"), g.getString("pic").replace(".png", "_2.png")); }

    /** The goods of a platform that match the request's cid (or else keyword), price_max and coupon flag. */
    private List<JSONObject> goods(String platform, Q q) {
        String kw = q.s("keyword"), cid = q.s("cid");
        double max = q.d("price_max");
        boolean coupon = "true".equals(q.s("is_coupon")) || "true".equals(q.s("with_coupon"));
        return filter(list("goods"), g -> platform.equals(g.get("platform")) && (max <= 0 || g.getDoubleValue("coupon_price") <= max)
                && (!coupon || g.getDoubleValue("coupon_money") > 0) && (cid.isEmpty() || "0".equals(cid)
                ? kw.isEmpty() || g.getString("title").contains(kw) || kw.equals(g.get("item_id"))
                : cid.equals(g.getString("cid")) || cid.substring(0, cid.length() - 1).equals(g.getString("cid"))));
    }

    private JSONObject fastBuy(String t, int page) {
        List<String> s = seed.getJSONArray("fast_slots").toJavaList(String.class);
        boolean started = s.indexOf(t) >= 0 && s.indexOf(t) <= slot(s);
        return cursor(map(filter(list("goods"), g -> Arrays.asList(g.getString("ms").split(",")).contains(t)), g -> with(sub(g, "item_id", "title", "pic", "price", "coupon_money", "coupon_price", "volume"),
                "comm_amount", g.getDoubleValue("comm_amount"), "surplus", g.get("stock"), "buy", started,
                "sold_percent", Math.round(g.getDoubleValue("volume") * 1000 / (g.getDoubleValue("volume") + g.getDoubleValue("stock"))) / 10.0)), page, "min_id");
    }

    private List<JSONObject> msList(String msAtId) {
        JSONObject slot = need(list("ms_slots"), "ms_at_id", msAtId, "场次不存在");
        return map(filter(list("market_goods"), g -> msAtId.equals(g.getString("ms_at_id"))),
                g -> with(sub(g, "item_id", "pic", "title", "zk_price", "ms_price"), "ms_at_id", slot.get("ms_at_id"), "at", slot.get("at")));
    }

    private List<Object> banners(String position) {
        JSONArray b = seed.getJSONObject("banners").getJSONArray(position);
        return b == null ? new JSONArray() : b;
    }

    /** Rule JSON text [{name,value}] as "name:value name:value"; other text is kept. */
    private static String ruleText(String rule) {
        if (rule == null || !rule.trim().startsWith("[")) return rule == null ? "" : rule;
        return JSON.parseArray(rule).stream().map(r -> ((JSONObject) r).getString("name") + ":" + ((JSONObject) r).getString("value")).collect(Collectors.joining(" "));
    }

    private static List<String> ints(String s) {
        List<String> l = new ArrayList<>();
        for (Matcher m = Pattern.compile("\\d+").matcher(s); m.find(); ) l.add(m.group());
        return l;
    }

    private static JSONObject addr(JSONObject u, String id) { return need(list(u.getJSONArray("addrs")), "id", id, "请选择收货地址"); }

    private static JSONObject defaultAddr(JSONObject u) { return u.getJSONArray("addrs").isEmpty() ? null : addrView(u.getJSONArray("addrs").getJSONObject(0)); }

    private static JSONObject addrView(JSONObject a) { return with(sub(a, "name", "phone"), "addr", a.get("addr") + " " + a.get("detail"), "addr_id", a.get("id")); }

    private static JSONObject editAddr(Q q, JSONObject a) {
        if (q.s("name").isEmpty() || q.s("addr").isEmpty() || q.s("detail").isEmpty()) throw fail("请填写完整的收货信息");
        if (!q.s("phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
        JSONArray l = q.arr("addrs");
        boolean first = "1".equals(q.s("is_default")) || l.isEmpty() || a.getIntValue("is_default") == 1;
        l.remove(a);
        if (first) for (Object x : l) ((JSONObject) x).put("is_default", 0);
        a.putAll(o("name", q.s("name"), "phone", q.s("phone"), "addr", q.s("addr"), "detail", q.s("detail"), "is_default", first ? 1 : 0));
        l.add(first ? 0 : l.size(), a);
        return a;
    }

    private JSONObject naxinAllowed(Q q) {
        JSONObject n = need(list("naxin"), "naxin_id", q.s("naxin_id"), "商品不存在");
        if (fans(q.user).size() < cfg.getIntValue("naxin_need")) throw fail("邀请" + cfg.get("naxin_need") + "位好友后即可免费领取");
        if (find(mine(q.user, "naxin"), "naxin_id", q.s("naxin_id")) != null) throw fail("您已领取过该商品");
        return n;
    }

    private static boolean hasCoupon(JSONObject u, JSONObject c) { return find(list(u.getJSONArray("coupons")), "coupon_id", c.getString("coupon_id")) != null; }

    private static JSONObject giveCoupon(JSONObject u, JSONObject c) {
        JSONObject r = with(sub(c, "coupon_id", "shop_name", "amount", "max_price", "at"), "status", "1");
        u.getJSONArray("coupons").add(r);
        return r;
    }

    /** Sets the status of the coupon an order line used: "2" used, "1" usable again. */
    private static void useCoupon(JSONObject u, JSONObject line, String status) {
        JSONObject c = find(list(u.getJSONArray("coupons")), "coupon_id", line.getString("coupon_id"));
        if (c != null) c.put("status", status);
    }

    // ---- orders (market, vip and naxin share one list; st is the status number the tabs filter on) ----

    private JSONObject order(JSONObject u, String kind, JSONObject addr, double amount) {
        int id = ++seq;
        JSONObject r = o("order_id", String.valueOf(id), "no", new SimpleDateFormat("yyyyMMdd").format(new Date()) + id, "uid", u.get("id"), "kind", kind,
                "created_at", now(), "amount", m(amount), "express_no", "", "addr", addrView(addr), "log", new JSONArray());
        step(r, 1, "订单已提交");
        orders.add(0, r);
        return r;
    }

    private List<JSONObject> mine(JSONObject u, String kind) { return filter(orders, r -> r.get("uid").equals(u.get("id")) && kind.equals(r.get("kind"))); }

    private static JSONObject unpaid(List<JSONObject> l, String id) {
        JSONObject r = need(l, "order_id", id, "订单不存在");
        if (r.getIntValue("st") != 1) throw fail("订单状态已变化");
        return r;
    }

    private static void step(JSONObject r, int st, String what) {
        r.putAll(o("st", st, "status", "vip".equals(r.get("kind")) && st == 3 ? "待发货" : ORDER_STATUS[st]));
        r.getJSONArray("log").add(o("time", now(), "status", what));
    }

    private static void paid(JSONObject r) {
        unpaid(Arrays.asList(r), r.getString("order_id"));
        step(r, 3, "已支付，等待发货");
        r.putAll(o("pay", r.get("amount"), "express_no", "SF" + r.get("no")));
    }

    private static Ok cancel(JSONObject r) {
        step(r, 2, "订单已取消");
        return new Ok("订单已取消", o("status", r.get("status")));
    }

    /**
     * The pay string is a plain out_trade_no and total_amount pair with no app id or signature. It
     * is not the signed order string that the Alipay SDK's PayTask.payV2 takes, and the PayTask
     * stub ignores orderInfo and answers from its own test hook. payOrder builds the same kind of
     * string.
     */
    private static String payInfo(JSONObject r) { return "out_trade_no=" + r.get("no") + "&total_amount=" + r.get("amount"); }

    /** Status tab filter: "" all, 1 unpaid, 3 and 4 paid but not received, 5 received. */
    private static List<JSONObject> byStatus(List<JSONObject> l, String status) {
        int s = status.isEmpty() ? 0 : Integer.parseInt(status);
        return filter(l, r -> s == 0 || r.getIntValue("st") == s);
    }

    private double fee(double amount) { return amount <= 0 ? 0 : Math.max(amount * cfg.getDoubleValue("cash_fee_rate"), cfg.getDoubleValue("cash_fee_min")); }

    // ---- generic helpers ----

    private void pub(String key, H h) { routes.put(key, h); guest.add(key); }

    private void usr(String key, H h) { routes.put(key, h); }

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static JSONObject sub(JSONObject j, String... keys) {
        JSONObject r = o();
        for (String k : keys) r.put(k, j.get(k));
        return r;
    }

    /** A copy of j with the given keys set. */
    static JSONObject with(JSONObject j, Object... kv) {
        JSONObject r = new JSONObject(new LinkedHashMap<>(j));
        r.putAll(o(kv));
        return r;
    }

    static Fail fail(String msg) { return new Fail(1001, msg, null); }

    static String m(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String ts(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    static String now() { return ts(System.currentTimeMillis()); }

    static String day(int back) { return ts(System.currentTimeMillis() - back * 86400000L).substring(0, 10); }

    static boolean in(JSONObject x, String range) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        String t = x.getString("created_at");
        return "today".equals(range) ? t.startsWith(day(0)) : "yesterday".equals(range) ? t.startsWith(day(1)) : "this_month".equals(range)
                ? t.startsWith(day(0).substring(0, 7)) : !"last_month".equals(range) || t.startsWith(new SimpleDateFormat("yyyy-MM").format(c.getTime()));
    }

    private List<JSONObject> list(String seedKey) { return list(seed.getJSONArray(seedKey)); }

    @SuppressWarnings("unchecked")
    static List<JSONObject> list(List<?> a) { return (List<JSONObject>) a; }

    static <T> List<T> map(List<?> l, Function<JSONObject, T> f) { return list(l).stream().map(f).collect(Collectors.toList()); }

    static List<JSONObject> filter(List<JSONObject> l, Predicate<JSONObject> p) { return l.stream().filter(p).collect(Collectors.toList()); }

    static JSONObject find(List<JSONObject> l, String k, String v) {
        for (JSONObject x : l) if (String.valueOf(x.get(k)).equals(v)) return x;
        return null;
    }

    static JSONObject need(List<JSONObject> l, String k, String v, String msg) {
        JSONObject x = find(l, k, v);
        if (x == null) throw fail(msg);
        return x;
    }

    static String need(JSONObject j, String k, String msg) {
        if (j.getString(k) == null) throw fail(msg);
        return j.getString(k);
    }

    static double sum(List<JSONObject> l, String k) { return l.stream().mapToDouble(x -> x.getDoubleValue(k)).sum(); }

    static String pick(String[] a, int i) { return i >= 0 && i < a.length ? a[i] : ""; }

    /** Sorted by "field+" (ascending) or "field-" (descending); "" keeps the order. */
    static List<JSONObject> sort(List<JSONObject> l, String spec) {
        Comparator<JSONObject> c = Comparator.comparingDouble(x -> x.getDoubleValue(spec.substring(0, spec.length() - 1)));
        if (!spec.isEmpty()) l.sort(spec.endsWith("-") ? c.reversed() : c);
        return l;
    }

    static JSONObject page(List<?> all, Q q, int size, String key) { return page(all, q.i("page", 1), q.i("page_size", size), key); }

    static JSONObject page(List<?> all, int page, int size, String key) {
        int p = Math.max(page, 1), n = all.size(), s = Math.max(size, 1);
        return o(key, new ArrayList<>(all.subList(Math.min((p - 1) * s, n), Math.min(p * s, n))), "total_page", (n + s - 1) / s, "page", p);
    }

    /** A page of 10 under "item", plus the cursor for the next one (the next page number). */
    static JSONObject cursor(List<?> all, int page, String key) { return with(page(all, page, 10, "item"), key, Math.max(page, 1) + 1); }

    /** The slot running now (starts "HH" or "HH:mm", ascending), or -1 before the first. */
    static int slot(List<String> starts) {
        int i = -1;
        for (int k = 0; k < starts.size(); k++) if (secs(starts.get(k)) <= secOfDay()) i = k;
        return i;
    }

    static long toNext(List<String> starts) {
        for (String s : starts) if (secs(s) > secOfDay()) return secs(s) - secOfDay();
        return 86400 - secOfDay() + secs(starts.get(0));
    }

    static int secs(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 3600 + (p.length > 1 ? Integer.parseInt(p[1]) * 60 : 0);
    }

    static int secOfDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), key = path.replaceFirst("^/(app|market)/api/", "$1/");
        Q q = new Q();
        int status = 200;
        Object out;
        try {
            parse(x, q);
            H h = routes.get(key);
            if (path.startsWith("/img/")) { send(x, 200, "image/png", PNG); return; }
            if (h == null && key.equals(path)) {
                JSONObject u = users.get(q.s("uid"));
                // Any request to /auth/<platform> that carries a known uid sets that platform's
                // _auth flag at once. The Taobao and Pinduoduo authorization that these links
                // stand for first has the user sign in and consent on the platform's own pages.
                if (path.startsWith("/auth/") && u != null) u.put(path.substring(6) + "_auth", true);
                send(x, 200, "text/html; charset=utf-8", ("<html><body><h3>" + (path.startsWith("/auth/") ? "授权成功" : path) + "</h3></body></html>").getBytes(UTF_8));
                return;
            }
            String tok = x.getRequestHeaders().getFirst("Authorization");
            tok = tok == null || tok.trim().isEmpty() ? q.s("token") : tok.trim();
            q.user = users.get(tokens.get(tok.substring(tok.lastIndexOf(' ') + 1)));
            if (h == null) { status = 404; out = o("code", 404, "msg", "no such endpoint: " + path); }
            else if (q.user == null && !guest.contains(key)) { status = 401; out = o("code", 401, "msg", "请先登录"); }
            else if (!guest.contains(key) && q.user.getString("parent").isEmpty() && !key.endsWith("bindParentCode")) throw new Fail(2004, "请先填写邀请码", null);
            else {
                Object r = h.run(q);
                Ok ok = r instanceof Ok ? (Ok) r : new Ok("success", r);
                out = envelope(1000, ok.msg, ok.data);
                if (r instanceof Top) ((JSONObject) out).put("data", ok.data);
                if (r instanceof Raw) out = ok.data;
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), f.data);
        } catch (Exception e) {
            status = 500;
            out = o("code", 500, "msg", String.valueOf(e));
        }
        send(x, status, "application/json; charset=utf-8",
                JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect, SerializerFeature.WriteMapNullValue).getBytes(UTF_8));
    }

    static JSONObject envelope(int code, String msg, Object data) { return o("code", 200, "msg", "success", "result", o("sub_code", code, "sub_msg", msg, "data", data)); }

    private static void parse(HttpExchange x, Q q) throws IOException {
        form(x.getRequestURI().getRawQuery(), q.p);
        byte[] b = read(x.getRequestBody());
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        int bi = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || bi < 0) { form(new String(b, UTF_8), q.p); return; }
        for (String part : new String(b, ISO_8859_1).split("--" + Pattern.quote(ct.substring(bi + 9).replace("\"", "")))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) continue;
            String v = part.substring(h + 4).replaceFirst("\r\n$", "");
            if (part.substring(0, h).contains("filename=")) q.files.add(n.group(1));
            else q.p.put(n.group(1), new String(v.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private static void form(String s, Map<String, String> m) throws IOException {
        for (String kv : s == null ? new String[0] : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) m.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length);
        try (OutputStream os = x.getResponseBody()) { os.write(b); }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try (InputStream i = in) { for (int n; (n = i.read(buf)) > 0; ) b.write(buf, 0, n); }
        return b.toByteArray();
    }

    private static String readSeed() throws IOException {
        File f = new File(System.getProperty("stub.seed", "stubs/server/seed.json"));
        InputStream in = f.exists() ? new FileInputStream(f) : BackendServer.class.getResourceAsStream("/stubs/server/seed.json");
        if (in == null) throw new IOException("seed.json not found: run from the repository root or set -Dstub.seed");
        return new String(read(in), UTF_8);
    }

}
