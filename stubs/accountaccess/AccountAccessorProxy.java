/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package accountaccess;

import android.os.IBinder;

/** Remote side of the account binder: wraps the binder of another process. */
public final class AccountAccessorProxy implements IAccountAccessor {
    private final IBinder binder;

    public AccountAccessorProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
