/* Stand-in for an internal of the AndroidVideoCache proxy server (not served in this form): only the members the app's merged code calls. */
package videoproxy;

import com.danikula.videocache.ProxyCacheException;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import proxyping.Pinger;

/** The local video proxy: its socket, the executor that serves sockets, and one client per url. */
public class ProxyServer {
    /** Serves the requests for one url. */
    public interface Clients {
        void processRequest(HttpRequest request, Socket socket) throws ProxyCacheException, IOException;
    }

    public final Object pinger = new Pinger();
    public final Object serverSocket;
    public final Object socketProcessor = Executors.newFixedThreadPool(8);
    private final Map<String, Clients> clients = new ConcurrentHashMap<>();
    private final Factory factory;

    /** Makes the client of a url. */
    public interface Factory {
        Clients create(String url);
    }

    public ProxyServer(ServerSocket serverSocket, Factory factory) {
        this.serverSocket = serverSocket;
        this.factory = factory;
    }

    public Clients getClients(String url) {
        return clients.computeIfAbsent(url, factory::create);
    }

    public int getClientsCount() {
        return clients.size();
    }

    public static void closeSocket(Socket socket) {
        try {
            if (!socket.isClosed()) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    public void shutdown() {
        ((ExecutorService) socketProcessor).shutdownNow();
    }
}
