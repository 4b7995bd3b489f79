// Stand-in for the app's absent server: the money account and withdrawals (not part of the app).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes "payRecords" (Id: UserId, PayState "1" recharge / "2" income / "3" consumption /
 * "4" withdrawal, Money, CurrentMoney, OrderFormId, Des, CreateTime) and the accounts' CurrentMoney.
 */
public class MoneyApi {

    public static void register(Map<String, Api> names) {
        names.put("GetPayRecord", MoneyApi::records);
        names.put("SetMusicianCashRecord", MoneyApi::withdraw);
    }

    static Store.Table payRecords(Store s) {
        return s.table("payRecords", "Id");
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String sum(List<JSONObject> rows, String payState) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JSONObject row : rows) {
            BigDecimal m = payState.equals(row.getString("PayState")) ? money(Store.str(row, "Money")) : null;
            if (m != null) {
                total = total.add(m);
            }
        }
        return total.toPlainString();
    }

    /**
     * AccountType "3" (musician: totals of income and withdrawals) or "2" (employer: totals of
     * consumption and recharges). PayState "0" lists every record, another value only those.
     */
    static JSONObject records(Store s, Req r) {
        JSONObject a = AccountApi.accounts(s).get(r.get("UserId"));
        if (a == null || !r.get("AccountType").equals(a.getString("AccountType"))) {
            return Api.error("用户不存在");
        }
        List<JSONObject> mine = HomeApi.newest(payRecords(s).where("UserId", a.getString("UserId")), "Id");
        JSONObject o = new JSONObject(true);
        String balance = Store.str(a, "CurrentMoney");
        o.put("CurrentMoney", balance.isEmpty() ? "0.00" : balance);
        if ("3".equals(a.getString("AccountType"))) {
            o.put("TotalRevenue", sum(mine, "2"));
            o.put("TotalWithdrawal", sum(mine, "4"));
        } else {
            o.put("TotalConsumption", sum(mine, "3"));
            o.put("TotalRecharge", sum(mine, "1"));
        }
        String state = r.get("PayState");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : mine) {
            if ("0".equals(state) || state.isEmpty() || state.equals(row.getString("PayState"))) {
                JSONObject v = HomeApi.view(s, row, "Id", "Money", "CurrentMoney", "OrderFormId", "Des", "CreateTime");
                v.put("PayType", Store.str(row, "PayState"));
                list.add(v);
            }
        }
        o.put("PayRecordList", r.page(list));
        return Api.ok(Collections.singletonList(o));
    }

    /** Takes the amount off the musician's balance and records the withdrawal; refuses more than the balance. */
    static JSONObject withdraw(Store s, Req r) {
        JSONObject e = r.require("UserId", "CashType", "Money", "BankAccount");
        if (e != null) {
            return e;
        }
        JSONObject a = AccountApi.accounts(s).get(r.get("UserId"));
        if (a == null || !"3".equals(a.getString("AccountType"))) {
            return Api.error("用户不存在");
        }
        BigDecimal amount = money(r.get("Money"));
        if (amount == null || amount.signum() <= 0) {
            return Api.error("提现金额不正确");
        }
        BigDecimal balance = money(Store.str(a, "CurrentMoney"));
        if (balance == null) {
            balance = BigDecimal.ZERO.setScale(2);
        }
        if (amount.compareTo(balance) > 0) {
            return Api.error("提现金额不能大于账户余额");
        }
        String after = balance.subtract(amount).toPlainString();
        a.put("CurrentMoney", after);
        JSONObject row = new JSONObject(true);
        row.put("UserId", a.getString("UserId"));
        row.put("PayState", "4");
        row.put("Money", amount.toPlainString());
        row.put("CurrentMoney", after);
        row.put("OrderFormId", "");
        row.put("Des", "提现");
        row.put("CreateTime", Store.today());
        // Where the money goes: CashType "1" Alipay (BankAccount is the Alipay account), "2" bank card.
        row.putAll(r.row("CashType", "BankName", "BankAccount", "RealName"));
        payRecords(s).add(row);
        return Api.nothing();
    }
}
