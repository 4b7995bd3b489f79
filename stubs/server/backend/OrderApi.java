// Stand-in for the app's absent server: orders of works and their download count (not part of the app).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Table "orders" (OrderFormId): EmployerId, MusicianId, OpusmId, OpusmName, PayType, PayMoney,
 * TotalMoney, PayState ("0" unpaid, "1" paid), Closed ("1" when closed), CreateTime.
 * AddOrder/UpdateOrder answer {Data: the billing order string}. Nothing here marks an order paid
 * except markPaid, which only test code calls: the billing side never reports a payment.
 */
public class OrderApi {

    public static void register(Map<String, Api> names) {
        names.put("AddOrder", OrderApi::addOrder);
        names.put("UpdateOrder", OrderApi::updateOrder);
        names.put("GetEmployerOrderFromList", (s, r) -> list(s, r, "EmployerId"));
        names.put("GetMusicianOrderFromList", (s, r) -> list(s, r, "MusicianId"));
        names.put("SetOrderFromOrderState", OrderApi::close);
        names.put("SetUpdateOpusmDownloadNum", OrderApi::countDownload);
    }

    public static Store.Table orders(Store s) {
        return s.table("orders", "OrderFormId");
    }

    private static Store.Table works(Store s) {
        return s.table("works", "OpusmId");
    }

    /** The order string handed to the billing SDK (the stand-in SDK does not read it). */
    private static JSONObject payData(JSONObject order) {
        JSONObject o = new JSONObject(true);
        o.put("Data", "out_trade_no=" + order.getString("OrderFormId") + "&total_amount=" + Store.str(order, "TotalMoney")
                + "&subject=" + Store.str(order, "OpusmName"));
        return Api.ok(o);
    }

    static JSONObject addOrder(Store s, Req r) {
        JSONObject e = r.require("PayType", "EmployerId", "MusicianId", "OpusmId", "TotalMoney");
        if (e != null) {
            return e;
        }
        JSONObject work = works(s).get(r.get("OpusmId"));
        if (work == null) {
            return Api.error("作品不存在");
        }
        if (!"0".equals(work.getString("OpusmSaleState"))) {
            return Api.error("当前作品已售/非售");
        }
        JSONObject order = r.row("EmployerId", "MusicianId", "OpusmId", "OpusmName", "PayType", "PayMoney", "TotalMoney");
        order.put("PayState", "0");
        order.put("Closed", "0");
        order.put("CreateTime", Store.today());
        return payData(orders(s).add(order));
    }

    /** Why this employer's order can no longer be paid or closed, or null when it still can. */
    private static JSONObject notOpen(JSONObject order, String employerId) {
        if (order == null || !employerId.equals(order.getString("EmployerId"))) {
            return Api.error("订单不存在");
        }
        if ("1".equals(order.getString("Closed"))) {
            return Api.error("订单已关闭");
        }
        if ("1".equals(order.getString("PayState"))) {
            return Api.error("订单已支付");
        }
        return null;
    }

    static JSONObject updateOrder(Store s, Req r) {
        JSONObject e = r.require("PayType", "UserId", "OrderFormId");
        JSONObject order = orders(s).get(r.get("OrderFormId"));
        if (e == null) {
            e = notOpen(order, r.get("UserId"));
        }
        if (e != null) {
            return e;
        }
        order.put("PayType", r.get("PayType"));
        return payData(order);
    }

    static JSONObject close(Store s, Req r) {
        JSONObject e = r.require("EmployerId", "OrderFormId");
        JSONObject order = orders(s).get(r.get("OrderFormId"));
        if (e == null) {
            e = notOpen(order, r.get("EmployerId"));
        }
        if (e != null) {
            return e;
        }
        order.put("Closed", "1");
        return Api.nothing();
    }

