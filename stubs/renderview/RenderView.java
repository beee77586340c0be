/* Stand-in for an internal of the GSYVideoPlayer render layer (not on Maven Central): only the members the app's merged code calls. */
package renderview;

/** A view a video renders into. */
public interface RenderView {
}
