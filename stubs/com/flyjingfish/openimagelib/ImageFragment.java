// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

/** The page for an image item: a zoomable photo with a loading view over it. */
public class ImageFragment extends BaseImageFragment<LoadingView> {
    private PhotoView photoView;
    private LoadingView loadingView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        photoView = new PhotoView(inflater.getContext());
        root.addView(photoView, new FrameLayout.LayoutParams(-1, -1));
        loadingView = new LoadingView(inflater.getContext());
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(loadingView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return root;
    }

    @Override
    public View i() { return photoView; }

    @Override
    public LoadingView j() { return loadingView; }

    @Override
    public PhotoView k() { return photoView; }

    @Override
    public PhotoView l() { return photoView; }

    @Override
    public void o() {
    }
}