    /** The orders of one buyer (EmployerId) or seller (MusicianId), newest first, by PayState and page. */
    static JSONObject list(Store s, Req r, String idKey) {
        JSONObject e = r.require(idKey);
        if (e != null) {
            return e;
        }
        String payState = r.get("PayState");
        List<JSONObject> rows = HomeApi.newest(orders(s).where(idKey, r.get(idKey)), "OrderFormId");
        if (!payState.isEmpty() && !"-1".equals(payState)) {
            rows.removeIf(o -> !payState.equals(o.getString("PayState")));
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : r.page(rows)) {
            JSONObject work = works(s).get(o.getString("OpusmId"));
            boolean closed = "1".equals(o.getString("Closed"));
            boolean paid = "1".equals(o.getString("PayState"));
            JSONObject v = HomeApi.view(s, o, "OrderFormId", "TotalMoney", "CreateTime", "OpusmId", "OpusmName", "PayType", "PayState");
            v.put("OrderState", closed ? "03" : paid ? "02" : "01");
            v.put("OrderStateCn", closed ? "订单已关闭" : paid ? "已完成" : "待支付");
            v.put("OrderFromInfo", Backend.url("OrderFromInfo.html?UserId=" + o.getString("EmployerId") + "&OpusmId=" + o.getString("OpusmId")));
            v.put("OpusmLogo", Store.str(work, "OpusmLogo"));
            v.put("OpusmLogoUrl", Backend.fileUrl(Store.str(work, "OpusmLogo")));
            v.put("OpusmSourceFile", Store.str(work, "OpusmSourceFile"));
            v.put("OpusmSourceFileUrl", Backend.fileUrl(Store.str(work, "OpusmSourceFile")));
            out.add(v);
        }
        return Api.ok(out);
    }

    static JSONObject countDownload(Store s, Req r) {
        JSONObject e = r.require("OpusmId");
        if (e != null) {
            return e;
        }
        JSONObject work = works(s).get(r.get("OpusmId"));
        if (work == null) {
            return Api.error("作品不存在");
        }
        work.put("OpusmDownloadNum", String.valueOf(Store.num(work, "OpusmDownloadNum") + 1));
        return Api.nothing();
    }

    /**
     * Test code only (no API name, no screen calls it): what the billing side's report of a
     * payment would do. The order is paid, the work sold, the seller gets the money (income
     * record, balance) and the buyer a consumption record (paid outside the balance).
     */
    public static void markPaid(Store s, String orderFormId) {
        synchronized (s) {
            JSONObject order = orders(s).get(orderFormId);
            order.put("PayState", "1");
            JSONObject work = works(s).get(order.getString("OpusmId"));
            if (work != null) {
                work.put("OpusmSaleState", "1");
            }
            String money = money(Store.str(order, "PayMoney"));
            JSONObject seller = AccountApi.accounts(s).get(order.getString("MusicianId"));
            String sellerBalance = money(new BigDecimal(money(Store.str(seller, "CurrentMoney"))).add(new BigDecimal(money)).toPlainString());
            if (seller != null) {
                seller.put("CurrentMoney", sellerBalance);
            }
            JSONObject buyer = AccountApi.accounts(s).get(order.getString("EmployerId"));
            record(s, order.getString("MusicianId"), "2", money, sellerBalance, orderFormId, "出售作品《" + Store.str(order, "OpusmName") + "》");
            record(s, order.getString("EmployerId"), "3", money, money(Store.str(buyer, "CurrentMoney")), orderFormId,
                    "购买作品《" + Store.str(order, "OpusmName") + "》");
        }
    }

    private static void record(Store s, String userId, String payState, String money, String balance, String orderFormId, String des) {
        JSONObject row = new JSONObject(true);
        row.put("UserId", userId);
        row.put("PayState", payState);
        row.put("Money", money);
        row.put("CurrentMoney", balance);
        row.put("OrderFormId", orderFormId);
        row.put("Des", des);
        row.put("CreateTime", Store.today());
        s.table("payRecords", "Id").add(row);
    }

    /** An amount as text with 2 decimals ("0.00" when it is not a number). */
    private static String money(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }
}
