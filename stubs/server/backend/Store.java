// Stand-in for the app's absent server: its in-memory state (not part of the app).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named tables of JSONObject rows, each with its own id counter, plus the stored files.
 * An area makes the tables it needs with table(name, idKey); rows keep the keys the app sends and
 * reads (PascalCase). Table names in use: "accounts" (UserId), "vcodes" (CodeId), "files"
 * (FileId); later areas add theirs ("works" OpusmId, "albums" OpusaId, "tasks" TaskId, ...).
 */
public class Store {

    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** The table with this name, made empty on first use; ids go in idKey as "1", "2", ... */
    public synchronized Table table(String name, String idKey) {
        return tables.computeIfAbsent(name, n -> new Table(idKey));
    }

    public synchronized void reset() {
        tables.clear();
        files.clear();
    }

    public void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** The stored bytes, or null. */
    public byte[] file(String name) {
        return name == null ? null : files.get(name);
    }

    /** A row's value as a number (0 when absent or not a number), for counters and sorting. */
    public static long num(JSONObject row, String key) {
        try {
            return Long.parseLong(row.getString(key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Today's date as the app shows it (CreateTime), e.g. "2024-05-01". */
    public static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** A row's value as text, "" when absent. */
    public static String str(JSONObject row, String key) {
        String v = row == null ? null : row.getString(key);
        return v == null ? "" : v;
    }

    public static class Table {
        public final String idKey;
        private int next = 1;
        private final LinkedHashMap<String, JSONObject> rows = new LinkedHashMap<>();

        Table(String idKey) {
            this.idKey = idKey;
        }

        /** Stores the row under a new id (written into the row) and returns it. */
        public synchronized JSONObject add(JSONObject row) {
            String id = String.valueOf(next++);
            row.put(idKey, id);
            rows.put(id, row);
            return row;
        }

        public synchronized JSONObject get(String id) {
            return id == null ? null : rows.get(id);
        }

        public synchronized boolean remove(String id) {
            return rows.remove(id) != null;
        }

        /** All rows, oldest first (a copy of the list; the rows themselves are live). */
        public synchronized List<JSONObject> all() {
            return new ArrayList<>(rows.values());
        }

        /** Rows whose value at key equals value (as text). */
        public synchronized List<JSONObject> where(String key, String value) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : rows.values()) {
                if (value != null && value.equals(r.getString(key))) {
                    out.add(r);
                }
            }
            return out;
        }

        /** The first row whose value at key equals value, or null. */
        public JSONObject find(String key, String value) {
            List<JSONObject> l = where(key, value);
            return l.isEmpty() ? null : l.get(0);
        }
    }
}
