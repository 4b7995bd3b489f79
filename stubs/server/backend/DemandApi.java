// Stand-in for the app's absent server: demands (tasks), the demand market and bids (not part of the app).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Table "tasks" (TaskId): EmployerId, TaskTitle, TaskdId, IndustryId, TaskpId, TasktId, OpusgId,
 * TaskBudget, PlannedCompleteTime, TaskExplain, TaskState ("0" open, "8" ended, "9" closed),
 * BidEndTime (set here), CreateTime. Table "bids" (BidId): TaskId, MusicianId, BidTime, BidMoney,
 * BidExplain, BidState ("0" waiting, "1" chosen, "2" not chosen). BidNum is counted from bids.
 */
public class DemandApi {

    /** Days from posting until bidding ends (BidEndTime). */
    static final int BID_DAYS = 7;
    /** The budget ranges of BudgetRangeData ids "1".."4" (lookups.json), lower bound inclusive. */
    static final long[][] BUDGETS = {{0, 1000}, {1000, 5000}, {5000, 10000}, {10000, Long.MAX_VALUE}};

    public static void register(Map<String, Api> names) {
        names.put("SetEmployerTaskInfo", DemandApi::setTask);
        names.put("GetEmployerTaskList", DemandApi::employerTasks);
        names.put("GetEmployerTaskInfo", DemandApi::employerTask);
        names.put("GetEmployerTaskBidList", DemandApi::employerBids);
        names.put("GetEmployerTaskBidInfo", DemandApi::employerBid);
        names.put("SetEmployerTaskState", DemandApi::setState);
        names.put("GetTaskList", DemandApi::market);
        names.put("GetTaskInfo", DemandApi::taskInfo);
        names.put("SetTaskBid", DemandApi::bid);
    }

    public static Store.Table tasks(Store s) {
        return s.table("tasks", "TaskId");
    }

    public static Store.Table bids(Store s) {
        return s.table("bids", "BidId");
    }

    /** The shown name of a task state. */
    public static String taskStateName(String state) {
        return "0".equals(state) ? "进行中" : "8".equals(state) ? "已结束" : "已关闭";
    }

    /** The shown name of a bid state. */
    public static String bidStateName(String state) {
        return "1".equals(state) ? "已中标" : "2".equals(state) ? "未中标" : "待确认";
    }

    /** A task of this employer, or null. */
    static JSONObject own(Store s, String employerId, String taskId) {
        JSONObject t = tasks(s).get(taskId);
        return t != null && employerId.equals(t.getString("EmployerId")) ? t : null;
    }

    /** Whole-number text as a number, 0 when it is not one. */
    static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A task as the lists and details show it: its keys, the lookup names, state name and BidNum. */
    static JSONObject view(Store s, JSONObject t, String... keys) {
        JSONObject o = HomeApi.view(s, t, keys);
        for (String k : keys) {
            switch (k) {
                case "TaskStateName": o.put(k, taskStateName(t.getString("TaskState"))); break;
                case "BidNum": o.put(k, String.valueOf(bids(s).where("TaskId", t.getString("TaskId")).size())); break;
                case "TaskdName": o.put(k, name("TaskdData", "TaskdId", "TaskdName", t)); break;
                case "IndustryName": o.put(k, name("IndustryData", "IndustryId", "IndustryName", t)); break;
                case "TaskpName": o.put(k, name("TaskpData", "TaskpId", "TaskpName", t)); break;
                case "TasktName": o.put(k, name("TasktData", "TasktId", "TasktName", t)); break;
                case "OpusgName": o.put(k, name("OpusgData", "OpusgId", "OpusgName", t)); break;
                default: break;
            }
        }
        return o;
    }

    static String name(String list, String idKey, String nameKey, JSONObject row) {
        for (Object o : Backend.lookups().getJSONObject("DropDown").getJSONArray(list)) {
            JSONObject item = (JSONObject) o;
            if (item.getString(idKey).equals(row.getString(idKey))) {
                return item.getString(nameKey);
            }
        }
        return "";
    }

    static final String[] TASK_KEYS = {"TaskTitle", "TaskdId", "IndustryId", "TaskpId", "TasktId", "OpusgId", "TaskBudget",
            "PlannedCompleteTime", "TaskExplain"};

