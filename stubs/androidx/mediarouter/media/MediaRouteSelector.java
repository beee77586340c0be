/* Stand-in for androidx.mediarouter (served only by Google Maven, not Maven Central): only what the app's merged code names. */
package androidx.mediarouter.media;

/** Which media routes a cast button shows; the route categories it matches. */
public final class MediaRouteSelector {
    public final java.util.List<String> controlCategories;

    public MediaRouteSelector(java.util.List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }
}
