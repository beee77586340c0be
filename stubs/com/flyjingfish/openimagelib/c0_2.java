// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.listener.OnUpdateViewListener;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Opens the viewer (OpenImage's builder under its shrunk name). p(context) / q(context) start one;
 * fields as the app sets them: f the list view clicked in, s the image view id inside its items,
 * k / l the source image scale type and whether it is used, h the position shown first, g the
 * position to return to, i the placeholder, j the viewer theme, A the viewer's key, u / G / r
 * further display switches. Methods: k(view) the clicked image view, l(list) the items,
 * j(transformer) a page animation, m(activity, extras, listener) the viewer activity, n(factory)
 * the video page factory, o() opens it.
 */
public class c0_2 {
    protected final Context context;
    public View f;
    public SourceImageViewIdGet<OpenImageUrl> s;
    public ImageView.ScaleType k;
    public boolean l;
    public int i;
    public int j;
    public int h;
    public int g;
    public boolean u;
    public boolean G;
    public boolean r;
    public String A;
    ImageView clickImageView;
    final List<OpenImageUrl> items = new ArrayList<>();
    final List<ViewPager2.PageTransformer> transformers = new ArrayList<>();
    Class<? extends OpenImageActivity> activityClass;
    Bundle extras;
    OnUpdateViewListener updateListener;
    VideoFragmentCreate videoFragmentFactory;

    protected c0_2(Context context) {
        this.context = context;
    }

    public static c0_2 p(Context context) { return new c0_2(context); }

    public static c0_2 q(Context context) { return new c0_2(context); }

    public c0_2 k(ImageView clicked) {
        clickImageView = clicked;
        return this;
    }

    public c0_2 l(List<? extends OpenImageUrl> list) {
        items.clear();
        if (list != null) items.addAll(list);
        return this;
    }

    public c0_2 j(ViewPager2.PageTransformer transformer) {
        transformers.add(transformer);
        return this;
    }

    /**
     * The viewer activity. Its extras go in under "mediesDates", the key the app's viewer
     * activities read them from.
     */
    public c0_2 m(Class<? extends OpenImageActivity> activity, Bundle extras, OnUpdateViewListener listener) {
        activityClass = activity;
        this.extras = extras;
        updateListener = listener;
        return this;
    }

    public c0_2 n(VideoFragmentCreate factory) {
        videoFragmentFactory = factory;
        return this;
    }

    /** Starts the viewer activity on the items at position h. */
    public void o() {
        if (activityClass == null) throw new IllegalStateException("no viewer activity set");
        if (A == null) A = UUID.randomUUID().toString();
        r_2.c().put(A, this);
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(OpenImageActivity.EXTRA_KEY, A);
        if (extras != null) intent.putExtra("mediesDates", extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