    /** TaskId "0" posts a new open task; another id edits an open task of the employer that has no bids yet. */
    static JSONObject setTask(Store s, Req r) {
        JSONObject e = r.require("EmployerId", "TaskId");
        if (e == null) {
            e = r.require(TASK_KEYS);
        }
        if (e != null) {
            return e;
        }
        if (EmployerApi.employer(s, r.get("EmployerId")) == null) {
            return Api.error("用户不存在");
        }
        if ("0".equals(r.get("TaskId"))) {
            JSONObject t = r.row(TASK_KEYS);
            t.put("EmployerId", r.get("EmployerId"));
            t.put("TaskState", "0");
            t.put("BidEndTime", LocalDate.now().plusDays(BID_DAYS).toString());
            t.put("CreateTime", r.get("CreateTime").isEmpty() ? Store.today() : r.get("CreateTime"));
            tasks(s).add(t);
            return Api.nothing();
        }
        JSONObject t = own(s, r.get("EmployerId"), r.get("TaskId"));
        if (t == null) {
            return Api.error("需求不存在");
        }
        if (!"0".equals(t.getString("TaskState"))) {
            return Api.error("需求" + taskStateName(t.getString("TaskState")) + "，不能修改");
        }
        if (!bids(s).where("TaskId", t.getString("TaskId")).isEmpty()) {
            return Api.error("已有音乐人申请该需求，不能修改");
        }
        t.putAll(r.row(TASK_KEYS));
        return Api.nothing();
    }

