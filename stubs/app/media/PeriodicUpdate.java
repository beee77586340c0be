/* Stand-in for the progress ticker of Google's cast framework (not on Maven Central): the listeners a media client tells every interval. */
package app.media;

import java.util.HashSet;

public class PeriodicUpdate {
    public final MediaClient client;
    public final HashSet<Object> listeners = new HashSet<>();
    public final long interval;

    public PeriodicUpdate(MediaClient client, long interval) {
        this.client = client;
        this.interval = interval;
    }
}
