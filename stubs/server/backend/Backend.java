// Stand-in for the app's absent server (JDK HTTP server + fastjson; test scope, not part of the app).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server core: routes, the wire format of the four entry points, and dispatch by "ApiName"
 * to the names that the area classes register (see Api).
 */
public class Backend {

    /** The port of the app's setting server_url. */
    public static final int DEFAULT_PORT = 8089;
    public static final Store STORE = new Store();
    /** API names answered since start, in order. */
    public static final List<String> SERVED = new CopyOnWriteArrayList<>();
    static final Map<String, Api> NAMES = new HashMap<>();
    /**
     * API names that tests make fail: "status" answers HTTP 500 (the app gets no body), "cut" a
     * reply cut off mid-way (the app's call fails). Start clears it.
     */
    public static final Map<String, String> FAULTS = new ConcurrentHashMap<>();

    private static HttpServer server;
    private static ExecutorService pool;
    private static int port = DEFAULT_PORT;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    /** Starts listening on localhost with fresh state. */
    public static synchronized void start(int p) throws Exception {
        stop();
        if (NAMES.isEmpty()) {
            registerAreas();
        }
        STORE.reset();
        SERVED.clear();
        FAULTS.clear();
        port = p;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), p), 0);
        for (String path : new String[]{"/api/login", "/api/main", "/api/post", "/api/upload"}) {
            server.createContext(path, Backend::api);
        }
        server.createContext("/files/", FileApi::serveFile);
        server.createContext("/Protocol.html", FileApi::protocolPage);
        server.createContext("/OrderFromInfo.html", FileApi::orderPage);
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.start();
        System.out.println("[backend] http://localhost:" + p + "/ answers " + NAMES.size() + " API names");
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    /** Absolute URL of a stored file, "" for no file. */
    public static String fileUrl(String fileName) {
        return fileName == null || fileName.isEmpty() ? "" : url("files/" + fileName);
    }

    /** Absolute URL of a path on this server, e.g. url("Protocol.html?Id=3"). */
    public static String url(String path) {
        return "http://localhost:" + port + "/" + path;
    }

    /** The lookup lists shipped beside the server (backend/lookups.json), a fresh copy each call. */
    public static JSONObject lookups() {
        try (InputStream in = Backend.class.getResourceAsStream("lookups.json")) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls register(Map) of every class named *Api in this package's class directory. */
    private static void registerAreas() throws Exception {
        File dir = new File(Backend.class.getResource("Backend.class").toURI()).getParentFile();
        String[] files = dir.list();
        Arrays.sort(files);
        for (String f : files) {
            if (f.endsWith("Api.class") && !f.contains("$")) {
                Class<?> c = Class.forName("backend." + f.substring(0, f.length() - 6), true, Backend.class.getClassLoader());
                for (Method m : c.getMethods()) {
                    if (m.getName().equals("register") && m.getParameterCount() == 1) {
                        m.invoke(null, NAMES);
                    }
                }
            }
        }
    }

    private static void api(HttpExchange ex) throws IOException {
        JSONObject reply;
        String name = null;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            Map<String, String> fields = query(ex.getRequestURI().getRawQuery());
            byte[] file = null;
            String fileName = null;
            if (path.equals("/api/post")) {
                // PostInfo: {"JsonData": {...}, "OpusmWords": "<Base64 of the UTF-8 lyrics>"}
                JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                JSONObject data = o.getJSONObject("JsonData");
                if (data != null) {
                    for (Map.Entry<String, Object> e : data.entrySet()) {
                        fields.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                    }
                }
                String words = o.getString("OpusmWords");
                if (words != null) {
                    fields.put("OpusmWords", new String(Base64.getMimeDecoder().decode(words), StandardCharsets.UTF_8));
                }
            } else if (path.equals("/api/upload")) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                String boundary = type == null ? null : type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
                byte[] b = concat("\r\n".getBytes(), body);
                byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
                int pos = indexOf(b, delim, 0);
                while (pos >= 0 && pos + delim.length + 2 <= b.length && b[pos + delim.length] != '-') {
                    int start = pos + delim.length + 2;
                    int next = indexOf(b, delim, start);
                    int head = indexOf(b, "\r\n\r\n".getBytes(), start);
                    if (next < 0 || head < 0) {
                        break;
                    }
                    String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
                    byte[] data = Arrays.copyOfRange(b, head + 4, next);
                    String partName = headers.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
                    if (headers.contains("filename=")) {
                        file = data;
                        fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    } else {
                        fields.put(partName, new String(data, StandardCharsets.UTF_8));
                    }
                    pos = next;
                }
            } else {
                fields.putAll(query(new String(body, StandardCharsets.UTF_8)));
            }
            name = fields.get("ApiName");
            String fault = FAULTS.get(String.valueOf(name));
            if (fault != null) {
                System.out.println("[backend] " + name + " -> fault " + fault);
                send(ex, "status".equals(fault) ? 500 : 200, "application/json; charset=utf-8", "{\"ResponseCode\":".getBytes(StandardCharsets.UTF_8));
                SERVED.add(name);
                return;
            }
            Api api = NAMES.get(name);
            if (api == null) {
                reply = Api.error("未知接口 " + name);
            } else {
                synchronized (STORE) {
                    reply = api.call(STORE, new Req(name, fields, file, fileName));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Api.error("服务器错误 " + e);
        }
        System.out.println("[backend] " + name + " -> " + reply.getString("ResponseCode") + " " + reply.getString("ResponseMsg"));
        send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
        SERVED.add(String.valueOf(name));
    }

    /** Fields of a query string or a form body (x-www-form-urlencoded, UTF-8). */
    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Sends a whole reply (no body for HEAD). */
    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(bytes);
            }
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = from; i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
