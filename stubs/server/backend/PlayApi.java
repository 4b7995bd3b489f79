// Stand-in for the app's absent server: opening a work, favourites and listening history (not part of the app).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * GetOpusmInfo (one work for a viewer; records the listen in "listens" and counts the play),
 * SetFavoriteOpusm ("favourites", OpusmCollectNum), GetTryListenList and GetFavoriteList
 * (the viewer's rows, newest first, a page per PageNo).
 */
public class PlayApi {

    public static void register(Map<String, Api> names) {
        names.put("GetOpusmInfo", PlayApi::info);
        names.put("SetFavoriteOpusm", PlayApi::favorite);
        names.put("GetTryListenList", (s, r) -> list(s, r, listens(s), "TryListenId"));
        names.put("GetFavoriteList", (s, r) -> list(s, r, favourites(s), "FavoriteOpusmId"));
    }

    private static Store.Table works(Store s) {
        return s.table("works", "OpusmId");
    }

    private static Store.Table listens(Store s) {
        return s.table("listens", "TryListenId");
    }

    private static Store.Table favourites(Store s) {
        return s.table("favourites", "FavoriteOpusmId");
    }

    /** The viewer's row for this work in a table, or null. */
    private static JSONObject mine(Store.Table t, String userId, String opusmId) {
        for (JSONObject row : t.where("UserId", userId)) {
            if (opusmId.equals(row.getString("OpusmId"))) {
                return row;
            }
        }
        return null;
    }

    static JSONObject info(Store s, Req r) {
        JSONObject e = r.require("OpusmId");
        if (e != null) {
            return e;
        }
        JSONObject w = works(s).get(r.get("OpusmId"));
        if (w == null) {
            return Api.error("作品不存在");
        }
        String userId = r.get("UserId");
        if (!userId.isEmpty()) {
            // One history row per work: a new listen moves it to the top.
            JSONObject old = mine(listens(s), userId, w.getString("OpusmId"));
            if (old != null) {
                listens(s).remove(old.getString("TryListenId"));
            }
            JSONObject listen = new JSONObject(true);
            listen.put("UserId", userId);
            listen.put("OpusmId", w.getString("OpusmId"));
            listen.put("CreateTime", Store.today());
            listens(s).add(listen);
        }
        w.put("OpusmPlayNum", String.valueOf(Store.num(w, "OpusmPlayNum") + 1));

        JSONObject o = HomeApi.view(s, w, "OpusmId", "OpusmName", "OpusmLyrics", "OpusmCompose", "OpusmSing", "OpustId",
                "OpuscId", "OpusaId", "OpusgIds", "OpusgNames", "OpusmToSell", "OpusmPriceShow", "OpusmSalePrice",
                "OpusmSaleState", "OpusmWords", "OpusmInspiration", "MusicianId", "MusicianDisplayName", "CreateTime",
                "OpusmLogo", "OpusmLogoUrl", "OpusmFile", "OpusmFileUrl", "MusicianDisplayLogo", "MusicianDisplayLogoUrl",
                "OpusLanguageId");
        JSONObject musician = AccountApi.accounts(s).get(w.getString("MusicianId"));
        o.put("MusicianRealName", Store.str(musician, "RealName"));
        o.put("RealName", Store.str(musician, "RealName"));
        o.put("DisplayLogoUrl", Backend.fileUrl(Store.str(musician, "DisplayLogo")));
        o.put("OpusLanguageName", "");
        for (Object l : Backend.lookups().getJSONObject("DropDown").getJSONArray("OpusLanguageData")) {
            if (((JSONObject) l).getString("OpusLanguageId").equals(w.getString("OpusLanguageId"))) {
                o.put("OpusLanguageName", ((JSONObject) l).getString("OpusLanguageName"));
            }
        }
        o.put("OpusaName", Store.str(s.table("albums", "OpusaId").get(w.getString("OpusaId")), "OpusaName"));
        o.put("FavoriteState", mine(favourites(s), userId, w.getString("OpusmId")) == null ? "0" : "1");
        return Api.ok(Collections.singletonList(o));
    }

    /** FavoriteState "1" adds the viewer's favourite, "0" removes it; the count follows. */
    static JSONObject favorite(Store s, Req r) {
        JSONObject e = r.require("FavoriteState", "OpusmId", "UserId");
        if (e != null) {
            return e;
        }
        JSONObject w = works(s).get(r.get("OpusmId"));
        if (w == null) {
            return Api.error("作品不存在");
        }
        JSONObject old = mine(favourites(s), r.get("UserId"), w.getString("OpusmId"));
        long count = Store.num(w, "OpusmCollectNum");
        if ("1".equals(r.get("FavoriteState")) && old == null) {
            JSONObject row = new JSONObject(true);
            row.put("UserId", r.get("UserId"));
            row.put("OpusmId", w.getString("OpusmId"));
            row.put("CreateTime", Store.today());
            favourites(s).add(row);
            w.put("OpusmCollectNum", String.valueOf(count + 1));
        } else if ("0".equals(r.get("FavoriteState")) && old != null) {
            favourites(s).remove(old.getString("FavoriteOpusmId"));
            w.put("OpusmCollectNum", String.valueOf(Math.max(0, count - 1)));
        }
        return Api.nothing();
    }

    /** One page of the viewer's listens or favourites, newest first, with the work's keys. */
    static JSONObject list(Store s, Req r, Store.Table t, String idKey) {
        JSONObject e = r.require("UserId");
        if (e != null) {
            return e;
        }
        List<JSONObject> rows = HomeApi.newest(t.where("UserId", r.get("UserId")), idKey);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : r.page(rows)) {
            JSONObject w = works(s).get(row.getString("OpusmId"));
            JSONObject v = HomeApi.view(s, w == null ? new JSONObject() : w, "OpusmId", "OpusmName", "OpusmPriceShow",
                    "OpusmSalePrice", "OpusmLogo", "OpusmLogoUrl");
            v.put(idKey, row.getString(idKey));
            v.put("OpusmId", row.getString("OpusmId"));
            v.put("CreateTime", row.getString("CreateTime"));
            out.add(v);
        }
        return Api.ok(out);
    }
}
