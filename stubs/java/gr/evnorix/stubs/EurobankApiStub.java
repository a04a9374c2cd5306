/*
 * Stand-in for the bank's map data server (EurobankApi), which can't be had here. It answers
 * GET /LetsPlaceApi/Get/?ContentTypes=<type>&ApiVersion=v2 on localhost with the entries of a
 * data file (stubs/data/letsplace.json, a JSON array of EurobankMapResponseItem) whose "type"
 * equals ContentTypes. JDK only; run: java stubs/java/gr/evnorix/stubs/EurobankApiStub.java [port] [data file]
 */
package gr.evnorix.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EurobankApiStub {
    private final HttpServer server;
    private final Path dataFile;

    /** Serves dataFile on 127.0.0.1:port (0 picks a free port, see {@link #port()}). */
    public EurobankApiStub(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/LetsPlaceApi/Get", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String type = query(exchange.getRequestURI().getRawQuery()).get("ContentTypes");
        int status;
        String body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = "";
        } else if (type == null) {
            status = 400;
            body = "ContentTypes is required";
        } else {
            try {
                body = itemsOfType(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), type);
                status = 200;
            } catch (Exception e) {
                status = 500;
                body = "Cannot read " + dataFile + ": " + e;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) return params;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** The file's array, keeping only the elements whose "type" is the given one, as written. */
    static String itemsOfType(String json, String type) {
        List<String> kept = new ArrayList<>();
        Parser parser = new Parser(json);
        parser.expect('[');
        if (!parser.next(']')) {
            do {
                parser.skipSpace();
                int start = parser.pos;
                Object element = parser.value();
                if (element instanceof Map && type.equals(((Map<?, ?>) element).get("type"))) {
                    kept.add(json.substring(start, parser.pos));
                }
            } while (parser.next(','));
            parser.expect(']');
        }
        return "[" + String.join(",", kept) + "]";
    }

    /** A small JSON reader: objects to maps, arrays to lists, strings unescaped, other values as text. */
    private static final class Parser {
        private final String text;
        int pos;

        Parser(String text) {
            this.text = text;
        }

        void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        boolean next(char c) {
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        void expect(char c) {
            if (!next(c)) throw new IllegalArgumentException("Expected '" + c + "' at " + pos);
        }

        Object value() {
            skipSpace();
            if (next('{')) {
                Map<String, Object> object = new HashMap<>();
                if (!next('}')) {
                    do {
                        String key = string();
                        expect(':');
                        object.put(key, value());
                    } while (next(','));
                    expect('}');
                }
                return object;
            }
            if (next('[')) {
                List<Object> array = new ArrayList<>();
                if (!next(']')) {
                    do array.add(value()); while (next(','));
                    expect(']');
                }
                return array;
            }
            if (pos < text.length() && text.charAt(pos) == '"') return string();
            int start = pos;
            while (pos < text.length() && ",:{}[]\" \t\r\n".indexOf(text.charAt(pos)) < 0) pos++;
            if (start == pos) throw new IllegalArgumentException("Expected a value at " + pos);
            return text.substring(start, pos);
        }

        String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            char c;
            while ((c = text.charAt(pos++)) != '"') {
                if (c == '\\') {
                    c = text.charAt(pos++);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(text.substring(pos, pos + 4), 16);
                        pos += 4;
                    } else if ("bfnrt".indexOf(c) >= 0) {
                        c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                    }
                }
                out.append(c);
            }
            return out.toString();
        }
    }

    /** Args: [port, default 8089] [data file, default stubs/data/letsplace.json]; runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data/letsplace.json");
        EurobankApiStub stub = new EurobankApiStub(port, data);
        System.out.println("EurobankApiStub serving " + data + " on http://127.0.0.1:" + stub.port() + "/");
    }
}
