/* Stand-in for a shrunk callback type that the app's merged listener keeps in a set; no member of it is called. */
package okhttp3;

public interface u0_2 {
}
