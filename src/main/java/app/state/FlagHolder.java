/*
 * Shares one static AtomicBoolean, initially false, across all users of this class.
 */
package app.state;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
