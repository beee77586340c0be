/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package priority;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
