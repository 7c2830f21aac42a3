/*
 * Part of the server stand-in (see StubServer): the paths of the area "Home tab (feed, zones, events, school news, teachers, search, history, messages, web pages)".
 * The feed (indexV2) and its red dot (HomeCheckPoint) are CoreApi's; this adds the home sub-tabs,
 * event sign-up, the school newspaper and publishing, teachers, video search and age groups, play
 * history (the "play_records" the video area writes on exit), notifications and the /web/ pages.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.code;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.res;
import static stubserver.StubServer.resOk;

class HomeApi {

    static void register(StubServer s) {
        // 家长专区 type 1 / 学生专区 type 2：专区学院的最新学期 + 学院列表
        s.on("/api/index/indexPrefecture", req -> {
            List<JSONObject> lastNew = new ArrayList<>();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject z : Store.where("zones", "type", req.get("type"))) {
                JSONObject a = Store.find("academies", "id", z.get("academy_id"));
                if (a == null) {
                    continue;
                }
                for (JSONObject t : Store.where("terms", "academy_id", a.get("id"))) {
                    int plays = 0;
                    for (JSONObject v : Store.where("videos", "term_id", t.get("term_id"))) {
                        plays += v.getIntValue("play_count");
                    }
                    JSONObject o = new JSONObject(true);
                    o.put("academy_id", a.get("id"));
                    o.put("name", a.get("name"));
                    o.put("term_id", t.get("term_id"));
                    o.put("term_name", t.get("name"));
                    o.put("master_map", t.get("image"));
                    o.put("play_num", plays);
                    lastNew.add(o);
                }
                JSONObject o = new JSONObject(true);
                o.put("academy_id", a.get("id"));
                o.put("academy_name", a.get("name"));
                o.put("master_map", a.get("master_map"));
                o.put("user_name", Store.where("follows", "academy_id", a.get("id")).size());
                list.add(o);
            }
            lastNew.sort((x, y) -> y.getIntValue("term_id") - x.getIntValue("term_id"));
            JSONObject data = new JSONObject(true);
            data.put("last_new", lastNew);
            data.put("list", list);
            return ok(data);
        });
        // 活动列表：报名页地址是本服务器的 /web/ 页
        s.on("/api/index/indexActivity", req -> ok(activities()));
        // 旧版首页：轮播、明星课程、免费课程、学院、各学院视频、活动
        s.on("/api/index/indexNew", req -> {
            List<JSONObject> videos = all("videos");
            videos.sort((x, y) -> y.getIntValue("play_count") - x.getIntValue("play_count"));
            List<JSONObject> star = new ArrayList<>();
            List<JSONObject> free = new ArrayList<>();
            for (JSONObject v : videos) {
                (v.getDoubleValue("price") > 0 ? star : free).add(videoItem(v));
            }
            List<JSONObject> academies = new ArrayList<>();
            List<JSONObject> allAcademy = new ArrayList<>();
            for (JSONObject a : CoreApi.academyList()) {
                JSONObject o = new JSONObject(true);
                o.put("id", a.get("id"));
                o.put("name", a.get("name"));
                o.put("master_map", a.get("master_map"));
                o.put("label", a.get("description"));
                o.put("user_count", a.get("academy_user_total"));
                academies.add(o);
                List<JSONObject> its = new ArrayList<>();
                for (JSONObject v : Store.where("videos", "academy_id", a.get("id"))) {
                    its.add(videoItem(v));
                }
                // 学院专栏一大四小，满 5 个视频的学院才上首页
                if (its.size() >= 5) {
                    allAcademy.add(new JSONObject(true).fluentPut("academy_name", a.get("name")).fluentPut("data", its.subList(0, 5)));
                }
            }
            JSONObject o = code("1", "成功", null);
            o.put("carousel", Store.list("carousel"));
            o.put("star_videos", star);
            o.put("free_videos", free);
            o.put("academy", academies);
            o.put("allAcademy", allAcademy);
            o.put("activity", activities());
            return o;
        });
        // 活动报名下单：5 已报名，6 名额已满；价格以活动为准
        s.on("/api/order/activityOrder", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("0", "请先登录", null);
            }
            JSONObject act = Store.find("activities", "id", req.get("activity_id"));
            if (act == null) {
                return code("3", "活动不存在", null);
            }
            List<JSONObject> paid = paidOrders(act.get("id"));
            for (JSONObject p : paid) {
                if (p.getString("user_id").equals(user.getString("user_id"))) {
                    return code("5", "您已报名", null);
                }
            }
            if (paid.size() >= act.getIntValue("quota")) {
                return code("6", "名额已满", null);
            }
            JSONObject order = new JSONObject(true);
            order.put("order_code", "HD" + (100001 + Store.list("activity_orders").size()));
            order.put("user_id", user.get("user_id"));
            order.put("activity_id", act.get("id"));
            order.put("order_amount", act.getString("price"));
            order.put("status", 0);
            order.put("time", now());
            Store.list("activity_orders").add(order);
            return ok(order);
        });
        // 校报：新的在前，分页
        s.on("/api/articles/getlist", req -> {
            List<JSONObject> list = all("articles");
            list.sort((x, y) -> y.getString("add_time").compareTo(x.getString("add_time")));
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 10)));
        });
        // 上传文章封面（base64），回答图片路径
        s.on("/api/index/uploadImg", req -> {
            if (req.get("image").isEmpty()) {
                return res("0000", "请选择图片", null);
            }
            String path = "/uploads/article/up" + (Store.list("uploads").size() + 1) + "." + req.get("ext");
            JSONObject up = new JSONObject(true);
            up.put("path", path);
            up.put("data", req.get("image"));
            Store.list("uploads").add(up);
            return resOk(path);
        });
        s.onPrefix("/uploads/article/", req -> {
            JSONObject up = Store.find("uploads", "path", req.path);
            return up == null ? new byte[0] : Base64.getMimeDecoder().decode(up.getString("data"));
        });
        // 发布文章
        s.on("/api/articles/updateArticles", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("1001", "请先登录", null);
            }
            String title = req.get("title").trim();
            String content = req.get("content").trim();
            if (title.isEmpty() || content.isEmpty()) {
                return code("0", "标题和内容不能为空", null);
            }
            JSONObject a = new JSONObject(true);
            a.put("user_id", user.get("user_id"));
            a.put("name", user.get("nick_name"));
            a.put("title", title);
            a.put("thumbnail", req.get("pic_url"));
            a.put("description", content.length() > 30 ? content.substring(0, 30) : content);
            a.put("content", content);
            a.put("add_time", now());
            Store.insert("articles", "id", a);
            return code("1111", "发布成功", null);
        });
        // 名师列表（分页）与详情
        s.on("/api/lecturer/index", req -> ok(page(all("teachers"), req.getInt("page", 1), req.getInt("size", 10))));
        s.on("/api/lecturer/info", req -> {
            JSONObject t = Store.find("teachers", "id", req.get("id"));
            return t == null ? code("0", "讲师不存在", null) : ok(t);
        });
        // 年龄段视频：type 1 0-6岁，2 6-12岁，3 12-18岁
        s.on("/api/video/videoTypeList", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : Store.where("age_groups", "type", req.get("type"))) {
                JSONObject v = Store.find("videos", "video_id", g.get("video_id"));
                if (v != null) {
                    list.add(videoItem(v));
                }
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 10)));
        });
        // 热门视频：播放量最高的 size 个
        s.on("/api/video/videoRecommend", req -> {
            List<JSONObject> videos = all("videos");
            videos.sort((x, y) -> y.getIntValue("play_count") - x.getIntValue("play_count"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject v : videos.subList(0, Math.min(req.getInt("size", 3), videos.size()))) {
                JSONObject o = new JSONObject(true);
                o.put("id", v.get("video_id"));
                o.put("page", v.get("page"));
                o.put("name", v.get("name"));
                o.put("image", v.get("image"));
                o.put("duration", v.getString("duration") == null ? "" : v.getString("duration"));
                o.put("is_charge", v.getDoubleValue("price") > 0 ? "1" : "0");
                o.put("play_num", v.get("play_count"));
                list.add(o);
            }
            return ok(list);
        });
        // 视频列表：按学院、学期筛选，keyword 按标题搜索（分页）
        s.on("/api/video/index", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject v : all("videos")) {
                if (match(req.get("academy_id"), v.getString("academy_id")) && match(req.get("term_id"), v.getString("term_id"))
                        && v.getString("name").contains(req.get("keyword").trim())) {
                    list.add(videoItem(v));
                }
            }
            JSONObject o = ok(page(list, req.getInt("page", 1), req.getInt("size", 10)));
            JSONObject term = Store.find("terms", "term_id", req.get("term_id"));
            o.put("term_name", term == null ? "" : term.getString("name"));
            return o;
        });
        // 播放记录：每个视频只列最近一次，新的在前
        s.on("/api/video/userPlayback", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("0", "请先登录", null);
            }
            List<JSONObject> records = Store.where("play_records", "user_id", user.get("user_id"));
            records.sort((x, y) -> y.getString("time").compareTo(x.getString("time")));
            Set<String> seen = new HashSet<>();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : records) {
                JSONObject v = Store.find("videos", "video_id", r.get("video_id"));
                if (v == null || !seen.add(r.getString("video_id"))) {
                    continue;
                }
                JSONObject o = new JSONObject(true);
                o.put("video_id", r.getIntValue("video_id"));
                o.put("page", r.getIntValue("page"));
                o.put("play_time", r.getString("play_time"));
                o.put("image", v.get("image"));
                o.put("name", v.get("name"));
                o.put("video_page_id", r.getString("video_id"));
                list.add(o);
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 15)));
        });
        // 删除播放记录：type all 全部，part 按 ids（video_page_id，逗号分隔）
        s.on("/api/video/delPlay", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            Set<String> ids = new HashSet<>(Arrays.asList(req.get("ids").split(",")));
            boolean all = "all".equals(req.get("type"));
            JSONArray records = Store.list("play_records");
            boolean removed;
            synchronized (Store.class) {
                removed = records.removeIf(o -> {
                    JSONObject r = (JSONObject) o;
                    return r.getString("user_id").equals(user.getString("user_id")) && (all || ids.contains(r.getString("video_id")));
                });
            }
            return removed ? ok(null) : code("2", "删除失败", null);
        });
        // 我的通知：status 1 为未读；列出后记为已读（首页红点随之消失）
        s.on("/api/user/notice", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return res("1001", "请先登录", null);
            }
            List<JSONObject> notices = Store.where("notices", "user_id", user.get("user_id"));
            notices.sort((x, y) -> y.getString("create_time").compareTo(x.getString("create_time")));
            @SuppressWarnings("unchecked")
            List<JSONObject> shown = (List<JSONObject>) page(notices, req.getInt("page", 1), 10).get("data");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject n : shown) {
                JSONObject o = new JSONObject(true);
                o.put("title", n.get("title"));
                o.put("content", n.get("content"));
                o.put("create_time", n.get("create_time"));
                o.put("status", n.getIntValue("is_read") == 0 ? 1 : 0);
                list.add(o);
                n.put("is_read", 1);
            }
            return resOk(list);
        });
        // 网页：/web/<key>，一页一条数据（标题 + 正文）；校报文章、活动报名页、活动证书取自各自的数据
        s.onPrefix("/web/", req -> {
            String key = req.path.substring("/web/".length()).replaceAll("\\.html$", "");
            if (key.equals("index/xiaobao")) {
                JSONObject a = Store.find("articles", "id", req.get("id"));
                return a == null ? html("校报", "文章不存在") : html(a.getString("title"),
                        a.getString("name") + " " + a.getString("add_time") + "</p><p>" + a.getString("content"));
            }
            if (key.equals("index/WVactivity")) {
                JSONObject a = Store.find("activities", "id", req.get("activity_id"));
                if (a == null) {
                    return html("活动", "活动不存在");
                }
                JSONObject sign = new JSONObject(true);
                sign.put("activity_id", a.getString("id"));
                sign.put("price", a.getString("price"));
                sign.put("name", a.getString("title"));
                return html(a.getString("title"), a.getString("name") + "</p><p>" + a.getString("text") + "</p><p>报名费 "
                        + a.getString("price") + " 元</p><button onclick='and.myShare(JSON.stringify(" + sign + "))'>立即报名</button><p>");
            }
            if (key.equals("index/certificate")) {
                JSONObject a = Store.find("activities", "id", req.get("activity_id"));
                JSONObject u = Store.find("users", "user_id", req.get("uid"));
                for (JSONObject p : a == null || u == null ? new ArrayList<JSONObject>() : paidOrders(a.get("id"))) {
                    if (p.getString("user_id").equals(u.getString("user_id"))) {
                        return html("报名凭证", u.getString("nick_name") + " 已报名 " + a.getString("title"));
                    }
                }
                return html("报名凭证", "尚未报名");
            }
            JSONObject page = Store.find("web_pages", "key", key);
            return page == null ? html("第一课堂", "页面不存在") : html(page.getString("title"), page.getString("text"));
        });
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
    }

    private static boolean match(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    private static List<JSONObject> all(String name) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.list(name)) {
            list.add((JSONObject) o);
        }
        return list;
    }

    private static List<JSONObject> paidOrders(Object activityId) {
        List<JSONObject> paid = new ArrayList<>();
        for (JSONObject o : Store.where("activity_orders", "activity_id", activityId)) {
            if (o.getIntValue("status") == 1) {
                paid.add(o);
            }
        }
        return paid;
    }

    private static JSONObject videoItem(JSONObject v) {
        JSONObject o = new JSONObject(true);
        o.put("video_id", v.get("video_id"));
        o.put("page", v.get("page"));
        o.put("name", v.get("name"));
        o.put("image", v.get("image"));
        o.put("play_count", v.get("play_count"));
        o.put("is_charge", v.getDoubleValue("price") > 0 ? "1" : "0");
        return o;
    }

    /** The events, their pages' addresses made absolute on this server. */
    private static List<JSONObject> activities() {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.list("activities")) {
            JSONObject a = (JSONObject) ((JSONObject) o).clone();
            if (a.getString("jump_url").startsWith("/")) {
                a.put("jump_url", StubServer.get().baseUrl() + a.getString("jump_url"));
            }
            list.add(a);
        }
        return list;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
