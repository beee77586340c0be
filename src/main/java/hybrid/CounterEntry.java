/*
 * Holds a string key with an int count; equality compares keys only, and an entry whose key is
 * empty or null never equals anything, even itself.
 */
package hybrid;

import android.text.TextUtils;

public final class CounterEntry {
    public int count = 0;
    public String key = "";

    @Override
    public final boolean equals(Object object) {
        if (object != null && (object instanceof CounterEntry)) {
            CounterEntry entry = (CounterEntry) object;
            if (!TextUtils.isEmpty(entry.key) && entry.key.equals(this.key)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
