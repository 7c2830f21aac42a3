/*
 * Part of the server stand-in (see StubServer): the first requests of the four main tabs — the
 * home feed and its red dot, the academy list, the discover counts and my page.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.code;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.res;
import static stubserver.StubServer.resOk;

class CoreApi {

    static void register(StubServer s) {
        // 首页推荐：学院、轮播图、按播放量排序的视频（分页）
        s.on("/api/index/indexV2", req -> {
            JSONObject data = new JSONObject(true);
            data.put("academy_list", academyList());
            data.put("carousel", Store.list("carousel"));
            List<JSONObject> videos = new ArrayList<>();
            for (Object o : Store.list("videos")) {
                videos.add((JSONObject) o);
            }
            videos.sort((a, b) -> Integer.compare(b.getIntValue("play_count"), a.getIntValue("play_count")));
            data.put("video_list", page(videos, req.getInt("page", 1), req.getInt("size", 10)));
            return code("1111", "成功", data);
        });
        // 红点：有未读消息时 state = 1
        s.on("/api/user/HomeCheckPoint", req -> {
            int state = 0;
            JSONObject user = req.user();
            if (user != null) {
                for (JSONObject n : Store.where("notices", "user_id", user.get("user_id"))) {
                    if (n.getIntValue("is_read") == 0) {
                        state = 1;
                    }
                }
            }
            JSONObject o = resOk(null);
            o.put("state", state);
            return o;
        });
        // 学院列表（分页）
        s.on("/api/academy/indexV2", req -> {
            JSONObject wrap = new JSONObject(true);
            wrap.put("data", page(academyList(), req.getInt("page", 1), req.getInt("size", 10)));
            return ok(wrap);
        });
        // 发现：主播人数、直播条数
        s.on("/api/live/getFindIndex", req -> {
            Set<Object> anchors = new HashSet<>();
            for (Object o : Store.list("lives")) {
                anchors.add(((JSONObject) o).get("anchor_id"));
            }
            JSONObject data = new JSONObject(true);
            data.put("anchor", String.valueOf(anchors.size()));
            data.put("audience", String.valueOf(Store.list("lives").size()));
            return ok(data);
        });
        // 我的：用户信息
        s.on("/api/user/userinfoV2", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return res("1001", "请先登录", null);
            }
            JSONObject o = resOk(userData(user));
            o.put("type", user.getIntValue("type"));
            o.put("selfnum", user.getString("selfnum"));
            return o;
        });
    }

    /** Academies with their follower and video counts. */
    static List<JSONObject> academyList() {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.list("academies")) {
            JSONObject a = (JSONObject) ((JSONObject) o).clone();
            a.put("academy_user_total", String.valueOf(Store.where("follows", "academy_id", a.get("id")).size()));
            a.put("academy_video_number", String.valueOf(Store.where("videos", "academy_id", a.get("id")).size()));
            list.add(a);
        }
        return list;
    }

    /** The account as my page shows it (no password); the figures that the store keeps records for are counted. */
    static JSONObject userData(JSONObject user) {
        JSONObject d = (JSONObject) user.clone();
        d.remove("password");
        d.remove("pay_password");
        d.put("yesterday_earning", MoneyApi.yesterdayEarning(user));
        d.put("allCousume", MoneyApi.spent(user));
        d.put("collect_count", String.valueOf(Store.where("video_collections", "user_id", user.get("user_id")).size()));
        d.put("production", String.valueOf(Store.where("articles", "user_id", user.get("user_id")).size()));
        d.put("is_pay_password", user.getString("pay_password") == null ? 0 : 1);
        d.put("is_authentication", user.getString("id_card") == null ? 0 : 1);
        if (!d.containsKey("img_data")) {
            d.put("img_data", new JSONArray());
        }
        return d;
    }
}
