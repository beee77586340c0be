/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package encoding;

/** Name of a payload encoding, e.g. "proto" or "json". */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
