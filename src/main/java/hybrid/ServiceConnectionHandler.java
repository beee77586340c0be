/*
 * ServiceConnection whose mode picks the target: mode 0 updates a MessengerConnection, any other
 * mode an a_2 object, with the same steps on each. On connect it wraps the binder in a Messenger,
 * clears the bound flag, tries to send each queued Message in order and empties the queue; on
 * disconnect it drops the messenger and clears the flag.
 */
package hybrid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;

import logging.Log2;

public final class ServiceConnectionHandler implements ServiceConnection {

    public final Object target;
    public final int mode;

    public ServiceConnectionHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        switch (mode) {
            default:
                // Holding the target's lock while installing the messenger and draining the queue
                // means code synchronized on the same object cannot add a message that slips
                // between the send loop and clear().
                synchronized ((com.xiaomi.push.service.a_2) target) {
                    ((com.xiaomi.push.service.a_2) target).d = new Messenger(service);
                    ((com.xiaomi.push.service.a_2) target).c = false;
                    for (Message message : (ArrayList<Message>) ((com.xiaomi.push.service.a_2) target).b) {
                        // A failed send is logged and skipped; that message is still removed by
                        // the clear() that follows, so it is not retried.
                        try {
                            ((com.xiaomi.push.service.a_2) target).d.send(message);
                        } catch (RemoteException ex) {
                            Log2.error(ex);
                        }
                    }
                    ((com.xiaomi.push.service.a_2) target).b.clear();
                    return;
                }

            case 0:
                synchronized ((MessengerConnection) target) {
                    ((MessengerConnection) target).messenger = new Messenger(service);
                    ((MessengerConnection) target).bound = false;
                    for (Message message : (ArrayList<Message>) ((MessengerConnection) target).pendingMessages) {
                        try {
                            ((MessengerConnection) target).messenger.send(message);
                        } catch (RemoteException ex2) {
                            Log2.error(ex2);
                        }
                    }
                    ((MessengerConnection) target).pendingMessages.clear();
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (mode) {
            default:
                ((com.xiaomi.push.service.a_2) target).d = null;
                ((com.xiaomi.push.service.a_2) target).c = false;
                return;
            case 0:
                ((MessengerConnection) target).messenger = null;
                ((MessengerConnection) target).bound = false;
        }
    }
}
