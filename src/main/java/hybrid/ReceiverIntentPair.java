/*
 * Immutable pairing of a PushMessageReceiver and an Intent so both travel as one value; the
 * constructor takes the intent first.
 */
package hybrid;

import android.content.Intent;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public final class ReceiverIntentPair
{
    public final PushMessageReceiver receiver;
    public final Intent intent;
    
    public ReceiverIntentPair(final Intent intent, final PushMessageReceiver receiver) {
        this.receiver = receiver;
        this.intent = intent;
    }
}
