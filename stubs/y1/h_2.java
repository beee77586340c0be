// Stand-in for OpenImage's image view id callback under the shrunk name the app implements (y1.h_2): own code.
package y1;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;

public interface h_2 extends SourceImageViewIdGet<OpenImageUrl> {
}
