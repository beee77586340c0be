/* Stand-in for an internal of the AndroidVideoCache proxy server (not served in this form): only the members the app's merged code calls. */
package videoproxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** A request to the local proxy: its uri, without the leading slash, and the requested offset. */
public class HttpRequest {
    public final String uri;
    public final long rangeOffset;

    public HttpRequest(String uri, long rangeOffset) {
        this.uri = uri;
        this.rangeOffset = rangeOffset;
    }

    public static HttpRequest read(InputStream input) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        String requestLine = reader.readLine();
        if (requestLine == null) {
            throw new IOException("empty request");
        }
        String[] parts = requestLine.split(" ");
        if (parts.length < 2) {
            throw new IOException("bad request line: " + requestLine);
        }
        long offset = 0;
        String line;
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            String lower = line.toLowerCase();
            if (lower.startsWith("range: bytes=")) {
                String value = line.substring("range: bytes=".length());
                int dash = value.indexOf('-');
                offset = Long.parseLong(dash < 0 ? value.trim() : value.substring(0, dash).trim());
            }
        }
        String uri = parts[1].startsWith("/") ? parts[1].substring(1) : parts[1];
        return new HttpRequest(uri, offset);
    }
}
