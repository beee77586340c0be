/* Stand-in for an internal of the GSYVideoPlayer render layer (not on Maven Central): only the members the app's merged code calls. */
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

import renderview.RenderView;
import renderview.SurfaceListener;

/** The GL render view; e is told when its surface is ready. */
public class GSYVideoGLView extends GLSurfaceView implements RenderView {
    public SurfaceListener e;

    public GSYVideoGLView(Context context) {
        super(context);
    }
}
