/*
 * Immutable bundle of the inputs a render view needs, passed as RenderOptions. It carries the
 * context, the container view group, an integer view type and mode, the render callback and the
 * MeasureHelper listener. The constructor stores each value as given, with no checks or defaults.
 */
package video.capture;

import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import e8.RenderCallback;
import e8.RenderOptions;

public final class PlayerViewParams implements RenderOptions {
    public final ViewGroup container;
    public final MeasureHelper.MeasureFormVideoParamsListener measureListener;
    public final int viewType;
    public final int mode;

    public final Context context;
    public final RenderCallback callback;

    public PlayerViewParams(Context context, ViewGroup container,
                            int viewType, RenderCallback callback,
                            MeasureHelper.MeasureFormVideoParamsListener listener,
                            int mode) {
        this.context = context;
        this.container = container;
        this.viewType = viewType;
        this.callback = callback;
        this.measureListener = listener;
        this.mode = mode;
    }


}
