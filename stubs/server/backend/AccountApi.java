// Stand-in for the app's absent server: accounts, SMS codes and agreements (not part of the app).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Table "accounts" (UserId): Mobile, Pwd, AccountType ("3" musician, "2" employer), CreateTime.
 * Table "vcodes" (CodeId): Mobile, VerificaType, Code, Time (ms); the newest per number and type
 * counts. VerificaType: "0" register, "1" change mobile, "2" change password, "3" login,
 * "4" forgotten password.
 */
public class AccountApi {

    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Map<String, Api> names) {
        names.put("SendMobileVcode", AccountApi::sendCode);
        names.put("RegisterAccount", AccountApi::registerAccount);
        names.put("LoginByPassword", AccountApi::loginByPassword);
        names.put("LoginByVerificaCode", AccountApi::loginByCode);
        names.put("SetNewPassword", AccountApi::setNewPassword);
        names.put("SetNewMobile", AccountApi::setNewMobile);
        names.put("HelpInfo", AccountApi::helpInfo);
    }

    public static Store.Table accounts(Store s) {
        return s.table("accounts", "UserId");
    }

    /** The account with this mobile number, or null. */
    public static JSONObject byMobile(Store s, String mobile) {
        return accounts(s).find("Mobile", mobile);
    }

    /** The code last sent to this number for this type, or null (tests read it here). */
    public static String code(Store s, String mobile, String type) {
        JSONObject row = lastCode(s, mobile, type);
        return row == null ? null : row.getString("Code");
    }

    private static JSONObject lastCode(Store s, String mobile, String type) {
        JSONObject last = null;
        for (JSONObject r : s.table("vcodes", "CodeId").where("Mobile", mobile)) {
            if (type.equals(r.getString("VerificaType"))) {
                last = r;
            }
        }
        return last;
    }

    /** Checks and uses up a code; an error reply, or null when it is right. */
    private static JSONObject useCode(Store s, String mobile, String type, String code) {
        JSONObject row = lastCode(s, mobile, type);
        if (row == null) {
            return Api.error("请先获取验证码");
        }
        if (!row.getString("Code").equals(code)) {
            return Api.error("验证码错误");
        }
        if (System.currentTimeMillis() - row.getLongValue("Time") > CODE_LIFETIME_MS) {
            return Api.error("验证码已过期，请重新获取");
        }
        s.table("vcodes", "CodeId").remove(row.getString("CodeId"));
        return null;
    }

    private static JSONObject session(JSONObject account) {
        JSONObject o = new JSONObject(true);
        o.put("UserId", account.getString("UserId"));
        o.put("AccountType", account.getString("AccountType"));
        return Api.ok(o);
    }

    static JSONObject sendCode(Store s, Req r) {
        JSONObject e = r.require("Mobile", "VerificaType");
        if (e != null) {
            return e;
        }
        String mobile = r.get("Mobile");
        String type = r.get("VerificaType");
        boolean known = byMobile(s, mobile) != null;
        if ("0".equals(type) && known) {
            return Api.error("该手机号已注册");
        }
        if (!"0".equals(type) && !known) {
            return Api.error("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JSONObject row = new JSONObject(true);
        row.put("Mobile", mobile);
        row.put("VerificaType", type);
        row.put("Code", code);
        row.put("Time", System.currentTimeMillis());
        s.table("vcodes", "CodeId").add(row);
        // Stands in for the SMS gateway.
        System.out.println("[sms] to " + mobile + " (type " + type + "): 验证码 " + code);
        return Api.nothing();
    }

    static JSONObject registerAccount(Store s, Req r) {
        JSONObject e = r.require("Mobile", "VerificaCode", "Pwd", "AccountType");
        if (e != null) {
            return e;
        }
        String type = r.get("AccountType");
        if (!"3".equals(type) && !"2".equals(type)) {
            return Api.error("账号类型错误");
        }
        if (byMobile(s, r.get("Mobile")) != null) {
            return Api.error("该手机号已注册");
        }
        e = useCode(s, r.get("Mobile"), "0", r.get("VerificaCode"));
        if (e != null) {
            return e;
        }
        JSONObject a = new JSONObject(true);
        a.put("Mobile", r.get("Mobile"));
        a.put("Pwd", r.get("Pwd"));
        a.put("AccountType", type);
        a.put("CreateTime", Store.today());
        return session(accounts(s).add(a));
    }

    static JSONObject loginByPassword(Store s, Req r) {
        JSONObject e = r.require("Mobile", "Pwd");
        if (e != null) {
            return e;
        }
        JSONObject a = byMobile(s, r.get("Mobile"));
        if (a == null) {
            return Api.error("该手机号未注册");
        }
        if (!a.getString("Pwd").equals(r.get("Pwd"))) {
            return Api.error("密码错误");
        }
        return session(a);
    }

    static JSONObject loginByCode(Store s, Req r) {
        JSONObject e = r.require("Mobile", "VerificaCode");
        if (e != null) {
            return e;
        }
        JSONObject a = byMobile(s, r.get("Mobile"));
        if (a == null) {
            return Api.error("该手机号未注册");
        }
        e = useCode(s, r.get("Mobile"), "3", r.get("VerificaCode"));
        return e != null ? e : session(a);
    }

    static JSONObject setNewPassword(Store s, Req r) {
        JSONObject e = r.require("Mobile", "VerificaCode", "Pwd", "VerificaType");
        if (e != null) {
            return e;
        }
        JSONObject a = byMobile(s, r.get("Mobile"));
        if (a == null) {
            return Api.error("该手机号未注册");
        }
        e = useCode(s, r.get("Mobile"), r.get("VerificaType"), r.get("VerificaCode"));
        if (e != null) {
            return e;
        }
        a.put("Pwd", r.get("Pwd"));
        return Api.nothing();
    }

    /** The code went to the current number (type "1"); Mobile is the new number. */
    static JSONObject setNewMobile(Store s, Req r) {
        JSONObject e = r.require("UserId", "VerificaCode", "Mobile");
        if (e != null) {
            return e;
        }
        JSONObject a = accounts(s).get(r.get("UserId"));
        if (a == null) {
            return Api.error("用户不存在");
        }
        JSONObject other = byMobile(s, r.get("Mobile"));
        if (other != null && other != a) {
            return Api.error("该手机号已注册");
        }
        e = useCode(s, a.getString("Mobile"), "1", r.get("VerificaCode"));
        if (e != null) {
            return e;
        }
        a.put("Mobile", r.get("Mobile"));
        return Api.nothing();
    }

    /** Id "3" musician or "4" company terms; both get the privacy page (Id 5). */
    static JSONObject helpInfo(Store s, Req r) {
        String id = r.get("Id");
        if (!Backend.lookups().getJSONObject("Protocols").containsKey(id)) {
            return Api.error("协议不存在");
        }
        JSONObject o = new JSONObject(true);
        o.put("ProtocolDetails", Backend.url("Protocol.html?Id=" + id));
        o.put("PrivacyDetails", Backend.url("Protocol.html?Id=5"));
        return Api.ok(o);
    }
}
