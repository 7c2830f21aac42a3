/*
 * Part of the server stand-in (see StubServer): one request with its form and query parameters.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class Req {
    public final String method;
    public final String path;
    public final Map<String, String> params;

    Req(String method, String path, Map<String, String> params) {
        this.method = method;
        this.path = path;
        this.params = params;
    }

    /** The parameter, or "" when it was not sent. */
    public String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    public int getInt(String key, int def) {
        try {
            return Integer.parseInt(get(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The account of the user_id the app sent, or null when logged out or unknown. */
    public JSONObject user() {
        return Store.find("users", "user_id", get("user_id"));
    }
}
