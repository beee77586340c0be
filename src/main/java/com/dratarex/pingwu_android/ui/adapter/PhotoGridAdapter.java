/*
 * Binds a list of image or video URL strings into rows inflated from list_media, each with a
 * RoundImageView and a video badge, reusing recycled rows through a PhotoViewHolder kept as the
 * view tag. Corner radii come from the position and list size, treating the items as rows of three
 * so that only the outer corners of the whole block get the 4dp radius. Glide loads each URL with
 * the same drawable as placeholder and error image. Every row gets an AdapterClickListener of kind
 * 0, which forwards clicks through clickTarget once it is set.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.dispatch.MultiTaskHandler;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.util.DensityUtil;
import com.dratarex.pingwu_android.widget.RoundImageView;

import java.util.ArrayList;

public final class PhotoGridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList imageUrls;
    /**
     * Read by AdapterClickListener when a row is clicked; while null, row clicks do nothing.
     */
    public MultiTaskHandler clickTarget;
    /**
     * Photo height in dp; 0 keeps the layout's height. Only the first optional constructor
     * argument is used.
     */
    public int imageHeightDp = 0;

    public PhotoGridAdapter(Context context, ArrayList urls, int... iArr) {
        this.context = context;
        this.imageUrls = urls;
        if (iArr.length != 0) {
            this.imageHeightDp = iArr[0];
        }
    }

    @Override
    public final int getCount() {
        return this.imageUrls.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.imageUrls.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        Context context = this.context;
        PhotoViewHolder photoViewHolder;
        if (convertView == null) {
            view = View.inflate(context, R.layout.list_media, null);
            photoViewHolder = new PhotoViewHolder();
            photoViewHolder.photo = (RoundImageView) view.findViewById(R.id.iv_image);
            photoViewHolder.videoIcon = (ImageView) view.findViewById(R.id.img_video);
            // The height is applied only when a row is inflated; recycled rows already carry it,
            // since they come from this same adapter.
            int i = this.imageHeightDp;
            if (i != 0) {
                ViewGroup.LayoutParams layoutParams = photoViewHolder.photo.getLayoutParams();
                layoutParams.height = DensityUtil.dp2Px(i);
                photoViewHolder.photo.setLayoutParams(layoutParams);
            }
            view.setTag(photoViewHolder);
        } else {
            photoViewHolder = (PhotoViewHolder) convertView.getTag();
            view = convertView;
        }
        ArrayList arrayList = this.imageUrls;
        // A null entry skips all binding, so a recycled row keeps the image, radii and badge of
        // the position it last showed, though it still gets a click listener below.
        if (arrayList.get(position) != null) {
            String str = (String) arrayList.get(position);
            // Column in a grid of three. Example with five items: position 0 gets (4dp,0,0,0), 1
            // gets none, 2 gets (0,0,4dp,0), 3 is on the last row so gets (0,4dp,0,0), and 4 is
            // last in column 1 so gets (0,0,4dp,4dp).
            int i = position % 3;
            if (i == 0) {
                if (position == arrayList.size() - 1) {
                    if (arrayList.size() > 3) {
                        photoViewHolder.photo.setRadiusFour(0, DensityUtil.dp2Px(4), 0, 0);
                    } else {
                        // Only a one-item list reaches this branch, so that item is rounded in all
                        // four arguments.
                        photoViewHolder.photo.setRadiusFour(DensityUtil.dp2Px(4), DensityUtil.dp2Px(4), DensityUtil.dp2Px(4), DensityUtil.dp2Px(4));
                    }
                } else if (position == 0) {
                    if (arrayList.size() > 3) {
                        photoViewHolder.photo.setRadiusFour(DensityUtil.dp2Px(4), 0, 0, 0);
                    } else {
                        photoViewHolder.photo.setRadiusFour(DensityUtil.dp2Px(4), DensityUtil.dp2Px(4), 0, 0);
                    }
                } else if (position >= (arrayList.size() - 1) / 3 * 3) {
                    photoViewHolder.photo.setRadiusFour(0, DensityUtil.dp2Px(4), 0, 0);
                } else {
                    photoViewHolder.photo.setRadiusFour(0, 0, 0, 0);
                }
            }
            if (i == 1) {
                if (position == arrayList.size() - 1) {
                    photoViewHolder.photo.setRadiusFour(0, 0, DensityUtil.dp2Px(4), DensityUtil.dp2Px(4));
                } else {
                    photoViewHolder.photo.setRadiusFour(0, 0, 0, 0);
                }
            }
            if (i == 2) {
                if (position == arrayList.size() - 1) {
                    // With exactly three items the last one closes the only row, so it takes both
                    // of the last two radii.
                    if (arrayList.size() == 3) {
                        photoViewHolder.photo.setRadiusFour(0, 0, DensityUtil.dp2Px(4), DensityUtil.dp2Px(4));
                    } else if (position == 2) {
                        photoViewHolder.photo.setRadiusFour(0, 0, DensityUtil.dp2Px(4), 0);
                    } else {
                        photoViewHolder.photo.setRadiusFour(0, 0, 0, DensityUtil.dp2Px(4));
                    }
                } else if (position == 2) {
                    photoViewHolder.photo.setRadiusFour(0, 0, DensityUtil.dp2Px(4), 0);
                } else {
                    photoViewHolder.photo.setRadiusFour(0, 0, 0, 0);
                }
            }
            // The badge shows unless the URL contains ".jpg" or ".png"; the match is
            // case-sensitive, so "a.JPG" shows it.
            if (str.indexOf(".jpg") == -1) {
                if (str.indexOf(".png") == -1) {
                    photoViewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    photoViewHolder.videoIcon.setVisibility(View.GONE);
                }
            } else {
                photoViewHolder.videoIcon.setVisibility(View.GONE);
            }
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(str).placeholder(R.drawable.bg_photo_grid_placeholder)).error(R.drawable.bg_photo_grid_placeholder);
            request.into(photoViewHolder.photo);
        }
        // The listener is replaced on every bind so that a recycled row reports its current
        // position.
        view.setOnClickListener(new AdapterClickListener(this, position, 0));
        return view;
    }
}
