/*
 * Binds a horizontal pager of chat images and videos, one message per page. onBindViewHolder picks
 * a branch for each message: a placeholder for risky content, a zoomable PhotoView for images, or
 * a thumbnail plus player controls for videos. When a local file is missing it starts a download
 * through MediaDownloader; the download callbacks report progress through CallbackRegistry under
 * the message id and call notifyMessageChanged to rebind. Playback state (playing, handler,
 * progressRunnable) is held once for the whole adapter and shared with VideoPreparedListener,
 * ProgressUpdateRunnable and togglePlayback. Each holder keeps its messageId so late callbacks can
 * check that it still shows their message.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.photoview.PhotoView;
import cc.shinichi.library.view.photoview.PhotoViewAttacher;

import chat.CallbackCache;
import chat.FileUtils;
import app.chat.MediaDownloader;

import com.garlator.lib_base.utils.DateUtil;
import com.bumptech.glide.Glide;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.base.App;
import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.ui.im.holder.MessageViewHolderCallback;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.video.VideoView;
import com.dratarex.pingwu_android.ui.im.widgets.CallbackRegistry;
import com.dratarex.pingwu_android.ui.im.widgets.ChatRingProgressBar;
import com.dratarex.pingwu_android.ui.im.widgets.MessageUiListener;

import app.im.imagescan.ImageScanHolder;
import player.PlayerHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageVideoScanAdapter extends RecyclerView.Adapter<ImageVideoScanAdapter.ViewHolder> {

    /**
     * Receives photo taps through onItemClick; while it is null, taps are ignored.
     */
    public ImageScanHolder listener;
    public final Context context = App.Companion.getContext();
    /**
     * Shared by all pages. VideoPreparedListener replaces it with a new Handler on each prepare,
     * and togglePlayback posts progressRunnable on it only when it is set.
     */
    public Handler handler;
    /**
     * Created by VideoPreparedListener for the most recently prepared video; togglePlayback posts
     * this same runnable again when playback resumes.
     */
    public Runnable progressRunnable;
    public List<MessageInfo> messages = new ArrayList<>();
    /**
     * One flag for the whole adapter, not one per page. ProgressUpdateRunnable keeps rescheduling
     * itself only while it is true; resetVideo, pausing and every video bind clear it.
     */
    public boolean playing = false;

    /**
     * Head and tail of the list, kept by setMessages and insertMessages as anchors for loading
     * earlier or later messages when the pager reaches an end.
     */
    public MessageInfo firstMessage;
    public MessageInfo lastMessage;

    /**
     * Loads the path with Glide into the view without a crossfade and shows a stock broken-image
     * icon if loading fails.
     */
    public static void loadImage(@NonNull ImageView photoView, String imagePath) {
        Glide.with(App.Companion.getContext()).load(imagePath)
                .dontAnimate().apply(new com.bumptech.glide.request.RequestOptions()
                        .error(android.R.drawable.ic_menu_report_image))
                .into(photoView);
    }

    /**
     * Linear search by id that skips null entries and refreshes only the first match; if no entry
     * has the id, nothing is notified.
     */
    public static void notifyMessageChanged(ImageVideoScanAdapter adapter, MessageInfo message) {
        for (int i = 0; i < adapter.messages.size(); i++) {
            MessageInfo info = adapter.messages.get(i);
            if (info == null) continue;
            if (TextUtils.equals(message.getId(), info.getId())) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns null for a null or empty list; otherwise the position must be in range or List.get
     * throws.
     */
    public MessageInfo getMessage(int position) {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        return messages.get(position);
    }

    /**
     * Plays the video if its local file exists. Otherwise it stops the player, hides all video
     * controls and shows a download prompt with the ring at 0, unless this holder has already
     * failed or finished a download for the message.
     */
    public void bindVideo(ViewHolder holder, MessageVideoBean bean) {
        String localPath = MediaDownloader.getVideoPath2(bean);
        boolean isValid = FileUtils.isValidPath(localPath);
        if (isValid) {
            playLocalVideo(holder, bean);
        } else {
            holder.videoView.stopPlayback();
            holder.videoView.setVideoURI(null);
            holder.playButton.setVisibility(View.GONE);
            holder.videoControls.setVisibility(View.GONE);
            holder.videoView.setVisibility(View.GONE);
            // hasError and downloaded survive rebinds of the same message, because
            // onBindViewHolder clears them only on an id change. After a failed or completed
            // download the prompt is therefore not shown again.
            if (holder.hasError || holder.downloaded) return;
            holder.downloadContainer.setVisibility(View.VISIBLE);
            holder.retryIcon.setVisibility(View.VISIBLE);
            holder.retryText.setVisibility(View.GONE);
            holder.progressRing.setProgress(0.0F);
            // A tap on the prompt downloads the video; VideoSendCallback plays it when done.
            holder.downloadContainer.setOnClickListener(
                    v -> MediaDownloader.downloadVideo2(bean, new VideoSendCallback(this, bean, holder)));
        }
    }

    /**
     * Returns a page to its stopped start state: the player is stopped and rewound, the play icon
     * is shown, and the seek bar and elapsed time are at 0. Clearing playing also stops
     * ProgressUpdateRunnable from rescheduling.
     */
    public void resetVideo(@NonNull ViewHolder holder) {
        holder.videoView.stopPlayback();
        holder.videoView.rewind();
        holder.pauseButton.setImageResource(R.mipmap.im_ic_bofang);
        holder.playButton.setVisibility(View.VISIBLE);
        holder.thumbnail.setVisibility(View.GONE);
        holder.progressRing.setVisibility(View.GONE);
        holder.seekBar.setProgress(0);
        playing = false;
        String currentTime = DateUtil.INSTANCE.formatSecondsTo00(0L);
        holder.currentTimeText.setText(currentTime);
    }

    /**
     * Points the video view at the local file and leaves the rest of the setup to
     * VideoPreparedListener. If no Uri can be built, it returns with the play button and controls
     * already shown but no source set.
     */
    public void playLocalVideo(ViewHolder holder, MessageVideoBean bean) {
        holder.playButton.setVisibility(View.VISIBLE);
        holder.videoControls.setVisibility(View.VISIBLE);
        holder.progressRing.setVisibility(View.GONE);
        String localPath = MediaDownloader.getVideoPath2(bean);
        File file = new File(localPath);
        Uri uri = FileUtils.getUri(context, file);
        if (uri == null) {
            return;
        }
        // The thumbnail's matrix is copied, not shared, so the video frame gets the same scaling
        // as the cover image while later changes to either matrix stay separate.
        Matrix imageMatrix = holder.thumbnail.getImageMatrix();
        holder.videoView.setTransform(new Matrix(imageMatrix));
        holder.videoView.invalidate();
        holder.videoView.setVideoURI(uri);
        holder.videoView.setVisibility(View.VISIBLE);
        holder.videoView.setOnPreparedListener(new VideoPreparedListener(bean, holder, this));
        holder.videoView.setOnSeekCompleteListener(new SeekCompleteListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // When the only payload is the PayloadRiskContent marker, playback is stopped and the page
        // is not rebound; any other payload set falls through to a full bind.
        if (payloads.size() == 1 && payloads.get(0) == "PayloadRiskContent") {
            holder.videoView.stopPlayback();
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Nothing is bound for a null message, which getMessage returns only for a null or empty
        // list.
        MessageInfo message = getMessage(position);
        if (message == null) return;
        // Risky content shows a fixed placeholder image in the photo view and hides every download
        // and video control; messageId and listeners are left as they were.
        if (message.hasRiskContent()) {
            holder.downloadContainer.setVisibility(View.GONE);
            holder.videoControls.setVisibility(View.GONE);
            holder.riskContainer.setVisibility(View.VISIBLE);
            holder.photoView.setVisibility(View.VISIBLE);
            holder.videoContainer.setVisibility(View.GONE);
            holder.statusText.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.im_pic_fxpz).into(holder.photoView);
            return;
        }
        // Download flags belong to one message, so they reset only when this holder is rebound to
        // a different id.
        if (!TextUtils.equals(holder.messageId, message.getId())) {
            holder.hasError = false;
            holder.downloaded = false;
        }
        holder.messageId = message.getId();
        // Keeps the pager from taking over drags that start on the seek bar.
        holder.seekBar.setOnTouchListener(new DisallowInterceptTouchListener());
        holder.downloadContainer.setVisibility(View.GONE);
        // Clears any download click handler left from a previous binding; bindVideo sets it again
        // when a prompt is needed.
        holder.downloadContainer.setOnClickListener(null);
        // Registered under the message id, so the progress values and the final 100 dispatched by
        // the download callbacks reach this holder.
        holder.progressListener = new MessageViewHolderCallback(holder, message, 1);
        CallbackRegistry.register(message.getId(), holder.progressListener);
        if (message instanceof MessageImageBean) {
            MessageImageBean bean = (MessageImageBean) message;
            holder.videoContainer.setVisibility(View.GONE);
            holder.videoControls.setVisibility(View.GONE);
            holder.videoView.setVisibility(View.GONE);
            holder.videoPlayIcon.setVisibility(View.GONE);
            holder.playButton.setVisibility(View.GONE);
            holder.riskContainer.setVisibility(View.VISIBLE);
            // Tries image variant 0 first and falls back to variant 2; isBiggest records whether
            // variant 0 was found.
            String localPath = MediaDownloader.getImagePath(bean, 0);
            boolean isBiggest = true;
            boolean isValid = FileUtils.isValidPath(localPath);
            if (!isValid) {
                localPath = MediaDownloader.getImagePath(bean, 2);
                isBiggest = false;
                isValid = FileUtils.isValidPath(localPath);
            }
            // With neither file present, variant 2 is downloaded. On success ImageSendCallback
            // rebinds this message, and the rebind then takes the valid-path branch.
            if (!isValid) {
                MediaDownloader.downloadImage2(bean, 2, new ImageSendCallback(this, bean));
            } else {
                File localFile = new File(localPath);
                Uri uri = FileUtils.getUri(App.Companion.getContext(), localFile);
                // The ring is hidden only if a Uri can be built for the file; the image is loaded
                // from the path either way.
                if (uri != null) {
                    holder.progressRing.setVisibility(View.GONE);
                }
                // Resets the attacher's extra zoom/pan matrix to identity so a recycled page does
                // not keep the previous image's zoom; this is skipped while no drawable is loaded.
                Matrix matrix = new Matrix();
                PhotoView photoView = holder.photoView;
                PhotoViewAttacher photoViewAttacher = photoView.a;
                if (photoViewAttacher.mImageView.getDrawable() != null) {
                    photoViewAttacher.mSuppMatrix.set(matrix);
                    photoViewAttacher.checkAndDisplayMatrix();
                }
                photoView.setOnMatrixChangeListener(rect -> {
                });
                // A tap on the photo goes to the item listener, which closes the pager.
                photoView.setOnPhotoTapListener((view, x, y) -> {
                    if (listener != null) {
                        listener.onItemClick();
                    }
                });
                // Returning false leaves flings unconsumed, so they can still reach the pager.
                photoView.setOnSingleFlingListener((e1, e2, velocityX, velocityY) -> false);
                loadImage(photoView, localPath);
                // With variant 0 shown there is nothing larger to fetch, so the status text is
                // hidden but keeps its space.
                if (isBiggest) {
                    holder.statusText.setVisibility(View.INVISIBLE);
                    return;
                }
                // From here only variant 2 is on screen, and the status text becomes a tap target
                // for fetching variant 0.
                holder.statusText.setOnClickListener(
                        new ImageRetryClickListener(this, bean, holder));
                localPath = MediaDownloader.getImagePath(bean, 0);
                boolean isLoading;
                // If CallbackCache has an entry keyed by the hashCode of variant 0's path, variant
                // 0 is requested again with an ImageDownloadCallback for this holder. Otherwise
                // the status text shows the image_preview string. An empty path counts as having
                // no entry.
                if (TextUtils.isEmpty(localPath)) {
                    isLoading = false;
                } else {
                    isLoading = CallbackCache.INSTANCE.callbacks.containsKey(localPath.hashCode());
                }
                if (isLoading) {
                    MediaDownloader.downloadImage2(bean, 0, new ImageDownloadCallback(this, bean, holder));
                } else {
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(R.string.image_preview);
                }
            }
            return;
        }
        if (message instanceof MessageVideoBean) {
            MessageVideoBean bean = (MessageVideoBean) message;
            holder.riskContainer.setVisibility(View.GONE);
            holder.videoContainer.setVisibility(View.VISIBLE);
            holder.videoPlayIcon.setVisibility(View.VISIBLE);
            holder.videoControls.setVisibility(View.VISIBLE);
            holder.playButton.setVisibility(View.GONE);
            holder.progressRing.setVisibility(View.VISIBLE);
            holder.downloadContainer.setVisibility(View.GONE);
            // Resets the shared flag, so binding any video page marks playback as stopped for the
            // whole adapter.
            playing = false;
            // The centre icon and the control-bar button both go through togglePlayback, so they
            // stay in step.
            holder.videoPlayIcon.setOnClickListener(v -> {
                togglePlayback(this, holder);
            });
            holder.pauseButton.setOnClickListener(v -> {
                togglePlayback(this, holder);
            });
            holder.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(holder));
            holder.playButton.setOnClickListener(new PlayClickListener(this, holder));
            String localPath = MediaDownloader.getSnapshotPath2(bean);
            // A missing snapshot is downloaded with a DeleteClickListener that receives the
            // expected path; an existing one is shown as the cover.
            if (!FileUtils.isValidPath(localPath)) {
                MediaDownloader.downloadSnapshot(bean, new DeleteClickListener(this, bean, holder, localPath));
            } else {
                holder.thumbnail.setVisibility(View.VISIBLE);
                loadImage(holder.thumbnail, localPath);
            }
            // Status 1 leaves the ring visible and does not touch the player, status 3 only hides
            // the ring, and every other status goes through bindVideo.
            if (bean.getStatus() == 1) {
                return;
            } else if (bean.getStatus() == 3) {
                holder.progressRing.setVisibility(View.GONE);
            } else {
                bindVideo(holder, bean);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Stores the given list itself, so later inserts also change the caller's list, and records
     * its ends as paging anchors. A null or empty list clears both anchors.
     */
    public void setMessages(List<MessageInfo> messages) {
        if (messages == null || messages.isEmpty()) {
            this.firstMessage = null;
            this.lastMessage = null;
        } else {
            this.firstMessage = messages.get(0);
            this.lastMessage = messages.get(messages.size() - 1);
        }
        this.messages = messages;
    }

    /**
     * Adds a loaded batch at either end and returns the index the pager should stay on. When the
     * batch is non-empty, currentIndex must be a valid index, because it is read before the mode
     * is checked.
     */
    public int insertMessages(int mode, int currentIndex, List<MessageInfo> list) {
        boolean cond = false;
        if (list == null || list.isEmpty()) return currentIndex;
        if (messages == null) return currentIndex;
        MessageInfo firstMessage = messages.get(currentIndex);
        // Mode 0 prepends the batch, moves firstMessage to the batch head and returns the batch
        // size; e.g. prepending 20 messages returns 20.
        if (mode == 0) {
            cond = true;
        }
        if (cond) {
            this.firstMessage = list.get(0);
            messages.addAll(0, list);
            return list.size();
        }
        // Mode 1 appends the batch and moves lastMessage to its tail. Existing indices do not
        // shift, so currentIndex is returned unchanged. Any other mode changes nothing.
        cond = mode == 1;
        if (cond) {
            this.lastMessage = list.get(list.size() - 1);
            messages.addAll(list);
        }
        return currentIndex;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(ImageScanHolder listener) {
        this.listener = listener;
    }

    /**
     * Play/pause for one page. Until the video view has both a surface and a URI, it only clears
     * playing.
     */
    public static void togglePlayback(ImageVideoScanAdapter adapter, @NonNull ViewHolder holder) {
        boolean localFileReady = holder.videoView.surface != null
                && holder.videoView.videoUri != null;
        if (!localFileReady) {
            adapter.playing = false;
            return;
        }

        PlayerHolder localHolder = holder.videoView.playerHolder;
        // A missing player holder counts as not playing, so the tap goes to the start branch.
        boolean cond = localHolder == null ? false : localHolder.player.player.isPlaying();
        // Pausing keeps the position and shows the play icon and centre button again. Clearing
        // playing stops the progress runnable from rescheduling.
        if (cond) {
            PlayerHolder holder2 = holder.videoView.playerHolder;
            if (holder2 != null) {
                holder2.player.player.pause();
            }
            holder.pauseButton.setImageResource(R.mipmap.im_ic_bofang);
            holder.playButton.setVisibility(View.VISIBLE);
            holder.progressRing.setVisibility(View.GONE);
            adapter.playing = false;
        } else {
            int duration = holder.videoView.getDuration();
            float f = 1.0f * duration;
            f = f / 1000.0f;
            // A duration of 0 or less means the player has no length yet. resetVideo then shows
            // the play button and hides the ring again, so the page ends in its reset state.
            if (f <= 0.0f) {
                holder.playButton.setVisibility(View.GONE);
                holder.progressRing.setVisibility(View.VISIBLE);
                adapter.resetVideo(holder);
            } else {
                duration = holder.videoView.getDuration();
                f = 1.0f * duration;
                // Times are milliseconds rounded to whole seconds; e.g. a duration of 65400 and a
                // position of 12600 give 65 and 13.
                int totalSec = Math.round(f / 1000.0f);
                f = ((float) holder.videoView.getCurrentPosition()) * 1.0f;
                f = f / 1000.0f;
                int currentSec = Math.round(f);
                int progress = holder.seekBar.getProgress();
                // A seek bar at or past the total means playback reached the end, so the tap
                // rewinds through resetVideo instead of starting; the next tap plays from 0.
                cond = progress >= totalSec;
                if (cond) {
                    adapter.resetVideo(holder);
                } else {
                    PlayerHolder localHolder2 = holder.videoView.playerHolder;
                    if (localHolder2 != null) {
                        localHolder2.player.player.start();
                    }
                    holder.pauseButton.setImageResource(R.mipmap.im_ic_zanting);
                    holder.playButton.setVisibility(View.GONE);
                    holder.progressRing.setVisibility(View.GONE);
                    holder.thumbnail.setVisibility(View.GONE);
                    adapter.playing = true;
                    // The seek bar works in whole seconds, the same unit ProgressUpdateRunnable
                    // writes into it.
                    holder.seekBar.setMax(totalSec);
                    holder.seekBar.setProgress(currentSec);
                    String totalTime = DateUtil.INSTANCE.formatSecondsTo00(totalSec);
                    holder.totalTimeText.setText(totalTime);
                    // Resumes the shared progress runnable after 100 ms. The handler exists only
                    // after some video was prepared; without it the bar is not updated.
                    if (adapter.handler != null) {
                        adapter.handler.postDelayed(adapter.progressRunnable, 100);
                    }
                }
            }
        }
    }

    /**
     * Views of one pager page, plus download flags for the bound message and its id, which
     * callbacks compare before touching the page.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set when a video download fails and cleared on success or on a new message; while it is
         * set, bindVideo shows no download prompt.
         */
        public boolean hasError = false;
        /**
         * Set after a successful video download; cleared on a progress tick or on a new message.
         */
        public boolean downloaded = false;
        public String messageId;
        public MessageUiListener progressListener;

        public final ImageView playButton;
        public final ImageView thumbnail;
        public final ImageView videoPlayIcon;
        public final ImageView pauseButton;
        public final ImageView retryIcon;

        public final SeekBar seekBar;
        public final ChatRingProgressBar progressRing;
        public final PhotoView photoView;
        public final RelativeLayout riskContainer;
        public final TextView statusText;
        public final TextView totalTimeText;
        public final TextView currentTimeText;
        public final TextView retryText;
        public final VideoView videoView;
        public final FrameLayout videoContainer;
        public final FrameLayout downloadContainer;
        public final LinearLayout videoControls;

        public ViewHolder(@NonNull View view) {
            super(view);
            riskContainer = view.findViewById(R.id.risk_container);
            photoView = view.findViewById(R.id.photo_view);
            statusText = view.findViewById(R.id.status_text);
            videoView = view.findViewById(R.id.video_view);
            videoPlayIcon = view.findViewById(R.id.video_play_icon);
            videoControls = view.findViewById(R.id.video_controls);
            pauseButton = view.findViewById(R.id.pause_btn);
            seekBar = view.findViewById(R.id.seek_bar);
            totalTimeText = view.findViewById(R.id.total_time);
            currentTimeText = view.findViewById(R.id.current_time);
            playButton = view.findViewById(R.id.play_btn);
            thumbnail = view.findViewById(R.id.thumbnail);
            videoContainer = view.findViewById(R.id.video_container);
            downloadContainer = view.findViewById(R.id.download_container);
            retryText = view.findViewById(R.id.retry_text);
            progressRing = view.findViewById(R.id.progress_ring);
            retryIcon = view.findViewById(R.id.retry_icon);
        }
    }
}
