/*
 * Parses API response strings with fastjson and reads top-level fields. Both public methods go
 * through parse, so text that is not a JSON object (malformed input, an array or a scalar) makes
 * isSuccess false and getFiledData null.
 */
package com.torleren.diyiketang.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 接口返回数据的解析工具
 */
public class JsonUtils {

    /**
     * 返回的是JSON对象且不是未登录（result = 001）时算请求成功；业务上的code由各页面自己判断
     */
    public static boolean isSuccess(String json) {
        JSONObject object = parse(json);
        return object != null && !"001".equals(object.getString("result"));
    }

    /**
     * 取顶层字段的字符串值，不是JSON或没有该字段时返回null
     */
    public static String getFiledData(String json, String key) {
        JSONObject object = parse(json);
        return object == null ? null : object.getString(key);
    }

    private static JSONObject parse(String json) {
        try {
            // JSON.parse can also return an array or a scalar. Only an object is kept, so the
            // getString calls above always run on a key map.
            Object value = JSON.parse(json);
            return value instanceof JSONObject ? (JSONObject) value : null;
        } catch (Exception e) {
            return null;
        }
    }
}
