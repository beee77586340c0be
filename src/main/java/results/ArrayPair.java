package results;

import java.util.ArrayList;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class ArrayPair {
    public final ArrayList items;

    public ArrayPair(ArrayList items) {
        this.items = items;
    }
}
