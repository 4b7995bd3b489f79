// Stand-in for the app's absent server: the employer's home, profile and recharge (not part of the app).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;

/**
 * GetEmployerHomeInfo, SetEmployerBaseInfo and SetEmployerRecharge over the tables "accounts",
 * "tasks", "orders", "favourites", "listens" and "recharges" (Id: EmployerId, RechargeMoney,
 * RechargeType, Paid "0"). A recharge is only recorded: the balance changes when it is paid, and
 * nothing here marks it paid (billing is not rebuilt).
 */
public class EmployerApi {

    /** The profile keys that make an employer's Status "1" once all are filled. */
    static final String[] COMPLETE = {"DisplayLogo", "RealName", "DisplayName", "Mobile", "Email", "BusinessNo", "BusinessPic", "Address"};

    public static void register(Map<String, Api> names) {
        names.put("GetEmployerHomeInfo", EmployerApi::homeInfo);
        names.put("SetEmployerBaseInfo", EmployerApi::setBaseInfo);
        names.put("SetEmployerRecharge", EmployerApi::recharge);
    }

    /** The employer account with this id, or null. */
    static JSONObject employer(Store s, String userId) {
        JSONObject a = AccountApi.accounts(s).get(userId);
        return a != null && "2".equals(a.getString("AccountType")) ? a : null;
    }

    static JSONObject homeInfo(Store s, Req r) {
        JSONObject a = employer(s, r.get("UserId"));
        if (a == null) {
            return Api.error("用户不存在");
        }
        String id = a.getString("UserId");
        JSONObject o = HomeApi.view(s, a, "UserId", "RealName", "DisplayLogo", "DisplayLogoUrl");
        o.put("DisplayName", HomeApi.displayName(s, id));
        o.put("Status", "1".equals(a.getString("Status")) ? "1" : "0");
        o.put("CurrentMoney", money(a));
        o.put("OrderFromNumber", String.valueOf(s.table("orders", "OrderFormId").where("EmployerId", id).size()));
        o.put("TaskBidNumber", String.valueOf(s.table("tasks", "TaskId").where("EmployerId", id).size()));
        o.put("FavoriteOpusmNumber", String.valueOf(s.table("favourites", "FavoriteOpusmId").where("UserId", id).size()));
        o.put("TryListenNumber", String.valueOf(s.table("listens", "TryListenId").where("UserId", id).size()));
        return Api.ok(o);
    }

    /** Stores the keys sent (the app leaves blanks out); Status follows whether the profile is complete. */
    static JSONObject setBaseInfo(Store s, Req r) {
        JSONObject a = employer(s, r.get("UserId"));
        if (a == null) {
            return Api.error("用户不存在");
        }
        JSONObject other = r.get("Mobile").isEmpty() ? null : AccountApi.byMobile(s, r.get("Mobile"));
        if (other != null && other != a) {
            return Api.error("该手机号已注册");
        }
        for (String k : new String[]{"DisplayLogo", "RealName", "DisplayName", "Mobile", "Email", "BusinessNo", "BusinessPic",
                "Address", "Motto", "UserProfile"}) {
            if (!r.get(k).isEmpty()) {
                a.put(k, r.get(k));
            }
        }
        String status = "1";
        for (String k : COMPLETE) {
            if (Store.str(a, k).isEmpty()) {
                status = "0";
            }
        }
        a.put("Status", status);
        return Api.nothing();
    }

    /** Records a pending recharge; Data is the order text handed to the billing SDK. */
    static JSONObject recharge(Store s, Req r) {
        JSONObject e = r.require("EmployerId", "RechargeMoney", "RechargeType");
        if (e != null) {
            return e;
        }
        if (employer(s, r.get("EmployerId")) == null) {
            return Api.error("用户不存在");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.get("RechargeMoney")).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException ex) {
            return Api.error("充值金额错误");
        }
        if (amount.signum() <= 0) {
            return Api.error("充值金额错误");
        }
        JSONObject row = new JSONObject(true);
        row.put("EmployerId", r.get("EmployerId"));
        row.put("RechargeMoney", amount.toPlainString());
        row.put("RechargeType", r.get("RechargeType"));
        row.put("Paid", "0");
        s.table("recharges", "Id").add(row);
        JSONObject o = new JSONObject(true);
        o.put("Data", "recharge_id=" + row.getString("Id") + "&total_amount=" + amount.toPlainString() + "&subject=充值");
        return Api.ok(o);
    }

    /** An account's balance as text with 2 decimals ("0.00" when unset). */
    static String money(JSONObject account) {
        String m = Store.str(account, "CurrentMoney");
        return m.isEmpty() ? "0.00" : m;
    }
}
