/*
 * Binds video messages in a chat list. It sizes the thumbnail to the video's aspect ratio within
 * maxImageWidth, loads or fetches the snapshot, shows the duration and toggles the progress
 * spinner against the play icon. Each bind registers a MessageViewHolderCallback in
 * CallbackRegistry under the message id; releaseCallback later removes the weak reference to it
 * using the saved messageId. Outside select mode it may start a video download, and taps open
 * ImageVideoScanActivity.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlator.lib_base.utils.DateUtil;
import com.bumptech.glide.Glide;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.click.MessageClickListener;
import app.ui.task.FileResultCallback;
import chat.CallbackCache;
import chat.FileUtils;
import app.chat.MediaDownloader;
import com.dratarex.pingwu_android.ui.im.widgets.CallbackRegistry;
import com.dratarex.pingwu_android.ui.im.widgets.CallbackRegistryHolder;
import display.DisplayUtils;

public class MessageVideoHolder extends MessageContentHolder {


    /**
     * Passed as the int argument to both MessageViewHolderCallback and MediaTaskCallback on every
     * bind.
     */
    public static final int DEFAULT_VALUE = 0;
    public ImageView thumbnailView;
    public ImageView statusIcon;
    public TextView durationText;
    /**
     * Upper bound for the thumbnail's longer side, fixed at construction as screen width minus 160
     * dp; for example, a 1080 px screen whose margin converts to 480 px gives 600.
     */
    public final int maxImageWidth;

    public MessageViewHolderCallback loadCallback;
    public String messageId;
    public MediaTaskCallback clickListener;

    public MessageVideoHolder(View itemView) {
        super(itemView);
        new ArrayList<>();
        int screenWidth = DisplayUtils.getScreenWidth(context);
        int marginHorizontal = DisplayUtils.dp2px(context, 160F);
        maxImageWidth = screenWidth - marginHorizontal;
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public void initViews() {
        thumbnailView = itemView.findViewById(R.id.content_image_iv);
        statusIcon = itemView.findViewById(R.id.video_play_btn);
        durationText = itemView.findViewById(R.id.video_duration_tv);

    }

    @Override
    public void clearColorFilter() {
        Drawable drawable = thumbnailView.getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(null);
        }
    }

    @Override
    public void bindMessage(int position, MessageInfo info) {
        String id = info.getId(); //消息id
        messageId = id;
        contentContainer.setBackground(null);
        MessageVideoBean messageBean = (MessageVideoBean) info;
        statusIcon.setVisibility(View.VISIBLE);
        durationText.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = thumbnailView.getLayoutParams();
        // With a zero width or height, the layout params are left as they were. Otherwise the
        // longer side becomes maxImageWidth and the other side is scaled with integer division:
        // 1920x1080 with a 600 limit gives 600x337, 1080x1920 gives 337x600, and a square takes
        // the else branch as 600x600.
        if (messageBean.getImgWidth() != 0 && messageBean.getImgHeight() != 0) {
            int width = messageBean.getImgWidth();
            int height = messageBean.getImgHeight();
            int maxLength = maxImageWidth;
            if (width > height) {
                layoutParams.width = maxLength;
                layoutParams.height = maxLength * messageBean.getImgHeight() / messageBean.getImgWidth();
            } else {
                layoutParams.width = maxLength * messageBean.getImgWidth() / messageBean.getImgHeight();
                layoutParams.height = maxLength;
            }
        }
        thumbnailView.setLayoutParams(layoutParams);
        // Reset here so a spinner left visible by an earlier bind does not carry over; the checks
        // below show it again only when needed.
        sendProgress.setVisibility(View.GONE);
        String snapshotPath = MediaDownloader.getSnapshotPath2(messageBean);
        // A snapshot path accepted by FileUtils.isUrl is loaded directly with Glide. Otherwise the
        // view is cleared, so no image from an earlier bind stays visible, and the snapshot is
        // fetched through a FileResultCallback.
        if (FileUtils.isUrl(snapshotPath)) {
            if (TextUtils.equals(id, messageBean.getId())) {
                Glide.with(context).load(snapshotPath).into(thumbnailView);
            }
        } else {
            Glide.with(context).clear(thumbnailView);
            MediaDownloader.downloadSnapshot(messageBean, new FileResultCallback(this, messageBean, snapshotPath));
        }
        String duration = DateUtil.INSTANCE.formatSecondsTo00(messageBean.getDuration());
        durationText.setText(duration);
        String videoPath = MediaDownloader.getVideoPath2(messageBean);
        boolean hasVideoCache = false;
        // For a message that is not revoked, the spinner replaces the play icon when the video
        // path is not accepted by isUrl, or when it is and the message status is 1.
        if (!FileUtils.isUrl(videoPath) && !isRevoked) {
            sendProgress.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(View.GONE);
        }
        if (FileUtils.isUrl(videoPath) && messageBean.getStatus() == 1) {
            if (!isRevoked) {
                sendProgress.setVisibility(View.VISIBLE);
                statusIcon.setVisibility(View.GONE);
            }
        }
        // A new callback is registered on every bind; releaseCallback removes only the one
        // currently held in loadCallback.
        loadCallback = new MessageViewHolderCallback(this, messageBean, DEFAULT_VALUE);
        CallbackRegistry.register(messageBean.getId(), loadCallback);
        // In select mode the tap goes to a MessageClickListener with 7, and the method returns
        // before any video download starts.
        if (isSelectMode) {
            contentContainer.setOnClickListener(new MessageClickListener(this, position, 7, messageBean));
            return;
        }
        clickListener = new MediaTaskCallback(this, messageBean, DEFAULT_VALUE);
        // A download starts only when the path is not accepted by isUrl and CallbackCache has no
        // entry keyed by the path's hashCode; an empty path skips the lookup, so it always
        // downloads.
        if (!FileUtils.isUrl(videoPath)) {
            CallbackCache cache = CallbackCache.INSTANCE;
            if (TextUtils.isEmpty(videoPath)) {
                hasVideoCache = false;
            } else {
                int hash = videoPath.hashCode();
                hasVideoCache = cache.callbacks.containsKey(hash);
            }
            if (!hasVideoCache) {
                MediaDownloader.downloadVideo2(messageBean, clickListener);
            }
        }
        // A tap opens the video in the image/video pager, which downloads it if needed.
        contentContainer.setOnClickListener(v -> {
            // NEW_TASK lets the pager start even when context is not an Activity; the message bean
            // is passed in the open_message_scan extra.
            Intent intent = new Intent(context, ImageVideoScanActivity.class);
            intent.putExtra("open_message_scan", messageBean);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public void releaseCallback() {
        super.releaseCallback();
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        if (loadCallback == null) {
            return;
        }
        // Only the list for this message id is scanned, and the match is made by the identity of
        // the referent, so other holders' callbacks for the same message stay registered.
        List list = (List) CallbackRegistryHolder.sharedRegistry.callbacksByKey.get(messageId);
        if (list == null) {
            return;
        }
        // drop the weak reference that points at this holder's callback
        Reference reference = null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Reference candidate = (WeakReference) iterator.next();
            if (candidate.get() == loadCallback) {
                reference = candidate;
                break;
            }
        }
        list.remove(reference);
    }

    @Override
    public void setTintColor(int color) {
        // SRC_ATOP tints only the drawn pixels of the current thumbnail; a view with no drawable
        // is left unchanged.
        Drawable drawable = thumbnailView.getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
