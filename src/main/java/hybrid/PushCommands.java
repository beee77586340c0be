/*
 * Keeps aliases, topics and user accounts as keys of the "mipush_extra" preferences. Each name is
 * stored under its prefix ("alias_", "topic_" or "account_"), with the time it was added as the
 * value, and the public methods only choose the prefix. The accept time is kept in the same
 * preferences as one "start,end" string.
 */
package hybrid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class PushCommands {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mipush_extra", 0);
    }

    public static synchronized void addAcceptTime(Context context, String start, String end) {
        // Overwrites any earlier window.
        prefs(context).edit().putString("accept_time", start + "," + end).commit();
    }

    /**
     * Strips the prefix from each matching key, so for prefix "topic_" the key "topic_news" gives
     * "news". Keys without the prefix, including "accept_time", are skipped. The order follows the
     * map's key set, so it is unspecified.
     */
    private static synchronized ArrayList getAll(Context context, String prefix) {
        ArrayList names = new ArrayList();
        for (String key : prefs(context).getAll().keySet()) {
            if (key.startsWith(prefix)) {
                names.add(key.substring(prefix.length()));
            }
        }
        return names;
    }

    private static synchronized void add(Context context, String prefix, String name) {
        // Adding a name again only replaces its timestamp, so each name appears once.
        prefs(context).edit().putLong(prefix + name, System.currentTimeMillis()).commit();
    }

    private static synchronized void remove(Context context, String prefix, String name) {
        prefs(context).edit().remove(prefix + name).commit();
    }

    public static ArrayList getAllAliases(Context context) {
        return getAll(context, "alias_");
    }

    public static void addAlias(Context context, String alias) {
        add(context, "alias_", alias);
    }

    public static void removeAlias(Context context, String alias) {
        remove(context, "alias_", alias);
    }

    public static ArrayList getAllTopics(Context context) {
        return getAll(context, "topic_");
    }

    public static void addTopic(Context context, String topic) {
        add(context, "topic_", topic);
    }

    public static void removeTopic(Context context, String topic) {
        remove(context, "topic_", topic);
    }

    public static ArrayList getAllUserAccounts(Context context) {
        return getAll(context, "account_");
    }

    public static void addUserAccount(Context context, String account) {
        add(context, "account_", account);
    }

    public static void removeUserAccount(Context context, String account) {
        remove(context, "account_", account);
    }
}
