/*
 * Handles the results of several unrelated requests in one callback class, choosing the behaviour
 * by the kind given at construction, with target as the object to update and payload as the extra
 * data for that kind. onSuccess, onError and onProgress each switch on kind. Success for kinds 2,
 * 6 and the default goes through handleList, while onSuccess handles kind 1 itself with the same
 * logic. Kind 3 treats the payload as a touch event that drives voice recording through the shared
 * VoiceManager.INSTANCE. A down event must come first, because it stores the start y that later
 * move and up events compare against.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.ui.im.ConversationListAdapter;
import com.dratarex.pingwu_android.ui.im.MessageAdapter;
import com.dratarex.pingwu_android.ui.im.input.InputLayout;
import com.dratarex.pingwu_android.ui.im.widgets.CallbackRegistry;
import com.tencent.imsdk.base.ThreadUtils;
import com.tencent.imsdk.v2.V2TIMConversationResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.im.callback.RequestCallback;
import app.chat.BaseChatPresenter;
import chat.CallbackCache;
import chat.ChatLoadRequest;
import app.chat.ConversationRepository;
import app.chat.ConversationStore;
import app.chat.MessageStore;
import app.chat.ErrorMessages;
import chat.FetchTask;
import app.chat.ProgressNotifier;
import app.chat.VibrateUtil;
import app.chat.VoiceManager;
import conversation.ConversationLoadTask;
import app.util.conv.PushMessageHelper2;
import app.im.imagescan.ImageVideoScanController;
import app.im.imagescan.PrependMessageCallback;
import record.RecordProgressTask;
import app.ui.task.ChatViewController;
import app.ui.task.RecordState;

public final class MediaTaskCallback extends RequestCallback {
    // selects which request this callback serves
    public final int kind;
    /**
     * The object the result acts on, cast per kind: ImageVideoScanController (1), InputLayout (3),
     * FetchTask (4), BaseChatPresenter (5), PrependMessageCallback (2), ConversationLoadTask (6),
     * ChatLoadRequest (default).
     */
    public final Object target;
    /**
     * Per-kind data: MessageVideoBean (0), the opened MessageInfo (1), already known messages (2),
     * MotionEvent (3), temp file path (4), messages to remove (5), V2TIMConversationResult (6),
     * fallback message list (default).
     */
    public final Object payload;

    /**
     * Nothing checks that target and payload match the variant, so a mismatch shows up only as a
     * ClassCastException when a callback arrives.
     */
    public MediaTaskCallback(Object target, Object payload, int variant) {
        this.kind = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Sends 100 for the video id, the same scale onProgress uses, so listeners see the
                // download as complete.
                CallbackRegistry.dispatch(100, ((MessageVideoBean) this.payload).getId());
                return;
            case 1: {
                List list = (List) obj;
                ImageVideoScanController imageVideoScanController = (ImageVideoScanController) this.target;
                imageVideoScanController.adapter.setMessages(list);
                imageVideoScanController.adapter.notifyDataSetChanged();
                // Stays 0 when the opened message is not in the result, so the pager falls back to
                // the first item.
                int position = 0;
                int i = 0;
                while (true) {
                    if (i >= list.size()) {
                        break;
                    }
                    if (((MessageInfo) list.get(i)).getId().equals(((MessageInfo) this.payload).getId())) {
                        position = i;
                        break;
                    } else {
                        i++;
                    }
                }
                // The scroll position and currentIndex are set to the same value so the controller
                // knows which page is showing.
                imageVideoScanController.recyclerView.scrollToPosition(position);
                imageVideoScanController.currentIndex = position;
                return;
            }
            case 2:
                handleList((List) obj);
                return;
            case 3: {
                // Android action codes: 0 is DOWN, 1 is UP, 2 is MOVE and 3 is CANCEL.
                MotionEvent motionEvent = (MotionEvent) this.payload;
                int action = motionEvent.getAction();
                if (action == 0) {
                    InputLayout inputLayout = (InputLayout) this.target;
                    inputLayout.touchStartY = motionEvent.getY();
                    inputLayout.inputPending = false;
                    RecordState recordState = inputLayout.chatInputHandler;
                    if (recordState != null) {
                        ((ChatViewController) recordState).onRecordStatusChanged(1);
                    }
                    VibrateUtil.vibrate();
                    inputLayout.sendButton.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.release_end, null));
                    VoiceManager voiceManager = VoiceManager.INSTANCE;
                    voiceManager.dialog = new app.listener.CallbackDispatcher(this, 8);
                    try {
                        // One timestamp names the file in milliseconds, for example VOICE_DIR +
                        // "1700000000000.m4a", and seeds the progress task.
                        long startTime = System.currentTimeMillis();
                        voiceManager.path = VoiceManager.VOICE_DIR + startTime + ".m4a";
                        // MediaRecorder needs this order: the output format before the encoder,
                        // and prepare before start.
                        voiceManager.recorder = new MediaRecorder();
                        voiceManager.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        voiceManager.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        voiceManager.recorder.setOutputFile(voiceManager.path);
                        voiceManager.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        voiceManager.recorder.prepare();
                        voiceManager.recorder.start();
                        Handler handler = voiceManager.handler;
                        // Clears callbacks left from an earlier recording, so an old 60-second
                        // timeout or progress task cannot act on this one.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(() -> {
                            // the longest recording ends here and is sent
                            voiceManager.stopRecording();
                            voiceManager.finishRecording(true);
                        }, 60000L);
                        // The progress task first runs 10 ms later and gets the same startTime
                        // used in the file name.
                        handler.postDelayed(new RecordProgressTask(voiceManager, startTime, 1), 10L);
                        return;
                    } catch (Exception e) {
                        voiceManager.stopRecording();
                        voiceManager.finishRecording(false);
                    }
                    return;
                }
                if (action == 2) {
                    InputLayout inputLayout = (InputLayout) this.target;
                    // finger moved more than 100px above the touch start
                    if (motionEvent.getY() - inputLayout.touchStartY < -100.0f) {
                        // Status and vibration fire only when the finger crosses the line: 3 on
                        // moving above it, 4 on coming back below it. They do not fire on every
                        // move event.
                        if (!inputLayout.inputPending) {
                            RecordState recordState = inputLayout.chatInputHandler;
                            if (recordState != null) {
                                ((ChatViewController) recordState).onRecordStatusChanged(3);
                            }
                            VibrateUtil.vibrate();
                        }
                        inputLayout.inputPending = true;
                    } else {
                        if (inputLayout.inputPending) {
                            RecordState recordState = inputLayout.chatInputHandler;
                            if (recordState != null) {
                                ((ChatViewController) recordState).onRecordStatusChanged(4);
                            }
                            VibrateUtil.vibrate();
                        }
                        inputLayout.inputPending = false;
                    }
                    inputLayout.sendButton.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.release_end, null));
                    return;
                }
                // Only UP and CANCEL end the recording. Other actions are ignored.
                if (action != 1 && action != 3) {
                    return;
                }
                InputLayout inputLayout2 = (InputLayout) this.target;
                // Takes the final position: a start at y 500 and a release at 380 gives -120,
                // which is below -100, so inputPending becomes true.
                inputLayout2.inputPending = motionEvent.getY() - inputLayout2.touchStartY < -100.0f;
                RecordState recordState2 = inputLayout2.chatInputHandler;
                if (recordState2 != null) {
                    ((ChatViewController) recordState2).onRecordStatusChanged(2);
                }
                VoiceManager voiceManager = VoiceManager.INSTANCE;
                voiceManager.stopRecording();
                // UP and CANCEL both finish with true. inputPending, set just above from the
                // release point, is what differs between the two gestures here.
                voiceManager.finishRecording(true);
                voiceManager.dialog = null;
                inputLayout2.sendButton.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.hold_say, null));
                return;
            }
            case 4: {
                // The payload is the temp download path. Any existing file at savePath is deleted
                // first so the rename has a free target.
                File file = new File((String) this.payload);
                FetchTask fetchTask = (FetchTask) this.target;
                File file2 = new File(fetchTask.savePath);
                if (file2.exists() && file2.isFile()) {
                    file2.delete();
                }
                // Both outcomes are posted to the UI thread for the task id: -1 with a message if
                // the rename fails, otherwise the final save path.
                if (!file.renameTo(file2)) {
                    int id = fetchTask.id;
                    CallbackCache callbackCache = CallbackCache.INSTANCE;
                    ThreadUtils.runOnUiThread(new DownloadResultNotifier(id, -1, "rename temp file failed."));
                    return;
                } else {
                    int id = fetchTask.id;
                    String savePath = fetchTask.savePath;
                    CallbackCache callbackCache = CallbackCache.INSTANCE;
                    ThreadUtils.runOnUiThread(new DownloadResultNotifier(id, savePath));
                    return;
                }
            }
            case 5: {
                BaseChatPresenter baseChatPresenter = (BaseChatPresenter) this.target;
                MessageStore messageList = baseChatPresenter.adapter;
                List removedMessages = (List) this.payload;
                // drop every message whose id is in the removed list
                Iterator it = ((ArrayList) messageList.messages).listIterator();
                while (it.hasNext()) {
                    MessageInfo messageInfo = (MessageInfo) it.next();
                    Iterator it2 = removedMessages.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        if (messageInfo.getId().equals(((MessageInfo) it2.next()).getId())) {
                            it.remove();
                            break;
                        }
                    }
                }
                // With no adapter the list is still pruned but nothing is redrawn.
                MessageAdapter messageAdapter2 = (MessageAdapter) messageList.adapter;
                if (messageAdapter2 != null) {
                    messageAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 6:
                handleList((List) obj);
                return;
            default:
                handleList((List) obj);
        }
    }

    @Override
    public final void onError(int code, String str) {
        // Kinds 1, 3 and 5 ignore errors.
        switch (this.kind) {
            case 0:
                ToastUtils.showLong("下载视频失败:" + code + " " + ErrorMessages.describe(code, str));
                return;
            case 1:
                return;
            case 2:
                // On failure the caller still gets a success with the known messages from payload,
                // without any older ones.
                PushMessageHelper2.notifySuccess(((PrependMessageCallback) this.target).callback, (List) this.payload);
                return;
            case 3:
            case 5:
                return;
            case 4: {
                int id = ((FetchTask) this.target).id;
                CallbackCache callbackCache = CallbackCache.INSTANCE;
                // Error code and message go to the same result notifier as success, on the UI
                // thread.
                ThreadUtils.runOnUiThread(new DownloadResultNotifier(id, code, str));
                return;
            }
            case 6:
                PushMessageHelper2.notifyError(((ConversationLoadTask) this.target).callback, code, str);
                return;
            default: {
                // Fills the presenter with the payload list in place of a loaded result, in the
                // same way handleList's default fills it on success.
                BaseChatPresenter baseChatPresenter = ((ChatLoadRequest) this.target).presenter;
                List list = (List) this.payload;
                baseChatPresenter.adapter.clear();
                ((ArrayList) baseChatPresenter.adapter.messages).addAll(list);
                baseChatPresenter.adapter.notifyChanged(1, list.size());
            }
        }
    }

    @Override
    public final void onProgress(long current, long total) {
        switch (this.kind) {
            case 0:
                // unknown total size: no percentage can be reported
                if (total <= 0) {
                    return;
                }
                CallbackRegistry.dispatch((int) ((current * 100) / total), ((MessageVideoBean) this.payload).getId());
                return;
            case 4: {
                // unknown total size: report no progress
                if (total <= 0) {
                    // With 0 of 1 the notifier gets a defined pair, and total is never zero or
                    // negative.
                    current = 0;
                    total = 1;
                }
                int id = ((FetchTask) this.target).id;
                CallbackCache callbackCache = CallbackCache.INSTANCE;
                ThreadUtils.runOnUiThread(new ProgressNotifier(id, current, total));
                return;
            }
            default:
                // All other kinds leave progress to the base class.
                super.onProgress(current, total);
        }
    }

    /**
     * Applies a successful list result for kinds 1, 2, 6 and others, and is called from onSuccess
     * for 2, 6 and the default.
     */
    public final void handleList(List list) {
        switch (this.kind) {
            case 1: {
                ImageVideoScanController controller = (ImageVideoScanController) this.target;
                controller.adapter.setMessages(list);
                controller.adapter.notifyDataSetChanged();
                int position = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (((MessageInfo) list.get(i)).getId().equals(((MessageInfo) this.payload).getId())) {
                        position = i;
                        break;
                    }
                }
                controller.recyclerView.scrollToPosition(position);
                controller.currentIndex = position;
                return;
            }
            case 2: {
                // older messages come newest first; put them before the known ones
                Collections.reverse(list);
                // Changes the given list in place. For example, older [m3, m2, m1] becomes [m1,
                // m2, m3], then known [m4, m5] is appended to give m1 to m5.
                list.addAll((List) this.payload);
                PushMessageHelper2.notifySuccess(((PrependMessageCallback) this.target).callback, list);
                return;
            }
            case 6: {
                ConversationLoadTask task = (ConversationLoadTask) this.target;
                ConversationRepository repository = task.repository;
                // With no conversation store, the list is not applied and the callback is never
                // told of the result.
                if (repository.conversations != null) {
                    // A nextSeq of 0 marks the first page.
                    if (task.nextSeq == 0L) {
                        // first page replaces the whole list
                        ConversationStore conversations = repository.conversations;
                        ((ArrayList) conversations.entries).clear();
                        ((ArrayList) conversations.entries).addAll(list);
                        ((ConversationListAdapter) conversations.adapter).notifyDataSetChanged();
                    } else {
                        // Later pages are merged into the existing entries rather than replacing
                        // them.
                        repository.conversations.merge(list);
                    }
                    // The SDK result from payload is passed to the caller unchanged.
                    PushMessageHelper2.notifySuccess(task.callback, (V2TIMConversationResult) this.payload);
                }
                return;
            }
            default: {
                BaseChatPresenter presenter = ((ChatLoadRequest) this.target).presenter;
                // Clears first so the presenter shows exactly the loaded list.
                presenter.adapter.clear();
                ((ArrayList) presenter.adapter.messages).addAll(list);
                presenter.adapter.notifyChanged(1, list.size());
            }
        }
    }
}
