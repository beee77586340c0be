/*
 * Content observer whose mode chooses the reaction to a change. In mode 0 the target is a
 * MessengerConnection: the observer stores the EcBlockGroup state and, once it is non-zero,
 * unregisters itself and sends any pending intent. Otherwise the target is an XMPushService: the
 * observer reads and logs the flag from a_10, calls a_9, then queues a v3_2 job when the flag is
 * set or calls a(true) when it is not.
 */
package hybrid;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.v3_2;

import logging.Log2;
import util.EcBlockGroup;

public final class SuperPowerModeObserver extends ContentObserver
{
    public final int mode;
    public final Object pendingRegistration;

    public SuperPowerModeObserver(final Object pendingRegistration, final Handler handler, int mode) {
        super(handler);
        this.pendingRegistration = pendingRegistration;
        this.mode = mode;
    }

    @Override
    public final void onChange(final boolean b) {
        switch (mode) {
            default: {
                super.onChange(b);
                final XMPushService pendingRegistration = (XMPushService) this.pendingRegistration;
                final boolean a_10 = XMPushService.a_10(pendingRegistration);
                Log2.debug("SuperPowerMode:" + a_10);
                XMPushService.a_9(pendingRegistration);
                if (a_10) {
                    pendingRegistration.a(new v3_2(pendingRegistration, 24));
                    return;
                }
                pendingRegistration.a(true);
                return;
            }
            case 0: {
                final MessengerConnection pendingRegistration2 = (MessengerConnection) this.pendingRegistration;
                final int intValue = EcBlockGroup.getInstance(pendingRegistration2.context).getState();
                pendingRegistration2.result = intValue;
                // A state of 0 leaves the observer registered so the next change is checked again;
                // the first non-zero state makes this a one-time trigger.
                if (intValue != 0) {
                    pendingRegistration2.context.getContentResolver().unregisterContentObserver(this);
                    if (com.xiaomi.push.a0_2.h() && pendingRegistration2.pendingIntent != null) {
                        pendingRegistration2.connectTime = SystemClock.elapsedRealtime();
                        pendingRegistration2.sendPending(pendingRegistration2.pendingIntent);
                        // Cleared after sending so the same intent is not sent again from this
                        // field.
                        pendingRegistration2.pendingIntent = null;
                        return;
                    }
                    break;
                }
                break;
            }
        }
    }
}
