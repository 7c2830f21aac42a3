/*
 * Part of the server stand-in (see StubServer): the paths of the area "Academies tab (list, detail, terms, VIP, achievements, application, watch tickets)".
 *
 * Collections (data.json): academies, terms, videos (shared); follows {user_id, academy_id};
 * vips {id, academy_id, role_name, price, description, days}; memberships {user_id, academy_id,
 * term_id, vip_id, start, end}; orders {order_code, user_id, type, target_id, amount, status, time}
 * (payable orders; XUEFENPAY of the money area pays them and calls grant); lightens {user_id,
 * video_id}; applications; quotas {user_id, academy_id, term_id, quota_number} (watch tickets);
 * quota_logs; market_orders (type 4 buy / 5 sell, order_status 1 open / 2 done / 3 cancelled);
 * trades.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static stubserver.StubServer.code;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/**
 * Answers the academy, membership and watch-ticket paths from the in-memory Store collections:
 * register binds each path to a handler on the StubServer and adds grant to MoneyApi.onPaid.
 * buyVip and wantBuy only record an unpaid entry in "orders" and answer how to pay it. grant later
 * turns a paid "vip" order into a membership, or marks the linked buy order paid and matches it.
 * transfer takes the seller's tickets at once and matches right away, and match moves tickets,
 * credits balances and appends to "trades". Every change to market orders, quotas and balances
 * runs under the SchoolApi class lock, through the synchronized static methods and the cancel
 * handler's synchronized block.
 */
public class SchoolApi {

    private static final AtomicInteger SEQ = new AtomicInteger();

