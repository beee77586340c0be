/* Stand-in for a request of the remote media client of Google's cast framework (not on Maven Central): only what the app calls. */
package app.media;

/** One request to the media client; kind 0 toggles play/pause. */
public class MediaRequest {
    public final MediaClient client;
    public final int kind;

    public MediaRequest(MediaClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
