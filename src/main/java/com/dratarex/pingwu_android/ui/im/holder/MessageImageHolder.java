/*
 * Binds an image message into a chat row. It sizes the image view from the stored pixel
 * dimensions, then loads the local data path with Glide. If there is no local path, it loads the
 * first thumbnail URL and starts a single download for that image's UUID. getLayoutId and
 * initViews supply the layout and views that bindMessage fills. setTintColor and clearColorFilter
 * act on whatever drawable the view shows at the time they are called.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener;
import app.ui.click.MessageClickListener;
import display.DisplayUtils;
import chat.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片
 */
public class MessageImageHolder extends MessageContentHolder {
    /**
     * UUIDs whose download this holder has already started. The list is locked on itself, so
     * rebinding the same image does not start a second download.
     */
    public final ArrayList downloadingUuids = new ArrayList();
    /**
     * Longest side of the image box in pixels: screen width minus 160dp. For example, a 1080px
     * screen at density 3 gives 1080 - 480 = 600.
     */
    public final int maxImageWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 160.0f);
    public ImageView imageView;
    public ImageView loadingIcon;
    public TextView loadingText;

    public MessageImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public final void initViews() {
        imageView = itemView.findViewById(R.id.content_image_iv);
        loadingIcon = itemView.findViewById(R.id.video_play_btn);
        loadingText = itemView.findViewById(R.id.video_duration_tv);
    }

    @Override
    public final void clearColorFilter() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(null);
        }
    }

    @Override
    public final void bindMessage(final int position, final MessageInfo bean) {
        contentContainer.setBackground(null);
        MessageImageBean messageBean = (MessageImageBean) bean;
        loadingIcon.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);

        //根据实际image resize宽高
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // If either dimension is 0, the params taken from the view are left as an earlier bind set
        // them. Otherwise the longer side gets maxImageWidth and the other side is scaled to
        // match. For example, 800x400 with a maximum of 600 gives 600x300, and 400x800 gives
        // 300x600.
        if (messageBean.getImgWidth() != 0 && messageBean.getImgHeight() != 0) {
            int width = messageBean.getImgWidth();
            int height = messageBean.getImgHeight();
            if (width > height) {
                params.width = maxImageWidth;
                // Multiplying before dividing keeps integer precision; 600 * 400 / 800 = 300.
                params.height = maxImageWidth * messageBean.getImgHeight() / messageBean.getImgWidth();
            } else {
                params.width = maxImageWidth * messageBean.getImgWidth() / messageBean.getImgHeight();
                params.height = maxImageWidth;
            }
        }
        imageView.setLayoutParams(params);
        // Clears any pending request on this reused view, so an image from an earlier message
        // cannot arrive after the rebind.
        Glide.with(imageView).clear(this.imageView);

        List<MessageImageBean.ImageBean> imageInfoList = messageBean.getImageBeanList();
        if (TextUtils.isEmpty(messageBean.getDataPath())) {
            for (int k = 0; k < imageInfoList.size(); k++) {
                MessageImageBean.ImageBean imageTUIBean = imageInfoList.get(k);
                // 1: thumbnail
                if (imageTUIBean.getType() == 1) {
                    Glide.with(contentView).load(imageTUIBean.getUrl()).into(this.imageView);

                    synchronized (downloadingUuids) {
                        if (downloadingUuids.contains(imageTUIBean.getUUID())) {
                            break;
                        }
                        downloadingUuids.add(imageTUIBean.getUUID());
                    }
                    // The local file name is the download directory followed directly by the UUID.
                    String downloadPath = FileUtils.getDownloadDir() + imageTUIBean.getUUID();
                    imageTUIBean.downloadImage(downloadPath, new MessageImageDownloadCallback(this, imageTUIBean, messageBean, downloadPath));
                    break;
                }
            }
        } else {
            // With a local path, the file is loaded from there and no download is started.
            Glide.with(contentView).load(messageBean.getDataPath()).into(this.imageView);
        }

        // In select mode a tap goes to the selection listener; otherwise it goes to the image
        // action listener.
        if (isSelectMode) {
            contentContainer.setOnClickListener(new MessageClickListener(this, position, 3, messageBean));
        } else {
            contentContainer.setOnClickListener(new ActionClickListener(this, messageBean, 22));
        }
    }

    @Override
    public final void setTintColor(int color) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
