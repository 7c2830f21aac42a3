/*
 * Part of the server stand-in (see StubServer): the paths of the area "Points and the points mall".
 * A user's points are the "points" field of the account; every change is written to "points_log"
 * {user_id, points, status (1 gained, 2 spent), type, type_desc, time}. Daily sign-ins (the money
 * area's "signins" {user_id, date, points}) are shown in the points records too. The mall keeps
 * its categories ("goods_cates"), goods ("goods"), orders ("goods_orders"), its own address book
 * ("mall_addresses", apart from the Me tab's addresses) and region tree ("mall_regions").
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import static stubserver.StubServer.code;
import static stubserver.StubServer.page;
import static stubserver.StubServer.resOk;

class PointsApi {

    /** Points for one share to WeChat. */
    static final int SHARE_POINTS = 10;

    static void register(StubServer s) {
        // 分享后得积分（type 1 = 分享）
        s.on("/api/personal/integration", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("0", "请先登录", null);
            }
            addPoints(user, SHARE_POINTS, "share", "分享得积分");
            return code("1", "分享成功，获得" + SHARE_POINTS + "积分", String.valueOf(SHARE_POINTS));
        });
        // 我的积分：积分余额 + 按天汇总的记录（新的在前，分页）
        s.on("/api/personal/integrationLogIndex", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("0", "请先登录", null);
            }
            TreeMap<String, Integer> days = new TreeMap<>();
            for (JSONObject e : entries(user)) {
                days.merge(e.getString("time").substring(0, 10), e.getIntValue("points"), Integer::sum);
            }
            List<JSONObject> list = new ArrayList<>();
            for (String day : days.descendingKeySet()) {
                JSONObject d = new JSONObject(true);
                d.put("days", day);
                d.put("total", (days.get(day) > 0 ? "+" : "") + days.get(day));
                list.add(d);
            }
            JSONObject data = new JSONObject(true);
            data.put("integration", user.getString("points"));
            data.put("list", page(list, req.getInt("page", 1), req.getInt("size", 15)));
            return code("1", "成功", data);
        });
        // 某一天（date）的积分明细
        s.on("/api/personal/integrationLogDetail", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("0", "请先登录", null);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject e : entries(user)) {
                if (!req.get("date").isEmpty() && e.getString("time").startsWith(req.get("date"))) {
                    JSONObject d = new JSONObject(true);
                    d.put("number", String.valueOf(Math.abs(e.getIntValue("points"))));
                    d.put("status", e.getIntValue("points") >= 0 ? 1 : 2);
                    d.put("type_desc", e.getString("type_desc"));
                    list.add(d);
                }
            }
            return code("1", "成功", list);
        });
        // 积分商城：商品分类
        s.on("/api/goods/Home", req -> {
            JSONObject data = new JSONObject(true);
            data.put("cate", Store.list("goods_cates"));
            return code("1111", "成功", data);
        });
        // 积分商城：某分类（cate_id 为空时全部）的上架商品，分页
        s.on("/api/goods/detail", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : Store.list("goods")) {
                JSONObject g = (JSONObject) o;
                if (req.get("cate_id").isEmpty() || req.get("cate_id").equals(g.getString("cate_id"))) {
                    list.add(g);
                }
            }
            return code("1111", "成功", page(list, req.getInt("page", 1), req.getInt("size", 10)));
        });
        // 积分兑换：扣积分和库存，生成待发货的订单
        s.on("/api/order/buyGoodsOrder", PointsApi::exchange);
        // 商城收货地址
        s.on("/api/address/getList", req -> {
            if (req.user() == null) {
                return code("0", "请先登录", null);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : addresses(req)) {
                JSONObject d = (JSONObject) a.clone();
                d.put("address", a.getString("area") + a.getString("address"));
                list.add("1".equals(a.getString("type")) ? 0 : list.size(), d);
            }
            return code("1111", "成功", list);
        });
        // 一个地址：id 为空时取默认地址（没有默认地址时 data 为空）
        s.on("/api/address/getOne", req -> {
            if (req.user() == null) {
                return code("0", "请先登录", null);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : addresses(req)) {
                if (req.get("id").isEmpty() ? "1".equals(a.getString("type")) : req.get("id").equals(a.getString("id"))) {
                    list.add(a);
                }
            }
            return code("1111", "成功", list);
        });
        s.on("/api/address/add", req -> saveAddress(req, null));
        s.on("/api/address/upAddress", req -> {
            JSONObject a = address(req, req.get("id"));
            return a == null ? code("0", "地址不存在", null) : saveAddress(req, a);
        });
        s.on("/api/address/delAddress", req -> {
            JSONObject a = address(req, req.get("id"));
            if (a == null) {
                return code("0", "地址不存在", null);
            }
            Store.list("mall_addresses").remove(a);
            List<JSONObject> rest = addresses(req);
            if ("1".equals(a.getString("type")) && !rest.isEmpty()) {
                rest.get(0).put("type", "1");
            }
            return code("1111", "删除成功", null);
        });
        s.on("/api/address/setDefault", req -> {
            JSONObject a = address(req, req.get("id"));
            if (a == null) {
                return code("0", "地址不存在", null);
            }
            makeDefault(req, a);
            return code("1111", "设置成功", null);
        });
        // 商城地址的省、市、区县
        s.on("/api/area/getProvince", req -> regions("0"));
        s.on("/api/area/getCity", req -> regions(req.get("province_id")));
        s.on("/api/area/getTown", req -> regions(req.get("city_id")));
    }

    private static Object exchange(Req req) {
        synchronized (Store.class) {
            JSONObject user = req.user();
            if (user == null) {
                return code("0", "请先登录", null);
            }
            JSONObject goods = Store.find("goods", "id", req.get("product_id"));
            if (goods == null) {
                return code("0", "商品不存在", null);
            }
            int number = req.getInt("number", 0);
            if (number < 1) {
                return code("0", "兑换数量不正确", null);
            }
            JSONObject a = address(req, req.get("address_id"));
            if (a == null) {
                return code("0", "请选择收货地址", null);
            }
            if (goods.getIntValue("stock") < number) {
                return code("0", "库存不足，还剩" + goods.getIntValue("stock") + goods.getString("unit"), null);
            }
            int cost = goods.getIntValue("integration") * number;
            if (user.getIntValue("points") < cost) {
                return code("0", "积分不足，需要" + cost + "积分，您有" + user.getIntValue("points") + "积分", null);
            }
            goods.put("stock", goods.getIntValue("stock") - number);
            addPoints(user, -cost, "exchange", "兑换" + goods.getString("goods_name"));
            JSONObject order = new JSONObject(true);
            order.put("user_id", user.get("user_id"));
            order.put("goods_id", goods.get("id"));
            order.put("goods_name", goods.get("goods_name"));
            order.put("images", goods.get("images"));
            order.put("integration", goods.get("integration"));
            order.put("unit", goods.get("unit"));
            order.put("number", String.valueOf(number));
            order.put("order_amount", String.valueOf(cost));
            order.put("order_status", "3");
            order.put("shipping_code", "");
            order.put("name", a.get("name"));
            order.put("mobile", a.get("mobile"));
            order.put("address", a.getString("area") + a.getString("address"));
            order.put("create_time", now());
            Store.insert("goods_orders", "order_id", order);
            return code("1111", "兑换成功，我们会尽快为您发货", null);
        }
    }

    /** Adds (or, negative, takes) points and writes the log entry. */
    static void addPoints(JSONObject user, int points, String type, String desc) {
        synchronized (Store.class) {
            user.put("points", user.getIntValue("points") + points);
            JSONObject log = new JSONObject(true);
            log.put("user_id", user.get("user_id"));
            log.put("points", points);
            log.put("status", points >= 0 ? 1 : 2);
            log.put("type", type);
            log.put("type_desc", desc);
            log.put("time", now());
            Store.list("points_log").add(log);
        }
    }

    /** The user's points log and sign-ins as {points, type_desc, time}, newest first. */
    private static List<JSONObject> entries(JSONObject user) {
        List<JSONObject> all = new ArrayList<>(Store.where("points_log", "user_id", user.get("user_id")));
        for (JSONObject sign : Store.where("signins", "user_id", user.get("user_id"))) {
            JSONObject e = new JSONObject(true);
            e.put("points", sign.getIntValue("points"));
            e.put("type_desc", "每日签到");
            String time = sign.getString("create_time");
            e.put("time", time != null && time.startsWith(sign.getString("date")) ? time : sign.getString("date") + " 00:00:00");
            all.add(e);
        }
        all.sort((x, y) -> y.getString("time").compareTo(x.getString("time")));
        return all;
    }

    private static List<JSONObject> addresses(Req req) {
        return Store.where("mall_addresses", "user_id", req.get("user_id"));
    }

    /** The address of that id if it is the sending user's, else null. */
    private static JSONObject address(Req req, String id) {
        JSONObject a = Store.find("mall_addresses", "id", id);
        return a != null && req.user() != null && a.getString("user_id").equals(req.get("user_id")) ? a : null;
    }

    private static void makeDefault(Req req, JSONObject chosen) {
        for (JSONObject a : addresses(req)) {
            a.put("type", a == chosen ? "1" : "0");
        }
    }

    /** Adds (a == null) or updates an address from the form; the user's first address is the default. */
    private static Object saveAddress(Req req, JSONObject a) {
        if (req.user() == null) {
            return code("0", "请先登录", null);
        }
        String[] ids = req.get("area_id").split(",");
        if (req.get("name").trim().isEmpty() || req.get("address").trim().isEmpty()) {
            return code("0", "请填写收货人和详细地址", null);
        }
        if (!req.get("mobile").matches("1\\d{10}")) {
            return code("0", "手机号码不正确", null);
        }
        if (ids.length != 3 || !inside(ids[0], "0") || !inside(ids[1], ids[0]) || !inside(ids[2], ids[1])) {
            return code("0", "请选择所在地区", null);
        }
        synchronized (Store.class) {
            boolean added = a == null;
            if (added) {
                a = new JSONObject(true);
                a.put("user_id", Integer.valueOf(req.get("user_id")));
            }
            for (String k : new String[]{"name", "mobile", "sex", "area_id", "area", "address"}) {
                a.put(k, req.get(k).trim());
            }
            a.put("type", "1".equals(req.get("type")) || addresses(req).isEmpty() ? "1" : "0");
            if (added) {
                Store.insert("mall_addresses", "id", a);
            }
            if ("1".equals(a.getString("type"))) {
                makeDefault(req, a);
            }
            return code("1111", added ? "添加成功" : "修改成功", null);
        }
    }

    /** Whether region `id` lies in region `parent`. */
    private static boolean inside(String id, String parent) {
        JSONObject r = Store.find("mall_regions", "id", id);
        return r != null && parent.equals(r.getString("parent_id"));
    }

    private static JSONObject regions(String parent) {
        return resOk(Store.where("mall_regions", "parent_id", parent));
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
