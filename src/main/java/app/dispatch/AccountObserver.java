package app.dispatch;

import android.content.SharedPreferences;

/**
 * A tracked cookie: its name and domain, the cookie text last seen, and the Set-Cookie header it
 * came in. save() keeps them in the given preferences.
 */
public final class AccountObserver {
    private final SharedPreferences preferences;
    public Object cookieName;
    public Object domain;
    public Object cookieText;
    public Object setCookie;

    public AccountObserver(SharedPreferences preferences, String cookieName) {
        this.preferences = preferences;
        this.cookieName = cookieName;
    }

    public void save() {
        preferences.edit()
                .putString("cookieName", (String) cookieName)
                .putString("domain", (String) domain)
                .putString("cookieText", (String) cookieText)
                .putString("setCookie", (String) setCookie)
                .apply();
    }
}
