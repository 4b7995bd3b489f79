// Stand-in for the app's absent server: lookup lists and the home page (not part of the app).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * GetDropDownList (plain data from lookups.json) and GetHome, computed from the tables "works"
 * (OpusmId: MusicianId, OpusmName, OpusmLogo, OpusgIds comma list, OpuscId, OpusmToShow,
 * OpusmPlayNum, OpusmCollectNum, OpusmSalePrice, OpusmLyrics, OpusmCompose, OpusmSing),
 * "albums" (OpusaId: OpusaName, OpusaLogo, OpusesCollectNumber), "tasks" (TaskId: TaskTitle,
 * TaskdId, TaskBudget, CreateTime) and "accounts" (DisplayName, DisplayLogo of musicians).
 */
public class HomeApi {

    /** The id that means "any" in the app's filters; also the id of the synthetic 所有 entries. */
    public static final String ALL_ID = "-1";

    public static void register(Map<String, Api> names) {
        names.put("GetDropDownList", (s, r) -> Api.ok(Collections.singletonList(Backend.lookups().getJSONObject("DropDown"))));
        names.put("GetHome", HomeApi::home);
    }

    /** A work that everyone may see: its musician chose to show it. */
    public static boolean shown(JSONObject work) {
        return "1".equals(work.getString("OpusmToShow"));
    }

    /** A user's public name: DisplayName, else the masked mobile number. */
    public static String displayName(Store s, String userId) {
        JSONObject a = AccountApi.accounts(s).get(userId);
        if (a == null) {
            return "";
        }
        String name = Store.str(a, "DisplayName");
        return name.isEmpty() ? Store.str(a, "Mobile").replaceAll("^(\\d{3})\\d{4}", "$1****") : name;
    }

