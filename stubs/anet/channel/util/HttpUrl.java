// Stand-in for the ACCS network library's URL type (anet.channel), which can't be had here.
package anet.channel.util;

import java.net.URI;

public class HttpUrl {
    private final String host;

    private HttpUrl(String host) {
        this.host = host;
    }

    /** Null when the text is no absolute http(s) URL. */
    public static HttpUrl parse(String url) {
        if (url == null) return null;
        try {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) return null;
            return new HttpUrl(uri.getHost());
        } catch (Exception e) {
            return null;
        }
    }

    public String host() {
        return host;
    }
}
