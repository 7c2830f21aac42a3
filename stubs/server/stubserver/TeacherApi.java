/*
 * Part of the server stand-in (see StubServer): the paths of the area "Teacher training (zones, adviser, textbooks, exams, training membership)".
 * Also the generic video list (/api/video/index) that the academies, search and head-teacher screens share.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import static stubserver.StubServer.code;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

class TeacherApi {

    /** 及格分 */
    static final int PASS_SCORE = 60;
    /** 每人每种考试最多考两次 */
    static final int MAX_ATTEMPTS = 2;

    static void register(StubServer s) {
        // 师资培训专区：V2 含后来加的专区（讲师考试）
        s.on("/api/training/index", req -> zones(req, false));
        s.on("/api/training/indexV2", req -> zones(req, true));

        // 指导师专区：身份（1 合伙人 2 师资会员 0 未开通），教学视频与最新教材
        s.on("/api/personal/getMyIdentity", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            JSONObject data = new JSONObject();
            data.put("role", role(user));
            List<JSONObject> docs = Store.where("documents", "training_id", 7);
            Collections.reverse(docs);
            JSONObject o = ok(data);
            o.put("video", Store.where("videos", "term_id", 6));
            o.put("yuedu", docs.subList(0, Math.min(3, docs.size())));
            return o;
        });

        // 教材 / 课件：分类与分类下的文件（文件只对合伙人和师资会员开放）
        s.on("/api/training/getUploadCate", req -> ok(Store.where("doc_cates", "training_id", req.get("training_id"))));
        s.on("/api/training/getUploadFile", req -> {
            JSONObject user = req.user();
            if (user == null || role(user) == 0) {
                return code("3", "开通合伙人或师资会员后可阅读", null);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject d : Store.where("documents", "training_id", req.get("training_id"))) {
                if (d.getString("cate_id").equals(req.get("cate_id"))) {
                    list.add(d);
                }
            }
            return ok(page(list, req.getInt("page", 1), req.getInt("size", 10)));
        });
        // PDF 文件：按文件地址生成一个有 pages 页的 PDF
        s.onPrefix("/upload/pdf/", req -> {
            JSONObject doc = Store.find("documents", "object_url", req.path);
            if (doc == null) {
                throw new java.io.FileNotFoundException(req.path);
            }
            return pdf(req.path.substring(req.path.lastIndexOf('/') + 1), doc.getIntValue("pages"));
        });
        // 话题圈（答题）网页
        s.on("/web/circle/TopicList", req -> {
            StringBuilder html = new StringBuilder("<html><head><title>话题圈</title></head><body><h1>话题圈</h1><ul>");
            for (Object o : Store.list("topics")) {
                JSONObject t = (JSONObject) o;
                JSONObject author = Store.find("users", "user_id", t.get("user_id"));
                html.append("<li>").append(t.getString("title")).append(" —— ")
                        .append(author == null ? "" : author.getString("nick_name")).append("</li>");
            }
            JSONObject me = req.user();
            return html.append("</ul><p>").append(me == null ? "登录后可以提问" : "我是 " + me.getString("nick_name"))
                    .append("</p></body></html>").toString();
        });

        // 指导师会员：等级列表与下单（待支付；支付由微信或奖学金支付完成）
        s.on("/api/Training/getRoleTraining", req -> ok(Store.list("training_roles")));
        s.on("/api/order/buyTrainingOrder", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code(2, "请先登录", null);
            }
            JSONObject level = Store.find("training_roles", "id", req.get("role_id"));
            if (level == null) {
                return code(3, "没有这个会员等级", null);
            }
            if (role(user) != 0) {
                return code(6, "您已开通，请不要重复购买", null);
            }
            int answer = 7;
            JSONObject order = null;
            for (JSONObject o : Store.where("orders", "user_id", user.get("user_id"))) {
                if ("teachers_vip".equals(o.getString("type")) && level.getString("id").equals(o.getString("target_id"))
                        && "unpaid".equals(o.getString("status"))) {
                    order = o;
                }
            }
            if (order == null) {
                answer = 1;
                order = new JSONObject(true);
                order.put("order_code", "TV" + System.currentTimeMillis() + new Random().nextInt(10));
                order.put("user_id", user.get("user_id"));
                order.put("type", "teachers_vip");
                order.put("target_id", level.get("id"));
                order.put("amount", level.getString("price"));
                order.put("status", "unpaid");
                order.put("time", now());
                Store.list("orders").add(order);
            }
            JSONObject data = new JSONObject();
            data.put("order_code", order.getString("order_code"));
            data.put("coin", order.getString("amount"));
            data.put("pay_method", req.getInt("buy_type", 1));
            return code(answer, "下单成功", data);
        });

        // 考试：training 指导师考试，instructor 讲师考试
        for (String kind : new String[]{"training", "instructor"}) {
            // 考试状态：2 还没考过，1 已通过，0 待审核或没通过
            s.on("/api/" + kind + "/is_examin", req -> {
                if (req.user() == null) {
                    return code("2", "请先登录", null);
                }
                List<JSONObject> tries = attempts(req.get("user_id"), kind);
                JSONObject data = new JSONObject();
                data.put("status", tries.isEmpty() ? 2 : "1".equals(last(tries).getString("is_pass")) ? 1 : 0);
                return ok(data);
            });
            // 考前核对报名信息；核对通过后这场考试成为当前考试
            s.on("/api/" + kind + "/examin_info", req -> {
                JSONObject sign = null;
                for (JSONObject o : Store.where("exam_signups", "user_id", req.get("user_id"))) {
                    if (kind.equals(o.getString("kind"))) {
                        sign = o;
                    }
                }
                JSONObject data = new JSONObject();
                data.put("is_sign", sign == null ? 0 : 1);
                if (sign != null && !(sign.getString("name").equals(req.get("name")) && sign.getString("card").equals(req.get("card"))
                        && sign.getString("phone").equals(req.get("phone")))) {
                    return code("1002", "信息与报名信息不一致", data);
                }
                if (sign != null) {
                    Store.object("exam_sessions").put(req.get("user_id"), kind);
                }
                return code("1111", "成功", data);
            });
        }
        // 当前考试的试卷（不含答案）
        s.on("/api/training/examination_paperV2", req -> {
            if (req.user() == null) {
                return code("2", "请先登录", null);
            }
            JSONArray list = new JSONArray();
            for (JSONObject q : Store.where("exam_questions", "kind", kind(req))) {
                JSONObject item = (JSONObject) q.clone();
                item.remove("answer");
                item.remove("score");
                list.add(item);
            }
            return ok(list);
        });
        // 交卷：选择题按答案判分，有问答题的试卷等人工审核
        s.on("/api/training/user_examin", req -> {
            if (req.user() == null) {
                return code("2", "请先登录", null);
            }
            String kind = kind(req);
            List<JSONObject> tries = attempts(req.get("user_id"), kind);
            if (!tries.isEmpty() && "1".equals(last(tries).getString("is_pass"))) {
                return code("4", "您已通过考试", null);
            }
            if (tries.size() >= MAX_ATTEMPTS) {
                return code("5", "考试次数已用完", null);
            }
            JSONArray answers = JSON.parseArray(req.get("answer").isEmpty() ? "[]" : req.get("answer"));
            double select = 0;
            boolean review = false;
            for (JSONObject q : Store.where("exam_questions", "kind", kind)) {
                String given = null;
                for (Object a : answers) {
                    if (q.getString("id").equals(((JSONObject) a).getString("id"))) {
                        given = ((JSONObject) a).getString("answer");
                    }
                }
                if (given == null || given.trim().isEmpty()) {
                    return code("3", "第" + q.getString("id") + "题没有作答", null);
                }
                if ("3".equals(q.getString("type"))) {
                    review = true;
                } else if (sorted(given).equals(sorted(q.getString("answer")))) {
                    select += q.getDoubleValue("score");
                }
            }
            JSONObject attempt = new JSONObject(true);
            attempt.put("user_id", req.user().get("user_id"));
            attempt.put("kind", kind);
            attempt.put("answer", answers);
            attempt.put("use_time", req.getInt("use_time", 0));
            attempt.put("select_score", select);
            attempt.put("da_score", 0);
            attempt.put("status", review ? "0" : "1");
            attempt.put("is_pass", !review && select >= PASS_SCORE ? "1" : "0");
            attempt.put("time", now());
            Store.insert("exam_attempts", "id", attempt);
            JSONObject data = new JSONObject();
            data.put("status", review ? 0 : 1);
            return ok(data);
        });
        // 最近一次考试的成绩与次数
        s.on("/api/training/get_user_examin", req -> {
            JSONObject user = req.user();
            List<JSONObject> all = user == null ? new ArrayList<>() : Store.where("exam_attempts", "user_id", user.get("user_id"));
            if (all.isEmpty()) {
                return code("0", "还没有考试记录", null);
            }
            JSONObject latest = last(all);
            JSONObject data = new JSONObject();
            for (String k : new String[]{"status", "is_pass", "select_score", "da_score"}) {
                data.put(k, latest.get(k));
            }
            data.put("is_partner", user.getIntValue("type") == 2 ? "1" : "0");
            JSONObject o = ok(data);
            o.put("examin_number", attempts(user.getString("user_id"), latest.getString("kind")).size());
            return o;
        });
    }

    private static JSONObject zones(Req req, boolean v2) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.list("training_zones")) {
            if (v2 || !((JSONObject) o).getBooleanValue("since_v2")) {
                list.add((JSONObject) o);
            }
        }
        return ok(page(list, req.getInt("page", 1), req.getInt("size", 10)));
    }

    /** 1 合伙人（type 2），2 付过款的师资会员，0 未开通 */
    static int role(JSONObject user) {
        if (user.getIntValue("type") == 2) {
            return 1;
        }
        for (JSONObject o : Store.where("orders", "user_id", user.get("user_id"))) {
            if ("teachers_vip".equals(o.getString("type")) && "paid".equals(o.getString("status"))) {
                return 2;
            }
        }
        return 0;
    }

    /** 当前考试：最近核对信息的那一场，默认指导师考试 */
    private static String kind(Req req) {
        String kind = Store.object("exam_sessions").getString(req.get("user_id"));
        return kind == null ? "training" : kind;
    }

    private static List<JSONObject> attempts(String userId, String kind) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : Store.where("exam_attempts", "user_id", userId)) {
            if (kind.equals(a.getString("kind"))) {
                list.add(a);
            }
        }
        return list;
    }

    private static JSONObject last(List<JSONObject> list) {
        return list.get(list.size() - 1);
    }

    private static String sorted(String letters) {
        char[] c = letters.trim().toUpperCase().toCharArray();
        java.util.Arrays.sort(c);
        return new String(c);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A small valid PDF: one text line per page ("name - page k / n"), with a correct xref table. */
    static byte[] pdf(String name, int pages) {
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 18 Tf 72 760 Td (" + name.replaceAll("[()\\\\]", "") + " - page " + (i + 1) + " / " + pages + ") Tj ET";
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objs.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
