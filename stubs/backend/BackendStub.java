package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the radio app's backend at AppConfig.primaryUrl, on 127.0.0.1 at the port given to
 * it (0 takes a free one). It answers from the files of one data folder:
 * - /api.php: categories.json, {"Json":[{"cid","category_name","category_image2"}]};
 * - /api.php?cat_id=N: those entries of stations.json whose "cid" is N, as {"Json":[...]};
 * - /upload/...: the files under upload/ (category images under upload/category2/).
 */
public class BackendStub {

    private final File dataDir;
    private final HttpServer server;

    public BackendStub(File dataDir, int port) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api.php", this::answerApi);
        server.createContext("/upload/", this::answerUpload);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answerApi(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        try {
            if (query == null || !query.startsWith("cat_id=")) {
                send(exchange, 200, read("categories.json"));
                return;
            }
            String categoryId = query.substring("cat_id=".length());
            JSONArray stations = new JSONObject(new String(read("stations.json"), StandardCharsets.UTF_8))
                    .getJSONArray("Json");
            JSONArray found = new JSONArray();
            for (int i = 0; i < stations.length(); i++) {
                if (stations.getJSONObject(i).getString("cid").equals(categoryId)) {
                    found.put(stations.getJSONObject(i));
                }
            }
            send(exchange, 200, new JSONObject().put("Json", found).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 500, e.getMessage().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answerUpload(HttpExchange exchange) throws IOException {
        File file = new File(dataDir, exchange.getRequestURI().getPath()).getCanonicalFile();
        if (file.isFile() && file.getPath().startsWith(new File(dataDir, "upload").getPath())) {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private byte[] read(String name) throws IOException {
        return Files.readAllBytes(new File(dataDir, name).toPath());
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
