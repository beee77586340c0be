// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.listener.OnUpdateViewListener;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Opens the viewer: with(context) gives the builder. Fields as the app sets them: recyclerView the
 * list clicked in, sourceImageViewIdGet the image view id inside its items, srcImageViewScaleType /
 * autoSetScaleType the source image scale type and whether it is used, clickDataPosition the
 * position shown first, clickViewPosition the position to return to, errorResId the placeholder,
 * openImageStyle the viewer theme, isAutoScrollScanPosition whether the list follows the viewer,
 * A the viewer's key, u / r further display switches. Methods: setClickImageView the clicked image
 * view, setImageUrlList the items, addPageTransformer a page animation, setOpenImageActivityCls the
 * viewer activity, setVideoFragmentCreate the video page factory, show() opens it.
 */
public class OpenImage {
    protected final Context context;
    public RecyclerView recyclerView;
    public SourceImageViewIdGet<OpenImageUrl> sourceImageViewIdGet;
    public ImageView.ScaleType srcImageViewScaleType;
    public boolean autoSetScaleType;
    public int errorResId;
    public int openImageStyle;
    public int clickDataPosition;
    public int clickViewPosition;
    public boolean u;
    public boolean isAutoScrollScanPosition;
    public boolean r;
    public String A;
    ImageView clickImageView;
    final List<OpenImageUrl> items = new ArrayList<>();
    final List<ViewPager2.PageTransformer> transformers = new ArrayList<>();
    Class<? extends OpenImageActivity> activityClass;
    Bundle extras;
    OnUpdateViewListener updateListener;
    VideoFragmentCreate videoFragmentFactory;

    protected OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) { return new OpenImage(context); }

    public OpenImage setClickImageView(ImageView clicked) {
        clickImageView = clicked;
        return this;
    }

    public OpenImage setImageUrlList(List<? extends OpenImageUrl> list) {
        items.clear();
        if (list != null) items.addAll(list);
        return this;
    }

    public OpenImage addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.add(transformer);
        return this;
    }

    /**
     * The viewer activity. Its extras go in under "mediesDates", the key the app's viewer
     * activities read them from.
     */
    public OpenImage setOpenImageActivityCls(Class<? extends OpenImageActivity> activity, Bundle extras, OnUpdateViewListener listener) {
        activityClass = activity;
        this.extras = extras;
        updateListener = listener;
        return this;
    }

    public OpenImage setVideoFragmentCreate(VideoFragmentCreate factory) {
        videoFragmentFactory = factory;
        return this;
    }

    /** Starts the viewer activity on the items at position clickDataPosition. */
    public void show() {
        if (activityClass == null) throw new IllegalStateException("no viewer activity set");
        if (A == null) A = UUID.randomUUID().toString();
        ImageLoadUtils.getInstance().put(A, this);
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(OpenImageActivity.EXTRA_KEY, A);
        if (extras != null) intent.putExtra("mediesDates", extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
