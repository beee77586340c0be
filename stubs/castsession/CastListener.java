/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package castsession;

import com.google.android.gms.cast.ApplicationMetadata;

/** Told of changes in a cast device's status. */
public interface CastListener {
    void onApplicationMetadataChanged(ApplicationMetadata metadata);

    void onApplicationStatusChanged();

    void onVolumeChanged();

    void onActiveInputStateChanged(int activeInputState);

    void onStandbyStateChanged(int standbyState);
}
