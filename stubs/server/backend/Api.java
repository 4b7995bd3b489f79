// Stand-in for the app's absent server: one API name and the reply envelope (not part of the app).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;

/**
 * Answers one API name. An area class (name ending in "Api", in package backend) has
 * {@code public static void register(Map<String, Api> names)}; Backend finds and calls it at start.
 * Calls are handled one at a time (Backend holds the store's lock).
 */
public interface Api {

    /** The reply: ok(...)/nothing()/error(...), or for SetUpLoadFile its own top-level object. */
    JSONObject call(Store store, Req req) throws Exception;

    /** ResponseCode "0000" with the data as JSON text; an empty list is sent as "" (nothing). */
    static JSONObject ok(Object data) {
        String text;
        if (data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty())) {
            text = "";
        } else if (data instanceof String) {
            text = (String) data;
        } else {
            text = JSON.toJSONString(data);
        }
        return envelope("0000", "成功", text);
    }

    /** Success with ResponseData "". */
    static JSONObject nothing() {
        return ok(null);
    }

    /** ResponseCode "9999" with the reason, shown by the app in a toast. */
    static JSONObject error(String msg) {
        return envelope("9999", msg, "");
    }

    static JSONObject envelope(String code, String msg, String data) {
        JSONObject o = new JSONObject(true);
        o.put("ResponseCode", code);
        o.put("ResponseMsg", msg);
        o.put("ResponseData", data);
        return o;
    }
}
