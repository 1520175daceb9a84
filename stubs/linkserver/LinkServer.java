// Stand-in for the link server: answers every request with {"url": <the URL it was started with>},
// so the README start command can run the link flow on this machine (127.0.0.1 only).
// Usage: java -cp target/classes linkserver.LinkServer <port> <url>
package linkserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LinkServer {
    public static HttpServer start(int port, String url) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        JsonObject reply = new JsonObject();
        reply.addProperty("url", url);
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            System.out.println("link server: " + exchange.getRequestURI());
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1]);
    }
}
