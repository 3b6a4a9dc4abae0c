package adconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Stand-in for the remote ad-config server, which can't be had here. It answers any request, as
 * the app's HTTP proxy, with {"message": [...]}: the entries that the data file (adconfig.properties
 * beside it, read anew on each request) holds for the package named in the pkg parameter, or an
 * empty array. Run: java stubs/adconfig/AdConfigServer.java [port] [data file]
 */
public class AdConfigServer {

    public static HttpServer start(int port, Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, dataFile));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, Path dataFile) throws IOException {
        String pkg = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("pkg=")) {
                pkg = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
            }
        }
        Properties entries = new Properties();
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            entries.load(reader);
        }
        byte[] body = ("{\"message\":" + entries.getProperty(pkg, "[]") + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dataFile = Path.of(args.length > 1 ? args[1] : "stubs/adconfig/adconfig.properties");
        start(port, dataFile);
        System.out.println("Ad-config stand-in on 127.0.0.1:" + port + ", entries from " + dataFile);
    }
}
