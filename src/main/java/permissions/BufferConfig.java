/*
 * Sets a shared buffer size of 65536 at class load and gives each instance a mutable tag, index
 * and count.
 */
package permissions;

import compat.DisplayUtils;

public final class BufferConfig {

    public static int BUFFER_SIZE;

    static {
        if (DisplayUtils.isAndroid12()) {
            BUFFER_SIZE = 65536;
        } else {
            BUFFER_SIZE = 65536;
        }
    }

    public String tag;
    public int index;
    public int count;

}
