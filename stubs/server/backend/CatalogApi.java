// Stand-in for the app's absent server: albums, music lists, rankings, search and a musician's page (not part of the app).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The catalogue, computed from the tables "works" (only works with OpusmToShow "1"), "albums",
 * "albumFavourites" (Id: UserId, OpusaId), "follows" (Id: UserId the fan, MusicianId), "orders"
 * (paid ones count as deals) and "accounts". Lists come a page per PageNo (Req.page); a page
 * past the end is empty (ResponseData ""). FavoriteState is "1" when the viewer (UserId) likes the
 * album or follows the musician.
 */
public class CatalogApi {

    /** MusicListInfo (music tab, more music, search's works). */
    private static final String[] WORK_KEYS = {"OpusmId", "MusicianId", "OpusmName", "OpusmLogo", "OpusmLogoUrl", "OpusmFile",
            "OpusmFileUrl", "OpustId", "OpusgIds", "OpusgNames", "OpusaId", "OpusmToSell", "OpusmPriceShow", "OpusmSalePrice",
            "OpusmSaleState", "OpusmDownloadNum", "OpusmPlayNum", "OpusmCollectNum", "CreateTime"};
    /** MusicRankBean (music ranking). */
    private static final String[] RANK_KEYS = {"MusicianDisplayLogo", "MusicianDisplayLogoUrl", "MusicianDisplayName", "OpusmId",
            "MusicianId", "OpusmName", "OpusmLogo", "OpusmLogoUrl", "OpusmFile", "OpusmFileUrl", "CreateTime", "OpusmSaleState",
            "OpusmSalePrice", "OpusmPriceShow", "OpusmToSell", "OpusmCollectNum", "OpusmDownloadNum", "OpusgIds", "OpustId", "OpusaId"};
    /** AlbumDetailBean.OpusmList rows. */
    private static final String[] ALBUM_WORK_KEYS = {"OpusmId", "OpusmName", "MusicianId", "OpustId", "OpusaId", "OpusgIds",
            "OpusmDownloadNum", "OpusmCollectNum", "OpusmToSell", "OpusmPriceShow", "OpusmSalePrice", "OpusmSaleState", "CreateTime",
            "OpusmLogo", "OpusmFile", "OpusmLogoUrl", "OpusmFileUrl"};
    /** MusicListBean (a musician's works tab): these keys are ints in the app. */
    private static final String[] INT_KEYS = {"OpusmId", "OpusmDownloadNum", "OpusmCollectNum", "OpusmToSell", "OpusmPriceShow", "OpusmSaleState"};

    /** LatestState of the music lists: the counter to sort by ("0" or none: newest first). */
    private static final Map<String, String> SORT = Map.of("1", "OpusmPlayNum", "2", "OpusmCollectNum", "3", "OpusmDownloadNum");

    public static void register(Map<String, Api> names) {
        names.put("GetOpusAlbumList", CatalogApi::albumList);
        names.put("GetOpusAlbumOpusmList", CatalogApi::albumDetail);
        names.put("SetFavoriteOpusa", CatalogApi::likeAlbum);
        names.put("GetOpusesList", CatalogApi::musicList);
        names.put("GetOpusClassifyList", CatalogApi::classifyList);
        names.put("GetMusicianOpusesLatestList", CatalogApi::musicRanking);
        names.put("GetMusicianList", CatalogApi::musicianRanking);
        names.put("GetSearch", CatalogApi::search);
        names.put("GetMusicianHome", CatalogApi::musicianHome);
        names.put("GetMusicianOpusemList", CatalogApi::musicianWorks);
        names.put("GetMusicianOpusAlbumList", CatalogApi::musicianAlbums);
        names.put("SetFansMusician", CatalogApi::follow);
    }

    static Store.Table works(Store s) {
        return s.table("works", "OpusmId");
    }

    static Store.Table albums(Store s) {
        return s.table("albums", "OpusaId");
    }

    static Store.Table albumFavourites(Store s) {
        return s.table("albumFavourites", "Id");
    }

    static Store.Table follows(Store s) {
        return s.table("follows", "Id");
    }

