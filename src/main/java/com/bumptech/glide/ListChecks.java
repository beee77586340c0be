package com.bumptech.glide;

import java.util.Collection;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class ListChecks {
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
