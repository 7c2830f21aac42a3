/*
 * Part of the server stand-in (see StubServer): the in-memory store, seeded from the plain data
 * file stubs/server/data.json (one top-level key per collection). Handlers read and change it.
 * The marker {yesterday} in the file stands for the day before the store loads (yyyy-MM-dd).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class Store {

    private static JSONObject root;

    public static File dataFile() {
        return new File(System.getProperty("stub.data", "stubs/server/data.json"));
    }

    static synchronized void reload() {
        try {
            String text = new String(Files.readAllBytes(dataFile().toPath()), StandardCharsets.UTF_8)
                    .replace("{yesterday}", LocalDate.now().minusDays(1).toString());
            root = JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataFile(), e);
        }
    }

    private static synchronized JSONObject root() {
        if (root == null) {
            reload();
        }
        return root;
    }

    /** The collection of that name (created empty when the data file has none). */
    public static synchronized JSONArray list(String name) {
        JSONArray a = root().getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            root().put(name, a);
        }
        return a;
    }

    /** A single object kept under that name (settings, counters). */
    public static synchronized JSONObject object(String name) {
        JSONObject o = root().getJSONObject(name);
        if (o == null) {
            o = new JSONObject(true);
            root().put(name, o);
        }
        return o;
    }

    /** The first item whose field equals the value (compared as strings), or null. */
    public static synchronized JSONObject find(String name, String field, Object value) {
        for (Object o : list(name)) {
            JSONObject item = (JSONObject) o;
            if (String.valueOf(value).equals(item.getString(field))) {
                return item;
            }
        }
        return null;
    }

    /** All items whose field equals the value (compared as strings). */
    public static synchronized List<JSONObject> where(String name, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(name)) {
            JSONObject item = (JSONObject) o;
            if (String.valueOf(value).equals(item.getString(field))) {
                out.add(item);
            }
        }
        return out;
    }

    /** Appends the item with a new numeric id in `field` (one more than the largest) and returns it. */
    public static synchronized JSONObject insert(String name, String field, JSONObject item) {
        int max = 0;
        for (Object o : list(name)) {
            Integer id = ((JSONObject) o).getInteger(field);
            if (id != null && id > max) {
                max = id;
            }
        }
        item.put(field, max + 1);
        list(name).add(item);
        return item;
    }
}
