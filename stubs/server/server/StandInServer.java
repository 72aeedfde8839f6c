// Stands in for the app's backend (the *.example hosts and the debug address in the code): a small
// HTTP server on this machine that speaks the app's protocol and does the work itself.
package server;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The stand-in server. Every request of the app is a POST of "req=<AES text>&sec=<wrapped key>"
 * (a multipart body with the same two fields for uploads, a plain "req=<JSON>" for feedback and the
 * image code), decrypted with the app's own crypto classes through ServerKeys; every reply to an
 * encrypted request is "resp=...&sec=..." around the rc/rd/model JSON envelope, and plain JSON to
 * a plain one. GET /files/... serves stored and generated files. Backend does the work.
 *
 * Tests: {@code String base = StandInServer.start(0);} (0 = a free port), then
 * {@code StandInServer.backend()} for test-only steps (VIP, paid orders, the last SMS code) and
 * {@code StandInServer.stop()}. From a shell: {@code java -cp ... server.StandInServer [--port N]
 * [--data DIR] [--run DIR]}.
 */
public final class StandInServer {

    private static StandInServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final ServerKeys keys;
    private final Backend backend;
    private final String baseUrl;

    private StandInServer(int port, File dataDir, File runDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        keys = new ServerKeys(new File(dataDir, "api-key.properties"));
        backend = new Backend(dataDir, runDir, baseUrl);
        executor = Executors.newFixedThreadPool(8);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        backend.log("stand-in server listening on " + baseUrl + " (data " + dataDir + ", run " + runDir + ")");
    }

    /** The catalogue data and the key: -Dstandin.data, else stubs/server/data under the working directory. */
    public static File defaultDataDir() {
        return new File(System.getProperty("standin.data", "stubs/server/data")).getAbsoluteFile();
    }

    /** Starts a server on the port (0 = a free one) with a fresh run directory; returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        return start(port, defaultDataDir(), Files.createTempDirectory("standin-run").toFile());
    }

    /** Starts a server on the port with the given data and run directories; returns its base URL. */
    public static synchronized String start(int port, File dataDir, File runDir) throws IOException {
        stop();
        running = new StandInServer(port, dataDir, runDir);
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    public static synchronized String baseUrl() {
        return running == null ? null : running.baseUrl;
    }

    /** The running server's state, for the steps only tests may take. */
    public static synchronized Backend backend() {
        return running == null ? null : running.backend;
    }

    public static void main(String[] args) throws IOException {
        int port = 20003;
        File data = defaultDataDir();
        File run = new File("target/standin-run").getAbsoluteFile();
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            } else if ("--data".equals(args[i])) {
                data = new File(args[i + 1]).getAbsoluteFile();
            } else if ("--run".equals(args[i])) {
                run = new File(args[i + 1]).getAbsoluteFile();
            }
        }
        run.mkdirs();
        System.out.println(start(port, data, run));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                Backend.Raw raw = backend.get(path);
                if (raw == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, raw.contentType, raw.bytes);
                }
                return;
            }
            byte[] body = Json.readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Backend.Call call = new Backend.Call(path);
            String req;
            String sec;
            if (contentType != null && contentType.startsWith("multipart/")) {
                Multipart multipart = new Multipart(body, contentType);
                req = multipart.fields.get("req");
                sec = multipart.fields.get("sec");
                call.files.putAll(multipart.files);
                call.fileNames.putAll(multipart.fileNames);
                call.extra.putAll(multipart.fields);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    req = text;
                    sec = null;
                } else {
                    Map<String, String> form = Json.parseForm(text);
                    req = form.get("req");
                    sec = form.get("sec");
                    call.extra.putAll(form);
                }
            }
            call.encrypted = sec != null && !sec.isEmpty();
            String json = call.encrypted ? keys.openRequest(req, sec) : req;
            call.req = json == null || json.isEmpty() ? new JsonObject() : Json.parseObject(json);
            backend.log("POST " + path + (call.encrypted ? " " : " (plain) ") + shorten(call.req.toString()));
            Object reply = backend.post(call);
            if (reply instanceof Backend.Raw) {
                Backend.Raw raw = (Backend.Raw) reply;
                send(exchange, 200, raw.contentType, raw.bytes);
                return;
            }
            String replyJson = Json.GSON.toJson(reply);
            backend.log("  -> " + shorten(replyJson));
            if (call.encrypted) {
                send(exchange, 200, "text/plain; charset=utf-8", keys.sealReply(replyJson).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", replyJson.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            backend.log("error on " + path + ": " + e);
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String shorten(String s) {
        return s.length() > 400 ? s.substring(0, 400) + "..." : s;
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
