/*
 * Keeps one process-wide store with two kinds of state: per-key counters in an in-memory list, and
 * string extras in the "mipush_extra" shared preferences keyed by PushAction name. Each counter
 * method locks the entry list and finds an entry by building a probe CounterEntry with the key,
 * relying on its key-only equality. The extras methods synchronize on the store instead, so the
 * two kinds of state use separate locks. Counters are not persisted and start from zero for an
 * unseen key.
 */
package hybrid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

public final class PushStateStore {
    /**
     * Created once by getInstance with double-checked locking; volatile makes the published
     * instance visible to other threads, and later calls ignore their Context argument.
     */
    public static volatile PushStateStore instance;
    public Context context;
    public final ArrayList entries = new ArrayList();

    public PushStateStore(Context context2) {
        // Prefers the application context so the singleton does not hold an Activity, and falls
        // back to the given context when that is null.
        Context applicationContext = context2.getApplicationContext();
        this.context = applicationContext;
        if (applicationContext == null) {
            this.context = context2;
        }
    }

    public static PushStateStore getInstance(Context context2) {
        if (instance == null) {
            synchronized (PushStateStore.class) {
                if (instance == null) {
                    instance = new PushStateStore(context2);
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 for an unknown key, because the probe keeps its default count when no match is
     * found.
     */
    public final int getCount(String str) {
        synchronized (this.entries) {
            CounterEntry counterEntry = new CounterEntry();
            counterEntry.key = str;
            if (this.entries.contains(counterEntry)) {
                Iterator it = this.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    CounterEntry counterEntry2 = (CounterEntry) it.next();
                    if (counterEntry2.equals(counterEntry)) {
                        counterEntry = counterEntry2;
                        break;
                    }
                }
            }
            return counterEntry.count;
        }
    }

    public final synchronized String getExtra(com.xiaomi.mipush.sdk.PushAction key) {
        return this.context.getSharedPreferences("mipush_extra", 0).getString(key.name(), "");
    }

    /**
     * For a new key the probe itself gets count 1 and is added; for an existing key the stored
     * entry is bumped, e.g. 2 becomes 3.
     */
    public final void incrementCount(String str) {
        synchronized (this.entries) {
            CounterEntry counterEntry = new CounterEntry();
            counterEntry.key = str;
            if (this.entries.contains(counterEntry)) {
                Iterator it = this.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    CounterEntry counterEntry2 = (CounterEntry) it.next();
                    if (counterEntry2.equals(counterEntry)) {
                        counterEntry = counterEntry2;
                        break;
                    }
                }
            }
            counterEntry.count++;
            // Removing then re-adding moves the entry to the end, so the list stays in order of
            // last update.
            this.entries.remove(counterEntry);
            this.entries.add(counterEntry);
        }
    }

    /**
     * apply() writes to disk asynchronously, but the new value is visible to getExtra at once
     * through the same SharedPreferences.
     */
    public final synchronized void putExtra(com.xiaomi.mipush.sdk.PushAction key, String value) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("mipush_extra", 0);
        sharedPreferences.edit().putString(key.name(), value).apply();
    }

    public final void removeEntry(String str) {
        synchronized (this.entries) {
            CounterEntry counterEntry = new CounterEntry();
            counterEntry.key = str;
            if (this.entries.contains(counterEntry)) {
                this.entries.remove(counterEntry);
            }
        }
    }

    /**
     * Sets the count to 0 by replacing any existing entry with a fresh one, which also moves it to
     * the end.
     */
    public final void resetEntry(String str) {
        synchronized (this.entries) {
            CounterEntry counterEntry = new CounterEntry();
            counterEntry.count = 0;
            counterEntry.key = str;
            if (this.entries.contains(counterEntry)) {
                this.entries.remove(counterEntry);
            }
            this.entries.add(counterEntry);
        }
    }

    public final boolean containsKey(String str) {
        boolean z;
        synchronized (this.entries) {
            CounterEntry counterEntry = new CounterEntry();
            counterEntry.key = str;
            z = this.entries.contains(counterEntry);
        }
        return z;
    }
}
