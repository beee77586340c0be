package hybrid;

import android.content.Context;

import com.xiaomi.push.service.h0_2;

public final class PushServiceContext extends h0_2
{
    /**
     * Stored as Object, so callers must cast back to Context.
     */
    public final Object context;
    
    public PushServiceContext(final Context context) {
        this.context = context;
    }
}
