/*
 * Image page for the preview pager on top of BaseImageFragment. onCreateView builds the view
 * binding by hand, and the overrides i, j, k and l pass its views to the base class, with i and k
 * both returning photoView. Clicks on photoView and smallCoverView go to UserDetailClickListener,
 * which makes a PreviewVideoAndImg host call hinds, and o does nothing.
 */
package com.dratarex.pingwu_android.ui.album.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.dratarex.pingwu_android.R;
import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.dratarex.pingwu_android.databinding.UserDetailFragmentImageBinding;

public class UserDetailImageFragment extends BaseImageFragment<LoadingView> {
    /**
     * Null until onCreateView succeeds; the overrides below use it without a null check.
     */
    public UserDetailFragmentImageBinding binding;

    @Override
    public final View i() {
        return binding.photoView;
    }

    @Override
    public final LoadingView j() {
        return binding.loadingView;
    }

    @Override
    public final PhotoView k() {
        return binding.photoView;
    }

    @Override
    public final PhotoView l() {
        return binding.smallCoverView;
    }

    @Override
    public final void o() {

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.user_detail_fragment_image, viewGroup, false);
        // i holds the ID being looked up, so the exception below names the first of iv_cover_fg,
        // loading_view and photo_view that the layout lacks.
        int i = R.id.iv_cover_fg;
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(inflate, R.id.iv_cover_fg);
        if (photoView != null) {
            i = R.id.loading_view;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(inflate, R.id.loading_view);
            if (loadingView != null) {
                i = R.id.photo_view;
                PhotoView photoView2 = (PhotoView) ViewBindings.findChildViewById(inflate, R.id.photo_view);
                if (photoView2 != null) {
                    // The binding takes the root, then the iv_cover_fg view, the loading view and
                    // the photo_view view, in that order.
                    binding = new UserDetailFragmentImageBinding((FrameLayout) inflate, photoView, loadingView, photoView2);
                    return inflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.photoView.setOnClickListener(new UserDetailClickListener(this, 0));
        binding.smallCoverView.setOnClickListener(new UserDetailClickListener(this, 1));
    }
}
