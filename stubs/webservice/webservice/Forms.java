// Stand-in for the app's web service (tests and local runs only): reads the fields of a request,
// from its query string and from an urlencoded or multipart/form-data body.
package webservice;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** A request's form fields by name. A multipart file part keeps its file name, type and bytes. */
final class Forms {
    record Part(String value, String fileName, String contentType, byte[] data) {
        boolean isFile() {
            return fileName != null;
        }
    }

    private Forms() {
    }

    static Map<String, Part> read(HttpExchange exchange) throws IOException {
        Map<String, Part> fields = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            urlencoded(query, fields);
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return fields;
        }
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/form-data")) {
            multipart(body, boundary(type), fields);
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            urlencoded(new String(body, StandardCharsets.UTF_8), fields);
        }
        return fields;
    }

    private static void urlencoded(String text, Map<String, Part> fields) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    new Part(URLDecoder.decode(value, StandardCharsets.UTF_8), null, null, null));
        }
    }

    private static String boundary(String contentType) {
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new IllegalArgumentException("multipart body without a boundary");
    }

    // Parts lie between "--boundary" lines; each has headers, a blank line, then its bytes up to
    // the CRLF before the next boundary.
    private static void multipart(byte[] body, String boundary, Map<String, Part> fields) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return; // closing delimiter
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                return;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            part(Arrays.copyOfRange(body, start, end), fields);
            pos = next;
        }
    }

    private static void part(byte[] raw, Map<String, Part> fields) {
        int split = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (split < 0) {
            return;
        }
        String headers = new String(raw, 0, split, StandardCharsets.UTF_8);
        byte[] data = Arrays.copyOfRange(raw, split + 4, raw.length);
        String name = null;
        String fileName = null;
        String contentType = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-disposition")) {
                name = param(value, "name");
                fileName = param(value, "filename");
            } else if (key.equals("content-type")) {
                contentType = value;
            }
        }
        if (name == null) {
            return;
        }
        if (fileName != null) {
            fields.put(name, new Part(null, fileName, contentType, data));
        } else {
            fields.put(name, new Part(new String(data, StandardCharsets.UTF_8), null, null, null));
        }
    }

    // A parameter of a Content-Disposition value, e.g. name="email"; quoted or bare
    private static String param(String disposition, String key) {
        for (String p : disposition.split(";")) {
            String t = p.trim();
            int eq = t.indexOf('=');
            if (eq > 0 && t.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = t.substring(eq + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2
                        ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
