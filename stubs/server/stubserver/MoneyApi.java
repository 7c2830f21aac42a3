/*
 * Part of the server stand-in (see StubServer): the paths of the area "Money (partner, payments, top-up, assets, sign-in, income, withdrawal, commission, earnings)".
 *
 * The money model: each user has a "balance" (scholarship, yuan) and "points"; orders
 * {order_code, user_id, type, target_id, amount, status "unpaid"/"paid", time} are paid from the
 * balance (XUEFENPAY) or by WeChat (the pay stand-in reports paid orders to wxPaid). A paid order
 * writes an expense record (trade_logs), pays the buyer's referrers a commission (frozen while the
 * referrer is no partner), the partners a dividend and the academy's owner a share; then the hooks
 * in onPaid run, where other areas register what a paid order of their type grants.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.torleren.paystub.WxPayApi;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import static stubserver.StubServer.code;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.res;

public class MoneyApi {

    /** Run for every order once it is paid (other areas register what their order type grants). */
    public static final List<Consumer<JSONObject>> onPaid = new CopyOnWriteArrayList<>();

    static final double SHARE_PRICE = 10000;      // 每份合伙人
    static final double DIRECT = 0.10, SECOND = 0.05, DIVIDEND = 0.05, TEACHER = 0.30;
    static final int SIGN_POINTS = 10;
    private static final AtomicInteger seq = new AtomicInteger();

    static void register(StubServer s) {
        WxPayApi.setNotify((orderCode, amount) -> {
            synchronized (Store.class) {
                JSONObject order = Store.find("orders", "order_code", orderCode);
                if (order != null && "unpaid".equals(order.getString("status"))) {
                    paid(order, "wechat");
                }
            }
        });
        // 下单：学院会员（给了 academy_id/term_id）或合伙人份额（含亿基金大会礼包）
        s.on("/api/order/buyRolecreateOrder", MoneyApi::buyRole);
        // 奖学金支付任一订单
        s.on("/api/payment/orderScoreCall", req -> {
            synchronized (Store.class) {
                JSONObject user = req.user();
                JSONObject order = Store.find("orders", "order_code", req.get("order_code"));
                if (user == null) {
                    return code("2", "请先登录", null);
                }
                if (order == null || !same(order.get("user_id"), user.get("user_id"))) {
                    return code("3", "订单不存在", null);
                }
                if (!"unpaid".equals(order.getString("status"))) {
                    return code("6", "订单已支付", null);
                }
                if (round(user.getDoubleValue("balance")) < round(order.getDoubleValue("amount"))) {
                    return code("8", "奖学金余额不足", null);
                }
                paid(order, "scholarship");
                return code("1", "支付成功", null);
            }
        });
        // 充值下单，随后微信支付
        s.on("/api/order/rechargeOrder", req -> {
            JSONObject user = req.user();
            double amount = number(req.get("amount"));
            if (user == null || amount <= 0) {
                return code("0", user == null ? "请先登录" : "充值金额有误", null);
            }
            JSONObject order = newOrder(user, "recharge", null, amount, "充值");
            JSONObject data = new JSONObject(true);
            data.put("order_code", order.get("order_code"));
            data.put("order_amount", money(amount));
            return ok(data);
        });
        s.on("/api/user/partnerInfo", MoneyApi::partnerInfo);
        s.on("/api/order/upgradeIndex", MoneyApi::upgradeIndex);
        // 旧身份转为合伙人：下一个"upgrade"订单，应付为份额价减去观看券抵扣
        s.on("/api/order/upgradeChange", req -> {
            JSONObject user = req.user();
            if (user == null || empty(user.getString("old_identity")) || user.getIntValue("type") == 2) {
                return code("0", "不满足条件转换", null);
            }
            double need = Math.max(0, SHARE_PRICE - oldScore(user));
            JSONObject order = newOrder(user, "upgrade", null, need, "合伙人");
            order.put("number", 1);
            return ok(orderData(order));
        });
        // 旧身份转为原学院会员：0 元的会员订单，直接付清
        s.on("/api/order/upgradeChangeAcademy", req -> {
            synchronized (Store.class) {
                JSONObject user = req.user();
                if (user == null || empty(user.getString("old_identity"))) {
                    return code("0", "不满足条件转换", null);
                }
                JSONObject order = newOrder(user, "vip", user.get("old_term_id"), 0, "");
                order.put("academy_id", user.get("old_academy_id"));
                order.put("term_id", user.get("old_term_id"));
                order.put("name", vipName(order));
                user.remove("old_identity");
                paid(order, "upgrade");
                return ok(orderData(order));
            }
        });
        s.on("/api/Asset/index", MoneyApi::property);
        // 每日签到：一天一次，加积分
        s.on("/api/personal/signIn", req -> {
            synchronized (Store.class) {
                JSONObject user = req.user();
                if (user == null) {
                    return code("2", "请先登录", null);
                }
                if (signedToday(user)) {
                    return code("0", "今天已经签到过了", null);
                }
                JSONObject sign = new JSONObject(true);
                sign.put("user_id", user.get("user_id"));
                sign.put("date", LocalDate.now().toString());
                sign.put("points", SIGN_POINTS);
                sign.put("create_time", now());
                Store.list("signins").add(sign);
                user.put("points", user.getIntValue("points") + SIGN_POINTS);
                return code("1", "签到成功", String.valueOf(SIGN_POINTS));
            }
        });
        s.on("/api/personal/signInfo", req -> {
            JSONObject o = ok(null);
            o.put("sign_status", req.user() != null && signedToday(req.user()) ? 1 : 0);
            return o;
        });
        // 收支明细：type 1 全部，2 收入（status 1），3 支出（status 2）
        s.on("/api/trade_log/index", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            String type = req.get("type");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject log : mine("trade_logs", user)) {
                if ("2".equals(type) && !"1".equals(log.getString("status"))
                        || "3".equals(type) && !"2".equals(log.getString("status"))) {
                    continue;
                }
                list.add(log);
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 15)));
        });
        s.on("/api/withdraw/withdrawInfo", MoneyApi::withdrawInfo);
        // 绑定提现微信
        s.on("/api/withdraw/addWithdrawInfo", req -> {
            JSONObject user = req.user();
            if (user == null || empty(req.get("open_id"))) {
                return code("0", "绑定失败", null);
            }
            user.put("withdraw_open_id", req.get("open_id"));
            user.put("withdraw_nickname", req.get("user_name"));
            return code("1", "绑定成功", null);
        });
        // 分享后才能提现（当天有效）
        s.on("/api/withdraw/withdrawShare", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            user.put("share_date", LocalDate.now().toString());
            return code("1", "分享成功", null);
        });
        s.on("/api/withdraw/indexNew", MoneyApi::withdraw);
        s.on("/api/Withdraw/getWithdrawList", req -> req.user() == null ? code("2", "请先登录", null)
                : ok(page(mine("withdrawals", req.user()), req.getInt("page", 1), req.getInt("size", 15))));
        s.on("/api/user_earning/getMyCommissionPage", MoneyApi::commissionPage);
        // 冻结的佣金（待收与永久冻结）
        s.on("/api/academy/CommissionRecord", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : mine("commissions", user)) {
                if (!"paid".equals(state(c))) {
                    list.add(c);
                }
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 15)));
        });
        // 学院收益：我的学院卖出的会员和我的分成
        s.on("/api/academy_term/teacherCommissionInfo", req -> req.user() == null ? code("2", "请先登录", null)
                : ok(page(mine("academy_earnings", req.user()), req.getInt("page", 1), req.getInt("size", 10))));
        // 昨日收益：昨天得到的佣金
        s.on("/api/user_earning/yesterdayEarnings", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            String yesterday = LocalDate.now().minusDays(1).toString();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : mine("commissions", user)) {
                if (c.getString("create_time").startsWith(yesterday)) {
                    list.add(c);
                }
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 15)));
        });
    }

    // ---- orders ----

    /** A new unpaid order of the user (for any area's order type). */
    static JSONObject newOrder(JSONObject user, String type, Object targetId, double amount, String name) {
        JSONObject o = new JSONObject(true);
        o.put("order_code", "DY" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + seq.incrementAndGet());
        o.put("user_id", user.get("user_id"));
        o.put("type", type);
        o.put("target_id", targetId);
        o.put("amount", round(amount));
        o.put("status", "unpaid");
        o.put("time", now());
        o.put("name", name);
        Store.list("orders").add(o);
        return o;
    }

    private static Object buyRole(Req req) {
        if (!req.get("role_id").isEmpty()) {
            return SchoolApi.buyVip(req);
        }
        JSONObject user = req.user();
        if (user == null) {
            return code(8, "请先登录", null);
        }
        int number = (int) number(req.get("number").isEmpty() ? "1" : req.get("number"));
        if (number < 1) {
            return code(8, "请选择购买数量", null);
        }
        String vipCode = req.get("vip_code").trim();
        if (!vipCode.isEmpty()) {
            JSONObject referrer = Store.find("users", "vip_code", vipCode);
            if (referrer == null || same(referrer.get("user_id"), user.get("user_id"))) {
                return code(8, "邀请码不存在", null);
            }
        }
        JSONObject order;
        int academyId = req.getInt("academy_id", 0), termId = req.getInt("term_id", -1);
        if (academyId > 0 || termId > 0) {
            JSONObject term = Store.find("terms", "term_id", termId);
            if (academyId <= 0 && term != null) {
                academyId = term.getIntValue("academy_id");
            }
            if (Store.find("academies", "id", academyId) == null) {
                return code(8, "该学院不存在", null);
            }
            for (JSONObject o : Store.where("orders", "user_id", user.get("user_id"))) {
                if ("vip".equals(o.getString("type")) && "paid".equals(o.getString("status"))
                        && same(o.get("academy_id"), academyId) && same(o.get("term_id"), termId)
                        && same(o.getString("role_id"), req.get("role_id"))) {
                    return code(6, "您已购买过", null);
                }
            }
            JSONObject role = Store.find("vip_roles", "id", req.get("role_id"));
            double price = role != null ? role.getDoubleValue("price") : term != null ? term.getDoubleValue("price") : 0;
            order = newOrder(user, "vip", termId > 0 ? termId : academyId, price * number, "");
            order.put("academy_id", academyId);
            order.put("term_id", termId);
            order.put("role_id", req.get("role_id"));
            order.put("name", vipName(order));
        } else {
            order = newOrder(user, "partner", null, SHARE_PRICE * number, "合伙人");
        }
        order.put("number", number);
        order.put("vip_code", vipCode);
        String buyType = req.get("buy_type").isEmpty() ? "1" : req.get("buy_type");
        JSONObject coupon = Store.find("coupons", "coupon_id", req.get("coupon_id"));
        if (buyType.length() > 1 && buyType.endsWith("6") && coupon != null
                && same(coupon.get("user_id"), user.get("user_id")) && coupon.getIntValue("state") == 1) {
            order.put("amount", round(Math.max(0, order.getDoubleValue("amount") - coupon.getDoubleValue("money"))));
            order.put("coupon_id", coupon.get("coupon_id"));
        }
        JSONObject data = orderData(order);
        data.put("pay_method", (int) number(buyType));
        return code(1, "下单成功", data);
    }

    /** Marks the order paid (from the balance when method is "scholarship") and books what follows. */
    static void paid(JSONObject order, String method) {
        synchronized (Store.class) {
            JSONObject user = Store.find("users", "user_id", order.get("user_id"));
            double amount = order.getDoubleValue("amount");
            String type = order.getString("type");
            order.put("status", "paid");
            order.put("pay_method", method);
            order.put("pay_time", now());
            if ("scholarship".equals(method)) {
                addBalance(user, -amount);
            }
            if ("recharge".equals(type)) {
                addBalance(user, amount);
                log(user, amount, "1", "1", "充值", order);
            } else {
                boolean vip = "vip".equals(type);
                log(user, amount, "2", vip ? "7" : "6", vip ? "会员" : empty(order.getString("name")) ? "订单支付" : order.getString("name"), order);
                JSONObject coupon = Store.find("coupons", "coupon_id", order.get("coupon_id"));
                if (order.get("coupon_id") != null && coupon != null) {
                    coupon.put("state", 2);
                }
                if (!empty(order.getString("vip_code")) && empty(user.getString("parent_vip_code"))) {
                    user.put("parent_vip_code", order.getString("vip_code"));
                }
                if (vip || "partner".equals(type) || "upgrade".equals(type)) {
                    JSONObject parent = referrer(user);
                    commission(parent, user, order, amount * DIRECT, 1);
                    commission(referrer(parent), user, order, amount * SECOND, 2);
                }
                dividends(user, order, amount * DIVIDEND);
                if (vip) {
                    academyShare(user, order, amount * TEACHER);
                }
                if ("partner".equals(type) || "upgrade".equals(type)) {
                    becomePartner(user, Math.max(1, order.getIntValue("number")));
                }
                if ("upgrade".equals(type)) {
                    user.remove("old_identity");
                    user.put("quota_number", 0);
                }
            }
        }
        for (Consumer<JSONObject> hook : onPaid) {
            hook.accept(order);
        }
    }

    private static JSONObject referrer(JSONObject user) {
        String code = user == null ? null : user.getString("parent_vip_code");
        return empty(code) ? null : Store.find("users", "vip_code", code);
    }

    /** 直推（source 1）/分推（2）佣金：合伙人直接到账，不是合伙人先冻结 */
    private static void commission(JSONObject to, JSONObject buyer, JSONObject order, double value, int source) {
        if (to == null || round(value) <= 0) {
            return;
        }
        boolean partner = to.getIntValue("type") == 2;
        JSONObject c = new JSONObject(true);
        c.put("user_id", to.get("user_id"));
        c.put("name", order.getString("name"));
        c.put("number", money(value));
        c.put("source", source);
        c.put("source_user_id", buyer.get("user_id"));
        c.put("source_nick_name", buyer.getString("nick_name"));
        c.put("source_user_avatar", buyer.getString("avatar"));
        c.put("create_time", now());
        c.put("status", partner ? "paid" : "frozen");
        c.put("order_code", order.get("order_code"));
        Store.insert("commissions", "id", c);
        if (partner) {
            addBalance(to, value);
            log(to, value, "1", "3", "佣金", null);
        }
    }

    /** 平台分红：按份数分给其他合伙人 */
    private static void dividends(JSONObject buyer, JSONObject order, double pool) {
        List<JSONObject> partners = new ArrayList<>();
        int shares = 0;
        for (Object o : Store.list("users")) {
            JSONObject u = (JSONObject) o;
            if (u.getIntValue("type") == 2 && u.getIntValue("selfnum") > 0 && !same(u.get("user_id"), buyer.get("user_id"))) {
                partners.add(u);
                shares += u.getIntValue("selfnum");
            }
        }
        for (JSONObject u : partners) {
            double value = round(pool * u.getIntValue("selfnum") / shares);
            if (value > 0) {
                JSONObject d = new JSONObject(true);
                d.put("user_id", u.get("user_id"));
                d.put("amount", value);
                d.put("create_time", now());
                d.put("order_code", order.get("order_code"));
                Store.list("dividends").add(d);
                addBalance(u, value);
                log(u, value, "1", "4", "合伙人分红", null);
            }
        }
    }

    /** 学院会员卖出后，学院的主人得到分成 */
    private static void academyShare(JSONObject buyer, JSONObject order, double value) {
        JSONObject academy = Store.find("academies", "id", order.get("academy_id"));
        JSONObject owner = academy == null ? null : Store.find("users", "user_id", academy.get("owner_id"));
        if (owner == null || round(value) <= 0) {
            return;
        }
        JSONObject e = new JSONObject(true);
        e.put("user_id", owner.get("user_id"));
        e.put("academy_id", academy.get("id"));
        e.put("academy_name", academy.getString("name"));
        e.put("nick_name", buyer.getString("nick_name"));
        e.put("order_amount", money(order.getDoubleValue("amount")));
        e.put("teacher_commission", money(value));
        e.put("create_time", now());
        Store.insert("academy_earnings", "id", e);
        addBalance(owner, value);
        log(owner, value, "1", "5", "学院收益", null);
    }

    /** 成为合伙人（或加份数）；成为合伙人时，冻结中的佣金到账 */
    private static void becomePartner(JSONObject user, int number) {
        if (user.getIntValue("type") == 2) {
            user.put("selfnum", String.valueOf(user.getIntValue("selfnum") + number));
            return;
        }
        user.put("type", 2);
        user.put("selfnum", String.valueOf(number));
        for (JSONObject c : Store.where("commissions", "user_id", user.get("user_id"))) {
            if ("frozen".equals(state(c))) {
                c.put("status", "paid");
                addBalance(user, c.getDoubleValue("number"));
                log(user, c.getDoubleValue("number"), "1", "3", "佣金", null);
            }
        }
    }

    /** paid, frozen (待收), or forever (frozen more than 30 days: 永久冻结) */
    private static String state(JSONObject c) {
        String st = c.getString("status");
        if ("frozen".equals(st) && LocalDate.parse(c.getString("create_time").substring(0, 10)).plusDays(30).isBefore(LocalDate.now())) {
            return "forever";
        }
        return st;
    }

    private static void log(JSONObject user, double money, String status, String type, String desc, JSONObject order) {
        if (round(money) <= 0) {
            return;
        }
        JSONObject log = new JSONObject(true);
        log.put("user_id", user.get("user_id"));
        log.put("money", money(money));
        log.put("status", status);
        log.put("type", type);
        log.put("type_desc", desc);
        JSONObject academy = order == null ? null : Store.find("academies", "id", order.get("academy_id"));
        JSONObject term = order == null ? null : Store.find("terms", "term_id", order.get("term_id"));
        log.put("academy_name", academy == null ? null : academy.getString("name"));
        log.put("term_name", term == null ? null : term.getString("name"));
        log.put("create_time", now());
        Store.insert("trade_logs", "id", log);
    }

    private static String vipName(JSONObject order) {
        JSONObject academy = Store.find("academies", "id", order.get("academy_id"));
        JSONObject term = Store.find("terms", "term_id", order.get("term_id"));
        return (academy == null ? "" : academy.getString("name")) + (term == null ? "" : term.getString("name"));
    }

    private static JSONObject orderData(JSONObject order) {
        JSONObject data = new JSONObject(true);
        data.put("order_code", order.get("order_code"));
        data.put("coin", money(order.getDoubleValue("amount")));
        return data;
    }

    // ---- partner, identity, assets ----

    private static Object partnerInfo(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return res("2", "请先登录", null);
        }
        List<JSONObject> partners = new ArrayList<>();
        for (Object o : Store.list("users")) {
            JSONObject u = (JSONObject) o;
            if (u.getIntValue("type") == 2) {
                JSONObject p = new JSONObject(true);
                p.put("username", u.getString("nick_name"));
                p.put("number", u.getString("selfnum"));
                p.put("avatar", u.getString("avatar"));
                String last = "";
                for (JSONObject order : Store.where("orders", "user_id", u.get("user_id"))) {
                    if ("paid".equals(order.getString("status")) && !"vip".equals(order.getString("type"))
                            && !"recharge".equals(order.getString("type"))) {
                        last = order.getString("pay_time");
                    }
                }
                p.put("last_create_time", last);
                partners.add(p);
            }
        }
        double allDividends = 0, mine = 0, today = 0;
        for (Object o : Store.list("dividends")) {
            JSONObject d = (JSONObject) o;
            allDividends += d.getDoubleValue("amount");
            if (same(d.get("user_id"), user.get("user_id"))) {
                mine += d.getDoubleValue("amount");
                if (d.getString("create_time").startsWith(LocalDate.now().toString())) {
                    today += d.getDoubleValue("amount");
                }
            }
        }
        boolean partner = user.getIntValue("type") == 2;
        JSONObject o = res("1", "成功", null);
        o.put("type", user.getIntValue("type"));
        o.put("partnerNum", partners.size());
        o.put("value_earning", (int) allDividends);
        o.put("TodayshareBonus", money(today));
        o.put("shareBonus", money(mine));
        o.put("earningsNum", money(sum("commissions", user, "number", "paid")));
        o.put("selfnum", partner ? user.getIntValue("selfnum") : 0);
        o.put("IPO", partner ? (int) (user.getIntValue("selfnum") * SHARE_PRICE) : 0);
        o.put("partnerInfo", partners);
        return o;
    }

    private static Object upgradeIndex(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return code("2", "请先登录", null);
        }
        JSONObject data = new JSONObject(true);
        data.put("identity", user.getString("old_identity"));
        data.put("quota_number", String.valueOf(user.getIntValue("quota_number")));
        data.put("score", money(oldScore(user)));
        data.put("need_pay", money(Math.max(0, SHARE_PRICE - oldScore(user))));
        return ok(data);
    }

    /** 旧身份持有的观看券每张抵扣 100 */
    private static double oldScore(JSONObject user) {
        return empty(user.getString("old_identity")) ? 0 : user.getIntValue("quota_number") * 100.0;
    }

    private static Object property(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return code("2", "请先登录", null);
        }
        double commission = sum("commissions", user, "number", "paid");
        double dividend = sum("dividends", user, "amount", null);
        double teacher = sum("academy_earnings", user, "teacher_commission", null);
        String last = "", lastTime = "";
        for (String[] kind : new String[][]{{"commissions", "number"}, {"dividends", "amount"}, {"academy_earnings", "teacher_commission"}}) {
            for (JSONObject e : Store.where(kind[0], "user_id", user.get("user_id"))) {
                if (!"frozen".equals(e.getString("status")) && e.getString("create_time").compareTo(lastTime) >= 0) {
                    lastTime = e.getString("create_time");
                    last = money(e.getDoubleValue(kind[1]));
                }
            }
        }
        boolean partner = user.getIntValue("type") == 2;
        JSONObject data = new JSONObject(true);
        data.put("width_aplay_value", round(user.getDoubleValue("balance")));
        data.put("commission_value", commission);
        data.put("disabled_commission_value", sum("commissions", user, "number", "frozen"));
        data.put("forever_frozen", (int) sum("commissions", user, "number", "forever"));
        data.put("partner_value", round(dividend));
        data.put("partner_ipo", partner ? (int) (user.getIntValue("selfnum") * SHARE_PRICE) : 0);
        data.put("teacher_earning", round(teacher));
        data.put("earning_value", round(commission + dividend + teacher));
        data.put("earning_last", last);
        data.put("quota_value", user.getIntValue("quota_number"));
        data.put("score_value", String.valueOf(user.getIntValue("points")));
        return ok(data);
    }

    // ---- withdrawal ----

    private static Object withdrawInfo(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return code("2", "请先登录", null);
        }
        JSONObject withdraw = new JSONObject(true);
        withdraw.put("withraw_nickname", user.getString("withdraw_nickname"));
        withdraw.put("withdraw_open_id", user.getString("withdraw_open_id"));
        JSONObject data = new JSONObject(true);
        data.put("is_authentication", empty(user.getString("id_card")) ? 0 : 1);
        data.put("is_pay_password", empty(user.getString("pay_password")) ? 0 : 1);
        data.put("withdraw", withdraw);
        data.put("is_share", LocalDate.now().toString().equals(user.getString("share_date")) ? "1" : "0");
        data.put("user_earning_value", round(user.getDoubleValue("balance")));
        data.put("integration_withdraw", user.getIntValue("points") / 100);
        return ok(data);
    }

    /** 提现：实名、支付密码、已绑定的微信、当天分享过，金额不超过余额；记为审核中 */
    private static Object withdraw(Req req) {
        synchronized (Store.class) {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            String pay = user.getString("pay_password");
            double amount = number(req.get("price"));
            if (empty(user.getString("id_card"))) {
                return code("4", "请先实名认证", null);
            }
            if (empty(pay)) {
                return code("5", "请先设置支付密码", null);
            }
            if (!pay.equals(req.get("password")) && !pay.equalsIgnoreCase(md5(req.get("password")))) {
                return code("11", "支付密码错误", null);
            }
            if (empty(req.get("open_id")) || !req.get("open_id").equals(user.getString("withdraw_open_id"))) {
                return code("3", "请先绑定微信", null);
            }
            if (!LocalDate.now().toString().equals(user.getString("share_date"))) {
                return code("6", "请分享后再提现", null);
            }
            if (round(amount) <= 0) {
                return code("7", "请输入提现金额", null);
            }
            if (round(amount) > round(user.getDoubleValue("balance"))) {
                return code("8", "可提现金额不足", null);
            }
            addBalance(user, -amount);
            JSONObject w = new JSONObject(true);
            w.put("user_id", user.get("user_id"));
            w.put("amount", money(amount));
            w.put("open_id", req.get("open_id"));
            w.put("create_time", now());
            w.put("status", "1");
            Store.insert("withdrawals", "id", w);
            log(user, amount, "2", "2", "提现", null);
            return code("1", "提现申请已提交", null);
        }
    }

    private static Object commissionPage(Req req) {
        JSONObject user = req.user();
        if (user == null) {
            return code("2", "请先登录", null);
        }
        List<JSONObject> all = mine("commissions", user);
        double today = 0;
        for (JSONObject c : all) {
            if (!"forever".equals(state(c)) && c.getString("create_time").startsWith(LocalDate.now().toString())) {
                today += c.getDoubleValue("number");
            }
        }
        JSONObject mdata = new JSONObject(true);
        mdata.put("commission_total_value", round(sum("commissions", user, "number", "paid") + sum("commissions", user, "number", "frozen")));
        mdata.put("day_commission_value", round(today));
        mdata.put("disabled_commission_value", sum("commissions", user, "number", "frozen"));
        mdata.put("commission_log", page(all, req.getInt("page", 1), req.getInt("size", 10)));
        JSONObject o = ok(null);
        o.put("mdata", mdata);
        return o;
    }

    // ---- helpers ----

    /** Yesterday's commissions of the user (my page's "yesterday_earning"). */
    static double yesterdayEarning(JSONObject user) {
        double total = 0;
        for (JSONObject c : Store.where("commissions", "user_id", user.get("user_id"))) {
            if (c.getString("create_time").startsWith(LocalDate.now().minusDays(1).toString())) {
                total += c.getDoubleValue("number");
            }
        }
        return round(total);
    }

    /** What the user has spent: the paid orders other than top-ups (my page's "allCousume", the team's 累计消费). */
    static double spent(JSONObject user) {
        double total = 0;
        for (JSONObject order : Store.where("orders", "user_id", user.get("user_id"))) {
            if ("paid".equals(order.getString("status")) && !"recharge".equals(order.getString("type"))) {
                total += order.getDoubleValue("amount");
            }
        }
        return round(total);
    }

    /** The user's items of a collection, newest first. */
    static List<JSONObject> mine(String collection, JSONObject user) {
        List<JSONObject> list = Store.where(collection, "user_id", user.get("user_id"));
        Collections.reverse(list);
        list.sort((a, b) -> String.valueOf(b.get("create_time")).compareTo(String.valueOf(a.get("create_time"))));
        return list;
    }

    /** Sum of a field over the user's items (of that state, when given). */
    private static double sum(String collection, JSONObject user, String field, String state) {
        double total = 0;
        for (JSONObject e : Store.where(collection, "user_id", user.get("user_id"))) {
            if (state == null || state.equals(state(e))) {
                total += e.getDoubleValue(field);
            }
        }
        return round(total);
    }

    private static boolean signedToday(JSONObject user) {
        for (JSONObject s : Store.where("signins", "user_id", user.get("user_id"))) {
            if (LocalDate.now().toString().equals(s.getString("date"))) {
                return true;
            }
        }
        return false;
    }

    static void addBalance(JSONObject user, double delta) {
        user.put("balance", round(user.getDoubleValue("balance") + delta));
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String md5(String s) {
        StringBuilder sb = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
