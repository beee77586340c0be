/*
 * Switches a FrameLayout between its content child and three state views (loading, empty, error)
 * that are inflated from layout resources. Each showX inflates its view on the first call and adds
 * it as a child. show then makes the chosen child VISIBLE and sets every other child to GONE. The
 * constructor reads the layouts, the empty text, the retry text and the images from attributes,
 * and they are applied when a state view is first inflated. wrap moves an activity's existing
 * content into a new instance. The retry button forwards its clicks through handleClick to the
 * listener from setRetryListener.
 */
package com.dratarex.pingwu_android.widget.loadinglayout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratarex.pingwu_android.R;

/**
 * Shows one of four states over its content: loading, empty, error (with a retry button) or the
 * content itself. The state views are inflated on first use.
 */
public class LoadingLayout extends FrameLayout {

    public enum State { LOADING, EMPTY, ERROR, CONTENT }

    private int loadingResId;
    private int emptyResId;
    private int errorResId;
    private CharSequence emptyText;
    private CharSequence retryText;
    private int emptyImage;
    private int errorImage;

    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private OnClickListener retryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        // Uses the styleLoadingLayout theme attribute as the default style; the three-argument
        // constructor falls back to LoadingLayout_Style.
        this(context, attrs, R.attr.styleLoadingLayout);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout, defStyleAttr, R.style.LoadingLayout_Style);
        // Each layout falls back to a built-in default. The text and image attributes have no
        // fallback and stay null or 0 when unset, which leaves the inflated layout's own values.
        loadingResId = a.getResourceId(R.styleable.LoadingLayout_llLoadingResId, R.layout.loading_layout_loading);
        emptyResId = a.getResourceId(R.styleable.LoadingLayout_llEmptyResId, R.layout.loading_layout_empty);
        errorResId = a.getResourceId(R.styleable.LoadingLayout_llErrorResId, R.layout.loading_layout_error);
        emptyText = a.getText(R.styleable.LoadingLayout_llEmptyText);
        retryText = a.getText(R.styleable.LoadingLayout_llRetryText);
        emptyImage = a.getResourceId(R.styleable.LoadingLayout_llEmptyImage, 0);
        errorImage = a.getResourceId(R.styleable.LoadingLayout_llErrorImage, 0);
        a.recycle();
    }

    /** Puts a LoadingLayout between the activity's content frame and its content view. */
    public static LoadingLayout wrap(Activity activity) {
        ViewGroup frame = activity.findViewById(android.R.id.content);
        // Only the first child of the content frame is moved; any other children stay in the frame
        // beside the new layout.
        View content = frame.getChildAt(0);
        LoadingLayout layout = new LoadingLayout(activity);
        if (content != null) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            // The content is removed before it is re-added, because a view that already has a
            // parent cannot be added to another one. The wrapper is then added with the content's
            // old layout params, so it takes the content's place.
            frame.removeView(content);
            layout.addView(content);
            layout.contentView = content;
            frame.addView(layout, lp);
        } else {
            // With no content, the layout is added empty and contentView stays null, so
            // showContent then hides every child.
            frame.addView(layout);
        }
        return layout;
    }

    /** The retry button's click: passes it to the retry listener. */
    public static void handleClick(LoadingLayout layout, View view) {
        if (layout.retryListener != null) layout.retryListener.onClick(view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // When the layout comes from XML, its first declared child becomes the content. No state
        // view has been added yet, so index 0 is still that child.
        if (getChildCount() > 0) contentView = getChildAt(0);
    }

    public void setRetryListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void showLoading() {
        // The view is inflated only on the first call; later calls reuse the same view.
        if (loadingView == null) loadingView = inflateState(loadingResId);
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = inflateState(emptyResId);
            TextView text = emptyView.findViewById(R.id.empty_text);
            // emptyText and emptyImage are applied only if the inflated layout has views with
            // these ids and the attribute was set.
            if (text != null && emptyText != null) text.setText(emptyText);
            ImageView image = emptyView.findViewById(R.id.empty_image);
            if (image != null && emptyImage != 0) image.setImageResource(emptyImage);
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = inflateState(errorResId);
            TextView retry = errorView.findViewById(R.id.retry_button);
            if (retry != null) {
                if (retryText != null) retry.setText(retryText);
                // The lambda goes through handleClick, which reads retryListener at click time, so
                // a listener set after showError still takes effect.
                retry.setOnClickListener(v -> handleClick(this, v));
            }
            ImageView image = errorView.findViewById(R.id.error_image);
            if (image != null && errorImage != 0) image.setImageResource(errorImage);
        }
        show(errorView);
    }

    public void showContent() {
        show(contentView);
    }

    private View inflateState(int layoutId) {
        // With attachToRoot false, the state view keeps layout params built for this layout from
        // its root's attributes. addView then appends it above the content.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    /**
     * Children are compared by identity. A null argument, such as a missing content view, leaves
     * every child GONE.
     */
    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }
}
