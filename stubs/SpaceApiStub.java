/*
 * Stand-in for the SpaceAPI directory and the spaces' status documents, servers this machine can't
 * reach. java stubs/SpaceApiStub.java PORT NAME=open|closed ...
 * GET /directory.json: name -> status URL here; GET /NAME.json: that space's status document;
 * POST /NAME.json?open=true|false opens or closes it. Other paths: 404.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class SpaceApiStub {
    private static final Map<String, Boolean> SPACES = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        for (int i = 1; i < args.length; i++) {
            String[] space = args[i].split("=", 2);
            SPACES.put(space[0], "open".equals(space[1]));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", SpaceApiStub::handle);
        server.start();
        System.out.println("SpaceAPI stub on port " + args[0] + " with " + SPACES);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        String name = path.endsWith(".json") ? path.substring(1, path.length() - ".json".length()) : "";
        String body;
        if (path.equals("/directory.json")) {
            body = SPACES.keySet().stream()
                    .map(space -> quote(space) + ":" + quote(base + URLEncoder.encode(space, StandardCharsets.UTF_8).replace("+", "%20") + ".json"))
                    .collect(Collectors.joining(",", "{", "}"));
        } else if (SPACES.containsKey(name)) {
            // Changing state by POST is this stub's own addition; the SpaceAPI itself only defines
            // reading status documents.
            if (exchange.getRequestMethod().equals("POST")) {
                SPACES.put(name, "open=true".equals(exchange.getRequestURI().getQuery()));
            }
            boolean open = SPACES.get(name);
            // The document here carries only api, space and state, whereas a real SpaceAPI 0.13
            // document also requires fields such as logo, url, location and contact.
            body = "{\"api\":\"0.13\",\"space\":" + quote(name) + ",\"state\":{\"open\":" + open
                    + ",\"message\":" + quote(open ? "Come on in" : "Nobody is here") + "}}";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
