/*
 * Backs the full-screen image and video viewer, holding the activity, list, adapter and paging
 * state that the attach listener and the scroll callbacks read and write. applyRiskState syncs the
 * activity's current message and close button with a message. resetCurrentVideo stops the player
 * on the child chosen by scrollDirection, so callers must set scrollDirection first.
 * onCurrentItemClick saves the item at currentIndex through a background task.
 */
package app.im.imagescan;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanActivity;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanAdapter;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ViewPagerLayoutManager;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.video.VideoView;

import app.chat.BackgroundExecutor;
import chat.FileUtils;
import app.chat.MediaDownloader;
import imagescan.ScanMessageLoader;

/**
 * 大图视频浏览页面控制器，持有 RecyclerView 与适配器，并处理当前条目的交互。
 */
public class ImageVideoScanController {
    public ImageVideoScanActivity activity;
    public RecyclerView recyclerView;
    public ImageVideoScanAdapter adapter;
    public ViewPagerLayoutManager layoutManager;
    public ScanMessageLoader messageLoader;
    public String chatId;
    public boolean forwardMode;
    /** While true, a settled page is only recorded: nothing is selected and no page is loaded. */
    public boolean loading;

    public String videoUrl;
    /**
     * -1 means no item is selected yet, so onCurrentItemClick does nothing until an index in
     * 0..getItemCount()-1 is stored.
     */
    public int currentIndex = -1;// 设置初始值为 -1
    /**
     * Used as an attached-child index, not an adapter position: 0 is the first attached child and
     * 1 the second, and ViewPagerAttachListener sets it from the scroll direction.
     */
    public int scrollDirection = 0;
    public boolean playing = false;

    /**
     * Does nothing when the activity or the message is null. Otherwise it records the message as
     * current and hides the close button for risky content, showing it again for any other message
     * so the previous item's state does not carry over.
     */
    public static void applyRiskState(ImageVideoScanController controller, MessageInfo message) {
        ImageVideoScanActivity a = controller.activity;
        if (a != null && message != null) {
            a.currentMessage = message;
            if (message.hasRiskContent()) {
                a.closeButton.setVisibility(View.GONE);
            } else {
                a.closeButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void resetCurrentVideo() {
        View currentView;
        VideoView videoView;
        SeekBar seekBar;

        // getChildAt returns null when too few children are attached for scrollDirection, which
        // skips the reset. The progress bar is zeroed along with stopping so the view does not
        // keep the old position.
        if (adapter != null && (currentView = this.recyclerView.getChildAt(this.scrollDirection)) != null) {
            videoView = currentView.findViewById(R.id.video_view);
            seekBar = currentView.findViewById(R.id.video_seekBar);
            if (videoView != null) videoView.stopPlayback();
            if (seekBar != null) seekBar.setProgress(0);
        }
    }

    public final void onCurrentItemClick(ImageVideoScanActivity activity) {
        // The bounds check covers the initial -1 and a list that became shorter after currentIndex
        // was set.
        if (adapter != null && currentIndex >= 0 && currentIndex < adapter.getItemCount()) {
            MessageInfo currentInfo = adapter.messages.get(currentIndex);
            if (currentInfo instanceof MessageImageBean) {
                final MessageImageBean imageBean = (MessageImageBean) currentInfo;
                // Images are handed over as the bean itself, without the local-file check that
                // videos need.
                BackgroundExecutor.INST.execute(new MediaSaveTask(activity, imageBean));
            } else if (currentInfo instanceof MessageVideoBean) {
                final MessageVideoBean videoBean = (MessageVideoBean) currentInfo;
                String videoPath2 = MediaDownloader.getVideoPath2(videoBean);
                // A video is queued for saving only once its local file exists. Otherwise the user
                // only sees a downloading toast and nothing is queued, so a later click is needed.
                if (FileUtils.isFileExists(videoPath2)) {
                    BackgroundExecutor.INST.execute(new MediaSaveTask(activity, videoPath2));
                } else {
                    ToastUtils.showShort("下载中...");
                }
            }
        }
    }
}
