/*
 * Shows image and video messages full screen as a pager, starting at the message passed in the
 * intent. onCreate reads the extras and stops before building anything if the needed message or
 * forward list is missing. initViews must run before initData, because initData drives the
 * controller that initViews wires to the adapter, RecyclerView and layout manager. Forward mode
 * shows the passed list straight away. Otherwise one message is shown and a loader is asked for
 * the surrounding messages, whose result a kind-1 MediaTaskCallback puts in the adapter. A
 * configuration change rebuilds both views and data.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.BarHide;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback;

import app.im.imagescan.ImageVideoScanController;
import app.im.imagescan.PrependMessageCallback;
import imagescan.ScanMessageLoader;

import java.util.ArrayList;
import java.util.List;

import pager.PageChangeListener;

public class ImageVideoScanActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ImageVideoScanAdapter adapter;
    public ViewPagerLayoutManager layoutManager;
    public ImageView closeButton;
    /**
     * Null until initViews runs. Other callbacks use it to tell whether setup finished.
     */
    public ImageVideoScanController scanHelper;

    public MessageInfo currentMessage = null;
    public List<MessageInfo> messageList = new ArrayList<>();

    public boolean forwardMode = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        com.gyf.immersionbar.ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        setContentView(R.layout.tuichat_image_video_scan_layout);
        forwardMode = getIntent().getBooleanExtra("forward_mode", false);
        if (forwardMode) {
            // An unchecked cast: the extra is trusted to be a list of MessageInfo.
            messageList = (List<MessageInfo>) getIntent().getSerializableExtra("open_messages_scan_forward");
            // With no list, onCreate returns early. The screen stays blank and scanHelper stays
            // null.
            if (messageList == null || messageList.isEmpty()) {
                return;
            }
        }
        currentMessage = (MessageInfo) getIntent().getSerializableExtra("open_message_scan");
        if (currentMessage == null) {
            return;
        }
        initViews();
        initData();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // If onCreate returned early there is nothing to rebuild.
        if (scanHelper == null) {
            return;
        }
        // Builds a new controller and reloads the data, so the old controller's current index is
        // not carried over.
        setContentView(R.layout.tuichat_image_video_scan_layout);
        initViews();
        initData();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (scanHelper != null) {
            scanHelper.resetCurrentVideo();
        }
    }

    public final void initData() {
        if (getIntent() == null) return;
        ImageVideoScanController controller = scanHelper;
        controller.activity = this;
        MessageInfo message = currentMessage;
        List<MessageInfo> messages = messageList;
        controller.forwardMode = forwardMode;
        if (forwardMode) {
            controller.adapter.setMessages(messages);
            controller.adapter.notifyDataSetChanged();
            // Falls back to the first page when the current message is not in the forward list.
            int position = 0;
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getId().equals(message.getId())) {
                    position = i;
                    break;
                }
            }
            controller.recyclerView.scrollToPosition(position);
            controller.currentIndex = position;
        } else {
            List<MessageInfo> single = new ArrayList<>();
            single.add(message);
            controller.adapter.setMessages(single);
            controller.adapter.notifyDataSetChanged();
            controller.messageLoader = new ScanMessageLoader();
            // Group chats are keyed by group ID, one-to-one chats by user ID.
            String chatId = message.isGroup() ? message.getV2TIMMessage().getGroupID() : message.getV2TIMMessage().getUserID();
            controller.chatId = chatId;
            ScanMessageLoader loader = controller.messageLoader;
            boolean group = message.isGroup();
            // Kind 1 replaces the adapter's list with the loaded messages and scrolls to this
            // message's position.
            MediaTaskCallback callback = new MediaTaskCallback(controller, message, 1);
            // Messages with status 1 stay a single-item pager and nothing else is loaded.
            if (message.getStatus() != 1) {
                loader.loadMessages(1, message, new PrependMessageCallback(loader, message, chatId, group, callback), chatId, group);
            }
        }
        // The page listener is set in both modes, with the message that was opened.
        controller.layoutManager.setOnViewPagerListener(new PageChangeListener(controller, message));
    }

    public final void initViews() {
        recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        closeButton = (ImageView) findViewById(R.id.close_button);
        closeButton.setOnClickListener(new com.flyjingfish.openimagefulllib.ClickActionListener(this, 8));

        layoutManager = new ViewPagerLayoutManager(this);
        adapter = new ImageVideoScanAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The controller shares the same adapter, RecyclerView and layout manager, and initData
        // relies on them.
        scanHelper = new ImageVideoScanController();
        scanHelper.adapter = adapter;
        scanHelper.recyclerView = recyclerView;
        scanHelper.layoutManager = layoutManager;
        // Tapping any item closes the screen.
        adapter.setOnItemClickListener(this::finish);
    }
}
