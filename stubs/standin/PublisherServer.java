/*
 * Serves fixed answers on a loopback port the OS picks: both app-list pages reply with apps.json,
 * with {server} replaced by this server's URL, whatever packagename value the POST carries; icons
 * come from files under this folder, the privacy page is fixed text, and every other path gets
 * 404.
 */
package standin;

import app.exit.ServerConfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Replacement for the publisher's server (not reachable here), on 127.0.0.1 at a free port. It
 * answers the pages the app builds from ServerConfig: the front and exit app lists (a form POST
 * with "packagename", answered from apps.json beside this file), the icons those lists name, and
 * the privacy policy. A run points the app at it with ServerConfig.baseUrl = url() + "/www".
 */
public class PublisherServer {

    public static final Path DIR = Paths.get("stubs", "standin");

    public final HttpServer server;

    public PublisherServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String tools = "/" + ServerConfig.developerId + "/";
        if (path.endsWith(tools + ServerConfig.frontToolsId + "/" + ServerConfig.frontAppsPage)
                || path.endsWith(tools + ServerConfig.exitToolsId + "/" + ServerConfig.exitPage)) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!exchange.getRequestMethod().equals("POST") || !URLDecoder.decode(form, "UTF-8").startsWith("packagename=")) {
                send(exchange, 400, "text/plain", "a form POST with packagename is expected".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String apps = new String(Files.readAllBytes(DIR.resolve("apps.json")), StandardCharsets.UTF_8);
            send(exchange, 200, "application/json", apps.replace("{server}", url()).getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(tools + ServerConfig.privacyToolsId + "/" + ServerConfig.privacyPage)) {
            send(exchange, 200, "text/html", "<html><body><h1>Privacy Policy</h1><p>This app lists and plays the videos on the device. It collects no personal data.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/icons/") && Files.isRegularFile(DIR.resolve(path.substring(1)))) {
            send(exchange, 200, "image/png", Files.readAllBytes(DIR.resolve(path.substring(1))));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
