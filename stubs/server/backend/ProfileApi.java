// Stand-in for the app's absent server: the profile of an account (not part of the app).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.Map;

/**
 * GetMusicianBaseInfo / GetEmployerBaseInfo {UserId, JPushId}: an array of one profile object read
 * from the table "accounts" (the app takes element 0).
 */
public class ProfileApi {

    public static void register(Map<String, Api> names) {
        names.put("GetMusicianBaseInfo", (s, r) -> profile(s, r, "UserId", "RealName", "DisplayName", "Motto",
                "Mobile", "Address", "Email", "UserProfile", "BankName", "BankAccount", "AlipayAccount", "JPushId",
                "IdCard", "Sex", "Birthday", "DisplayLogo", "DisplayLogoUrl"));
        names.put("GetEmployerBaseInfo", (s, r) -> profile(s, r, "UserId", "RealName", "DisplayName", "DisplayLogoUrl",
                "DisplayLogo", "Mobile", "Address", "Email", "Motto", "UserProfile", "BusinessNo", "BusinessPic",
                "BusinessPicUrl"));
    }

    private static JSONObject profile(Store s, Req r, String... keys) {
        JSONObject e = r.require("UserId");
        if (e != null) {
            return e;
        }
        JSONObject a = AccountApi.accounts(s).get(r.get("UserId"));
        if (a == null) {
            return Api.error("用户不存在");
        }
        JSONObject o = HomeApi.view(s, a, keys);
        // AccountApi stores the registration day as CreateTime.
        o.put("CreateDate", Store.str(a, "CreateTime"));
        String money = Store.str(a, "CurrentMoney");
        o.put("CurrentMoney", money.isEmpty() ? "0.00" : money);
        return Api.ok(Collections.singletonList(o));
    }
}
