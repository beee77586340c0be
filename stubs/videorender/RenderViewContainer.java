/* Stand-in for an internal of the GSYVideoPlayer render layer (not on Maven Central): only the members the app's merged code calls. */
package videorender;

import renderview.RenderView;

/** Holds the render view currently shown. */
public class RenderViewContainer {
    public RenderView showView;
}
