// Stand-in for OpenImage's image view id callback under the renamed package the app implements (openimage): own code.
package openimage;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;

public interface ImageViewIdProvider extends SourceImageViewIdGet<OpenImageUrl> {
}
