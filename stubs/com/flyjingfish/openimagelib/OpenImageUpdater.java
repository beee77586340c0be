// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.UpdateViewType;
import com.flyjingfish.openimagelib.listener.OnUpdateViewListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Hands items chosen in the viewer back to the opener's update listener: a(list, type) takes
 * the items to hand back, b(list, items, type) hands them over, c collects what was handed back.
 */
public final class OpenImageUpdater {
    public Collection<OpenImageUrl> c;
    OnUpdateViewListener listener;

    public List<OpenImageUrl> a(List<? extends OpenImageUrl> data, UpdateViewType type) {
        return new ArrayList<>(data);
    }

    public void b(List<? extends OpenImageUrl> data, Collection<OpenImageUrl> items, UpdateViewType type) {
        if (listener != null) listener.onAdd(items, type);
    }
}