    /** Shown works that pass the test, newest first. */
    static List<JSONObject> shownWorks(Store s, Predicate<JSONObject> test) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject w : HomeApi.newest(works(s).all(), "OpusmId")) {
            if (HomeApi.shown(w) && test.test(w)) {
                l.add(w);
            }
        }
        return l;
    }

    /** Highest counter first; the sort is stable, so ties keep their order. */
    static List<JSONObject> byCounter(List<JSONObject> rows, String key) {
        List<JSONObject> l = new ArrayList<>(rows);
        l.sort(Comparator.comparingLong((JSONObject w) -> Store.num(w, key)).reversed());
        return l;
    }

    static JSONArray views(Store s, List<JSONObject> rows, String... keys) {
        JSONArray a = new JSONArray();
        for (JSONObject row : rows) {
            a.add(HomeApi.view(s, row, keys));
        }
        return a;
    }

    static boolean contains(String text, String key) {
        return text.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }

    // ---- albums ----

    static JSONObject albumView(Store s, JSONObject album, String viewer) {
        JSONObject o = HomeApi.view(s, album, "OpusaId", "OpusaName", "OpusaLogo", "OpusaLogoUrl", "MusicianId", "MusicianDisplayName",
                "MusicianDisplayLogo", "MusicianDisplayLogoUrl", "OpusesCollectNumber");
        String id = album.getString("OpusaId");
        o.put("OpusesNumber", String.valueOf(shownWorks(s, w -> id.equals(w.getString("OpusaId"))).size()));
        o.put("FavoriteState", likes(s, viewer, id) == null ? "0" : "1");
        return o;
    }

    static JSONObject likes(Store s, String userId, String opusaId) {
        for (JSONObject f : albumFavourites(s).where("OpusaId", opusaId)) {
            if (f.getString("UserId").equals(userId)) {
                return f;
            }
        }
        return null;
    }

    static JSONArray albumViews(Store s, List<JSONObject> rows, String viewer) {
        JSONArray a = new JSONArray();
        for (JSONObject row : rows) {
            a.add(albumView(s, row, viewer));
        }
        return a;
    }

    /** LatestState "1" newest, "2" most liked. */
    static JSONObject albumList(Store s, Req r) {
        List<JSONObject> l = HomeApi.newest(albums(s).all(), "OpusaId");
        if ("2".equals(r.get("LatestState"))) {
            l = byCounter(l, "OpusesCollectNumber");
        }
        return Api.ok(albumViews(s, r.page(l), r.get("UserId")));
    }

    /** One object on every page: the album's header and this page's works (OpusmList). */
    static JSONObject albumDetail(Store s, Req r) {
        JSONObject album = albums(s).get(r.get("OpusaId"));
        if (album == null) {
            return Api.error("专辑不存在");
        }
        JSONObject o = albumView(s, album, r.get("UserId"));
        List<JSONObject> in = shownWorks(s, w -> album.getString("OpusaId").equals(w.getString("OpusaId")));
        o.put("OpusmList", views(s, r.page(in), ALBUM_WORK_KEYS));
        return Api.ok(o);
    }

    /** FavoriteState "1" likes, "0" unlikes; OpusesCollectNumber follows. */
    static JSONObject likeAlbum(Store s, Req r) {
        JSONObject e = r.require("FavoriteState", "OpusaId", "UserId");
        if (e != null) {
            return e;
        }
        JSONObject album = albums(s).get(r.get("OpusaId"));
        if (album == null) {
            return Api.error("专辑不存在");
        }
        JSONObject like = likes(s, r.get("UserId"), r.get("OpusaId"));
        long count = Store.num(album, "OpusesCollectNumber");
        if ("1".equals(r.get("FavoriteState"))) {
            if (like != null) {
                return Api.error("已经喜欢过该专辑");
            }
            JSONObject row = new JSONObject(true);
            row.put("UserId", r.get("UserId"));
            row.put("OpusaId", r.get("OpusaId"));
            albumFavourites(s).add(row);
            album.put("OpusesCollectNumber", String.valueOf(count + 1));
        } else {
            if (like == null) {
                return Api.error("尚未喜欢该专辑");
            }
            albumFavourites(s).remove(like.getString("Id"));
            album.put("OpusesCollectNumber", String.valueOf(Math.max(0, count - 1)));
        }
        return Api.nothing();
    }

    // ---- music lists and rankings ----

    /**
     * Filters: OpusmState = the sale state, OpusLanguageId, OpusgIds (one genre; "-1" or "" any).
     * LatestState "0" newest, "1" most played, "2" most collected, "3" most downloaded.
     */
    static JSONObject musicList(Store s, Req r) {
        String state = r.get("OpusmState");
        String lang = r.get("OpusLanguageId");
        String genre = r.get("OpusgIds");
        List<JSONObject> l = shownWorks(s, w -> (state.isEmpty() || state.equals(Store.str(w, "OpusmSaleState")))
                && (lang.isEmpty() || HomeApi.ALL_ID.equals(lang) || lang.equals(Store.str(w, "OpusLanguageId")))
                && (genre.isEmpty() || HomeApi.ALL_ID.equals(genre) || Arrays.asList(Store.str(w, "OpusgIds").split(",")).contains(genre)));
        if (SORT.containsKey(r.get("LatestState"))) {
            l = byCounter(l, SORT.get(r.get("LatestState")));
        }
        return Api.ok(views(s, r.page(l), WORK_KEYS));
    }

    /** OpuscState is the category id (OpuscId) of the tab; newest first. */
    static JSONObject classifyList(Store s, Req r) {
        String c = r.get("OpuscState");
        return Api.ok(views(s, r.page(shownWorks(s, w -> c.equals(w.getString("OpuscId")))), WORK_KEYS));
    }

    /** All shown works; LatestState "1" most played, "2" most collected, "3" most downloaded. */
    static JSONObject musicRanking(Store s, Req r) {
        String key = SORT.getOrDefault(r.get("LatestState"), "OpusmPlayNum");
        return Api.ok(views(s, r.page(byCounter(shownWorks(s, w -> true), key)), RANK_KEYS));
    }

    /** MusicianRankBean: the musician's shown works, plays of all works and paid orders. */
    static JSONObject musicianView(Store s, JSONObject a) {
        String id = a.getString("UserId");
        JSONObject m = HomeApi.view(s, a, "UserId", "RealName", "CreateDate", "DisplayLogo", "DisplayLogoUrl");
        m.put("DisplayName", HomeApi.displayName(s, id));
        long plays = 0;
        for (JSONObject w : works(s).where("MusicianId", id)) {
            plays += Store.num(w, "OpusmPlayNum");
        }
        long deals = 0;
        for (JSONObject o : s.table("orders", "OrderFormId").where("MusicianId", id)) {
            if ("1".equals(o.getString("PayState"))) {
                deals++;
            }
        }
        m.put("OpusmNumber", String.valueOf(shownWorks(s, w -> id.equals(w.getString("MusicianId"))).size()));
        m.put("OpusmPlayNumber", String.valueOf(plays));
        m.put("OrderFromNumber", String.valueOf(deals));
        return m;
    }

    static List<JSONObject> musicianViews(Store s, Predicate<JSONObject> test) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : HomeApi.newest(AccountApi.accounts(s).where("AccountType", "3"), "UserId")) {
            JSONObject m = musicianView(s, a);
            if (test.test(m)) {
                l.add(m);
            }
        }
        return l;
    }

    /** LatestState "1" most played, "2" most deals. */
    static JSONObject musicianRanking(Store s, Req r) {
        String key = "2".equals(r.get("LatestState")) ? "OrderFromNumber" : "OpusmPlayNumber";
        return Api.ok(r.page(byCounter(musicianViews(s, m -> true), key)));
    }

    /** SearchState "3" musicians by name, "2" albums by name, "1" works by name; "" matches all. */
    static JSONObject search(Store s, Req r) {
        String key = r.get("SearchKey");
        switch (r.get("SearchState")) {
            case "3":
                return Api.ok(r.page(musicianViews(s, m -> contains(m.getString("DisplayName"), key))));
            case "2":
                List<JSONObject> l = new ArrayList<>(HomeApi.newest(albums(s).all(), "OpusaId"));
                l.removeIf(a -> !contains(Store.str(a, "OpusaName"), key));
                return Api.ok(albumViews(s, r.page(l), r.get("UserId")));
            case "1":
                return Api.ok(views(s, r.page(shownWorks(s, w -> contains(Store.str(w, "OpusmName"), key))), WORK_KEYS));
            default:
                return Api.error("搜索类型错误");
        }
    }

    // ---- a musician's page ----

    static JSONObject following(Store s, String userId, String musicianId) {
        for (JSONObject f : follows(s).where("MusicianId", musicianId)) {
            if (f.getString("UserId").equals(userId)) {
                return f;
            }
        }
        return null;
    }

    /** [PersonalInfo] of MusicianId as UserId (the viewer) sees it. */
    static JSONObject musicianHome(Store s, Req r) {
        String id = r.get("MusicianId");
        JSONObject a = AccountApi.accounts(s).get(id);
        if (a == null) {
            return Api.error("用户不存在");
        }
        JSONObject o = HomeApi.view(s, a, "UserId", "DisplayLogo", "DisplayLogoUrl", "WorkTypeIds", "WorkTypeNames", "UserProfile");
        o.put("DisplayName", HomeApi.displayName(s, id));
        o.put("OpusmNumber", String.valueOf(shownWorks(s, w -> id.equals(w.getString("MusicianId"))).size()));
        o.put("OpusaNumber", String.valueOf(albums(s).where("MusicianId", id).size()));
        o.put("FansNumber", String.valueOf(follows(s).where("MusicianId", id).size()));
        o.put("FavoriteMusicianNumber", String.valueOf(follows(s).where("UserId", id).size()));
        o.put("FavoriteState", following(s, r.get("UserId"), id) == null ? "0" : "1");
        return Api.ok(Collections.singletonList(o));
    }

    /** [MusicListBean]: the musician's shown works, newest first, with the bean's int keys as numbers. */
    static JSONObject musicianWorks(Store s, Req r) {
        String id = r.get("MusicianId");
        JSONArray a = views(s, r.page(shownWorks(s, w -> id.equals(w.getString("MusicianId")))), "MusicianId", "OpusmId", "OpusmName",
                "OpusmLogo", "OpusmLogoUrl", "OpusmDownloadNum", "OpusmCollectNum", "OpusmToSell", "OpusmPriceShow", "OpusmSalePrice",
                "OpusmSaleState", "CreateTime");
        for (Object o : a) {
            for (String k : INT_KEYS) {
                ((JSONObject) o).put(k, Store.num((JSONObject) o, k));
            }
        }
        return Api.ok(a);
    }

    /** [AlbumBean]: the musician's albums, newest first (no viewer is sent). */
    static JSONObject musicianAlbums(Store s, Req r) {
        return Api.ok(albumViews(s, r.page(HomeApi.newest(albums(s).where("MusicianId", r.get("MusicianId")), "OpusaId")), ""));
    }

    /** FavoriteState "1" follows, "0" unfollows MusicianId as UserId. */
    static JSONObject follow(Store s, Req r) {
        JSONObject e = r.require("FavoriteState", "MusicianId", "UserId");
        if (e != null) {
            return e;
        }
        JSONObject musician = AccountApi.accounts(s).get(r.get("MusicianId"));
        if (musician == null || !"3".equals(musician.getString("AccountType"))) {
            return Api.error("音乐人不存在");
        }
        JSONObject f = following(s, r.get("UserId"), r.get("MusicianId"));
        if ("1".equals(r.get("FavoriteState"))) {
            if (f != null) {
                return Api.error("已关注该音乐人");
            }
            JSONObject row = new JSONObject(true);
            row.put("UserId", r.get("UserId"));
            row.put("MusicianId", r.get("MusicianId"));
            follows(s).add(row);
        } else {
            if (f == null) {
                return Api.error("尚未关注该音乐人");
            }
            follows(s).remove(f.getString("Id"));
        }
        return Api.nothing();
    }
}
