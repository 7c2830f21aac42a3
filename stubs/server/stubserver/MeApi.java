/*
 * Part of the server stand-in (see StubServer): the paths of the area "Me tab (my page, membership, coupons, invitations, team, students, addresses, settings)".
 * My page itself (userinfoV2) is answered by CoreApi from the "users" collection.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.StubServer.code;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.res;
import static stubserver.StubServer.resOk;

class MeApi {

    static void register(StubServer s) {
        // 我的会员：按有效的会员记录定身份（1 合伙人 / 2 学期会员 / 3 学院会员 / 4 游客），点亮该身份有的权益
        s.on("/api/user/userAuthotity", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return res("1001", "请先登录", null);
            }
            int type = memberType(user);
            List<String> ids = new ArrayList<>();
            JSONArray all = new JSONArray();
            for (Object o : Store.list("authorities")) {
                JSONObject a = (JSONObject) ((JSONObject) o).clone();
                JSONArray types = (JSONArray) a.remove("user_types");
                if (types != null && types.contains(type)) {
                    ids.add(a.getString("id"));
                }
                all.add(a);
            }
            JSONObject o = resOk(null);
            o.put("allAuthority", all);
            o.put("userAuthorityId", String.join(",", ids));
            o.put("userType", type);
            return o;
        });
        // 会员记录：我的会员（学院、学期、合伙人）及其已支付订单的金额，新的在前
        s.on("/api/order/getBuyRoleLog", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("001", "请先登录", null);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : Store.where("memberships", "user_id", user.get("user_id"))) {
                boolean partner = m.getIntValue("academy_id") == 0 && m.getIntValue("term_id") == 0;
                JSONObject r = new JSONObject(true);
                r.put("academy_id", m.getString("academy_id"));
                r.put("academy_name", field("academies", "id", m.get("academy_id"), "name"));
                r.put("term_id", m.getString("term_id"));
                r.put("term_name", field("terms", "term_id", m.get("term_id"), "name"));
                r.put("create_time", m.getString("start"));
                String amount = "";
                for (JSONObject order : Store.where("orders", "user_id", user.get("user_id"))) {
                    boolean same = partner ? "partner".equals(order.getString("type"))
                            : "vip".equals(order.getString("type")) && order.getIntValue("target_id") == m.getIntValue("vip_id");
                    if (same && "paid".equals(order.getString("status"))) {
                        amount = money(order.getDoubleValue("amount"));
                    }
                }
                r.put("coin", amount);
                r.put("order_amount", amount);
                list.add(r);
            }
            list.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 10)));
        });
        // 优惠券：state 1 未使用 / 2 已使用 / 3 已过期（未使用但过了有效期的也算过期）
        s.on("/api/user/coupon", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return res("1001", "请先登录", null);
            }
            String today = now().substring(0, 10);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : Store.where("coupons", "user_id", user.get("user_id"))) {
                int state = c.getIntValue("state");
                if (state == 1 && c.getString("end_time").compareTo(today) < 0) {
                    state = 3;
                }
                if (!String.valueOf(state).equals(req.get("state"))) {
                    continue;
                }
                JSONObject d = new JSONObject(true);
                d.put("id", c.getString("coupon_id"));
                d.put("coupon_name", c.getString("coupon_name"));
                d.put("value", money(c.getDoubleValue("money")));
                d.put("end_time", c.getString("end_time"));
                d.put("status", c.getIntValue("academy_id") == 0 ? "1" : "2");
                d.put("name", field("academies", "id", c.get("academy_id"), "name"));
                list.add(d);
            }
            return resOk(list);
        });
        // 学院邀请码：是否拥有学院（data "1"/"0"）和扫过我邀请码的人数
        s.on("/api/personal/publibScholl", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("001", "请先登录", null);
            }
            JSONObject o = ok(Store.find("academies", "owner_id", user.get("user_id")) == null ? "0" : "1");
            o.put("scan_num", Store.where("scans", "user_id", user.get("user_id")).size());
            return o;
        });
        // 扫码记录（分页，新的在前）
        s.on("/api/personal/scanShcoolCode", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("001", "请先登录", null);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject scan : Store.where("scans", "user_id", user.get("user_id"))) {
                JSONObject scanner = Store.find("users", "user_id", scan.get("scanner_id"));
                JSONObject d = new JSONObject(true);
                d.put("nick_name", scanner == null ? "" : scanner.getString("nick_name"));
                d.put("avatar", scanner == null ? "" : scanner.getString("avatar"));
                d.put("area", scan.getString("area"));
                d.put("school", scan.getString("school"));
                d.put("create_time", scan.getString("create_time"));
                list.add(d);
            }
            list.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
            JSONObject data = new JSONObject(true);
            data.put("scan_log", page(list, req.getInt("page", 1), req.getInt("size", 10)));
            return ok(data);
        });
        // 团队：按邀请码（parent_vip_code）往下三级；贡献 = 团队成员已支付订单之和，收益 = 我已到账（paid）的佣金之和
        s.on("/api/user_team/getUserTeam", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return res("1001", "请先登录", null);
            }
            List<List<JSONObject>> levels = levels(user);
            JSONObject numTop = null;
            JSONObject moneyTop = null;
            double total = 0;
            int count = 0;
            for (List<JSONObject> level : levels) {
                for (JSONObject u : level) {
                    count++;
                    double spent = MoneyApi.spent(u);
                    total += spent;
                    int num = invited(u).size();
                    if (num > 0 && (numTop == null || num > numTop.getIntValue("num"))) {
                        numTop = new JSONObject(true);
                        numTop.put("nick_name", u.getString("nick_name"));
                        numTop.put("num", String.valueOf(num));
                    }
                    if (spent > 0 && (moneyTop == null || spent > moneyTop.getDoubleValue("order_amount"))) {
                        moneyTop = new JSONObject(true);
                        moneyTop.put("nick_name", u.getString("nick_name"));
                        moneyTop.put("order_amount", money(spent));
                    }
                }
            }
            double profit = 0;
            for (JSONObject c : Store.where("commissions", "user_id", user.get("user_id"))) {
                profit += "paid".equals(c.getString("status")) ? c.getDoubleValue("number") : 0;
            }
            JSONObject data = new JSONObject(true);
            data.put("numCount", String.valueOf(count));
            data.put("firstNumCount", String.valueOf(levels.get(0).size()));
            data.put("secondNumCount", String.valueOf(levels.get(1).size()));
            data.put("thirdNumCount", String.valueOf(levels.get(2).size()));
            data.put("moneyCount", money(total));
            data.put("myProfit", money(profit));
            data.put("numTop", numTop);
            data.put("moneyTop", moneyTop);
            return resOk(data);
        });
        // 团队某一级的成员（分页）：各自邀请的人数和累计消费
        s.on("/api/user_team/getUserList", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return res("1001", "请先登录", null);
            }
            int type = req.getInt("type", 1);
            if (type < 1 || type > 3) {
                return res("0000", "没有这一级", null);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject u : levels(user).get(type - 1)) {
                JSONObject d = new JSONObject(true);
                d.put("nick_name", u.getString("nick_name"));
                String avatar = u.getString("avatar");
                d.put("avatar", avatar == null || avatar.isEmpty() ? "" : StubServer.get().baseUrl() + avatar);
                d.put("num", String.valueOf(invited(u).size()));
                d.put("order_amount", money(MoneyApi.spent(u)));
                list.add(d);
            }
            return resOk(page(list, req.getInt("page", 1), req.getInt("size", 10)));
        });
        // 学员：用我的邀请码下单的用户（order_vip_code）；十分钟内登录过的显示“刚刚”
        s.on("/api/User_Students/studentsList", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return res("1001", "请先登录", null);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject u : Store.where("users", "order_vip_code", user.getString("vip_code"))) {
                JSONObject d = new JSONObject(true);
                d.put("id", u.getString("user_id"));
                d.put("avatar", u.getString("avatar"));
                d.put("nick_name", u.getString("nick_name"));
                String last = u.getString("last_login_time");
                d.put("last_login_time", last != null && last.compareTo(ago(10)) >= 0 ? "刚刚" : last);
                list.add(d);
            }
            return resOk(page(list, req.getInt("page", 1), req.getInt("size", 20)));
        });
        // 学员详情：观看记录、他邀请的人、学习时长
        s.on("/api/User_Students/studentsDetail", req -> {
            JSONObject student = myStudent(req);
            if (student == null) {
                return res("1001", "该用户不是您的学员", null);
            }
            JSONArray study = new JSONArray();
            long seconds = 0;
            for (JSONObject r : Store.where("play_records", "user_id", student.get("user_id"))) {
                JSONObject video = Store.find("videos", "video_id", r.get("video_id"));
                JSONObject d = new JSONObject(true);
                d.put("name", video == null ? "" : video.getString("name"));
                d.put("image", video == null ? "" : video.getString("image"));
                d.put("duration", r.getString("duration"));
                d.put("play_time", r.getString("play_time"));
                study.add(d);
                seconds += r.getLongValue("play_time");
            }
            JSONArray expand = new JSONArray();
            for (JSONObject u : invited(student)) {
                JSONObject d = new JSONObject(true);
                d.put("avatar", u.getString("avatar"));
                expand.add(d);
            }
            JSONObject data = new JSONObject(true);
            data.put("study_list", study);
            data.put("expand_list", expand);
            data.put("study_time", (seconds / 60) + "分钟");
            return resOk(data);
        });
        // 打招呼（type 1）/ 邀请回来学习（type 2）：给学员发一条通知；同一种每天只能发一次
        s.on("/api/user_students/sayHellow", req -> {
            JSONObject student = myStudent(req);
            if (student == null) {
                return res("1001", "该用户不是您的学员", null);
            }
            JSONObject teacher = req.user();
            boolean hello = "1".equals(req.get("type"));
            String today = now().substring(0, 10);
            for (JSONObject n : Store.where("notices", "user_id", student.get("user_id"))) {
                if (teacher.getString("user_id").equals(n.getString("from_user_id")) && req.get("type").equals(n.getString("type"))
                        && n.getString("create_time").startsWith(today)) {
                    return res("1002", hello ? "今天已经打过招呼了" : "今天已经邀请过了", null);
                }
            }
            JSONObject n = new JSONObject(true);
            n.put("user_id", student.getIntValue("user_id"));
            n.put("from_user_id", teacher.getIntValue("user_id"));
            n.put("type", req.get("type"));
            n.put("title", hello ? "老师向你打招呼" : "邀请你回来学习");
            n.put("content", teacher.getString("nick_name") + (hello ? "向你打了个招呼" : "邀请你回来继续学习"));
            n.put("create_time", now());
            n.put("is_read", 0);
            Store.insert("notices", "id", n);
            return res("1111", hello ? "打招呼成功" : "邀请已发送", null);
        });
        // 省、市、区县
        s.on("/api/user/getProvince", req -> resOk(regions("0")));
        s.on("/api/user/getCity", req -> resOk(regions(req.get("id"))));
        s.on("/api/user/getTown", req -> resOk(regions(req.get("id"))));
        // 收货地址
        s.on("/api/user/userAddress", req -> {
            JSONObject user = req.user();
            return user == null ? res("1001", "请先登录", null) : resOk(addresses(user));
        });
        s.on("/api/user/addressAdd", req -> saveAddress(req, null));
        s.on("/api/user/addressUpdate", req -> {
            JSONObject a = Store.find("addresses", "address_id", req.get("address_id"));
            if (a == null || req.user() == null || !a.getString("user_id").equals(req.user().getString("user_id"))) {
                return res("0000", "地址不存在", null);
            }
            return saveAddress(req, a);
        });
        // 删除地址；删的是默认地址时，剩下的第一个成为默认
        s.on("/api/user/addressDel", req -> {
            JSONObject user = req.user();
            JSONObject a = Store.find("addresses", "address_id", req.get("address_id"));
            if (a == null || user == null || !a.getString("user_id").equals(user.getString("user_id"))) {
                return res("0000", "地址不存在", null);
            }
            Store.list("addresses").remove(a);
            List<JSONObject> rest = Store.where("addresses", "user_id", user.get("user_id"));
            if (a.getIntValue("is_default") == 1 && !rest.isEmpty()) {
                rest.get(0).put("is_default", 1);
            }
            return resOk(null);
        });
        // 最新版本和它的安装包
        s.on("/api/index/getAndroidversion", req -> {
            JSONObject o = resOk(null);
            o.put("version", Store.object("app_version").getString("version"));
            return o;
        });
        s.on("/upload/apk/diyiketang.apk", req -> apk());
    }

    /** 1 partner, 3 academy member, 2 term member, 4 visitor — from the memberships still running. */
    static int memberType(JSONObject user) {
        int type = 4;
        for (JSONObject m : Store.where("memberships", "user_id", user.get("user_id"))) {
            if (m.getString("end").compareTo(now()) < 0) {
                continue;
            }
            int t = m.getIntValue("term_id") != 0 ? 2 : m.getIntValue("academy_id") != 0 ? 3 : 1;
            if (t == 1 || (t == 3 && type != 1) || (t == 2 && type == 4)) {
                type = t;
            }
        }
        return type;
    }

    /** The three levels below the user: who used my invite code, who used theirs, and so on. */
    private static List<List<JSONObject>> levels(JSONObject user) {
        List<List<JSONObject>> levels = new ArrayList<>();
        List<JSONObject> above = new ArrayList<>();
        above.add(user);
        for (int i = 0; i < 3; i++) {
            List<JSONObject> level = new ArrayList<>();
            for (JSONObject u : above) {
                level.addAll(invited(u));
            }
            levels.add(level);
            above = level;
        }
        return levels;
    }

    private static List<JSONObject> invited(JSONObject user) {
        String code = user.getString("vip_code");
        return code == null || code.isEmpty() ? new ArrayList<>() : Store.where("users", "parent_vip_code", code);
    }

    /** The sent student_id when that user is one of the sender's students, else null. */
    private static JSONObject myStudent(Req req) {
        JSONObject user = req.user();
        JSONObject student = Store.find("users", "user_id", req.get("student_id"));
        if (user == null || student == null || !user.getString("vip_code").equals(student.getString("order_vip_code"))) {
            return null;
        }
        return student;
    }

    private static List<JSONObject> regions(String parentId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : Store.where("regions", "parent_id", parentId)) {
            JSONObject d = new JSONObject(true);
            d.put("id", r.getString("id"));
            d.put("region_name", r.getString("region_name"));
            list.add(d);
        }
        return list;
    }

    /** "province,city,district" ids as one name, or null when they are not such a chain. */
    private static String district(String ids) {
        String[] parts = ids == null ? new String[0] : ids.split(",");
        if (parts.length != 3) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String parent = "0";
        for (String id : parts) {
            JSONObject r = Store.find("regions", "id", id.trim());
            if (r == null || !parent.equals(r.getString("parent_id"))) {
                return null;
            }
            sb.append(r.getString("region_name"));
            parent = r.getString("id");
        }
        return sb.toString();
    }

    private static List<JSONObject> addresses(JSONObject user) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : Store.where("addresses", "user_id", user.get("user_id"))) {
            JSONObject d = (JSONObject) a.clone();
            d.remove("user_id");
            d.put("district", district(a.getString("district_id")));
            list.add(d);
        }
        return list;
    }

    /**
     * Adds (a == null) or changes an address. Exactly one address of a user is the default: a new
     * default unsets the old one, and the default can't be unset (code 1004).
     */
    private static Object saveAddress(Req req, JSONObject a) {
        JSONObject user = req.user();
        if (user == null) {
            return res("1001", "请先登录", null);
        }
        if (req.get("consignee").trim().isEmpty() || req.get("mobile").trim().isEmpty() || req.get("address").trim().isEmpty()) {
            return res("0000", "请填写完整的收货信息", null);
        }
        if (district(req.get("district_id")) == null) {
            return res("0000", "请选择所在地区", null);
        }
        boolean makeDefault = "1".equals(req.get("is_default"));
        JSONObject current = null;
        for (JSONObject other : Store.where("addresses", "user_id", user.get("user_id"))) {
            if (other.getIntValue("is_default") == 1) {
                current = other;
            }
        }
        if (!makeDefault && (current == null || current == a)) {
            return res("1004", "至少需要一个默认地址", null);
        }
        if (makeDefault && current != null) {
            current.put("is_default", 0);
        }
        if (a == null) {
            a = new JSONObject(true);
            a.put("user_id", user.getIntValue("user_id"));
            Store.insert("addresses", "address_id", a);
        }
        a.put("consignee", req.get("consignee").trim());
        a.put("mobile", req.get("mobile").trim());
        a.put("district_id", req.get("district_id"));
        a.put("address", req.get("address").trim());
        a.put("is_default", makeDefault ? 1 : 0);
        return resOk(addresses(user));
    }

    /** The installer package of the served version: a small zip that names its version. */
    private static byte[] apk() throws Exception {
        JSONObject v = Store.object("app_version");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The download is a zip holding only version.txt, whose text is "versionName=" plus the
        // version, padded with '#' until it is at least apk_size characters long. Android cannot
        // install it, because a real APK must also contain a manifest and compiled code.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            StringBuilder sb = new StringBuilder("versionName=" + v.getString("version") + "\n");
            while (sb.length() < v.getIntValue("apk_size")) {
                sb.append('#');
            }
            zip.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static String field(String collection, String key, Object value, String field) {
        JSONObject o = Store.find(collection, key, value);
        return o == null ? "" : o.getString(field);
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String ago(int minutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - minutes * 60000L));
    }
}
