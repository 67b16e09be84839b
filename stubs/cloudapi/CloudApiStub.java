/*
 * Stand-in for the cloud API, which can't be had here. It serves the one call the app makes,
 * GET /qrcode/token, with a fresh random token per request as {"token":"..."}. It listens on
 * 127.0.0.1 at the port of CommonFunction.FUC_SERVER_API (18086).
 *
 * Alone: java stubs/cloudapi/CloudApiStub.java [port]
 */
package cloudapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HexFormat;

public class CloudApiStub {
    public static final int PORT = 18086;

    private static final SecureRandom RANDOM = new SecureRandom();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/qrcode/token", exchange -> {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            byte[] token = new byte[16];
            RANDOM.nextBytes(token);
            byte[] body = ("{\"token\":\"" + HexFormat.of().formatHex(token) + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("cloud API stand-in on http://127.0.0.1:" + port + "/");
    }
}
