/*
 * Part of the server stand-in (see StubServer): the paths of the area "Accounts (log in, register, third-party sign-in, passwords, real-name check, profile)".
 *
 * Codes a person would receive are printed: the SMS code at each send, the image code when it is
 * issued (at start, and anew after every refused image code, when the screens load a new image).
 * SMS code types as the screens send them: 1 register, 2 reset password, 3 bind phone, 5 pay password.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static stubserver.StubServer.code;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.res;
import static stubserver.StubServer.resOk;

public class AccountApi {

    private static final long CODE_VALID_MS = 10 * 60 * 1000;
    private static final long RESEND_MS = 60 * 1000;
    private static final Random RANDOM = new Random();
    private static String imageCode;

    static void register(StubServer s) {
        newImageCode();
        // 图片验证码（忘记密码页从这里取图）：当前验证码画成图片
        s.on("/api/user/makeCodeToken", req -> png(imageCode()));
        // 发短信验证码
        s.on("/api/user/mzfly", req -> {
            String mobile = req.get("mobile");
            String type = req.get("type");
            if (type.isEmpty()) {
                return res("1001", "验证类型不能为空", null);
            }
            if (!mobile.matches("1[3-9]\\d{9}")) {
                return res("9999", "请输入正确的手机号码", null);
            }
            if (!req.get("image_code").equalsIgnoreCase(imageCode())) {
                newImageCode();
                return res("1004", "图片验证码不正确", null);
            }
            JSONObject account = Store.find("users", "mobile", mobile);
            if ("1".equals(type) && account != null) {
                return res("1002", "该手机号已注册", null);
            }
            if ("2".equals(type) && account == null) {
                return res("1002", "该手机号未注册", null);
            }
            JSONObject last = smsCode(mobile, type);
            if (last != null && System.currentTimeMillis() - last.getLongValue("time") < RESEND_MS) {
                return res("1008", "发送太频繁，请稍后再试", null);
            }
            Store.list("sms_codes").remove(last);
            JSONObject sms = new JSONObject(true);
            sms.put("mobile", mobile);
            sms.put("type", type);
            sms.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.put("time", System.currentTimeMillis());
            Store.list("sms_codes").add(sms);
            System.out.println("[server] SMS code for " + mobile + " (type " + type + "): " + sms.getString("code"));
            return res("1111", "验证码已发送", null);
        });
        // 校验短信验证码（不用掉，注册、重置、绑定时再交一次）
        s.on("/api/user/checkCode", req -> {
            if (req.get("type").isEmpty()) {
                return res("1001", "验证类型不能为空", null);
            }
            int check = checkSms(req, req.get("type"));
            return check == 0 ? res("1111", "验证成功", null)
                    : check == 1 ? res("1004", "验证码不正确", null) : res("1005", "验证码已过期", null);
        });
        // 注册
        s.on("/api/user/register", req -> {
            String mobile = req.get("mobile");
            if (checkSms(req, "1") != 0) {
                return res("0000", "验证码不正确或已过期", null);
            }
            if (Store.find("users", "mobile", mobile) != null) {
                return res("0000", "该手机号已注册", null);
            }
            if (req.get("password").isEmpty()) {
                return res("0000", "密码不能为空", null);
            }
            JSONObject user = newUser("用户" + mobile.substring(7), null);
            user.put("mobile", mobile);
            user.put("password", req.get("password"));
            useSms(req, "1");
            return res("1111", "注册成功", login(user));
        });
        // 手机号 + 密码（MD5）登录
        s.on("/api/user/login", req -> {
            JSONObject user = Store.find("users", "mobile", req.get("mobile"));
            if (user == null) {
                return res("0000", "该手机号未注册", null);
            }
            if (!req.get("password").equalsIgnoreCase(user.getString("password"))) {
                return res("0000", "密码错误", null);
            }
            return res("1111", "登录成功", login(user));
        });
        // 忘记/修改登录密码
        s.on("/api/user/forgetpwd", req -> {
            JSONObject user = Store.find("users", "mobile", req.get("mobile"));
            if (checkSms(req, "2") != 0) {
                return res("0000", "验证码不正确或已过期", null);
            }
            if (user == null) {
                return res("0000", "该手机号未注册", null);
            }
            if (req.get("password").isEmpty() || req.get("password").equalsIgnoreCase(user.getString("password"))) {
                return res("1002", "新密码不能与原密码相同", null);
            }
            user.put("password", req.get("password"));
            useSms(req, "2");
            return res("1111", "修改成功", null);
        });
        // 第三方账号是否已绑定手机号：绑定了就是登录
        s.on("/api/User/thirdLogin", req -> {
            JSONObject third = thirdAccount(req);
            JSONObject user = third == null ? null : Store.find("users", "user_id", third.get("user_id"));
            if (user == null || user.getString("mobile") == null) {
                return res("1001", "请绑定手机号", null);
            }
            return res("1111", "登录成功", login(user));
        });
        // 第三方登录第一步：记下第三方账号，给出待绑定手机号的 user_id
        s.on("/api/user/thirdOne", req -> {
            if (req.get("openid").isEmpty()) {
                return res("0000", "授权信息不完整", null);
            }
            JSONObject third = thirdAccount(req);
            if (third == null) {
                JSONObject user = newUser(req.get("nick_name"), req.get("iconurl").isEmpty() ? null : req.get("iconurl"));
                third = new JSONObject(true);
                third.put("type", req.get("type"));
                third.put("openid", req.get("openid"));
                third.put("union_id", req.get("union_id"));
                third.put("user_id", user.get("user_id"));
                Store.list("third_accounts").add(third);
            }
            JSONObject data = new JSONObject(true);
            data.put("user_id", third.getString("user_id"));
            return resOk(data);
        });
        // 第三方登录第二步：绑定手机号（短信类型 3）并设密码；手机号已有账号时并到那个账号上
        s.on("/api/user/thirdTwo", req -> {
            String mobile = req.get("mobile");
            if (!mobile.matches("1[3-9]\\d{9}")) {
                return res("9999", "请输入正确的手机号码", null);
            }
            int check = checkSms(req, "3");
            if (check != 0) {
                return check == 1 ? res("1006", "验证码不正确", null) : res("1007", "验证码已过期", null);
            }
            JSONObject third = thirdAccount(req);
            JSONObject user = third == null ? null : Store.find("users", "user_id", third.get("user_id"));
            if (user == null || !user.getString("user_id").equals(req.get("user_id"))) {
                return res("0000", "绑定失败", null);
            }
            JSONObject owner = Store.find("users", "mobile", mobile);
            if (owner != null && owner != user) {
                for (JSONObject t : Store.where("third_accounts", "user_id", owner.get("user_id"))) {
                    if (t.getString("type").equals(third.getString("type"))) {
                        return res("1106", "该号码已经绑定过其它账号", null);
                    }
                }
                Store.list("users").remove(user);
                third.put("user_id", owner.get("user_id"));
                user = owner;
            }
            user.put("mobile", mobile);
            user.put("password", req.get("password"));
            useSms(req, "3");
            return res("1111", "绑定成功", login(user));
        });
        // 支付密码（短信类型 5，发到账号的手机号）
        s.on("/api/personal/setPayPassword", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            if (!req.get("mobile").equals(user.getString("mobile"))) {
                return code("3", "请填写账号绑定的手机号", null);
            }
            if (checkSms(req, "5") != 0) {
                return code("4", "验证码不正确或已过期", null);
            }
            if (!req.get("password").matches("\\d{6}")) {
                return code("5", "支付密码为6位数字", null);
            }
            user.put("pay_password", req.get("password"));
            useSms(req, "5");
            return ok(null);
        });
        // 实名认证
        s.on("/api/personal/idCardApprove", req -> {
            JSONObject user = req.user();
            String idCard = req.get("id_card").toUpperCase();
            if (user == null) {
                return code("2", "请先登录", null);
            }
            if (req.get("name").isEmpty() || !idCard.matches("\\d{17}[\\dX]")) {
                return code("3", "请填写真实姓名和正确的身份证号", null);
            }
            JSONObject other = Store.find("users", "id_card", idCard);
            if (other != null && other != user) {
                return code("4", "该身份证号已被其它账号认证", null);
            }
            user.put("true_name", req.get("name"));
            user.put("id_card", idCard);
            return ok(null);
        });
        // 个人资料
        s.on("/api/user/userinfo", req -> {
            JSONObject user = req.user();
            return user == null ? res("1001", "请先登录", null) : resOk(profile(user));
        });
        // 修改个人资料：只改送来的项
        s.on("/api/user/updateUserinfo", req -> {
            JSONObject user = req.user();
            if (user == null) {
                return res("1001", "请先登录", null);
            }
            if (req.params.containsKey("nick_name") && req.get("nick_name").trim().isEmpty()) {
                return res("0000", "昵称不能为空", null);
            }
            for (String key : new String[]{"nick_name", "sex", "signature", "work", "identity", "school", "birthday",
                    "address", "district_id"}) {
                if (req.params.containsKey(key)) {
                    user.put(key, req.get(key));
                }
            }
            return resOk(profile(user));
        });
        // 头像上传（base64），data 为头像地址
        StubServer.Handler upload = req -> {
            JSONObject user = req.user();
            byte[] image;
            try {
                image = Base64.getDecoder().decode(req.get("image"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (user == null || image.length == 0) {
                return res(user == null ? "1001" : "0000", user == null ? "请先登录" : "图片不能为空", null);
            }
            JSONObject file = new JSONObject(true);
            file.put("path", "/uploads/head/" + user.get("user_id") + "_" + System.nanoTime() + "." + req.get("ext"));
            file.put("data", req.get("image"));
            Store.list("uploads").add(file);
            user.put("avatar", file.getString("path"));
            return res("1111", "上传成功", file.getString("path"));
        };
        s.on("/api/user/updateHeadImg", upload);
        s.on("/api/Personal/headUploadImage", upload);
        s.onPrefix("/uploads/head/", req -> {
            JSONObject file = Store.find("uploads", "path", req.path);
            return file == null ? null : Base64.getDecoder().decode(file.getString("data"));
        });
        // 省、市（id = 省id）、区县（id = 市id）
        s.on("/api/Personal/getProvince", req -> resOk(regions("0")));
        s.on("/api/Personal/getCity", req -> resOk(regions(req.get("id"))));
        s.on("/api/Personal/getTown", req -> resOk(regions(req.get("id"))));
        // 兴趣标签：type 1 为我已选的
        s.on("/api/video/getLabelList", req -> {
            JSONObject user = req.user();
            JSONArray mine = user == null ? new JSONArray() : labels(user);
            List<JSONObject> list = new ArrayList<>();
            for (Object o : Store.list("labels")) {
                JSONObject label = (JSONObject) ((JSONObject) o).clone();
                label.put("type", mine.contains(label.getInteger("id")) ? 1 : 0);
                list.add(label);
            }
            return resOk(list);
        });
        // 选中/取消一个标签
        s.on("/api/user/setMyLabel", req -> {
            JSONObject user = req.user();
            Integer id = req.getInt("label_id", -1);
            if (user == null || Store.find("labels", "id", id) == null) {
                return res("0000", user == null ? "请先登录" : "没有这个标签", null);
            }
            JSONArray mine = labels(user);
            if (!mine.remove(id)) {
                mine.add(id);
            }
            return resOk(null);
        });
    }

    /** The image code now shown (tests read it as a person reads the console). */
    public static synchronized String imageCode() {
        return imageCode;
    }

    private static synchronized void newImageCode() {
        imageCode = String.format("%04d", RANDOM.nextInt(10000));
        System.out.println("[server] image code: " + imageCode);
    }

    private static JSONObject smsCode(String mobile, String type) {
        for (JSONObject sms : Store.where("sms_codes", "mobile", mobile)) {
            if (type.equals(sms.getString("type"))) {
                return sms;
            }
        }
        return null;
    }

    /** 0 the code fits, 1 wrong (or none sent), 2 expired. */
    private static int checkSms(Req req, String type) {
        JSONObject sms = smsCode(req.get("mobile"), type);
        if (sms == null || !sms.getString("code").equals(req.get("code"))) {
            return 1;
        }
        return System.currentTimeMillis() - sms.getLongValue("time") > CODE_VALID_MS ? 2 : 0;
    }

    private static void useSms(Req req, String type) {
        Store.list("sms_codes").remove(smsCode(req.get("mobile"), type));
    }

    /** A new account with what my page reads; the invite code follows the seeded ones (A10001…). */
    private static JSONObject newUser(String nickName, String avatar) {
        JSONObject user = new JSONObject(true);
        user.put("nick_name", nickName);
        user.put("avatar", avatar);
        user.put("type", 1);
        user.put("parent_vip_code", "");
        user.put("order_vip_code", "");
        user.put("balance", 0);
        user.put("points", 0);
        for (String key : new String[]{"fans", "selfnum"}) {
            user.put(key, "0");
        }
        user.put("img_title", "");
        user.put("img_data", JSONArray.parseArray("[{\"img\": \"/uploads/cover/default.png\"}]"));
        Store.insert("users", "user_id", user);
        user.put("vip_code", String.format("A1%04d", user.getIntValue("user_id")));
        return user;
    }

    /** What the app keeps after a log in (partner: the account type, 1 = not a partner); the account keeps the time of the log in. */
    private static JSONObject login(JSONObject user) {
        user.put("last_login_time", MoneyApi.now());
        JSONObject data = new JSONObject(true);
        data.put("user_id", user.getString("user_id"));
        for (String key : new String[]{"vip_code", "parent_vip_code", "order_vip_code", "nick_name", "avatar", "anchor_id"}) {
            data.put(key, user.getString(key));
        }
        data.put("partner", user.getIntValue("type"));
        return data;
    }

    /** The third-party account of the request (by openid, for WeChat also by union_id). */
    private static JSONObject thirdAccount(Req req) {
        for (JSONObject t : Store.where("third_accounts", "type", req.get("type"))) {
            if (t.getString("openid").equals(req.get("openid"))
                    || "1".equals(req.get("type")) && !req.get("union_id").isEmpty() && req.get("union_id").equals(t.getString("union_id"))) {
                return t;
            }
        }
        return null;
    }

    private static JSONObject profile(JSONObject user) {
        JSONObject d = new JSONObject(true);
        for (String key : new String[]{"user_id", "nick_name", "avatar", "sex", "signature", "work", "identity", "school",
                "birthday", "address", "district_id", "vip_code"}) {
            d.put(key, user.getString(key));
        }
        return d;
    }

    private static List<JSONObject> regions(String parentId) {
        return Store.where("regions", "parent_id", parentId.isEmpty() ? "-" : parentId);
    }

    private static JSONArray labels(JSONObject user) {
        JSONArray mine = user.getJSONArray("labels");
        if (mine == null) {
            mine = new JSONArray();
            user.put("labels", mine);
        }
        return mine;
    }

    /** The code drawn in digits of 3x5 cells (no fonts needed), as a PNG. */
    private static byte[] png(String text) throws Exception {
        int[] glyphs = {31599, 9362, 29671, 29391, 23497, 31183, 31215, 29257, 31727, 31695};
        int cell = 6;
        BufferedImage img = new BufferedImage((text.length() * 4 + 1) * cell, 7 * cell, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                int col = x / cell - 1;
                int row = y / cell - 1;
                int glyph = col >= 0 && col / 4 < text.length() && col % 4 < 3 && row >= 0 && row < 5
                        ? glyphs[text.charAt(col / 4) - '0'] : 0;
                boolean on = (glyph >> (14 - row * 3 - col % 4) & 1) == 1;
                img.setRGB(x, y, on ? 0x333333 : 0xF0F0F0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
