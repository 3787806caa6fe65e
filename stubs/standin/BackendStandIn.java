// Stand-in for the app's backend (not reachable here): answers POST /personal/<name> on this machine.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Answers each request from the file {@code <dir>/<name>.json}: a JSON object that holds "ecode" is sent
 * whole (so a run can also be refused), anything else is the answer's data, wrapped as
 * {"ecode":"0","msg":"ok","data":...}. A name with no file gets HTTP 404. Each request's name and
 * data are printed.
 */
public class BackendStandIn {
    private final HttpServer server;
    private final File dir;

    public BackendStandIn(int port, File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/personal/", this::answer);
        server.createContext("/files/", this::file);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL that the app's setting is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/personal";
    }

    private void answer(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/personal/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("[backend] " + name + " data=" + formData(exchange.getRequestURI().getRawQuery(), body));
        File file = new File(dir, name + ".json");
        byte[] answer;
        int status = 200;
        if (!name.matches("[A-Za-z0-9_]+") || !file.isFile()) {
            status = 404;
            answer = ("no stand-in data for " + name).getBytes(StandardCharsets.UTF_8);
        } else {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            if (!(text.startsWith("{") && text.contains("\"ecode\""))) {
                text = "{\"ecode\":\"0\",\"msg\":\"ok\",\"data\":" + text + "}";
            }
            answer = text.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** GET /files/NAME: the file DATA_DIR/files/NAME as it is (a floor plan's map or picture that an answer names). */
    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(new File(dir, "files"), name);
        byte[] answer = name.matches("[A-Za-z0-9_.-]+") && file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.sendResponseHeaders(answer.length > 0 ? 200 : 404, answer.length > 0 ? answer.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The "data" field of a form body, or of the query where a multipart upload carries it. */
    private static String formData(String query, String body) {
        for (String source : new String[] {body, query}) {
            if (source == null) continue;
            for (String pair : source.split("&")) {
                if (pair.startsWith("data=")) {
                    return URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    /** Usage: BackendStandIn PORT DATA_DIR */
    public static void main(String[] args) throws IOException {
        BackendStandIn backend = new BackendStandIn(Integer.parseInt(args[0]), new File(args[1]));
        backend.start();
        System.out.println("[backend] " + backend.baseUrl() + " answering from " + args[1]);
    }
}
