/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package accountaccess;

/** Local side of the account binder; version of its interface. */
public final class AccountAccessorStub {
    public static int version = 1;
}
