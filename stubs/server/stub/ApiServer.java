// Stand-in for the app's API server: a small JDK HttpServer on this machine that answers the app's
// endpoints, icon files and pages from the files under stubs/server/data. Runs and tests reach it by
// pointing the JVM's http.proxyHost/http.proxyPort at it; it routes each request by its path.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    /** The parameters each API endpoint requires; its answer is the data file named path + ".json". */
    private static final Map<String, String[]> REQUIRED = Map.of(
            "/api/getdata", new String[]{"registration_id"},
            "/api/recommended", new String[]{"client_id", "design_id"},
            "/v1/recommended", new String[]{"app_id", "request"});

    private final File data = new File(System.getProperty("stubs.dir", "stubs"), "server/data");
    private final HttpServer server;
    /** Requests served, by path. */
    public final Map<String, Integer> hits = new ConcurrentHashMap<>();
    /** Answers that replace a path's data file. */
    public final Map<String, String> answers = new ConcurrentHashMap<>();

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server and points this JVM's HTTP traffic at it. */
    public static ApiServer start() throws IOException {
        ApiServer apiServer = new ApiServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + apiServer.server.getAddress().getPort());
        return apiServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.merge(path, 1, Integer::sum);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));

        for (String name : REQUIRED.getOrDefault(path, new String[0])) {
            if (params.getOrDefault(name, "").isEmpty()) {
                send(exchange, 400, "application/json",
                        ("{\"error\":\"" + name + " is required\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        if (answers.containsKey(path)) {
            send(exchange, 200, "application/json", answers.get(path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        File file = new File(data, REQUIRED.containsKey(path) ? path + ".json"
                : path.endsWith("/") ? path + "index.html" : path);
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        send(exchange, 200, name.endsWith(".json") ? "application/json"
                : name.endsWith(".png") ? "image/png" : "text/html", Files.readAllBytes(file.toPath()));
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
