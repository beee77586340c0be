// Stand-in for OpenImage's update-view listener (com.flyjingfish.openimagelib.listener.OnUpdateViewListener):
// own code.
package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.UpdateViewType;

import java.util.Collection;

/** Told by the viewer about items it adds, removes or replaces in the list it was opened from. */
public interface OnUpdateViewListener {
    void onAdd(Collection<OpenImageUrl> newData, UpdateViewType updateViewType);

    void onRemove(OpenImageUrl removeData);

    void onReplace(int position, OpenImageUrl oldData, OpenImageUrl newData);
}
