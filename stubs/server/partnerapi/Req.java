package partnerapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request to the partner API replacement: its parameters, read from a JSON body, a form body,
 * a multipart body (text parts) or the query string, and its uploaded files (multipart parts that
 * carry a filename).
 */
final class Req {
    /** One uploaded file of a multipart body. */
    record Part(String name, String filename, String type, byte[] data) {}

    final String method;
    final String session;
    final JsonObject p = new JsonObject();
    final Map<String, Part> files = new LinkedHashMap<>();
    /** The stored session record of the `session` header, set by the server once it is checked. */
    JsonObject sess;

    private Req(String method, String session) {
        this.method = method;
        this.session = session == null ? "" : session.trim();
    }

    /** A parameter as trimmed text; "" when it is missing or null. Arrays and objects as JSON text. */
    String s(String key) {
        String v = raw(key);
        return v.trim();
    }

    /** A parameter as sent (not trimmed), for passwords and message text. */
    String raw(String key) {
        JsonElement e = p.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A parameter that is a JSON array; an empty array otherwise. */
    JsonArray a(String key) {
        JsonElement e = p.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The first uploaded file, whatever its part name. */
    Part anyFile() {
        return files.isEmpty() ? null : files.values().iterator().next();
    }

    static Req parse(HttpExchange ex, byte[] body) throws IOException {
        Req r = new Req(ex.getRequestMethod(), ex.getRequestHeaders().getFirst("session"));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String lct = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        if (lct.startsWith("multipart/")) {
            multipart(body, ct, r);
        } else if (lct.contains("x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement el = JsonParser.parseString(text);
                if (el.isJsonObject()) el.getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
            }
        }
        return r;
    }

    private static void form(String text, Req r) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            r.p.addProperty(k, v);
        }
    }

    private static final Pattern DISPOSITION = Pattern.compile("(?i)(?:^|;)\\s*(name|filename)=\"([^\"]*)\"");

    /**
     * A minimal multipart/form-data reader. A part without a filename is a text field whatever its
     * Content-Type (the app sends text parts typed multipart/form-data); a part with one is a file.
     */
    private static void multipart(byte[] body, String ct, Req r) {
        Matcher bm = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) return;
        String boundary = bm.group(1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int he = indexOf(body, headEnd, start);
            if (he < 0) break;
            int dataStart = he + headEnd.length;
            int end = indexOf(body, next, dataStart);
            if (end < 0) break;
            String name = null, filename = null, type = "";
            for (String line : new String(body, start, he - start, StandardCharsets.UTF_8).split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    Matcher m = DISPOSITION.matcher(line.substring(line.indexOf(':') + 1));
                    while (m.find()) {
                        if (m.group(1).equalsIgnoreCase("name")) name = m.group(2); else filename = m.group(2);
                    }
                } else if (l.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            byte[] data = Arrays.copyOfRange(body, dataStart, end);
            if (name != null) {
                if (filename == null) r.p.addProperty(name, new String(data, StandardCharsets.UTF_8));
                else r.files.put(name, new Part(name, filename, type, data));
            }
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
