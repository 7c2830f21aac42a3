/*
 * Builds the request map: the cached user_id goes in first, then the key/value pairs in order. A
 * repeated key, including an explicit user_id, therefore keeps its last value.
 */
package com.torleren.diyiketang.provider;

import com.torleren.diyiketang.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数：按 键, 值, 键, 值 … 组装，并带上当前登录用户的 user_id
 */
class Params {

    static Map<String, String> of(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        String userId = BaseApplication.getACache().getAsString("user_id");
        if (userId != null) {
            params.put("user_id", userId);
        }
        // With an odd count the last key has no partner and is skipped; for example ("a","1","b")
        // yields only a=1.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return params;
    }
}
