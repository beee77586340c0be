// Stand-in for OpenImage's image view id callback under the renamed package the app implements (imagesource): own code.
package imagesource;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;

public interface OpenImageIdProvider extends SourceImageViewIdGet<OpenImageUrl> {
}
