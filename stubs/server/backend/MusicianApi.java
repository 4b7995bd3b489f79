// Stand-in for the app's absent server: a musician's own profile, skills, works, albums, fans and bids (not part of the app).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Writes "accounts" (profile keys, Status, WorkTypeIds/Names, OpusgIds/Names), "works" and
 * "albums"; reads "follows", "orders", "tasks" and "bids". Lists are pages (Req.page),
 * newest first.
 */
public class MusicianApi {

    /** The profile keys SetMusicianBaseInfo may send; an absent or blank key keeps the stored value. */
    private static final String[] PROFILE_KEYS = {"DisplayLogo", "RealName", "DisplayName", "Sex", "Birthday", "Mobile",
            "Email", "IdCard", "BankAccount", "BankName", "AlipayAccount", "Motto", "UserProfile"};

    /** The keys both work APIs send (lyrics-only works: SetMusicianOpusmWordsInfo). */
    private static final String[] WORD_KEYS = {"OpustId", "OpusmLogo", "OpusmOwnershipCertificate", "OpusmName",
            "OpusmLyrics", "OpusmToShow", "OpusmToSell", "OpusmPriceShow", "OpusmSalePrice", "OpusmInspiration", "OpusmCheck"};

    /** The further keys of SetMusicianOpusesInfo. */
    private static final String[] FILE_KEYS = {"OpusmFile", "OpusmSourceFile", "OpusmCompose", "OpusmSing",
            "OpusmArrangements", "OpusmRecording", "OpusLanguageId", "OpusgIds", "OpusgNames", "OpuscId", "OpusaId"};

    public static void register(Map<String, Api> names) {
        names.put("GetMusicianHomeInfo", MusicianApi::homeInfo);
        names.put("SetMusicianBaseInfo", MusicianApi::setBaseInfo);
        names.put("GetWorkTypeIdsOpusgIds", MusicianApi::getType);
        names.put("SetMusicianType", MusicianApi::setType);
        names.put("GetMusicianOpusesList", MusicianApi::works);
        names.put("GetMusicianOpusesInfo", MusicianApi::workInfo);
        names.put("SetMusicianOpusesInfo", (s, r) -> saveWork(s, r, true));
        names.put("SetMusicianOpusmWordsInfo", (s, r) -> saveWork(s, r, false));
        names.put("GetMusicianOpusAlbumInfo", MusicianApi::albumInfo);
        names.put("SetMusicianOpusAlbumInfo", MusicianApi::saveAlbum);
        names.put("GetMusicianFansList", MusicianApi::fans);
        names.put("GetMusicianTaskBidList", MusicianApi::bids);
        names.put("GetMusicianTaskBidInfo", MusicianApi::bidInfo);
    }

    static Store.Table works(Store s) {
        return s.table("works", "OpusmId");
    }

    static Store.Table albums(Store s) {
        return s.table("albums", "OpusaId");
    }

    /** The musician's account, or null. */
    private static JSONObject musician(Store s, String userId) {
        JSONObject a = AccountApi.accounts(s).get(userId);
        return a != null && "3".equals(a.getString("AccountType")) ? a : null;
    }

    /** The name of the lookup entry with this id in DropDown's list, "" when none. */
    static String lookupName(String list, String idKey, String nameKey, String id) {
        for (Object o : Backend.lookups().getJSONObject("DropDown").getJSONArray(list)) {
            if (((JSONObject) o).getString(idKey).equals(id)) {
                return ((JSONObject) o).getString(nameKey);
            }
        }
        return "";
    }

