package app.chat;

import android.content.Context;

/**
 * Process-wide application context for the chat code, set up once by App (under the class lock).
 */
public final class JavaImpl {
    public static boolean isInitialized;
    public static Context APPCONTEXT;

    private JavaImpl() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        APPCONTEXT = app != null ? app : context;
    }
}
