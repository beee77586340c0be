/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package accountaccess;

import android.os.IInterface;

/** Binder interface that gives a signed-in account. */
public interface IAccountAccessor extends IInterface {
}