    static JSONObject homeInfo(Store s, Req r) {
        JSONObject a = musician(s, r.get("UserId"));
        if (a == null) {
            return Api.error("用户不存在");
        }
        String id = a.getString("UserId");
        JSONObject o = HomeApi.view(s, a, "UserId", "RealName", "DisplayLogo", "DisplayLogoUrl");
        o.put("DisplayName", HomeApi.displayName(s, id));
        o.put("OpusmNumber", String.valueOf(works(s).where("MusicianId", id).size()));
        o.put("FansNumber", String.valueOf(s.table("follows", "Id").where("MusicianId", id).size()));
        String money = Store.str(a, "CurrentMoney");
        o.put("CurrentMoney", money.isEmpty() ? "0.00" : money);
        o.put("OrderFromNumber", String.valueOf(s.table("orders", "OrderFormId").where("MusicianId", id).size()));
        o.put("TaskBidNumber", String.valueOf(s.table("bids", "BidId").where("MusicianId", id).size()));
        o.put("Status", "1".equals(a.getString("Status")) ? "1" : "0");
        return Api.ok(o);
    }

    /**
     * Sex arrives as 1 / 0 / -1 and is kept as the app shows it (男/女/保密). The profile is
     * complete (Status "1", which lets the app publish) once RealName, DisplayName and Mobile are set.
     */
    static JSONObject setBaseInfo(Store s, Req r) {
        JSONObject a = musician(s, r.get("UserId"));
        if (a == null) {
            return Api.error("用户不存在");
        }
        JSONObject other = AccountApi.byMobile(s, r.get("Mobile"));
        if (other != null && other != a) {
            return Api.error("该手机号已注册");
        }
        for (String k : PROFILE_KEYS) {
            String v = r.get(k);
            if (!v.isEmpty()) {
                a.put(k, k.equals("Sex") ? ("1".equals(v) ? "男" : "0".equals(v) ? "女" : "保密") : v);
            }
        }
        boolean complete = !Store.str(a, "RealName").isEmpty() && !Store.str(a, "DisplayName").isEmpty()
                && !Store.str(a, "Mobile").isEmpty();
        a.put("Status", complete ? "1" : "0");
        return Api.nothing();
    }

    /** The whole catalogue of skills and styles, ChooseState "1" for the musician's picks. */
    static JSONObject getType(Store s, Req r) {
        JSONObject a = musician(s, r.get("MusicianId"));
        if (a == null) {
            return Api.error("用户不存在");
        }
        JSONObject drop = Backend.lookups().getJSONObject("DropDown");
        JSONObject o = new JSONObject(true);
        o.put("WorkTypesData", choose(drop.getJSONArray("WorkTypesData"), "WorkId", Store.str(a, "WorkTypeIds")));
        o.put("OpusGenreData", choose(drop.getJSONArray("OpusgData"), "OpusgId", Store.str(a, "OpusgIds")));
        return Api.ok(Collections.singletonList(o));
    }

    private static JSONArray choose(JSONArray all, String idKey, String chosenIds) {
        List<String> chosen = Arrays.asList(chosenIds.split(","));
        for (Object o : all) {
            JSONObject item = (JSONObject) o;
            item.put("ChooseState", chosen.contains(item.getString(idKey)) ? "1" : "0");
        }
        return all;
    }

    static JSONObject setType(Store s, Req r) {
        JSONObject e = r.require("UserId", "WorkTypeIds", "OpusgIds");
        if (e != null) {
            return e;
        }
        JSONObject a = musician(s, r.get("UserId"));
        if (a == null) {
            return Api.error("用户不存在");
        }
        a.putAll(r.row("WorkTypeIds", "WorkTypeNames", "OpusgIds", "OpusgNames"));
        return Api.nothing();
    }

