/*
 * Part of the server stand-in (see StubServer): the paths of the area "Video (detail, episodes, comments, likes, favourites, purchase, bought lessons)".
 * A video's episodes are the videos of its term, ordered by page. Collections: video_comments, video_zans (likes),
 * video_collections (favourites, item_id), orders (type "video"; paid elsewhere, e.g. by the scholarship payment),
 * play_records (written when the player closes; the play-history screen lists them).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.code;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

class VideoApi {

    static void register(StubServer s) {
        // 视频详情：page 为集数（同一期里的第几集）；顶层 video、video_all（选集）、comment（第一页评论）
        s.on("/api/video/details", req -> {
            JSONObject v = Store.find("videos", "video_id", req.get("video_id"));
            if (v == null) {
                return code("3", "视频不存在", null);
            }
            List<JSONObject> episodes = episodes(v);
            for (JSONObject e : episodes) {
                if (e.getString("page").equals(req.get("page"))) {
                    v = e;
                }
            }
            JSONArray pages = new JSONArray();
            for (JSONObject e : episodes) {
                JSONObject p = new JSONObject(true);
                p.put("name", e.getString("name"));
                p.put("page", e.getString("page"));
                pages.add(p);
            }
            JSONObject all = new JSONObject(true);
            all.put("all_page", pages);
            JSONObject o = code("1", "成功", null);
            o.put("video", video(v, req.user()));
            o.put("video_all", all);
            o.put("comment", comments(v, 1, 10));
            return o;
        });
        // 评论：带 content 时发表（要登录、不能为空），否则按页列出
        s.on("/api/video/comment", req -> {
            JSONObject v = Store.find("videos", "video_id", req.get("video_id"));
            if (v == null) {
                return code("3", "视频不存在", null);
            }
            if (req.params.containsKey("content")) {
                JSONObject user = req.user();
                if (user == null) {
                    return code("2", "请先登录", null);
                }
                if (req.get("content").trim().isEmpty()) {
                    return code("0", "评论内容不能为空", null);
                }
                JSONObject c = new JSONObject(true);
                c.put("video_id", v.get("video_id"));
                c.put("user_id", user.get("user_id"));
                c.put("content", req.get("content").trim());
                c.put("create_time", now());
                Store.insert("video_comments", "id", c);
                return code("1", "评论成功", null);
            }
            JSONObject o = code("1", "成功", null);
            o.put("comment", comments(v, req.getInt("page", 1), req.getInt("size", 10)));
            return o;
        });
        // type 1 点赞/取消点赞（data 为点赞数），type 2 收藏（data 为收藏 item_id）
        s.on("/api/video/collect", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            JSONObject v = Store.find("videos", "video_id", req.get("video_id"));
            if (v == null) {
                return code("3", "视频不存在", null);
            }
            if ("1".equals(req.get("type"))) {
                JSONObject zan = mine("video_zans", user, v);
                if (zan != null) {
                    Store.list("video_zans").remove(zan);
                } else {
                    JSONObject z = new JSONObject(true);
                    z.put("video_id", v.get("video_id"));
                    z.put("user_id", user.get("user_id"));
                    Store.insert("video_zans", "id", z);
                }
                String count = String.valueOf(Store.where("video_zans", "video_id", v.get("video_id")).size());
                return code("1", zan == null ? "点赞成功" : "已取消点赞", count);
            }
            if ("2".equals(req.get("type"))) {
                JSONObject item = mine("video_collections", user, v);
                if (item == null) {
                    item = new JSONObject(true);
                    item.put("user_id", user.get("user_id"));
                    item.put("video_id", v.get("video_id"));
                    item.put("time", now());
                    Store.insert("video_collections", "item_id", item);
                }
                return code("1", "收藏成功", item.getString("item_id"));
            }
            return code("0", "类型有误", null);
        });
        // 删除收藏：type all 我的全部，part 为 ids（item_id，逗号分隔）
        s.on("/api/video/delCollect", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            Set<String> ids = new HashSet<>(Arrays.asList(req.get("ids").split(",")));
            boolean all = "all".equals(req.get("type"));
            List<JSONObject> gone = new ArrayList<>();
            for (JSONObject c : Store.where("video_collections", "user_id", user.get("user_id"))) {
                if (all || ids.contains(c.getString("item_id"))) {
                    gone.add(c);
                }
            }
            Store.list("video_collections").removeAll(gone);
            return gone.isEmpty() ? code("2", "删除失败", null) : code("1", "删除成功", null);
        });
        // 我的收藏（新收藏的在前，分页）
        s.on("/api/video/userCollectionVideos", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : Store.where("video_collections", "user_id", user.get("user_id"))) {
                JSONObject v = Store.find("videos", "video_id", c.get("video_id"));
                if (v != null) {
                    JSONObject item = row(v);
                    item.put("item_id", c.getString("item_id"));
                    list.add(0, item);
                }
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 20)));
        });
        // 购买单个视频：pay_method 1 微信 3 奖学金；下一个未支付的订单，由支付把它改成 paid
        s.on("/api/order/buyVieoOrder", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            JSONObject v = Store.find("videos", "video_id", req.get("video_id"));
            if (v == null) {
                return code("3", "视频不存在", null);
            }
            double price = v.getDoubleValue("price");
            if (price <= 0 || bought(user, v)) {
                return code("7", "您已经购买过该视频", null);
            }
            String method = req.get("pay_method");
            if (!"1".equals(method) && !"3".equals(method)) {
                return code("0", "支付方式有误", null);
            }
            if ("3".equals(method) && user.getDoubleValue("balance") < price) {
                return code("6", "您的奖学金不足", null);
            }
            JSONObject order = new JSONObject(true);
            order.put("order_code", "V" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + (Store.list("orders").size() + 1));
            order.put("user_id", user.get("user_id"));
            order.put("type", "video");
            order.put("target_id", v.get("video_id"));
            order.put("amount", price);
            order.put("status", "unpaid");
            order.put("time", now());
            Store.list("orders").add(order);
            JSONObject data = new JSONObject(true);
            data.put("pay_method", method);
            data.put("order_code", order.getString("order_code"));
            data.put("coin", String.format("%.2f", price));
            return ok(data);
        });
        // 退出播放：记下看到的位置（秒），同一视频只留最近一条播放记录
        s.on("/api/video/closeVideo", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            JSONObject v = Store.find("videos", "video_id", req.get("video_id"));
            if (v == null) {
                return code("3", "视频不存在", null);
            }
            JSONObject old = mine("play_records", user, v);
            if (old != null) {
                Store.list("play_records").remove(old);
            }
            JSONObject r = new JSONObject(true);
            r.put("user_id", user.get("user_id"));
            r.put("video_id", v.get("video_id"));
            r.put("page", req.getInt("page", v.getIntValue("page")));
            r.put("play_time", req.getInt("play_time", 0));
            r.put("time", now());
            Store.list("play_records").add(r);
            return code("1", "成功", null);
        });
        // 我买的单节课（已支付的视频订单，新的在前，分页）
        s.on("/api/video/buyVideoList", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            List<JSONObject> list = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JSONObject o : Store.where("orders", "user_id", user.get("user_id"))) {
                JSONObject v = Store.find("videos", "video_id", o.get("target_id"));
                if ("video".equals(o.getString("type")) && "paid".equals(o.getString("status")) && v != null
                        && seen.add(v.getString("video_id"))) {
                    JSONObject item = row(v);
                    item.put("anchor", v.getString("teacher"));
                    item.put("duration", v.getString("duration"));
                    item.put("play_count", v.getString("play_count"));
                    list.add(0, item);
                }
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 10)));
        });
    }

    /** The videos of the video's term, ordered by page. */
    private static List<JSONObject> episodes(JSONObject v) {
        List<JSONObject> list = Store.where("videos", "term_id", v.get("term_id"));
        list.sort((a, b) -> Integer.compare(a.getIntValue("page"), b.getIntValue("page")));
        return list;
    }

    /** The video as the detail screen reads it, with what this user may do with it (user may be null). */
    private static JSONObject video(JSONObject v, JSONObject user) {
        boolean charge = v.getDoubleValue("price") > 0;
        boolean mayWatch = !charge || user != null && bought(user, v);
        JSONObject collected = user == null ? null : mine("video_collections", user, v);
        JSONObject o = new JSONObject(true);
        o.put("id", v.getString("video_id"));
        o.put("academy_id", v.getString("academy_id"));
        o.put("term_id", v.getString("term_id"));
        o.put("name", v.getString("name"));
        o.put("image", v.getString("image"));
        o.put("create_time", v.getString("create_time"));
        o.put("description", v.getString("description"));
        o.put("play_count", v.getString("play_count"));
        o.put("price", v.getString("price"));
        o.put("is_charge", charge ? "1" : "0");
        o.put("is_buy", charge && mayWatch ? "1" : "0");
        o.put("is_zan", user != null && mine("video_zans", user, v) != null ? "1" : "0");
        o.put("zan_count", String.valueOf(Store.where("video_zans", "video_id", v.get("video_id")).size()));
        o.put("collection_id", collected == null ? "" : collected.getString("item_id"));
        // 付费未购买时不给播放地址
        o.put("video_url", mayWatch ? StubServer.get().baseUrl() + v.getString("url") : "");
        return o;
    }

    /** A page of the video's comments, newest first, with the commenters' names and heads. */
    private static JSONObject comments(JSONObject v, int page, int size) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : Store.where("video_comments", "video_id", v.get("video_id"))) {
            JSONObject u = Store.find("users", "user_id", c.get("user_id"));
            JSONObject item = new JSONObject(true);
            item.put("content", c.getString("content"));
            item.put("create_time", c.getString("create_time"));
            item.put("nick_name", u == null ? "" : u.getString("nick_name"));
            item.put("avatar", u == null ? "" : u.getString("avatar"));
            list.add(0, item);
        }
        return page(list, page, size);
    }

    /** A list row of a video: video_id, page, image, name. */
    private static JSONObject row(JSONObject v) {
        JSONObject item = new JSONObject(true);
        item.put("video_id", v.get("video_id"));
        item.put("page", v.get("page"));
        item.put("image", v.getString("image"));
        item.put("name", v.getString("name"));
        return item;
    }

    /** This user's entry for the video in the collection, or null. */
    private static JSONObject mine(String collection, JSONObject user, JSONObject v) {
        for (JSONObject o : Store.where(collection, "user_id", user.get("user_id"))) {
            if (v.getString("video_id").equals(o.getString("video_id"))) {
                return o;
            }
        }
        return null;
    }

    /** A paid video order of this user for the video exists. */
    static boolean bought(JSONObject user, JSONObject v) {
        for (JSONObject o : Store.where("orders", "user_id", user.get("user_id"))) {
            if ("video".equals(o.getString("type")) && "paid".equals(o.getString("status"))
                    && v.getString("video_id").equals(o.getString("target_id"))) {
                return true;
            }
        }
        return false;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