    /**
     * A reply item with these keys taken from a row: "*Url" = URL of the file named by the key
     * without "Url"; "*Num"/"*Number" = counter ("0" when unset); "MusicianDisplayName",
     * "MusicianDisplayLogo(Url)" from the account of the row's MusicianId; others as text.
     */
    public static JSONObject view(Store s, JSONObject row, String... keys) {
        JSONObject musician = AccountApi.accounts(s).get(row.getString("MusicianId"));
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            if (k.equals("MusicianDisplayName")) {
                o.put(k, displayName(s, row.getString("MusicianId")));
            } else if (k.equals("MusicianDisplayLogo")) {
                o.put(k, Store.str(musician, "DisplayLogo"));
            } else if (k.equals("MusicianDisplayLogoUrl")) {
                o.put(k, Backend.fileUrl(Store.str(musician, "DisplayLogo")));
            } else if (k.endsWith("Url")) {
                o.put(k, Backend.fileUrl(Store.str(row, k.substring(0, k.length() - 3))));
            } else if (k.endsWith("Num") || k.endsWith("Number")) {
                o.put(k, String.valueOf(Store.num(row, k)));
            } else {
                o.put(k, Store.str(row, k));
            }
        }
        return o;
    }

    /** Rows newest first (highest id first). */
    public static List<JSONObject> newest(List<JSONObject> rows, String idKey) {
        List<JSONObject> l = new ArrayList<>(rows);
        l.sort(Comparator.comparingLong((JSONObject r) -> Store.num(r, idKey)).reversed());
        return l;
    }

    /** The first n rows by a counter, highest first (ties: newest first). */
    private static List<JSONObject> top(List<JSONObject> newestFirst, String key, int n) {
        List<JSONObject> l = new ArrayList<>(newestFirst);
        l.sort(Comparator.comparingLong((JSONObject r) -> Store.num(r, key)).reversed());
        return l.subList(0, Math.min(n, l.size()));
    }

    private static List<JSONObject> first(List<JSONObject> l, int n) {
        return l.subList(0, Math.min(n, l.size()));
    }

    static JSONObject home(Store s, Req r) throws IOException {
        JSONObject look = Backend.lookups();
        JSONObject drop = look.getJSONObject("DropDown");
        List<JSONObject> works = new ArrayList<>();
        for (JSONObject w : newest(s.table("works", "OpusmId").all(), "OpusmId")) {
            if (shown(w)) {
                works.add(w);
            }
        }
        List<JSONObject> albums = newest(s.table("albums", "OpusaId").all(), "OpusaId");
        List<JSONObject> tasks = newest(s.table("tasks", "TaskId").all(), "TaskId");
        JSONObject home = new JSONObject(true);

        JSONArray banners = new JSONArray();
        for (Object o : look.getJSONArray("Banners")) {
            JSONObject b = (JSONObject) o;
            String img = b.getString("Img");
            String color = (String) b.remove("Color");
            if (s.file(img) == null) {
                s.putFile(img, png(color));
            }
            b.put("ImgUrl", Backend.fileUrl(img));
            banners.add(b);
        }
        home.put("BannerIdList", banners);

        JSONObject rank = new JSONObject(true);
        rank.put("OpusemData", views(s, top(works, "OpusmPlayNum", 3), "OpusmId", "OpusmName", "OpusmLogo", "OpusmLogoUrl"));
        rank.put("OpuseaData", views(s, top(albums, "OpusesCollectNumber", 3), "OpusaId", "OpusaName", "OpusaLogo", "OpusaLogoUrl"));
        rank.put("TaskData", views(s, first(tasks, 3), "TaskId", "TaskTitle"));
        home.put("RankingList", Collections.singletonList(rank));

        // One section per genre plus 所有; the app shows a section's works only when it has 1-3.
        String[] genreKeys = {"OpusmId", "OpusgIds", "OpusmName", "OpusmPlayNum", "OpusmSalePrice", "OpusmCollectNum",
                "OpusmLogo", "OpusmLogoUrl", "MusicianId", "MusicianDisplayName", "OpusmLyrics", "OpusmCompose", "OpusmSing"};
        JSONArray genres = new JSONArray();
        genres.add(section("OpusgId", ALL_ID, "OpusgName", "所有", views(s, first(works, 3), genreKeys)));
        for (Object o : drop.getJSONArray("OpusgData")) {
            JSONObject g = (JSONObject) o;
            List<JSONObject> in = new ArrayList<>();
            for (JSONObject w : works) {
                if (Arrays.asList(Store.str(w, "OpusgIds").split(",")).contains(g.getString("OpusgId"))) {
                    in.add(w);
                }
            }
            genres.add(section("OpusgId", g.getString("OpusgId"), "OpusgName", g.getString("OpusgName"), views(s, first(in, 3), genreKeys)));
        }
        home.put("OpusGenreList", genres);

        home.put("OpusesList", views(s, top(works, "OpusmPlayNum", 10), "OpusmId", "OpusmName", "OpusmPlayNum", "MusicianId",
                "MusicianDisplayName", "MusicianDisplayLogo", "OpusmLogo", "OpusmLogoUrl", "MusicianDisplayLogoUrl"));

        List<JSONObject> musicians = new ArrayList<>();
        for (JSONObject a : AccountApi.accounts(s).where("AccountType", "3")) {
            long plays = 0;
            for (JSONObject w : s.table("works", "OpusmId").where("MusicianId", a.getString("UserId"))) {
                plays += Store.num(w, "OpusmPlayNum");
            }
            JSONObject m = view(s, a, "UserId", "DisplayLogo", "DisplayLogoUrl");
            m.put("DisplayName", displayName(s, a.getString("UserId")));
            m.put("OpusmPlayNumber", String.valueOf(plays));
            musicians.add(m);
        }
        home.put("MusicianList", top(newest(musicians, "UserId"), "OpusmPlayNumber", 10));

        JSONArray classes = new JSONArray();
        for (Object o : drop.getJSONArray("OpuscData")) {
            JSONObject c = (JSONObject) o;
            List<JSONObject> in = new ArrayList<>(works);
            in.removeIf(w -> !c.getString("OpuscId").equals(w.getString("OpuscId")));
            classes.add(section("OpuscId", c.getString("OpuscId"), "OpuscName", c.getString("OpuscName"),
                    views(s, first(in, 10), "OpuscId", "OpusmId", "OpusmName", "OpusmPlayNum", "MusicianId", "MusicianDisplayName",
                            "MusicianDisplayLogo", "OpusmLogo", "OpusmLogoUrl", "MusicianDisplayLogoUrl")));
        }
        home.put("OpusClassifyOpusesList", classes);

        // One card per demand direction plus 所有; the app shows a card's tasks only when it has 1-3.
        String[] taskKeys = {"TaskdId", "TaskBudget", "TaskId", "TaskTitle", "CreateTime"};
        JSONArray directions = new JSONArray();
        JSONObject all = section("TaskdId", ALL_ID, "TaskdName", "所有", null);
        all.put("TaskList", views(s, first(tasks, 3), taskKeys));
        directions.add(all);
        for (Object o : drop.getJSONArray("TaskdData")) {
            JSONObject d = (JSONObject) o;
            JSONObject card = section("TaskdId", d.getString("TaskdId"), "TaskdName", d.getString("TaskdName"), null);
            List<JSONObject> in = newest(s.table("tasks", "TaskId").where("TaskdId", d.getString("TaskdId")), "TaskId");
            card.put("TaskList", views(s, first(in, 3), taskKeys));
            directions.add(card);
        }
        home.put("TaskDirectionList", directions);
        return Api.ok(Collections.singletonList(home));
    }

    private static JSONArray views(Store s, List<JSONObject> rows, String... keys) {
        JSONArray a = new JSONArray();
        for (JSONObject r : rows) {
            a.add(view(s, r, keys));
        }
        return a;
    }

    private static JSONObject section(String idKey, String id, String nameKey, String name, JSONArray works) {
        JSONObject o = new JSONObject(true);
        o.put(idKey, id);
        o.put(nameKey, name);
        if (works != null) {
            o.put("OpusesList", works);
        }
        return o;
    }

    /** A small solid-colour PNG: the placeholder art of a banner. */
    static byte[] png(String color) throws IOException {
        BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
