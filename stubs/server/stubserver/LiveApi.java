/*
 * Part of the server stand-in (see StubServer): the paths of the area "Discover and live streaming".
 * Collections: lives (status 1 live / 2 ended), anchors (status 1 approved / 2 pending / 3 rejected),
 * live_viewers, live_banners, gifts, reservations (scheduled paid lives), orders (type "live" / "gift"),
 * live_covers, cards, signins.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static stubserver.StubServer.code;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.res;
import static stubserver.StubServer.resOk;

class LiveApi {

    private static final long HOUR = 3600 * 1000L;

    static void register(StubServer s) {
        // ---- 主播 ----
        // 主播状态：0 未申请 1 通过 2 待审核 3 未通过
        on(s, "/api/user_anchor/getUserAnchor", req -> {
            if (req.user() == null) {
                return res("1001", "请先登录", 0);
            }
            JSONObject a = Store.find("anchors", "user_id", req.get("user_id"));
            return resOk(a == null ? 0 : a.getIntValue("status"));
        });
        // 申请主播：待审核或已通过时不能再申请，未通过的可以重新申请
        on(s, "/api/user_anchor/applyAnchor", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return res("1001", "请先登录", null);
            }
            if (blank(req.get("name")) || blank(req.get("mobile")) || blank(req.get("id_card"))) {
                return res("1004", "姓名、手机号、身份证不能为空", null);
            }
            JSONObject a = Store.find("anchors", "user_id", user.get("user_id"));
            if (a != null && a.getIntValue("status") == 1) {
                return res("1002", "您已经是主播了", null);
            }
            if (a != null && a.getIntValue("status") == 2) {
                return res("1003", "您的申请正在审核中", null);
            }
            if (a == null) {
                a = new JSONObject(true);
                a.put("anchor_id", user.get("user_id"));
                a.put("user_id", user.get("user_id"));
                Store.list("anchors").add(a);
            }
            a.put("true_name", req.get("name"));
            a.put("mobile", req.get("mobile"));
            a.put("id_card", req.get("id_card"));
            a.put("status", 2);
            return res("1111", "申请已提交，请等待审核", null);
        });

        // ---- 发现首页、直播列表 ----
        on(s, "/api/live/index", req -> {
            JSONObject o = code(1, "成功", page(items(lives(l -> l.getIntValue("status") == 1)),
                    req.getInt("page", 1), req.getInt("limit", 20)));
            JSONObject user = new JSONObject(true);
            user.put("nick_name", req.user() == null ? "" : req.user().getString("nick_name"));
            o.put("user", user);
            return o;
        });
        on(s, "/api/live/history", req -> code(1, "成功", page(items(lives(l -> l.getIntValue("status") == 2)),
                req.getInt("page", 1), req.getInt("limit", 8))));
        on(s, "/api/live/banner", req -> code(1, "成功", Store.list("live_banners")));
        // 进入直播间前开通观众身份（聊天室账号）
        on(s, "/api/live/createUserInfo", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            if (user.getString("live_accid") == null) {
                user.put("live_accid", "viewer" + user.get("user_id"));
            }
            return ok(user.getString("live_accid"));
        });

        // ---- 回放 ----
        on(s, "/api/live/getLiveInfo", req -> {
            JSONObject l = Store.find("lives", "live_id", req.get("live_id"));
            if (l == null || l.getIntValue("status") != 2) {
                return code("2", "回放不存在", null);
            }
            return ok(item(l));
        });
        // 同一主播的其他回放（当前这一条 type 1，其余 0）
        on(s, "/api/live/getAnchorHistoryLive", req -> {
            JSONObject cur = Store.find("lives", "live_id", req.get("live_id"));
            if (cur == null) {
                return code("2", "回放不存在", null);
            }
            List<JSONObject> list = items(lives(l -> l.getIntValue("status") == 2
                    && l.getString("anchor_id").equals(cur.getString("anchor_id"))));
            for (JSONObject i : list) {
                i.put("type", i.getString("id").equals(cur.getString("live_id")) ? 1 : 0);
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("limit", 10)));
        });
        // 主播的历史直播（不传 anchor_id 时是自己的）
        on(s, "/api/live/getHistoryLive", req -> {
            String anchorId = blank(req.get("anchor_id")) ? req.get("user_id") : req.get("anchor_id");
            return ok(page(items(lives(l -> l.getIntValue("status") == 2 && l.getString("anchor_id").equals(anchorId))),
                    req.getInt("page", 1), req.getInt("limit", 10)));
        });

        // ---- 开播、看直播 ----
        // 封面（base64 JPEG）
        on(s, "/api/live/uploadImg", req -> {
            byte[] img;
            try {
                img = Base64.getDecoder().decode(req.get("image"));
            } catch (IllegalArgumentException e) {
                img = new byte[0];
            }
            if (req.user() == null || img.length == 0) {
                return code("2", "图片上传失败", null);
            }
            JSONObject cover = new JSONObject(true);
            cover.put("user_id", req.get("user_id"));
            cover.put("size", img.length);
            Store.insert("live_covers", "id", cover);
            cover.put("path", "/uploads/live/cover_" + cover.get("id") + "." + req.get("ext"));
            JSONObject o = ok(null);
            o.put("img", cover.get("path"));
            return o;
        });
        // 开播：只有审核通过的主播；主播同时只有一场直播；预约的直播要在开播时间内
        on(s, "/api/live/startLive", req -> {
            JSONObject anchor = approvedAnchor(req);
            if (anchor == null) {
                return code("2", "您还不是主播", null);
            }
            if (blank(req.get("name"))) {
                return code("3", "请输入直播标题", null);
            }
            JSONObject res = null;
            if (!blank(req.get("reserved_id"))) {
                res = Store.find("reservations", "id", req.get("reserved_id"));
                if (res == null || !res.getString("anchor_id").equals(anchor.getString("anchor_id"))
                        || !"3".equals(startStatus(res))) {
                    return code("4", "不在预约的开播时间内", null);
                }
            }
            for (JSONObject l : lives(l -> l.getIntValue("status") == 1
                    && l.getString("anchor_id").equals(anchor.getString("anchor_id")))) {
                end(l);
            }
            JSONObject l = new JSONObject(true);
            l.put("anchor_id", anchor.get("anchor_id"));
            l.put("name", req.get("name"));
            l.put("image", req.get("image"));
            l.put("status", 1);
            l.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            l.put("historical", 0);
            l.put("reserved_id", res == null ? 0 : res.getIntValue("id"));
            l.put("kicked", new JSONArray());
            Store.insert("lives", "live_id", l);
            l.put("roomid", String.valueOf(100000 + l.getIntValue("live_id")));
            if (res != null) {
                res.put("live_id", l.get("live_id"));
            }
            JSONObject live = new JSONObject(true);
            live.put("id", l.getString("live_id"));
            live.put("name", l.get("name"));
            live.put("roomid", l.get("roomid"));
            live.put("anchor_id", l.getString("anchor_id"));
            live.put("pushUrl", "rtmp://push.live.example/live/" + l.get("roomid"));
            JSONObject data = new JSONObject(true);
            data.put("live", live);
            return ok(data);
        });
        on(s, "/api/live/closeLive", req -> {
            JSONObject l = Store.find("lives", "live_id", req.get("live_id"));
            if (l == null || !l.getString("anchor_id").equals(req.get("user_id"))) {
                return code("2", "无权结束这场直播", null);
            }
            end(l);
            return code("1", "直播已结束", null);
        });
        // 观众进入直播间：直播中、没有被移出
        on(s, "/api/live/userShowLive", req -> {
            JSONObject user = req.user();
            JSONObject l = Store.find("lives", "live_id", req.get("live_id"));
            if (user == null) {
                return code("2", "请先登录", null);
            }
            if (l == null || l.getIntValue("status") != 1) {
                return code("3", "直播已结束", null);
            }
            if (l.getJSONArray("kicked").contains(user.getString("user_id"))) {
                return code("4", "您已被主播移出直播间", null);
            }
            if (viewer(l, user.getString("user_id")) == null) {
                JSONObject v = new JSONObject(true);
                v.put("live_id", l.get("live_id"));
                v.put("user_id", user.get("user_id"));
                Store.list("live_viewers").add(v);
                l.put("historical", l.getIntValue("historical") + 1);
            }
            JSONObject live = item(l);
            live.put("pullUrl", "rtmp://pull.live.example/live/" + l.get("roomid"));
            JSONObject data = new JSONObject(true);
            data.put("live", live);
            return ok(data);
        });
        on(s, "/api/live/getLiveStatus", req -> {
            JSONObject l = Store.find("lives", "live_id", req.get("live_id"));
            if (l == null) {
                return code("2", "直播不存在", null);
            }
            JSONObject data = new JSONObject(true);
            data.put("status", l.getIntValue("status"));
            return ok(data);
        });
        on(s, "/api/live/getLiveUser", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject v : Store.where("live_viewers", "live_id", req.get("live_id"))) {
                JSONObject u = Store.find("users", "user_id", v.get("user_id"));
                JSONObject i = new JSONObject(true);
                i.put("user_id", u.getString("user_id"));
                i.put("avatar", u.get("avatar"));
                i.put("nick_name", u.get("nick_name"));
                i.put("user_sign", u.get("img_title"));
                list.add(i);
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("limit", 50)));
        });
        // 离开直播间；member_id 不为空时是主播把这位观众移出（以后不能再进）
        on(s, "/api/live/deleteUserInfo", req -> {
            JSONObject l = Store.find("lives", "live_id", req.get("live_id"));
            if (l == null) {
                return code("2", "直播不存在", null);
            }
            String member = req.get("member_id");
            if (!blank(member)) {
                if (!l.getString("anchor_id").equals(req.get("user_id"))) {
                    return code("3", "只有主播可以移出观众", null);
                }
                l.getJSONArray("kicked").add(member);
            }
            Store.list("live_viewers").remove(viewer(l, blank(member) ? req.get("user_id") : member));
            return code("1", "成功", null);
        });
        on(s, "/api/live/getLiveGift", req -> ok(Store.list("gifts")));
        // 送礼物：礼物订单，直接从余额（金币）里扣
        on(s, "/api/order/buyGiftOrder", req -> {
            JSONObject user = req.user();
            JSONObject l = Store.find("lives", "live_id", req.get("live_id"));
            JSONObject gift = Store.find("gifts", "id", req.get("gift_id"));
            if (user == null) {
                return code("2", "请先登录", null);
            }
            if (l == null || l.getIntValue("status") != 1) {
                return code("3", "直播已结束", null);
            }
            if (gift == null) {
                return code("4", "礼物不存在", null);
            }
            BigDecimal money = new BigDecimal(gift.getString("money"));
            BigDecimal balance = user.getBigDecimal("balance");
            if (balance.compareTo(money) < 0) {
                return code("5", "金币不足", null);
            }
            user.put("balance", balance.subtract(money));
            JSONObject order = order(user, "gift", gift.get("id"), money);
            order.put("live_id", l.get("live_id"));
            order.put("status", "paid");
            return code("1", "赠送成功", order.getString("order_code"));
        });

        // ---- 预约直播 ----
        on(s, "/api/reserved/addRes", req -> {
            JSONObject anchor = approvedAnchor(req);
            if (anchor == null) {
                return res("1002", "您还不是主播", null);
            }
            if (blank(req.get("image")) || blank(req.get("theme")) || blank(req.get("content"))) {
                return res("1004", "请填写完整", null);
            }
            BigDecimal price;
            try {
                parseTime(req.get("start_time"));
                price = new BigDecimal(req.get("cost").trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
            } catch (ParseException | NumberFormatException e) {
                return res("1005", "时间或费用有误", null);
            }
            if (price.signum() < 0) {
                return res("1005", "时间或费用有误", null);
            }
            JSONObject r = new JSONObject(true);
            r.put("anchor_id", anchor.get("anchor_id"));
            r.put("title", req.get("theme"));
            r.put("img", req.get("image"));
            r.put("content", req.get("content"));
            r.put("start_time", req.get("start_time").trim());
            r.put("price", price.toPlainString());
            r.put("live_id", 0);
            Store.insert("reservations", "id", r);
            return resOk(r.get("id"));
        });
        // 可以报名的（还没结束的）预约直播，按开播时间
        on(s, "/api/reserved/getResList", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : reservations(r -> "1".equals(type(r)))) {
                list.add(resItem(r));
            }
            list.sort((a, b) -> a.getString("start_time").compareTo(b.getString("start_time")));
            return resOk(page(list, req.getInt("page", 1), req.getInt("limit", 10)));
        });
        on(s, "/api/reserved/getResOne", req -> {
            JSONObject r = Store.find("reservations", "id", req.get("id"));
            if (r == null) {
                return res("1003", "预约不存在", null);
            }
            JSONObject d = resItem(r);
            d.put("content", r.get("content"));
            d.put("number", String.valueOf(bookings(r).size()));
            d.put("type", type(r));
            d.put("status", startStatus(r));
            d.put("live_id", r.getString("live_id"));
            JSONObject l = Store.find("lives", "live_id", r.get("live_id"));
            d.put("origUrl", "2".equals(type(r)) ? origUrl(l) : "");
            return resOk(d);
        });
        // 报名：未付款的订单（微信 1 / 奖学金 3），奖学金付款由 XUEFENPAY 完成
        on(s, "/api/order/buyLiveOrder", req -> {
            JSONObject user = req.user();
            JSONObject r = Store.find("reservations", "id", req.get("reserved_id"));
            if (user == null) {
                return code("2", "请先登录", null);
            }
            if (r == null || !"1".equals(type(r))) {
                return code("3", "直播不存在", null);
            }
            if (!blank(req.get("coupon_id"))) {
                return code("4", "优惠券不存在", null);
            }
            JSONObject order = null;
            for (JSONObject o : Store.where("orders", "user_id", user.get("user_id"))) {
                if ("live".equals(o.getString("type")) && o.getString("target_id").equals(r.getString("id"))) {
                    order = o;
                }
            }
            if (order != null && "paid".equals(order.getString("status"))) {
                return code("7", "您已经预约过该直播", null);
            }
            BigDecimal price = new BigDecimal(r.getString("price"));
            String method = req.get("pay_method");
            if ("3".equals(method) && user.getBigDecimal("balance").compareTo(price) < 0) {
                return code("6", "您的奖学金不足", null);
            }
            if (order == null) {
                order = order(user, "live", r.get("id"), price);
            }
            order.put("pay_method", method);
            JSONObject data = new JSONObject(true);
            data.put("pay_method", method);
            data.put("order_code", order.get("order_code"));
            data.put("coin", order.get("amount"));
            return ok(data);
        });
        // 我发布的预约直播：type 1 未结束 2 已结束
        on(s, "/api/reserved/getMyReleaseList", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : reservations(r -> r.getString("anchor_id").equals(req.get("user_id"))
                    && type(r).equals(req.get("type")))) {
                list.add(resItem(r));
            }
            return resOk(page(list, req.getInt("page", 1), req.getInt("limit", 10)));
        });
        // 我报名（已付款）的预约直播：type 1 未结束 2 已结束
        on(s, "/api/reserved/getMyReservedList", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : Store.where("orders", "user_id", req.get("user_id"))) {
                JSONObject r = Store.find("reservations", "id", o.get("target_id"));
                if ("live".equals(o.getString("type")) && "paid".equals(o.getString("status"))
                        && r != null && type(r).equals(req.get("type"))) {
                    JSONObject i = resItem(r);
                    i.put("reserved_id", i.remove("id"));
                    i.put("order_code", o.get("order_code"));
                    i.put("avatar", Store.find("users", "user_id", r.get("anchor_id")).get("avatar"));
                    list.add(i);
                }
            }
            return resOk(page(list, req.getInt("page", 1), req.getInt("limit", 10)));
        });

        // ---- 听课卡：type 1 进行中（听课日期未过）0 已完成 ----
        on(s, "/api/index/getCardNum", req -> {
            int going = 0;
            int done = 0;
            for (JSONObject c : Store.where("cards", "user_id", req.get("user_id"))) {
                if (cardGoing(c)) {
                    going++;
                } else {
                    done++;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("jinxing", String.valueOf(going));
            data.put("wancheng", String.valueOf(done));
            return resOk(data);
        });
        on(s, "/api/index/cardList", req -> {
            boolean going = "1".equals(req.get("type"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : Store.where("cards", "user_id", req.get("user_id"))) {
                if (cardGoing(c) == going) {
                    list.add(c);
                }
            }
            return resOk(page(list, req.getInt("page", 1), req.getInt("limit", 10)));
        });

        // ---- 签到日历 ----
        on(s, "/api/personal/signInList", req -> {
            if (req.user() == null) {
                return code("2", "请先登录", null);
            }
            JSONArray list = new JSONArray();
            for (JSONObject sign : Store.where("signins", "user_id", req.get("user_id"))) {
                JSONObject i = new JSONObject(true);
                i.put("create_time", sign.getString("date"));
                list.add(i);
            }
            return ok(list);
        });
    }

    /** Answers the path with the store held, so a request's reads and changes are not interleaved with another's. */
    private static void on(StubServer s, String path, StubServer.Handler handler) {
        s.on(path, req -> {
            synchronized (Store.class) {
                return handler.handle(req);
            }
        });
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject approvedAnchor(Req req) {
        JSONObject a = req.user() == null ? null : Store.find("anchors", "user_id", req.get("user_id"));
        return a != null && a.getIntValue("status") == 1 ? a : null;
    }

    private static List<JSONObject> lives(Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : Store.list("lives")) {
            if (p.test((JSONObject) o)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static List<JSONObject> reservations(Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : Store.list("reservations")) {
            if (p.test((JSONObject) o)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** A live as the lists show it. */
    private static JSONObject item(JSONObject l) {
        JSONObject i = new JSONObject(true);
        i.put("id", l.getString("live_id"));
        i.put("roomid", l.get("roomid"));
        i.put("anchor_id", l.getString("anchor_id"));
        i.put("name", l.get("name"));
        i.put("image", l.get("image"));
        i.put("time", l.get("time"));
        i.put("true_name", trueName(l.get("anchor_id")));
        i.put("viewing", String.valueOf(Store.where("live_viewers", "live_id", l.get("live_id")).size()));
        i.put("historical", l.getString("historical"));
        i.put("origUrl", origUrl(l));
        return i;
    }

    private static List<JSONObject> items(List<JSONObject> lives) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : lives) {
            out.add(item(l));
        }
        return out;
    }

    private static String origUrl(JSONObject l) {
        return l == null || l.getIntValue("status") != 2 ? "" : StubServer.get().baseUrl() + "/media/live/" + l.get("live_id") + ".mp4";
    }

    private static String trueName(Object anchorId) {
        JSONObject a = Store.find("anchors", "anchor_id", anchorId);
        return a == null ? "" : a.getString("true_name");
    }

    private static JSONObject viewer(JSONObject live, String userId) {
        for (JSONObject v : Store.where("live_viewers", "live_id", live.get("live_id"))) {
            if (v.getString("user_id").equals(userId)) {
                return v;
            }
        }
        return null;
    }

    /** Ends a live: the viewers leave, its reservation becomes a replay. */
    private static void end(JSONObject l) {
        l.put("status", 2);
        Store.list("live_viewers").removeAll(Store.where("live_viewers", "live_id", l.get("live_id")));
    }

    /** A reservation: "1" not finished (upcoming or live), "2" finished (its live has ended). */
    private static String type(JSONObject r) {
        JSONObject l = Store.find("lives", "live_id", r.get("live_id"));
        return l != null && l.getIntValue("status") == 2 ? "2" : "1";
    }

    /** May the anchor start it: "1" too early (more than an hour before), "2" over an hour late, "3" yes. */
    private static String startStatus(JSONObject r) {
        try {
            long start = parseTime(r.getString("start_time")).getTime();
            long now = System.currentTimeMillis();
            return now < start - HOUR ? "1" : now > start + HOUR ? "2" : "3";
        } catch (ParseException e) {
            return "2";
        }
    }

    private static Date parseTime(String time) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        f.setLenient(false);
        return f.parse(time.trim());
    }

    private static JSONObject resItem(JSONObject r) {
        JSONObject i = new JSONObject(true);
        i.put("id", r.getString("id"));
        i.put("img", r.get("img"));
        i.put("title", r.get("title"));
        i.put("start_time", r.get("start_time"));
        i.put("price", r.get("price"));
        i.put("lecturer", trueName(r.get("anchor_id")));
        return i;
    }

    private static List<JSONObject> bookings(JSONObject r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : Store.where("orders", "target_id", r.get("id"))) {
            if ("live".equals(o.getString("type")) && "paid".equals(o.getString("status"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** A new unpaid order of the user. */
    private static JSONObject order(JSONObject user, String type, Object targetId, BigDecimal amount) {
        String now = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        JSONObject o = new JSONObject(true);
        o.put("order_code", (type.equals("gift") ? "G" : "L") + now + (Store.list("orders").size() + 1));
        o.put("user_id", user.get("user_id"));
        o.put("type", type);
        o.put("target_id", targetId);
        o.put("amount", amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        o.put("status", "unpaid");
        o.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        Store.list("orders").add(o);
        return o;
    }

    private static boolean cardGoing(JSONObject c) {
        return c.getString("date").compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())) >= 0;
    }
}