    /** OpusmState "" all, else the works with that OpusmSaleState ("0" on sale, "1" sold, "2" not for sale). */
    static JSONObject works(Store s, Req r) {
        String state = r.get("OpusmState");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject w : HomeApi.newest(works(s).where("MusicianId", r.get("MusicianId")), "OpusmId")) {
            if (state.isEmpty() || state.equals(w.getString("OpusmSaleState"))) {
                mine.add(HomeApi.view(s, w, "MusicianId", "OpusmId", "OpusmName", "OpusmLogo", "OpusmLogoUrl",
                        "OpusmDownloadNum", "OpusmCollectNum", "OpusmToSell", "OpusmPriceShow", "OpusmSalePrice",
                        "OpusmSaleState", "CreateTime"));
            }
        }
        return Api.ok(r.page(mine));
    }

    /** The stored work with file URLs, its album's name, and the certificates as a list. */
    static JSONObject workInfo(Store s, Req r) {
        JSONObject w = works(s).get(r.get("OpusmId"));
        if (w == null || !r.get("MusicianId").equals(w.getString("MusicianId"))) {
            return Api.error("作品不存在");
        }
        JSONObject o = new JSONObject(true);
        o.putAll(w);
        o.put("OpusmLogoUrl", Backend.fileUrl(Store.str(w, "OpusmLogo")));
        o.put("OpusmFileUrl", Backend.fileUrl(Store.str(w, "OpusmFile")));
        o.put("OpusmSourceFileUrl", Backend.fileUrl(Store.str(w, "OpusmSourceFile")));
        o.put("OpusaName", Store.str(albums(s).get(w.getString("OpusaId")), "OpusaName"));
        JSONArray certs = new JSONArray();
        for (String name : Store.str(w, "OpusmOwnershipCertificate").split(",")) {
            if (!name.isEmpty()) {
                JSONObject c = new JSONObject(true);
                c.put("OpusmOwnershipCertificateImg", name);
                c.put("OpusmOwnershipCertificateUrl", Backend.fileUrl(name));
                certs.add(c);
            }
        }
        o.put("OpusmOwnershipCertificate", certs);
        return Api.ok(Collections.singletonList(o));
    }

    /**
     * OpusmId "0" creates the work, another id updates the musician's own work. OpusmWords is the
     * lyrics as plain text (the core decodes the Base64). OpusmSaleState follows OpusmToSell
     * ("0" on sale, "2" not for sale) unless the work is sold ("1").
     */
    static JSONObject saveWork(Store s, Req r, boolean withFiles) {
        JSONObject e = r.require("MusicianId", "OpusmId", "OpustId", "OpusmName");
        if (e != null) {
            return e;
        }
        if (musician(s, r.get("MusicianId")) == null) {
            return Api.error("用户不存在");
        }
        JSONObject w;
        if ("0".equals(r.get("OpusmId"))) {
            w = new JSONObject(true);
            w.put("MusicianId", r.get("MusicianId"));
            w.put("OpusmPlayNum", "0");
            w.put("OpusmCollectNum", "0");
            w.put("OpusmDownloadNum", "0");
            w.put("CreateTime", Store.today());
            works(s).add(w);
        } else {
            w = works(s).get(r.get("OpusmId"));
            if (w == null || !r.get("MusicianId").equals(w.getString("MusicianId"))) {
                return Api.error("作品不存在");
            }
        }
        w.putAll(r.row(WORD_KEYS));
        if (withFiles) {
            w.putAll(r.row(FILE_KEYS));
        }
        w.put("OpusmWords", r.get("OpusmWords"));
        if (!"1".equals(w.getString("OpusmSaleState"))) {
            w.put("OpusmSaleState", "1".equals(r.get("OpusmToSell")) ? "0" : "2");
        }
        return Api.nothing();
    }

    static JSONObject albumInfo(Store s, Req r) {
        JSONObject a = albums(s).get(r.get("OpusaId"));
        if (a == null || !r.get("MusicianId").equals(a.getString("MusicianId"))) {
            return Api.error("专辑不存在");
        }
        JSONObject o = HomeApi.view(s, a, "MusicianId", "OpusaId", "OpusaLogo", "OpusaLogoUrl", "OpusaName", "OpusaExplain");
        o.put("OpusesNumber", String.valueOf(works(s).where("OpusaId", a.getString("OpusaId")).size()));
        return Api.ok(Collections.singletonList(o));
    }

    /** OpusaId "0" creates the album, another id updates the musician's own album. */
    static JSONObject saveAlbum(Store s, Req r) {
        JSONObject e = r.require("MusicianId", "OpusaId", "OpusaLogo", "OpusaName");
        if (e != null) {
            return e;
        }
        if (musician(s, r.get("MusicianId")) == null) {
            return Api.error("用户不存在");
        }
        JSONObject a;
        if ("0".equals(r.get("OpusaId"))) {
            a = new JSONObject(true);
            a.put("MusicianId", r.get("MusicianId"));
            a.put("CreateTime", Store.today());
            a.put("OpusesCollectNumber", "0");
            albums(s).add(a);
        } else {
            a = albums(s).get(r.get("OpusaId"));
            if (a == null || !r.get("MusicianId").equals(a.getString("MusicianId"))) {
                return Api.error("专辑不存在");
            }
        }
        a.putAll(r.row("OpusaName", "OpusaLogo", "OpusaExplain"));
        return Api.nothing();
    }

    /** The accounts that follow the musician, newest follow first. */
    static JSONObject fans(Store s, Req r) {
        String id = r.get("MusicianId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : HomeApi.newest(s.table("follows", "Id").where("MusicianId", id), "Id")) {
            JSONObject fan = AccountApi.accounts(s).get(f.getString("UserId"));
            if (fan != null) {
                JSONObject o = HomeApi.view(s, fan, "AccountType", "UserId", "RealName", "DisplayLogo", "DisplayLogoUrl");
                o.put("MusicianId", id);
                o.put("DisplayName", HomeApi.displayName(s, fan.getString("UserId")));
                o.put("FansNumber", String.valueOf(s.table("follows", "Id").where("MusicianId", fan.getString("UserId")).size()));
                out.add(o);
            }
        }
        return Api.ok(r.page(out));
    }

    /** TaskState "0" 待定标 (green in the app: the name holds 待), "8" 已结束, "9" 已关闭. */
    private static String taskStateName(String state) {
        return "0".equals(state) ? "待定标" : "8".equals(state) ? "已结束" : "9".equals(state) ? "已关闭" : "";
    }

    /** TaskState filter "-1" all, "0" open tasks, "1" ended or closed ones. */
    static JSONObject bids(Store s, Req r) {
        String filter = r.get("TaskState");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : HomeApi.newest(s.table("bids", "BidId").where("MusicianId", r.get("MusicianId")), "BidId")) {
            JSONObject t = s.table("tasks", "TaskId").get(b.getString("TaskId"));
            String state = Store.str(t, "TaskState");
            if (t == null || ("0".equals(filter) && !"0".equals(state)) || ("1".equals(filter) && "0".equals(state))) {
                continue;
            }
            JSONObject o = HomeApi.view(s, b, "BidId", "BidTime", "BidMoney", "BidExplain", "TaskId");
            o.put("TaskTitle", Store.str(t, "TaskTitle"));
            o.put("TaskState", state);
            o.put("TaskStateName", taskStateName(state));
            String bid = Store.str(b, "BidState");
            o.put("BidStateName", "1".equals(bid) ? "已中标" : "2".equals(bid) ? "未中标" : "");
            out.add(o);
        }
        return Api.ok(r.page(out));
    }

    static JSONObject bidInfo(Store s, Req r) {
        JSONObject b = null;
        for (JSONObject x : s.table("bids", "BidId").where("TaskId", r.get("TaskId"))) {
            if (r.get("MusicianId").equals(x.getString("MusicianId"))) {
                b = x;
            }
        }
        JSONObject t = s.table("tasks", "TaskId").get(r.get("TaskId"));
        if (b == null || t == null) {
            return Api.error("报名不存在");
        }
        JSONObject o = HomeApi.view(s, b, "BidId", "TaskId", "BidTime", "BidMoney", "BidExplain");
        o.put("TaskTitle", Store.str(t, "TaskTitle"));
        o.put("TaskdName", lookupName("TaskdData", "TaskdId", "TaskdName", Store.str(t, "TaskdId")));
        o.put("OpusgName", lookupName("OpusgData", "OpusgId", "OpusgName", Store.str(t, "OpusgId")));
        o.put("TaskExplain", Store.str(t, "TaskExplain"));
        o.put("TaskBudget", Store.str(t, "TaskBudget"));
        return Api.ok(o);
    }
}
