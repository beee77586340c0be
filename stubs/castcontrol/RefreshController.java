/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package castcontrol;

/** Refreshes a cast control; force also refreshes when nothing changed. */
public class RefreshController {
    public int refreshCount;

    public void refresh(boolean force) {
        refreshCount++;
    }
}