    /** TaskState "-1" all, "1" open, "2" ended or closed; newest first. */
    static JSONObject employerTasks(Store s, Req r) {
        String filter = r.get("TaskState");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : HomeApi.newest(tasks(s).where("EmployerId", r.get("EmployerId")), "TaskId")) {
            boolean open = "0".equals(t.getString("TaskState"));
            if ("-1".equals(filter) || ("1".equals(filter) && open) || ("2".equals(filter) && !open)) {
                out.add(view(s, t, "TaskId", "TaskTitle", "TaskBudget", "CreateTime", "TaskState", "TaskStateName", "BidNum"));
            }
        }
        return Api.ok(r.page(out));
    }

    static JSONObject employerTask(Store s, Req r) {
        JSONObject t = own(s, r.get("EmployerId"), r.get("TaskId"));
        if (t == null) {
            return Api.error("需求不存在");
        }
        return Api.ok(Collections.singletonList(view(s, t, "TaskId", "TaskTitle", "TaskdId", "TaskdName", "IndustryId",
                "IndustryName", "TaskpId", "TaskpName", "TasktId", "TasktName", "OpusgId", "OpusgName", "TaskBudget",
                "PlannedCompleteTime", "TaskExplain", "TaskState", "TaskStateName", "CreateTime", "BidNum")));
    }

    /** A bid as the employer sees it, with the bidder's name, logo and mobile. */
    static JSONObject bidView(Store s, JSONObject b, String... keys) {
        JSONObject o = HomeApi.view(s, b, keys);
        JSONObject m = AccountApi.accounts(s).get(b.getString("MusicianId"));
        for (String k : keys) {
            switch (k) {
                case "MusicianName": o.put(k, HomeApi.displayName(s, b.getString("MusicianId"))); break;
                case "DisplayLogo": o.put(k, Store.str(m, "DisplayLogo")); break;
                case "DisplayLogoUrl": o.put(k, Backend.fileUrl(Store.str(m, "DisplayLogo"))); break;
                case "MusicianMobile": o.put(k, Store.str(m, "Mobile")); break;
                case "BidStateName": o.put(k, bidStateName(b.getString("BidState"))); break;
                case "BidNum": o.put(k, String.valueOf(bids(s).where("TaskId", b.getString("TaskId")).size())); break;
                default: break;
            }
        }
        return o;
    }

    static JSONObject employerBids(Store s, Req r) {
        JSONObject t = own(s, r.get("EmployerId"), r.get("TaskId"));
        if (t == null) {
            return Api.error("需求不存在");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : HomeApi.newest(bids(s).where("TaskId", t.getString("TaskId")), "BidId")) {
            out.add(bidView(s, b, "BidId", "BidTime", "BidMoney", "BidExplain", "TaskId", "MusicianId", "MusicianName",
                    "DisplayLogo", "BidState", "BidStateName", "DisplayLogoUrl", "BidNum"));
        }
        return Api.ok(r.page(out));
    }

    static JSONObject employerBid(Store s, Req r) {
        JSONObject b = bids(s).get(r.get("BidId"));
        if (b == null || own(s, r.get("EmployerId"), b.getString("TaskId")) == null) {
            return Api.error("报名不存在");
        }
        return Api.ok(bidView(s, b, "BidId", "BidTime", "BidMoney", "BidExplain", "TaskId", "MusicianId", "MusicianName",
                "DisplayLogo", "DisplayLogoUrl", "MusicianMobile"));
    }

    /** TaskStates "8": that bid is chosen, the others not, the task ends; "9": the task closes. Only an open task. */
    static JSONObject setState(Store s, Req r) {
        JSONObject t = own(s, r.get("EmployerId"), r.get("TaskId"));
        if (t == null) {
            return Api.error("需求不存在");
        }
        String to = r.get("TaskStates");
        if (!"8".equals(to) && !"9".equals(to)) {
            return Api.error("状态错误");
        }
        if (!"0".equals(t.getString("TaskState"))) {
            return Api.error("需求" + taskStateName(t.getString("TaskState")));
        }
        List<JSONObject> taskBids = bids(s).where("TaskId", t.getString("TaskId"));
        JSONObject chosen = bids(s).get(r.get("BidId"));
        if ("8".equals(to) && (chosen == null || !taskBids.contains(chosen))) {
            return Api.error("报名不存在");
        }
        for (JSONObject b : taskBids) {
            b.put("BidState", b == chosen && "8".equals(to) ? "1" : "2");
        }
        t.put("TaskState", to);
        return Api.nothing();
    }

    /** Every demand, newest first, narrowed by the filters the market sends ("-1" = any). */
    static JSONObject market(Store s, Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : HomeApi.newest(tasks(s).all(), "TaskId")) {
            boolean in = true;
            for (String k : new String[]{"TaskdId", "IndustryId", "TaskpId", "TasktId", "OpusgId"}) {
                String want = r.get(k);
                if (!want.isEmpty() && !HomeApi.ALL_ID.equals(want) && !want.equals(t.getString(k))) {
                    in = false;
                }
            }
            if (in && inBudget(r.get("BudgetRangeId"), Store.str(t, "TaskBudget"))) {
                JSONObject o = view(s, t, "TaskId", "TaskTitle", "BidNum", "TaskBudget", "TaskState", "TaskdId", "IndustryId",
                        "TaskpId", "TasktId", "OpusgId", "CreateTime");
                o.put("rowNum", String.valueOf(out.size() + 1));
                out.add(o);
            }
        }
        return Api.ok(r.page(out));
    }

    static boolean inBudget(String rangeId, String budget) {
        long i = number(rangeId) - 1;
        if (i < 0 || i >= BUDGETS.length) {
            return true;
        }
        try {
            BigDecimal b = new BigDecimal(budget.trim());
            return b.compareTo(BigDecimal.valueOf(BUDGETS[(int) i][0])) >= 0 && b.compareTo(BigDecimal.valueOf(BUDGETS[(int) i][1])) < 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static JSONObject taskInfo(Store s, Req r) {
        JSONObject t = tasks(s).get(r.get("TaskId"));
        if (t == null) {
            return Api.error("需求不存在");
        }
        return Api.ok(view(s, t, "TaskId", "TaskTitle", "TaskdId", "TaskdName", "TaskpId", "TaskpName", "TasktId", "TasktName",
                "OpusgId", "OpusgName", "IndustryName", "TaskExplain", "TaskBudget", "PlannedCompleteTime", "TaskState",
                "CreateTime", "BidEndTime"));
    }

    /** A musician bids once on an open task. */
    static JSONObject bid(Store s, Req r) {
        JSONObject e = r.require("MusicianId", "TaskId", "BidMoney", "BidExplain");
        if (e != null) {
            return e;
        }
        JSONObject m = AccountApi.accounts(s).get(r.get("MusicianId"));
        if (m == null) {
            return Api.error("用户不存在");
        }
        if (!"3".equals(m.getString("AccountType"))) {
            return Api.error("企业不能报名需求");
        }
        JSONObject t = tasks(s).get(r.get("TaskId"));
        if (t == null) {
            return Api.error("需求不存在");
        }
        if (!"0".equals(t.getString("TaskState"))) {
            return Api.error("需求" + taskStateName(t.getString("TaskState")));
        }
        for (JSONObject b : bids(s).where("TaskId", t.getString("TaskId"))) {
            if (r.get("MusicianId").equals(b.getString("MusicianId"))) {
                return Api.error("您已报名该需求");
            }
        }
        JSONObject b = r.row("TaskId", "MusicianId", "BidTime", "BidMoney", "BidExplain");
        if (b.getString("BidTime").isEmpty()) {
            b.put("BidTime", Store.today());
        }
        b.put("BidState", "0");
        bids(s).add(b);
        return Api.nothing();
    }
}
