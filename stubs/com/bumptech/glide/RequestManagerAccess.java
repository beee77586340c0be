/* Reaches Glide's package-private RequestManager.lifecycle for the app's merged runnable, which runs RequestManager's own add-self-to-lifecycle step; it sits in Glide's package to see the field. */
package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

public final class RequestManagerAccess {
    private RequestManagerAccess() {
    }

    public static Lifecycle lifecycle(RequestManager requestManager) {
        return requestManager.lifecycle;
    }
}
