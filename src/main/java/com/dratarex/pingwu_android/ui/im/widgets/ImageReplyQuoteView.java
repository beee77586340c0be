/*
 * A reply-quote view for image messages that shows the sender name and a thumbnail. bind loads the
 * image from the message's local data path when there is one. Otherwise it loads the first type-1
 * entry from its URL and starts a download to a file named by that entry's UUID, with an
 * ImageDownloadHandler that holds this view and both beans. pendingUuids records the UUIDs whose
 * download this view has started, so a repeated bind does not start another. setForwardMode
 * switches between the forwarded and normal styling.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageReplyQuote;

import java.util.ArrayList;
import java.util.List;

import chat.FileUtils;

public class ImageReplyQuoteView extends ReplyQuoteView {

    public final LinearLayout container;
    public final View divider;
    public final TextView nameView;
    public final ImageView imageView;
    public final ImageView iconView;

    /**
     * UUIDs whose download this view has started. Access is guarded by synchronising on the list
     * itself.
     */
    public final ArrayList pendingUuids = new ArrayList<>();

    public ImageReplyQuoteView(Context context) {
        super(context);

        container = findViewById(R.id.container);
        divider = findViewById(R.id.divider);
        nameView = findViewById(R.id.name);
        imageView = findViewById(R.id.image);
        iconView = findViewById(R.id.icon);
    }

    @Override
    public void bind(MessageReplyQuote replyQuote) {
        MessageImageBean imageBean = ((MessageImageBean) replyQuote.getMessageBean());
        List<MessageImageBean.ImageBean> imageBeanList = imageBean.getImageBeanList();
        nameView.setText(imageBean.getDisplayName() + "：");

        String dataPath = imageBean.getDataPath();
        RequestManager requestManager = Glide.with(getContext());
        // Clears any earlier request on imageView so a load left over from a previous bind cannot
        // later replace this one.
        requestManager.clear(imageView);
        if (TextUtils.isEmpty(dataPath)) {
            // Only the first entry of type 1 is used, because the loop returns after handling it.
            // If no entry matches, nothing is loaded.
            for (int i = 0; i < imageBeanList.size(); i++) {
                MessageImageBean.ImageBean tempImageBean = imageBeanList.get(i);
                // 本地没有图片时先按地址加载，再下载到本地
                if (tempImageBean.getType() == 1) {
                    Glide.with(getContext())
                            .load(tempImageBean.getUrl()).into(imageView);
                    synchronized (pendingUuids) {
                        // If this UUID is already pending, bind stops after the URL load. The
                        // download therefore starts at most once per UUID for this view.
                        if (pendingUuids.contains(tempImageBean.getUUID())) {
                            return;
                        }
                        pendingUuids.add(tempImageBean.getUUID());
                    }
                    // The target path is the download directory joined directly with the UUID.
                    String dataPathTemp = FileUtils.getImageDownloadDir() + tempImageBean.getUUID();
                    ImageDownloadHandler imageDownloadHandler = new ImageDownloadHandler(this, tempImageBean, imageBean, dataPathTemp);
                    tempImageBean.downloadImage(dataPathTemp, imageDownloadHandler);
                    return;
                }
            }
        } else {
            Glide.with(getContext()).load(dataPath).into(imageView);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.chat_reply_quote_image_layout;
    }

    @Override
    public void setForwardMode(boolean forwardMode) {
        // Forward mode removes the container's background and padding and shows the divider.
        // Normal mode hides the divider but leaves the container's background and padding as they
        // are.
        TextView name = nameView;
        View divider = this.divider;
        if (forwardMode) {
            View container = this.container;
            container.setBackground(null);
            container.setPadding(0, 0, 0, 0);
            divider.setVisibility(VISIBLE);
            name.setTextColor(ContextCompat.getColor(getContext(), R.color.text_99));
        } else {
            divider.setVisibility(GONE);
            name.setTextColor(ContextCompat.getColor(getContext(), R.color._666666));
        }
    }

}
