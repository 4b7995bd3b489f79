// Stand-in for the app's absent server: uploads, stored files and the web pages (not part of the app).
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * SetUpLoadFile keeps the bytes under a new FileName (table "files", FileId: FileName,
 * OriginalName, UserId, FileType); GET /files/NAME serves them, with byte ranges.
 * /Protocol.html?Id=3|4|5 and /OrderFromInfo.html are plain UTF-8 pages.
 */
public class FileApi {

    public static void register(Map<String, Api> names) {
        names.put("SetUpLoadFile", FileApi::upload);
    }

    /** Reply at top level: ResponseCode, ResponseMsg, FileName, FileUrl. */
    static JSONObject upload(Store s, Req r) {
        if (r.file == null || r.file.length == 0) {
            return Api.error("没有收到文件");
        }
        JSONObject row = new JSONObject(true);
        row.put("OriginalName", r.fileName);
        row.put("UserId", r.get("displayname"));
        row.put("FileType", r.get("filetype"));
        s.table("files", "FileId").add(row);
        String ext = r.fileName == null ? "" : r.fileName.toLowerCase(Locale.ROOT).replaceAll("^.*?(\\.[a-z0-9]{1,5})?$", "$1");
        String name = "f" + row.getString("FileId") + "_" + System.currentTimeMillis() + ext;
        row.put("FileName", name);
        s.putFile(name, r.file);
        JSONObject o = new JSONObject(true);
        o.put("ResponseCode", "0000");
        o.put("ResponseMsg", "上传成功");
        o.put("FileName", name);
        o.put("FileUrl", Backend.fileUrl(name));
        return o;
    }

    /** Content type from the bytes, else from the name. */
    static String type(String name, byte[] b) {
        String head = new String(b, 0, Math.min(12, b.length), StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u0089PNG")) return "image/png";
        if (head.startsWith("\u00ff\u00d8\u00ff")) return "image/jpeg";
        if (head.startsWith("GIF8")) return "image/gif";
        if (head.startsWith("RIFF") && head.startsWith("WEBP", 8)) return "image/webp";
        if (head.startsWith("RIFF") && head.startsWith("WAVE", 8)) return "audio/wav";
        if (head.startsWith("ID3") || (b.length > 1 && (b[0] & 0xff) == 0xff && (b[1] & 0xe0) == 0xe0)) return "audio/mpeg";
        if (head.startsWith("OggS")) return "audio/ogg";
        if (head.startsWith("fLaC")) return "audio/flac";
        if (head.startsWith("ftyp", 4)) return "audio/mp4";
        String ext = name.toLowerCase(Locale.ROOT).replaceAll("^.*\\.", "");
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "mp3": return "audio/mpeg";
            case "m4a": case "aac": return "audio/mp4";
            case "wav": return "audio/wav";
            case "txt": return "text/plain; charset=utf-8";
            case "pdf": return "application/pdf";
            default: return "application/octet-stream";
        }
    }

    /** GET/HEAD /files/NAME, with Content-Length and a single byte range (206). */
    static void serveFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] b = Backend.STORE.file(name);
        if (b == null) {
            Backend.send(ex, 404, "text/plain; charset=utf-8", ("没有文件 " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        long len = b.length;
        long start = 0;
        long end = len - 1;
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Content-Type", type(name, b));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            try {
                String[] p = range.substring(6).trim().split("-", 2);
                if (p[0].isEmpty()) {
                    start = Math.max(0, len - Long.parseLong(p[1]));
                } else {
                    start = Long.parseLong(p[0]);
                    if (!p[1].isEmpty()) {
                        end = Math.min(Long.parseLong(p[1]), len - 1);
                    }
                }
                code = 206;
            } catch (RuntimeException e) {
                start = 0; // a range it cannot read: the whole file
            }
            if (code == 206 && (start >= len || start > end)) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            if (code == 206) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + len);
            }
        }
        long count = end - start + 1;
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(count));
        }
        ex.sendResponseHeaders(code, head || count == 0 ? -1 : count);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(b, (int) start, (int) count);
            }
        }
    }

    /** /Protocol.html?Id=3 musician terms, 4 company terms, 5 privacy. */
    static void protocolPage(HttpExchange ex) throws IOException {
        String id = Backend.query(ex.getRequestURI().getRawQuery()).get("Id");
        JSONObject p = id == null ? null : Backend.lookups().getJSONObject("Protocols").getJSONObject(id);
        if (p == null) {
            page(ex, 404, "协议不存在", new String[0]);
            return;
        }
        page(ex, 200, p.getString("Title"), p.getJSONArray("Paragraphs").toArray(new String[0]));
    }

    /**
     * /OrderFromInfo.html: UserId and OpusmId of a stored work (before buying), or userId,
     * opusmId=0, opustId, opusmName, opusmSalePrice (confirming a new work). Keys in any case.
     */
    static void orderPage(HttpExchange ex) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        Backend.query(ex.getRequestURI().getRawQuery()).forEach((k, v) -> q.put(k.toLowerCase(Locale.ROOT), v));
        Store s = Backend.STORE;
        String title;
        String[] lines;
        synchronized (s) {
            JSONObject work = s.table("works", "OpusmId").get(q.get("opusmid"));
            String user = HomeApi.displayName(s, q.get("userid"));
            if (work != null) {
                title = "订单信息";
                lines = new String[]{"作品：" + Store.str(work, "OpusmName"), "类型：" + typeName(Store.str(work, "OpustId")),
                        "音乐人：" + HomeApi.displayName(s, work.getString("MusicianId")),
                        "价格：¥ " + Store.str(work, "OpusmSalePrice"), "购买人：" + user};
            } else {
                title = "作品发布确认";
                lines = new String[]{"作品：" + q.getOrDefault("opusmname", ""), "类型：" + typeName(q.get("opustid")),
                        "价格：¥ " + q.getOrDefault("opusmsaleprice", ""), "发布人：" + user};
            }
        }
        page(ex, 200, title, lines);
    }

    private static String typeName(String opustId) {
        for (Object o : Backend.lookups().getJSONObject("DropDown").getJSONArray("OpustData")) {
            if (((JSONObject) o).getString("OpustId").equals(opustId)) {
                return ((JSONObject) o).getString("OpustName");
            }
        }
        return "";
    }

    private static void page(HttpExchange ex, int code, String title, String[] paragraphs) throws IOException {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>");
        for (String p : paragraphs) {
            h.append("<p>").append(esc(p)).append("</p>");
        }
        h.append("</body></html>");
        Backend.send(ex, code, "text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
