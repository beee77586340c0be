/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package castdevice;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzav;

import castsession.CastListener;

/** Last known status of a cast device; the first-update flags force the first callbacks. */
public class CastDeviceController {
    public static final CastLogger LOG = new CastLogger("CastDeviceController");
    public CastListener listener;
    public ApplicationMetadata applicationMetadata;
    public String applicationStatus;
    public double volume;
    public boolean muted;
    public int activeInputState = -1;
    public int standbyState = -1;
    public zzav deviceInfo;
    public boolean firstDeviceStatusUpdate = true;
    public boolean firstApplicationStatusUpdate = true;
}
