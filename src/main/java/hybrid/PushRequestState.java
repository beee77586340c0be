/*
 * Mutable holder grouping an hq packet, its gf type and a connected flag.
 */
package hybrid;

import com.xiaomi.push.gf;
import com.xiaomi.push.hq;

public final class PushRequestState
{
    public hq packet;
    public gf type;
    public boolean connected;
}
