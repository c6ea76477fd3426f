/*
 * Replacement for the e-mail verification service, the maker's server, which can't be had here.
 * It is not part of the app: the start command and the tests run it on this machine. GET
 * /check?email=ADDRESS answers {"code":0} when Commons Validator accepts the address and
 * {"code":1} when it refuses it; a request without an address gets HTTP 400.
 */
package verification;

import com.sun.net.httpserver.HttpServer;

import org.apache.commons.validator.routines.EmailValidator;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class VerificationServer {

    private VerificationServer() {
    }

    /** Starts the server on 127.0.0.1 at the port (0 for any free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/check", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String email = null;
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("email=")) {
                    email = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                }
            }
            if (email == null) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            // Answers only 0 or 1, never the service's codes 2 or 6; the tests get those from
            // fixed answers.
            int code = EmailValidator.getInstance().isValid(email) ? 0 : 1;
            byte[] body = ("{\"code\":" + code + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The check address of a started server, for the "emailchecker.url" setting. */
    public static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/check";
    }
}