    static void register(StubServer s) {
        // 学院详情：学院信息（关注、人数）、各学期及其视频；is_role 1 = 该学院会员
        s.on("/api/academy/getAcademyInfoV2", req -> {
            JSONObject a = Store.find("academies", "id", req.get("academy_id"));
            if (a == null) {
                return code("0", "学院不存在", null);
            }
            String uid = req.get("user_id");
            JSONObject info = new JSONObject(true);
            for (String k : new String[]{"id", "name", "master_map", "description"}) {
                info.put(k, a.get(k));
            }
            info.put("academy_video_number", String.valueOf(Store.where("videos", "academy_id", a.get("id")).size()));
            info.put("academy_user_total", String.valueOf(Store.where("follows", "academy_id", a.get("id")).size()));
            info.put("see_ing", String.valueOf(learners(a.get("id"))));
            info.put("is_attention", follow(uid, a.get("id")) == null ? 0 : 1);
            JSONArray terms = new JSONArray();
            for (JSONObject t : Store.where("terms", "academy_id", a.get("id"))) {
                JSONObject o = new JSONObject(true);
                o.put("id", t.getString("term_id"));
                o.put("term_name", t.get("name"));
                o.put("videos", Store.where("videos", "term_id", t.get("term_id")));
                terms.add(o);
            }
            JSONObject data = new JSONObject(true);
            data.put("academy_info", info);
            data.put("terms_list", terms);
            JSONObject out = code("1111", "成功", data);
            out.put("is_role", member(uid, a.get("id"), null) ? 1 : 0);
            return out;
        });
        // 学院的学期列表（播放总数、是否已是会员）
        s.on("/api/academy_term/index", req -> ok(wrap(termRows(req, false))));
        // 我的学院里的学期：我的观看券、推广收益、点亮数
        s.on("/api/academy_term/indexMy", req -> ok(wrap(termRows(req, true))));
        // 师资学院的名称和图片
        s.on("/api/academy/getAcademyInfo", req -> {
            JSONObject a = Store.find("academies", "id", req.get("academy_id"));
            return a == null ? code("0", "学院不存在", null) : code("1111", "成功", pick(a, "name", "master_map"));
        });
        // 关注 / 取消关注学院
        s.on("/api/academy/academyAttention", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("0", "请先登录", null);
            }
            if (Store.find("academies", "id", req.get("academy_id")) == null) {
                return code("0", "学院不存在", null);
            }
            JSONObject f = follow(req.get("user_id"), req.get("academy_id"));
            if (f != null) {
                Store.list("follows").remove(f);
                return code("1111", "已取消关注", "0");
            }
            JSONObject n = new JSONObject(true);
            n.put("user_id", user.get("user_id"));
            n.put("academy_id", Integer.valueOf(req.get("academy_id")));
            Store.list("follows").add(n);
            return code("1111", "关注成功", "1");
        });
        // 学院的会员等级；带 term_id 时加上"单学期会员"（id 0，价格为学期价格）
        s.on("/api/academy_role/indexNew", req -> {
            if (Store.find("academies", "id", req.get("academy_id")) == null) {
                return code("0", "学院不存在", null);
            }
            JSONArray list = new JSONArray();
            JSONObject t = termOf(req.get("academy_id"), req.get("term_id"));
            if (t != null) {
                JSONObject o = new JSONObject(true);
                o.put("id", "0");
                o.put("role_name", "单学期会员");
                o.put("price", t.getString("price"));
                o.put("description", t.getString("name") + " 全部课程");
                list.add(o);
            }
            for (JSONObject v : Store.where("vips", "academy_id", req.get("academy_id"))) {
                list.add(pick(v, "id", "role_name", "price", "description"));
            }
            return ok(list);
        });
        // VIP_BUY 由 MoneyApi 接收，带 role_id（学院/学期会员）的交给 buyVip；支付后 grant
        MoneyApi.onPaid.add(SchoolApi::grant);
        // 我的成就：各学期已点亮的视频
        s.on("/api/video_lighten/index", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject t : Store.where("terms", "academy_id", req.get("academy_id"))) {
                JSONArray videos = new JSONArray();
                int lit = 0;
                for (JSONObject v : Store.where("videos", "term_id", t.get("term_id"))) {
                    boolean on = lit(req.get("user_id"), v.get("video_id"));
                    lit += on ? 1 : 0;
                    JSONObject o = new JSONObject(true);
                    o.put("id", v.get("video_id"));
                    o.put("is_lighten", on ? 1 : 0);
                    videos.add(o);
                }
                JSONObject info = new JSONObject(true);
                info.put("id", t.get("term_id"));
                info.put("academy_id", t.get("academy_id"));
                info.put("term_name", t.get("name"));
                info.put("vedio_number", videos.size());
                info.put("videos_lighten_number", lit);
                JSONObject o = new JSONObject(true);
                o.put("term_info", info);
                o.put("video", videos);
                list.add(o);
            }
            return ok(list);
        });
        // 我的学院（买过会员的学院，分页）
        s.on("/api/academy/myAcademyList", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : Store.list("academies")) {
                JSONObject a = (JSONObject) o;
                if (!Store.where("memberships", "user_id", req.get("user_id")).stream()
                        .filter(m -> a.getString("id").equals(m.getString("academy_id"))).findAny().isPresent()) {
                    continue;
                }
                JSONObject r = pick(a, "id", "name", "background_img");
                r.put("english_name", "");
                r.put("label", "");
                BigDecimal earn = BigDecimal.ZERO;
                int lit = 0;
                for (JSONObject t : Store.where("terms", "academy_id", a.get("id"))) {
                    earn = earn.add(earning(req.get("user_id"), t.get("term_id")));
                    lit += litCount(req.get("user_id"), t.get("term_id"));
                }
                r.put("my_academy_earning_num", money(earn));
                r.put("my_academy_lighten_number", String.valueOf(lit));
                list.add(r);
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 10)));
        });
        // 学院入驻申请：每人一份，重新提交时覆盖并重新审核
        s.on("/api/academy/enterAplay", req -> {
            if (req.user() == null) {
                return code("0", "请先登录", null);
            }
            JSONObject app = new JSONObject(true);
            app.put("user_id", req.user().get("user_id"));
            for (String k : new String[]{"name", "type", "begin_time", "end_time", "description", "address", "phone", "person"}) {
                if (req.get(k).trim().isEmpty()) {
                    return code("0", "请填写完整的申请信息", null);
                }
                app.put(k, req.get(k).trim());
            }
            if (!req.get("phone").matches("1[3-9]\\d{9}")) {
                return code("0", "请输入正确的手机号", null);
            }
            app.put("status", "0");
            app.put("time", now());
            Store.list("applications").remove(Store.find("applications", "user_id", req.get("user_id")));
            Store.list("applications").add(app);
            return code("1", "提交成功", null);
        });
        s.on("/api/academy/enterInfo", req -> ok(Store.find("applications", "user_id", req.get("user_id"))));
        registerMarket(s);
    }

    // ---------------- 会员 ----------------

    /**
     * VIP_BUY for an academy / term membership (role_id): checks the invite code, membership already
     * held, the coupon and, for scholarship pay (buy_type 3 / 36), the balance; then records an
     * unpaid order of type "vip" and answers how to pay it. Codes as HuiYuanCenterFragment tests them.
     */
    static Object buyVip(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return code(0, "请先登录", null);
        }
        String academy = req.get("academy_id");
        String role = req.get("role_id");
        JSONObject term = termOf(academy, req.get("term_id"));
        JSONObject vip = "0".equals(role) ? term : Store.find("vips", "id", role);
        if (vip == null || !"0".equals(role) && !academy.equals(vip.getString("academy_id"))) {
            return code(0, "请选择要购买的会员", null);
        }
        if (member(req.get("user_id"), academy, "0".equals(role) ? term.get("term_id") : null)) {
            return code(6, "您已购买过该会员", null);
        }
        String vipCode = req.get("vip_code").trim();
        if (!vipCode.isEmpty() && (Store.find("users", "vip_code", vipCode) == null || vipCode.equals(user.getString("vip_code")))) {
            return code(9, "邀请码无效", null);
        }
        BigDecimal amount = new BigDecimal(vip.getString("price"));
        String couponId = req.get("coupon_id");
        if (!couponId.isEmpty()) {
            JSONObject c = Store.find("coupons", "coupon_id", couponId);
            if (c == null || !req.get("user_id").equals(c.getString("user_id")) || c.getIntValue("state") != 1) {
                return code(9, "优惠券不可用", null);
            }
            amount = amount.subtract(c.getBigDecimal("money")).max(BigDecimal.ZERO);
        }
        int payMethod = req.getInt("buy_type", 1);
        if ((payMethod == 3 || payMethod == 36) && balance(user).compareTo(amount) < 0) {
            return code(8, "奖学金余额不足，请先充值", null);
        }
        JSONObject order = order(user, "vip", role, amount, payMethod);
        order.put("academy_id", Integer.valueOf(academy));
        order.put("term_id", "0".equals(role) ? term.get("term_id") : 0);
        order.put("vip_code", vipCode);
        order.put("coupon_id", couponId);
        return code(1, "下单成功", payInfo(order));
    }

    /**
     * What a paid order gives (the money area's XUEFENPAY calls this once it has marked the order
     * paid): type "vip" → a membership (and the coupon is used up); type "quota" → the watch-ticket
     * buy order goes to the market and is matched.
     */
    public static synchronized void grant(JSONObject order) {
        if (order == null || !"paid".equals(order.getString("status")) || order.getBooleanValue("granted")) {
            return;
        }
        order.put("granted", true);
        if ("vip".equals(order.getString("type"))) {
            JSONObject vip = Store.find("vips", "id", order.get("target_id"));
            JSONObject m = new JSONObject(true);
            m.put("user_id", order.get("user_id"));
            m.put("academy_id", order.get("academy_id"));
            m.put("term_id", order.get("term_id"));
            m.put("vip_id", order.getIntValue("target_id"));
            long start = System.currentTimeMillis();
            m.put("start", day(start));
            m.put("end", day(start + (vip == null ? 365 : vip.getIntValue("days")) * 86400000L));
            Store.list("memberships").add(m);
            JSONObject c = Store.find("coupons", "coupon_id", order.get("coupon_id"));
            if (c != null) {
                c.put("state", 2);
            }
        } else if ("quota".equals(order.getString("type"))) {
            JSONObject mo = Store.find("market_orders", "id", order.get("target_id"));
            if (mo != null) {
                mo.put("paid", true);
                match(mo);
            }
        }
    }

    // ---------------- 观看券 ----------------

    private static void registerMarket(StubServer s) {
        // 我的观看券：总数和各学期张数
        s.on("/api/user_quota/getMyTermQuotaLog", req -> {
            JSONArray terms = new JSONArray();
            int total = 0;
            for (JSONObject t : Store.where("terms", "academy_id", req.get("academy_id"))) {
                int n = quota(req.get("user_id"), t.get("term_id")).getIntValue("quota_number");
                total += n;
                JSONObject o = new JSONObject(true);
                o.put("term_name", t.get("name"));
                o.put("quota_number", String.valueOf(n));
                terms.add(o);
            }
            JSONObject data = new JSONObject(true);
            data.put("quota_number", String.valueOf(total));
            data.put("term", terms);
            return ok(data);
        });
        // 观看券增减明细（新的在前）
        s.on("/api/user_quota/getDayMyTermQuotaLog", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject l : Store.where("quota_logs", "user_id", req.get("user_id"))) {
                if (l.getString("academy_id").equals(req.get("academy_id"))) {
                    list.add(0, pick(l, "create_time", "num", "status"));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("list", list);
            return ok(data);
        });
        // 交易市场：学院的各学期（求购数量、成交数量、现价），我的观看券，其它学院
        s.on("/api/order/orderMarketList", req -> {
            JSONObject a = Store.find("academies", "id", req.get("academy_id"));
            if (a == null) {
                return code("0", "学院不存在", null);
            }
            List<JSONObject> rows = new ArrayList<>();
            int mine = 0;
            for (JSONObject t : Store.where("terms", "academy_id", a.get("id"))) {
                mine += quota(req.get("user_id"), t.get("term_id")).getIntValue("quota_number");
                int buying = 0;
                for (JSONObject o : open(t.get("term_id"), 4)) {
                    buying += rest(o);
                }
                int traded = 0;
                for (JSONObject tr : Store.where("trades", "term_id", t.get("term_id"))) {
                    traded += tr.getIntValue("number");
                }
                JSONObject r = new JSONObject(true);
                r.put("id", t.get("term_id"));
                r.put("academy_id", t.get("academy_id"));
                r.put("term_name", t.get("name"));
                r.put("background_img", t.get("image"));
                r.put("vedio_number", Store.where("videos", "term_id", t.get("term_id")).size());
                r.put("now_price", nowPrice(t));
                JSONObject n = new JSONObject(true);
                n.put("buy_amount", String.valueOf(buying));
                n.put("trade_amount", String.valueOf(traded));
                r.put("order_number_arr", n);
                rows.add(r);
            }
            JSONObject data = page(rows, req.getInt("page", 1), req.getInt("size", 15));
            JSONObject info = pick(a, "id", "name", "background_img", "description");
            info.put("my_quota_num", mine);
            info.put("market_status", 1);
            data.put("academy_info", info);
            JSONArray others = new JSONArray();
            for (Object o : Store.list("academies")) {
                if (o != a) {
                    others.add(pick((JSONObject) o, "id", "name", "background_img", "description"));
                }
            }
            data.put("academy_list", others);
            return ok(data);
        });
        // 买卖盘：求购价从高到低、挂售价从低到高（各 5 档），我持有的张数
        s.on("/api/order/tradeQuotaLast", req -> {
            JSONObject list = new JSONObject(true);
            list.put("buy_result", levels(open(req.get("term_id"), 4), true));
            list.put("sale_result", levels(open(req.get("term_id"), 5), false));
            JSONObject data = new JSONObject(true);
            data.put("my_quota_number", quota(req.get("user_id"), req.get("term_id")).getIntValue("quota_number"));
            data.put("list", list);
            return ok(data);
        });
        s.on("/api/order/orderPurchase", SchoolApi::wantBuy);
        s.on("/api/order/orderTransfer", SchoolApi::transfer);
        // 订单详情
        s.on("/api/order/orderDetail", req -> {
            JSONObject o = Store.find("market_orders", "id", req.get("order_id"));
            if (o == null) {
                return code("3", "此订单不存在", null);
            }
            JSONObject d = pick(o, "order_code", "order_status", "pay_method", "price", "type", "create_time", "finish_time");
            d.put("number", o.getString("number"));
            d.put("success_number", o.getString("success_number"));
            d.put("order_amount", money(total(o)));
            JSONObject u = Store.find("users", "user_id", o.get("user_id"));
            d.put("nick_name", u == null ? "" : u.getString("nick_name"));
            JSONObject t = Store.find("terms", "term_id", o.get("term_id"));
            d.put("term_name", t == null ? "" : t.getString("name"));
            return ok(d);
        });
        // 撤单：只能撤自己进行中的单；挂售单退回未卖出的观看券，已付款的求购单退回未成交的金额
        s.on("/api/order/markectOrderCancle", req -> {
            synchronized (SchoolApi.class) {
                JSONObject o = Store.find("market_orders", "id", req.get("order_id"));
                if (o == null || !o.getString("user_id").equals(req.get("user_id"))) {
                    return code("3", "此订单不存在", null);
                }
                if (o.getIntValue("order_status") != 1) {
                    return code("4", "该订单不能撤销", null);
                }
                o.put("order_status", 3);
                o.put("finish_time", now());
                if (o.getIntValue("type") == 5) {
                    addQuota(o, o.get("user_id"), rest(o));
                } else if (o.getBooleanValue("paid")) {
                    credit(o.get("user_id"), new BigDecimal(o.getString("price")).multiply(BigDecimal.valueOf(rest(o))));
                }
                return code("1", "订单撤回成功", null);
            }
        });
        // 我的交易记录（新的在前，分页）
        s.on("/api/order/MyMarketOrderLog", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : Store.where("market_orders", "user_id", req.get("user_id"))) {
                if (same(o, "academy_id", req.get("academy_id")) && same(o, "term_id", req.get("term_id"))) {
                    JSONObject r = pick(o, "order_code", "price");
                    r.put("order_status", o.getString("order_status"));
                    r.put("type", o.getString("type"));
                    r.put("success_number", o.getString("success_number"));
                    r.put("coin", money(total(o)));
                    list.add(0, r);
                }
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 10)));
        });
        // 我在这个学期的成交（4 买入 / 5 卖出）
        s.on("/api/order/academyTermOrderList", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject tr : Store.where("trades", "term_id", req.get("term_id"))) {
                for (String side : new String[]{"buyer_id", "seller_id"}) {
                    if (tr.getString(side).equals(req.get("user_id"))) {
                        JSONObject r = pick(tr, "price");
                        r.put("number", tr.getString("number"));
                        r.put("type", side.equals("buyer_id") ? "4" : "5");
                        list.add(r);
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("my_trade", list);
            return ok(data);
        });
    }

    /**
     * WANTBUY: a buy order of watch tickets (or, with order_id, buying from that sell order at its
     * price). It is recorded unpaid with a payable order of type "quota"; once paid (grant) it is
     * matched against the sell orders.
     */
    static synchronized Object wantBuy(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return code(0, "请先登录", null);
        }
        JSONObject term = termOf(req.get("academy_id"), req.get("term_id"));
        int number = req.getInt("number", 0);
        BigDecimal price = decimal(req.get("price"));
        JSONObject target = null;
        if (!req.get("order_id").isEmpty() && !"0".equals(req.get("order_id"))) {
            target = Store.find("market_orders", "id", req.get("order_id"));
            if (target == null || target.getIntValue("type") != 5 || target.getIntValue("order_status") != 1
                    || target.getString("user_id").equals(req.get("user_id"))) {
                return code(6, "该订单不能购买", null);
            }
            term = Store.find("terms", "term_id", target.get("term_id"));
            price = new BigDecimal(target.getString("price"));
            if (number > rest(target)) {
                return code(9, "超出可购买的数量", null);
            }
        }
        if (term == null || number <= 0 || price == null || price.signum() <= 0) {
            return code(9, "请输入正确的数量和价格", null);
        }
        BigDecimal amount = price.multiply(BigDecimal.valueOf(number));
        int payMethod = req.getInt("buy_type", 1);
        if (payMethod == 3 && balance(user).compareTo(amount) < 0) {
            return code(8, "奖学金余额不足，请先充值", null);
        }
        JSONObject mo = marketOrder(user, term, 4, number, price, payMethod);
        mo.put("paid", false);
        mo.put("target_id", target == null ? 0 : target.get("id"));
        JSONObject order = order(user, "quota", mo.get("id"), amount, payMethod);
        mo.put("order_code", order.get("order_code"));
        return code(1, "下单成功", payInfo(order));
    }

    /**
     * TRANSFER: a sell order of watch tickets I hold (or, with order_id, selling into that buy
     * order at its price). The tickets are taken from my quota at once and the order is matched.
     */
    static synchronized Object transfer(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return code(0, "请先登录", null);
        }
        JSONObject term = termOf(req.get("academy_id"), req.get("term_id"));
        int number = req.getInt("number", 0);
        BigDecimal price = decimal(req.get("price"));
        JSONObject target = null;
        if (!req.get("order_id").isEmpty() && !"0".equals(req.get("order_id"))) {
            target = Store.find("market_orders", "id", req.get("order_id"));
            if (target == null || target.getIntValue("type") != 4 || target.getIntValue("order_status") != 1
                    || !target.getBooleanValue("paid") || target.getString("user_id").equals(req.get("user_id"))) {
                return code(6, "该订单不能转让", null);
            }
            term = Store.find("terms", "term_id", target.get("term_id"));
            price = new BigDecimal(target.getString("price"));
            number = Math.min(number, rest(target));
        }
        if (term == null || number <= 0 || price == null || price.signum() <= 0) {
            return code(9, "请输入正确的数量和价格", null);
        }
        if (quota(req.get("user_id"), term.get("term_id")).getIntValue("quota_number") < number) {
            return code(2, "您持有的观看券不足", null);
        }
        JSONObject mo = marketOrder(user, term, 5, number, price, 0);
        mo.put("paid", true);
        mo.put("target_id", target == null ? 0 : target.get("id"));
        addQuota(mo, user.get("user_id"), -number);
        match(mo);
        return code(1, "发布成功", null);
    }

    /**
     * Trades the order against the open paid orders of the other side of its term (a targeted order
     * only against its target): a buy takes the cheapest sells, a sell the dearest buys, at the
     * price of the order it meets. The buyer gets the tickets (and back what he paid above that
     * price), the seller the money.
     */
    private static void match(JSONObject o) {
        boolean buy = o.getIntValue("type") == 4;
        List<JSONObject> others = new ArrayList<>();
        for (JSONObject c : open(o.get("term_id"), buy ? 5 : 4)) {
            BigDecimal bid = new BigDecimal((buy ? o : c).getString("price"));
            BigDecimal ask = new BigDecimal((buy ? c : o).getString("price"));
            boolean targeted = o.getIntValue("target_id") != 0;
            if (!c.getString("user_id").equals(o.getString("user_id")) && bid.compareTo(ask) >= 0
                    && (!targeted || c.getString("id").equals(o.getString("target_id")))) {
                others.add(c);
            }
        }
        Comparator<JSONObject> byPrice = Comparator.comparing(c -> new BigDecimal(c.getString("price")));
        others.sort(buy ? byPrice : byPrice.reversed());
        for (JSONObject c : others) {
            int n = Math.min(rest(o), rest(c));
            if (n <= 0) {
                break;
            }
            JSONObject b = buy ? o : c;
            JSONObject sl = buy ? c : o;
            BigDecimal p = new BigDecimal(c.getString("price"));
            for (JSONObject x : new JSONObject[]{b, sl}) {
                x.put("success_number", x.getIntValue("success_number") + n);
                if (rest(x) == 0) {
                    x.put("order_status", 2);
                    x.put("finish_time", now());
                }
            }
            addQuota(b, b.get("user_id"), n);
            credit(sl.get("user_id"), p.multiply(BigDecimal.valueOf(n)));
            credit(b.get("user_id"), new BigDecimal(b.getString("price")).subtract(p).multiply(BigDecimal.valueOf(n)));
            JSONObject tr = new JSONObject(true);
            tr.put("academy_id", b.get("academy_id"));
            tr.put("term_id", b.get("term_id"));
            tr.put("buy_order_id", b.get("id"));
            tr.put("sell_order_id", sl.get("id"));
            tr.put("buyer_id", b.get("user_id"));
            tr.put("seller_id", sl.get("user_id"));
            tr.put("number", n);
            tr.put("price", money(p));
            tr.put("time", now());
            Store.insert("trades", "id", tr);
        }
    }

    // ---------------- helpers ----------------

    /** The terms of the academy as CollegeFragment / MySchoolListActivity list them. */
    private static List<JSONObject> termRows(Req req, boolean mine) {
        List<JSONObject> rows = new ArrayList<>();
        String uid = req.get("user_id");
        for (JSONObject t : Store.where("terms", "academy_id", req.get("academy_id"))) {
            JSONObject r = new JSONObject(true);
            r.put("id", t.getString("term_id"));
            r.put("term_name", t.get("name"));
            r.put("lecturer", t.get("lecturer"));
            List<JSONObject> videos = Store.where("videos", "term_id", t.get("term_id"));
            int plays = 0;
            for (JSONObject v : videos) {
                plays += v.getIntValue("play_count");
            }
            r.put("vedio_number", String.valueOf(videos.size()));
            r.put("play_num_total", String.valueOf(plays));
            r.put("is_buy", member(uid, t.get("academy_id"), t.get("term_id")) ? 1 : 0);
            if (mine) {
                r.put("my_term_quota_num", quota(uid, t.get("term_id")).getString("quota_number"));
                r.put("my_term_earning_num", money(earning(uid, t.get("term_id"))));
                r.put("my_term_lighten_number", String.valueOf(litCount(uid, t.get("term_id"))));
            }
            rows.add(r);
        }
        return rows;
    }

    private static JSONObject wrap(Object list) {
        JSONObject o = new JSONObject(true);
        o.put("data", list);
        return o;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, from.get(k));
        }
        return o;
    }

    private static boolean same(JSONObject o, String field, String value) {
        return value.isEmpty() || value.equals(o.getString(field));
    }

    private static JSONObject follow(String uid, Object academyId) {
        for (JSONObject f : Store.where("follows", "user_id", uid)) {
            if (String.valueOf(academyId).equals(f.getString("academy_id"))) {
                return f;
            }
        }
        return null;
    }

    /** The term, when it belongs to the academy. */
    private static JSONObject termOf(String academyId, String termId) {
        JSONObject t = Store.find("terms", "term_id", termId);
        return t != null && t.getString("academy_id").equals(academyId) ? t : null;
    }

    /** A current membership of the whole academy, or of the term when termId is given. */
    static boolean member(String uid, Object academyId, Object termId) {
        String today = day(System.currentTimeMillis());
        for (JSONObject m : Store.where("memberships", "user_id", uid)) {
            int term = m.getIntValue("term_id");
            if (String.valueOf(academyId).equals(m.getString("academy_id")) && m.getString("end").compareTo(today) >= 0
                    && (term == 0 || termId != null && String.valueOf(termId).equals(String.valueOf(term)))) {
                return true;
            }
        }
        return false;
    }

    private static int learners(Object academyId) {
        Map<String, Boolean> users = new LinkedHashMap<>();
        for (JSONObject m : Store.where("memberships", "academy_id", academyId)) {
            users.put(m.getString("user_id"), true);
        }
        return users.size();
    }

    private static boolean lit(String uid, Object videoId) {
        for (JSONObject l : Store.where("lightens", "user_id", uid)) {
            if (String.valueOf(videoId).equals(l.getString("video_id"))) {
                return true;
            }
        }
        return false;
    }

    private static int litCount(String uid, Object termId) {
        int n = 0;
        for (JSONObject v : Store.where("videos", "term_id", termId)) {
            n += lit(uid, v.get("video_id")) ? 1 : 0;
        }
        return n;
    }

    /** What I got for the watch tickets of the term I sold. */
    private static BigDecimal earning(String uid, Object termId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject tr : Store.where("trades", "seller_id", uid)) {
            if (String.valueOf(termId).equals(tr.getString("term_id"))) {
                sum = sum.add(new BigDecimal(tr.getString("price")).multiply(BigDecimal.valueOf(tr.getIntValue("number"))));
            }
        }
        return sum;
    }

    /** My watch tickets of the term (an empty entry when I have none). */
    private static JSONObject quota(String uid, Object termId) {
        for (JSONObject q : Store.where("quotas", "user_id", uid)) {
            if (String.valueOf(termId).equals(q.getString("term_id"))) {
                return q;
            }
        }
        JSONObject q = new JSONObject(true);
        q.put("quota_number", 0);
        return q;
    }

    /** Adds (or, negative, takes) tickets of the order's term and logs it. */
    private static void addQuota(JSONObject o, Object uid, int n) {
        if (n == 0) {
            return;
        }
        JSONObject q = quota(String.valueOf(uid), o.get("term_id"));
        if (!q.containsKey("user_id")) {
            q.put("user_id", uid);
            q.put("academy_id", o.get("academy_id"));
            q.put("term_id", o.get("term_id"));
            Store.list("quotas").add(q);
        }
        q.put("quota_number", q.getIntValue("quota_number") + n);
        JSONObject l = new JSONObject(true);
        l.put("user_id", uid);
        l.put("academy_id", o.get("academy_id"));
        l.put("term_id", o.get("term_id"));
        l.put("num", String.valueOf(Math.abs(n)));
        l.put("status", n > 0 ? "1" : "2");
        l.put("create_time", now());
        Store.list("quota_logs").add(l);
    }

    /** Open, paid orders of one side (4 buy, 5 sell) of the term. */
    private static List<JSONObject> open(Object termId, int type) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : Store.where("market_orders", "term_id", termId)) {
            if (o.getIntValue("type") == type && o.getIntValue("order_status") == 1 && o.getBooleanValue("paid")) {
                list.add(o);
            }
        }
        return list;
    }

    private static int rest(JSONObject o) {
        return o.getIntValue("number") - o.getIntValue("success_number");
    }

    private static BigDecimal total(JSONObject o) {
        return new BigDecimal(o.getString("price")).multiply(new BigDecimal(o.getString("number")));
    }

    /** Price levels of one side: [{number, price}], best first, at most 5. */
    private static JSONArray levels(List<JSONObject> orders, boolean highFirst) {
        Map<BigDecimal, Integer> byPrice = new LinkedHashMap<>();
        for (JSONObject o : orders) {
            byPrice.merge(new BigDecimal(o.getString("price")), rest(o), Integer::sum);
        }
        List<BigDecimal> prices = new ArrayList<>(byPrice.keySet());
        Collections.sort(prices);
        if (highFirst) {
            Collections.reverse(prices);
        }
        JSONArray out = new JSONArray();
        for (BigDecimal p : prices.subList(0, Math.min(5, prices.size()))) {
            JSONObject l = new JSONObject(true);
            l.put("number", String.valueOf(byPrice.get(p)));
            l.put("price", money(p));
            out.add(l);
        }
        return out;
    }

    /** The last trade price of the term, else its lowest ask, else its membership price. */
    private static String nowPrice(JSONObject term) {
        List<JSONObject> trades = Store.where("trades", "term_id", term.get("term_id"));
        if (!trades.isEmpty()) {
            return trades.get(trades.size() - 1).getString("price");
        }
        JSONArray asks = levels(open(term.get("term_id"), 5), false);
        return asks.isEmpty() ? term.getString("price") : asks.getJSONObject(0).getString("price");
    }

    private static JSONObject marketOrder(JSONObject user, JSONObject term, int type, int number, BigDecimal price, int payMethod) {
        JSONObject mo = new JSONObject(true);
        mo.put("order_code", "M" + serial());
        mo.put("user_id", user.get("user_id"));
        mo.put("academy_id", term.get("academy_id"));
        mo.put("term_id", term.get("term_id"));
        mo.put("type", type);
        mo.put("number", number);
        mo.put("price", money(price));
        mo.put("success_number", 0);
        mo.put("order_status", 1);
        mo.put("pay_method", payMethod);
        mo.put("create_time", now());
        mo.put("finish_time", "");
        return Store.insert("market_orders", "id", mo);
    }

    /** A payable order in the shared "orders" collection. */
    private static JSONObject order(JSONObject user, String type, Object targetId, BigDecimal amount, int payMethod) {
        JSONObject o = new JSONObject(true);
        o.put("order_code", ("vip".equals(type) ? "V" : "Q") + serial());
        o.put("user_id", user.get("user_id"));
        o.put("type", type);
        o.put("target_id", targetId);
        o.put("amount", money(amount));
        o.put("status", "unpaid");
        o.put("time", now());
        o.put("pay_method", payMethod);
        Store.list("orders").add(o);
        return o;
    }

    private static JSONObject payInfo(JSONObject order) {
        JSONObject d = new JSONObject(true);
        d.put("order_code", order.get("order_code"));
        d.put("pay_method", order.get("pay_method"));
        d.put("coin", order.get("amount"));
        return d;
    }

    private static BigDecimal balance(JSONObject user) {
        BigDecimal b = user.getBigDecimal("balance");
        return b == null ? BigDecimal.ZERO : b;
    }

    private static void credit(Object uid, BigDecimal amount) {
        JSONObject u = Store.find("users", "user_id", uid);
        if (u != null && amount.signum() != 0) {
            u.put("balance", balance(u).add(amount).setScale(2, RoundingMode.HALF_UP));
        }
    }

    private static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String serial() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", SEQ.incrementAndGet());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
