// Stand-in for BigImageViewPager (cc.shinichi.library), not served here: own code, only what the app calls.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.helper.FingerDragHelper;
import cc.shinichi.library.view.listener.OnCustomLayoutCallback;
import cc.shinichi.library.view.photoview.PhotoView;

/**
 * Full-screen preview of a list of image urls, opened at an index: pages of zoomable images,
 * optionally closed by dragging down or a click, with the caller's own layout over them.
 */
public final class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private final List<String> images = new ArrayList<>();
    private int index;
    private boolean enableDragClose;
    private boolean enableDragCloseIgnoreScale;
    private boolean enableClickClose = true;
    private View transitionView;
    private boolean showDownButton = true;
    private String transitionName;
    private int previewLayoutResId;
    private OnCustomLayoutCallback layoutCallback;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() { return INSTANCE; }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> list) {
        images.clear();
        if (list != null) images.addAll(list);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enable) {
        enableDragClose = enable;
        return this;
    }

    public ImagePreview setEnableDragCloseIgnoreScale(boolean ignore) {
        enableDragCloseIgnoreScale = ignore;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enable) {
        enableClickClose = enable;
        return this;
    }

    public ImagePreview setTransitionView(View view) {
        transitionView = view;
        return this;
    }

    /**
     * showDownButton is stored but never read here, so no download button appears, unlike the
     * library's preview, which shows one when this is true.
     */
    public ImagePreview setShowDownButton(boolean show) {
        showDownButton = show;
        return this;
    }

    /**
     * The transition view and share-element name are never read here, so the preview opens without
     * the library's shared-element animation.
     */
    public ImagePreview setTransitionShareElementName(String name) {
        transitionName = name;
        return this;
    }

    public ImagePreview setPreviewLayoutResId(int layoutResId, OnCustomLayoutCallback callback) {
        previewLayoutResId = layoutResId;
        layoutCallback = callback;
        return this;
    }

    /** Shows the preview over the current screen. */
    public void start() {
        if (context == null || images.isEmpty()) return;
        // This stub shows the images in a full-screen Dialog over the given context, while the
        // library's start() opens its own preview Activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        final List<String> urls = new ArrayList<>(images);
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PhotoView photo = new PhotoView(parent.getContext());
                photo.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                if (enableClickClose) photo.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(photo) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(urls.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        if (enableDragClose) {
            FingerDragHelper drag = new FingerDragHelper(context);
            drag.h = (event, offset) -> {
                root.getBackground().setAlpha((int) (255 * Math.max(0f, 1f - Math.abs(offset) / Math.max(1, root.getHeight()))));
                if (Math.abs(offset) > root.getHeight() / 4f) dialog.dismiss();
            };
            drag.addView(pager, new FrameLayout.LayoutParams(-1, -1));
            root.addView(drag, new FrameLayout.LayoutParams(-1, -1));
        } else {
            root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        }
        pager.setCurrentItem(Math.max(0, Math.min(index, urls.size() - 1)), false);
        if (previewLayoutResId != 0) {
            View custom = LayoutInflater.from(context).inflate(previewLayoutResId, root, false);
            root.addView(custom);
            if (layoutCallback != null) layoutCallback.onLayout(custom);
        }
        dialog.setContentView(root);
        dialog.show();
    }
}
