/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package transport;

/** Where events go: a backend with a priority. */
public abstract class TransportContext {
}
