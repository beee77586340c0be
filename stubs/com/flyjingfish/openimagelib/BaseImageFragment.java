// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.photoview.PhotoView;

/**
 * One page of the viewer showing item k (position E). It loads the image (or a video's cover)
 * into k() with loading view j() shown (s) and hidden (m) around it; x turns true once it loaded
 * and g() runs, a failed load runs q(). o() runs when the page becomes the current one.
 * e(scale) / f(scale): the drag-to-close gesture closed / scaled the page (f holds the scale);
 * d(): whether a back press may close the viewer. z: the loading view is showing.
 */
public abstract class BaseImageFragment<T extends View> extends BaseInnerFragment {
    static final String ARG_POSITION = "open_image_position";

    public OpenImageUrl k;
    public int E;
    public float f = 1f;
    public boolean x;
    public boolean z;
    public boolean F;

    public abstract View i();

    public abstract T j();

    public abstract PhotoView k();

    public abstract PhotoView l();

    public abstract void o();

    public boolean d() { return true; }

    public void e(float scale) { f = scale; }

    public void f(float scale) { f = scale; }

    public void g() {
        T loading = j();
        if (loading != null) m(loading);
    }

    public void q() {
        T loading = j();
        if (loading != null) m(loading);
    }

    public void m(View loading) {
        loading.setVisibility(View.GONE);
        z = false;
    }

    public void s(View loading) {
        loading.setVisibility(View.VISIBLE);
        z = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        E = getArguments() == null ? 0 : getArguments().getInt(ARG_POSITION);
        if (getActivity() instanceof OpenImageActivity) k = ((OpenImageActivity) getActivity()).itemAt(E);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View clickable = i();
        if (clickable != null) clickable.setOnClickListener(v -> b());
        PhotoView photo = k();
        if (k == null || photo == null) return;
        String url = k.getType() == MediaType.VIDEO ? k.getCoverImageUrl() : k.getImageUrl();
        T loading = j();
        if (loading != null) s(loading);
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model,
                                        @NonNull Target<Drawable> target, boolean isFirstResource) {
                q();
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target,
                                           @NonNull DataSource dataSource, boolean isFirstResource) {
                x = true;
                g();
                return false;
            }
        }).into(photo);
    }
}
