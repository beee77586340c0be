/* Stand-in for an internal of the AndroidVideoCache proxy server (not served in this form): only the members the app's merged code calls. */
package proxyping;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Answers the proxy's own "ping" request, so the app can check the proxy is alive. */
public class Pinger {
    public static void responseToPing(Socket socket) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write("HTTP/1.1 200 OK\n\n".getBytes(StandardCharsets.UTF_8));
        out.write("ping ok".getBytes(StandardCharsets.UTF_8));
    }
}
