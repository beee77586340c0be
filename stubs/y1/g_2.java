// Stand-in for OpenImage's update-view listener under the shrunk name the app implements (y1.g_2): own code.
package y1;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.UpdateViewType;

import java.util.Collection;

/** Told by the viewer about items it adds, removes or replaces in the list it was opened from. */
public interface g_2 {
    void onAdd(Collection<OpenImageUrl> newData, UpdateViewType updateViewType);

    void onRemove(OpenImageUrl removeData);

    void onReplace(int position, OpenImageUrl oldData, OpenImageUrl newData);
}
