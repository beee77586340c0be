/*
 * PushServiceBase subclass that keeps the Context passed at construction, stored as a plain
 * Object.
 */
package hybrid;

import android.content.Context;

import com.xiaomi.push.service.PushServiceBase;

public final class PushServiceContext extends PushServiceBase
{
    public final Object context;
    
    public PushServiceContext(final Context context) {
        this.context = context;
    }
}
