// Stand-in for the app's absent server: one received call (not part of the app).
package backend;

import java.util.Map;

/**
 * One call: its API name and fields (form fields of /api/login and /api/main; JsonData of
 * /api/post with OpusmWords already decoded from Base64 to plain text; the query of /api/upload),
 * plus the uploaded file of /api/upload.
 */
public class Req {
    public final String api;
    public final Map<String, String> fields;
    public final byte[] file;
    public final String fileName;

    public Req(String api, Map<String, String> fields, byte[] file, String fileName) {
        this.api = api;
        this.fields = fields;
        this.file = file;
        this.fileName = fileName;
    }

    /** The field trimmed, "" when absent. */
    public String get(String key) {
        String v = fields.get(key);
        return v == null ? "" : v.trim();
    }

    /** A new row holding these fields (trimmed, "" when absent), in this order. */
    public com.alibaba.fastjson.JSONObject row(String... keys) {
        com.alibaba.fastjson.JSONObject o = new com.alibaba.fastjson.JSONObject(true);
        for (String k : keys) {
            o.put(k, get(k));
        }
        return o;
    }

    /** The rows of page PageNo (from 1; the first when absent or not a number), 10 rows a page. */
    public <T> java.util.List<T> page(java.util.List<T> rows) {
        int no;
        try {
            no = Math.max(1, Integer.parseInt(get("PageNo")));
        } catch (NumberFormatException e) {
            no = 1;
        }
        int from = Math.min(rows.size(), (no - 1) * 10);
        return rows.subList(from, Math.min(rows.size(), from + 10));
    }

    /** An error reply naming the first of these fields that is empty, or null when all are given. */
    public com.alibaba.fastjson.JSONObject require(String... keys) {
        for (String k : keys) {
            if (get(k).isEmpty()) {
                return Api.error("缺少参数 " + k);
            }
        }
        return null;
    }
}
