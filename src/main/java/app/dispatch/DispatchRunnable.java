/*
 * Packs many unrelated deferred tasks into one Runnable. A constructor stores an integer kind and
 * a single payload, and run() switches on kind, casts the payload to the type that case expects
 * and performs that task once. Kinds 0 through 26 each have their own case, and any other value is
 * handled as disk-cache maintenance. The cases share no state through this class: each touches
 * only its payload and what it reaches from it. Callers must pair each kind with a payload of the
 * matching type, or the cast in run() throws ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioRecord;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import anet.channel.util.ALog;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestManagerAccess;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.flyjingfish.openimagefulllib.FullscreenTask;
import com.flyjingfish.openimagefulllib.FullscreenHelper;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.cast.AnalyticsEvent;
import com.google.android.gms.internal.cast.AnalyticsSession;
import com.google.android.gms.internal.cast.ClientInfo;
import com.google.android.gms.internal.cast.FeatureUsageAnalytics;
import com.google.android.gms.internal.cast.FeatureUsageReport;
import com.google.android.gms.internal.cast.MessageBuilder;
import com.google.android.gms.internal.cast.RemotePlayerStatusListener;
import com.google.android.gms.internal.cast.SessionAnalytics;
import com.google.android.gms.internal.cast.zzln;
import com.google.android.gms.internal.cast.zzy;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.dratarex.pingwu_android.base.App;
import com.dratarex.pingwu_android.ui.adapter.BaseRecyclerAdapter;
import com.dratarex.pingwu_android.ui.im.camera.view.CaptureButton;
import com.xiaomi.mipush.sdk.NotificationClickedActivity;
import com.xiaomi.push.ContainerSerializer;
import com.xiaomi.push.TinyDataBatchSender;
import com.xiaomi.push.gf;
import com.xiaomi.push.gj;
import com.xiaomi.push.he;
import com.xiaomi.push.service.PushContainers;
import com.xiaomi.push.service.SyncJob;
import com.xiaomi.push.service.SyncJobRegistry;
import com.xiaomi.push.service.TinyDataPacker;
import com.xiaomi.push.service.XMPushService;

import app.cast.TimerTaskRunner;
import app.chat.SelectionController;
import app.chat.SelectionHandle;
import hybrid.AppInfoStore;
import hybrid.DpConverter;
import hybrid.ObjectHolder;
import hybrid.PushSender;

import task.TaskSource;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.logging.Logger;


import download.DeleteClickListener;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs on the payload.
    public int kind;
    /**
     * The object the chosen case works on; each case casts it to a different type, so its real
     * type must match kind.
     */
    public final Object payload;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Fixes kind to 18, the microphone probe and record animation for a capture button.
     */
    public DispatchRunnable(CaptureButton captureButton) {
        this.kind = 18;
        this.payload = captureButton;
    }

    /**
     * Fixes kind to 3, the download loop.
     */
    public DispatchRunnable(download.DownloadTask downloadTask) {
        this.kind = 3;
        this.payload = downloadTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns after its task, so exactly one task runs per call; kinds outside 0 to
        // 26 reach default.
        switch (this.kind) {
            case 0:
                String header = (String) this.payload;
                // With no tracked cookie there is nothing to match, so the header is ignored.
                if (ClickListener.trackedCookie != null) {
                    try {
                        // HttpCookie.parse throws IllegalArgumentException on a malformed header;
                        // the catch below logs it instead of failing the runnable.
                        Iterator<HttpCookie> cookies = HttpCookie.parse(header).iterator();
                        while (cookies.hasNext()) {
                            HttpCookie cookie = cookies.next();
                            // Only the first cookie whose name matches is saved; the method
                            // returns right after save(), so later cookies in the header are not
                            // examined.
                            if (cookie.getName().equals((String) ClickListener.trackedCookie.cookieName)) {
                                ClickListener.trackedCookie.cookieText = cookie.toString();
                                ClickListener.trackedCookie.domain = cookie.getDomain();
                                ClickListener.trackedCookie.setCookie = header;
                                ClickListener.trackedCookie.save();
                                return;
                            }
                        }
                        return;
                    } catch (Exception e) {
                        ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e, new Object[0]);
                        return;
                    }
                }
                return;
            case 1:
                // Registers the request manager as a listener on its own lifecycle, so it receives
                // that lifecycle's callbacks from then on.
                RequestManager requestManager = (RequestManager) this.payload;
                RequestManagerAccess.lifecycle(requestManager).addListener(requestManager);
                return;
            case 2:
                queue.TaskQueue taskQueue = (queue.TaskQueue) this.payload;
                taskQueue.getClass();
                // This loop exits on interrupt, after setting the thread's interrupt flag again.
                while (true) {
                    try {
                        // Items are taken and processed one at a time in queue order, so a slow
                        // process() call delays every later item.
                        taskQueue.process(taskQueue.queue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 3:
                download.DownloadTask downloadTask = (download.DownloadTask) this.payload;
                downloadTask.getClass();
                // total stays -1 until the reader reports a length, so a failure before that point
                // reports progress with an unknown total.
                long downloaded = 0L;
                long total = -1L;
                try {
                    // Resumes from the bytes already in the sink: with 4096 bytes stored, the
                    // reader is opened at offset 4096 and downloaded counts on from there.
                    downloaded = ((storage.DownloadSource) downloadTask.sink).size();
                    ((DeleteClickListener) downloadTask.reader).open(downloaded);
                    total = ((DeleteClickListener) downloadTask.reader).length();
                    // Each read fills at most this 8192-byte buffer, and read returns how many
                    // bytes it placed there.
                    byte[] chunk = new byte[8192];
                    while (true) {
                        int read = ((DeleteClickListener) downloadTask.reader).read(chunk);
                        if (read != -1) {
                            // Checking the interrupt and cancel flags under the same lock as the
                            // write means a cancel seen here stops the chunk from being written at
                            // all.
                            synchronized (downloadTask.lock) {
                                if (Thread.currentThread().isInterrupted() || downloadTask.cancelled) {
                                    break;
                                }
                                ((storage.DownloadSource) downloadTask.sink).write(read, chunk);
                            }
                            // Progress is reported outside the lock, after each chunk, with the
                            // running byte count and the total.
                            downloaded += read;
                            downloadTask.updateProgress(downloaded, total);
                        } else {
                            // A read of -1 marks the end of the stream; progress is forced to 100
                            // here rather than derived from the byte counts.
                            downloadTask.finish();
                            downloadTask.progress = 100;
                            downloadTask.notifyProgress(100);
                            break;
                        }
                    }
                } catch (Throwable th) {
                    // Any Throwable, including an Error, is counted as a failure and passed to
                    // handleError instead of escaping run().
                    downloadTask.failureCount.incrementAndGet();
                    download.DownloadTask.handleError(th);
                } finally {
                    // Runs on success, cancel and failure alike, so the task is always closed and
                    // a final progress update is sent.
                    downloadTask.close();
                    downloadTask.updateProgress(downloaded, total);
                }
                return;
            case 4:
                ((ConsecutiveScrollerLayout) this.payload).b(false, true);
                return;
            case 5:
                FullscreenHelper fullscreenHelper = (FullscreenHelper) ((ObserveListener) this.payload).target;
                // The value from backToProtVideo is used as a delay in milliseconds; with full
                // animation turned off it becomes 0 and the task is posted without delay.
                int backToProtVideo = fullscreenHelper.orientationUtils.backToProtVideo();
                if (!fullscreenHelper.optionsBuilder.isShowFullAnimation()) {
                    backToProtVideo = 0;
                }
                fullscreenHelper.handler.postDelayed(new FullscreenTask(fullscreenHelper, 1), backToProtVideo);
                return;
            // Runs a wrapped Runnable and logs any Exception it throws, so one failing task does
            // not throw out of this runnable; an Error still propagates.
            case 6:
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Exception e) {
                    Log.e(DpConverter.tag("Executor"), "Background execution failure.", e);
                    return;
                }
            case 7:
                ((castcontrol.RefreshController) this.payload).refresh(false);
                return;
            // Event type 4 is AccessibilityEvent.TYPE_VIEW_SELECTED.
            case 8:
                ((CastSeekBar) this.payload).sendAccessibilityEvent(4);
                return;
            case 9:
                TimerTaskRunner timerTaskRunner = (TimerTaskRunner) this.payload;
                ExpandedControllerActivity expandedControllerActivity = (ExpandedControllerActivity) timerTaskRunner.data;
                expandedControllerActivity.A(timerTaskRunner.task);
                return;
            case 10:
                castsession.RequestTracker requestTracker = (castsession.RequestTracker) this.payload;
                // The check and the fail call happen under the shared static lock, so no other
                // holder of that lock can change requestId between them; a requestId of -1 skips
                // the fail.
                synchronized (castsession.RequestTracker.lock) {
                    if (requestTracker.requestId != -1) {
                        requestTracker.fail(15);
                    }
                }
                return;
            case 11:
                CastRemoteDisplayLocalService castRemoteDisplayLocalService = (CastRemoteDisplayLocalService) this.payload;
                castRemoteDisplayLocalService.a("onCreate after delay. The local service been started: " + castRemoteDisplayLocalService.a);
                if (castRemoteDisplayLocalService.a) {
                    return;
                }
                CastRemoteDisplayLocalService.d.d("[Instance: %s] %s", castRemoteDisplayLocalService, "The local service has not been been started, stopping it");
                castRemoteDisplayLocalService.stopSelf();
                return;
            case 12:
                SessionAnalytics reporter = (SessionAnalytics) this.payload;
                AnalyticsSession session = reporter.session;
                // The session event is sent only when a session exists. endSession() runs either way.
                if (session != null) {
                    AnalyticsEvent event = (AnalyticsEvent) reporter.eventFactory.c(session).build();
                    reporter.logger.k(event, 223);
                }
                reporter.endSession();
                return;
            // Does nothing when no feature has been recorded as used.
            case 13:
                FeatureUsageAnalytics usageTracker = (FeatureUsageAnalytics) this.payload;
                if (!usageTracker.usedFeatures.isEmpty()) {
                    HashSet hashSet = usageTracker.reportedFeatures;
                    HashSet hashSet2 = usageTracker.usedFeatures;
                    long interval;
                    // When the reported set equals the used set the interval works out to
                    // 172800000 ms, two days; otherwise it is 86400000 ms, one day.
                    if (hashSet.equals(hashSet2)) {
                        interval = true != hashSet.equals(hashSet2) ? 86400000L : 172800000L;
                    } else {
                        interval = 86400000;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastReportTime = usageTracker.lastReportTime;
                    // A lastReportTime of 0 means no report was ever sent, so the report is due at once.
                    boolean due = lastReportTime == 0 || currentTimeMillis - lastReportTime >= interval;
                    if (due) {
                        Object[] args = new Object[0];
                        FeatureUsageAnalytics.LOG.b("Upload the feature usage report.", args);
                        MessageBuilder clientBuilder = ClientInfo.newBuilder();
                        String staticId = FeatureUsageAnalytics.STATIC_ID;
                        clientBuilder.copyOnWrite();
                        ClientInfo.setStaticId((ClientInfo) clientBuilder.instance, staticId);
                        String instanceId = usageTracker.instanceId;
                        clientBuilder.copyOnWrite();
                        ClientInfo.setInstanceId((ClientInfo) clientBuilder.instance, instanceId);
                        ClientInfo clientInfo = (ClientInfo) clientBuilder.build();
                        // The report carries every used feature, not only those added since the
                        // last report.
                        ArrayList features = new ArrayList();
                        features.addAll(hashSet2);
                        MessageBuilder usageBuilder = FeatureUsageReport.newBuilder();
                        usageBuilder.copyOnWrite();
                        FeatureUsageReport.setFeatures((FeatureUsageReport) usageBuilder.instance, features);
                        usageBuilder.copyOnWrite();
                        FeatureUsageReport.setClientInfo((FeatureUsageReport) usageBuilder.instance, clientInfo);
                        FeatureUsageReport usage = (FeatureUsageReport) usageBuilder.build();
                        MessageBuilder eventBuilder = AnalyticsEvent.newBuilder();
                        eventBuilder.copyOnWrite();
                        AnalyticsEvent.setFeatureUsage((AnalyticsEvent) eventBuilder.instance, usage);
                        AnalyticsEvent usageEvent = (AnalyticsEvent) eventBuilder.build();
                        usageTracker.analyticsLogger.k(usageEvent, 243);
                        // Edits below are staged on one editor and written together by the apply()
                        // at the end of this block; reads from sharedPreferences meanwhile still
                        // see the old values.
                        SharedPreferences sharedPreferences = usageTracker.preferences;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The timestamp keys are migrated only when the used set differs from what
                        // was last reported; reportedFeatures is then replaced by the used set.
                        if (!hashSet.equals(hashSet2)) {
                            hashSet.clear();
                            hashSet.addAll(hashSet2);
                            Iterator featureIterator = hashSet.iterator();
                            while (featureIterator.hasNext()) {
                                // For feature id 5, a key ending in reported_feature_5 is kept as
                                // it is; otherwise the value under detected_feature_5 is moved to
                                // the reported key.
                                String featureId = Integer.toString(((zzln) featureIterator.next()).zza());
                                String oldKey = String.format("%s%s", "feature_usage_timestamp_reported_feature_", featureId);
                                if (!usageTracker.preferences.contains(oldKey)) {
                                    oldKey = String.format("%s%s", "feature_usage_timestamp_detected_feature_", featureId);
                                }
                                String reportedKey = String.format("%s%s", "feature_usage_timestamp_reported_feature_", featureId);
                                // When the reported key already exists, oldKey equals reportedKey
                                // and nothing is moved.
                                if (!TextUtils.equals(oldKey, reportedKey)) {
                                    long timestamp = sharedPreferences.getLong(oldKey, 0L);
                                    editor.remove(oldKey);
                                    // A missing or zero timestamp is not copied, so the old key is
                                    // removed without creating a reported key.
                                    if (timestamp != 0) {
                                        editor.putLong(reportedKey, timestamp);
                                    }
                                }
                            }
                        }
                        // The in-memory time and the stored time are set to the same value, so the
                        // next interval check measures from this report.
                        usageTracker.lastReportTime = currentTimeMillis;
                        editor.putLong("feature_usage_last_report_time", currentTimeMillis).apply();
                    }
                }
                return;
            case 14:
                zzy remotePlayer = (zzy) this.payload;
                remotePlayer.e(2);
                for (RemotePlayerStatusListener statusListener : remotePlayer.b_3) {
                }
                return;
            case 15:
                TaskSource taskSource = (TaskSource) this.payload;
                taskcore.TaskImpl taskImpl = taskSource.task;
                // Only the first run that finds the task not completed marks it both completed and
                // cancelled, wakes every thread waiting on the lock and dispatches callbacks;
                // later runs do nothing.
                synchronized (taskImpl.lock) {
                    if (!taskImpl.completed) {
                        taskImpl.completed = true;
                        taskImpl.cancelled = true;
                        taskImpl.lock.notifyAll();
                        taskImpl.dispatchCallbacks();
                    }
                }
                return;
            case 16:
                popup.PopupHolder holder = (popup.PopupHolder) this.payload;
                BasePopupView basePopupView = (BasePopupView) holder.popup;
                // Position, attach and bubble-attach popups are left where they are.
                if ((basePopupView instanceof PositionPopupView) || (basePopupView instanceof AttachPopupView) || (basePopupView instanceof BubbleAttachPopupView)) {
                    return;
                }
                // A full-screen popup whose content view has transient state is skipped; every
                // other popup slides back to translationY 0.
                if (!(basePopupView instanceof FullScreenPopupView) || !basePopupView.getPopupContentView().hasTransientState()) {
                    // A linear 100 ms animation back to the content view's resting vertical
                    // position.
                    basePopupView.getPopupContentView().animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).setDuration(100L).start();
                    return;
                }
                return;
            case 17:
                ((BaseRecyclerAdapter) this.payload).getClass();
                return;
            case 18:
                CaptureButton captureButton = (CaptureButton) this.payload;
                // The state is set to 3 before the probe; it becomes 1 below if the probe does not
                // return 1.
                captureButton.state = 3;
                // Probes microphone access: 1 when audio samples could be read.
                int recordCheck;
                if (ContextCompat.checkSelfPermission(App.Companion.getContext(), "android.permission.RECORD_AUDIO") == 0) {
                    // 44100 Hz, mono input (16) and 16-bit PCM (2) are the AudioRecord constants
                    // used for both the buffer size and the recorder.
                    int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
                    // Audio source 0 is the default input, and the recorder buffer is 100 times
                    // the minimum size.
                    AudioRecord audioRecord = new AudioRecord(0, 44100, 16, 2, minBufferSize * 100);
                    short[] samples = new short[minBufferSize];
                    // A startRecording exception releases the recorder right away, so the branches
                    // below skip stop() in that case.
                    boolean started = true;
                    try {
                        audioRecord.startRecording();
                    } catch (Exception e) {
                        audioRecord.release();
                        started = false;
                    }
                    // -2 means the recorder did not start or yielded no samples, -1 means it
                    // started but was not in the recording state (3), and 1 means at least one
                    // sample was read.
                    if (!started) {
                        recordCheck = -2;
                    } else if (audioRecord.getRecordingState() != 3) {
                        audioRecord.stop();
                        audioRecord.release();
                        recordCheck = -1;
                    } else if (audioRecord.read(samples, 0, minBufferSize) > 0) {
                        audioRecord.stop();
                        audioRecord.release();
                        recordCheck = 1;
                    } else {
                        audioRecord.stop();
                        audioRecord.release();
                        recordCheck = -2;
                    }
                } else {
                    recordCheck = -2;
                }
                // On a failed probe the button goes back to state 1 and the listener is told
                // through recordError.
                if (recordCheck != 1) {
                    captureButton.state = 1;
                    capture.CaptureListener listener = captureButton.captureListener;
                    if (listener != null) {
                        listener.recordError();
                        return;
                    }
                }
                // The outer radius grows by outerGrowth while the inner radius shrinks by
                // innerShrink: outer 60 with growth 20 animates from 60 to 80, and inner 45 with
                // shrink 15 from 45 to 30.
                float outerStart = captureButton.outerRadius;
                float outerEnd = captureButton.outerGrowth + outerStart;
                float innerStart = captureButton.innerRadius;
                captureButton.animateRadii(outerStart, outerEnd, innerStart, innerStart - captureButton.innerShrink);
                return;
            case 19:
                SelectionController selectionController = (SelectionController) this.payload;
                // Once the controller is dismissed no handle is shown; otherwise each handle that
                // exists is shown, in the order start then end.
                if (!selectionController.dismissed) {
                    SelectionHandle startHandle = selectionController.startHandle;
                    if (startHandle != null) {
                        selectionController.showHandle(startHandle);
                    }
                    SelectionHandle endHandle = selectionController.endHandle;
                    if (endHandle != null) {
                        selectionController.showHandle(endHandle);
                        return;
                    }
                    return;
                }
                return;
            case 20:
                ((overlay.OverlayController) ((overlay.OverlayCallback) this.payload).owner).show();
                return;
            case 21:
                ((overlay.OverlayController) ((overlay.OverlayCallback) this.payload).owner).hide();
                return;
            case 22:
                TinyDataBatchSender batchSender = (TinyDataBatchSender) this.payload;
                // An empty list ends the periodic sending. cancel(false) lets a run already in
                // progress finish, and clearing future lets a later batch schedule a new future.
                if (((ArrayList) batchSender.queue).size() == 0) {
                    ScheduledFuture scheduledFuture = (ScheduledFuture) batchSender.future;
                    if (scheduledFuture != null) {
                        scheduledFuture.cancel(false);
                        batchSender.future = null;
                        return;
                    }
                    return;
                }
                // Each run sends only the first queued item, removing it from the queue.
                gj item = (gj) ((ArrayList) batchSender.queue).remove(0);
                String packageName = ((Context) ((ObjectHolder) batchSender.contextHolder).value).getPackageName();
                String appId = AppInfoStore.getInstance((Context) ((ObjectHolder) batchSender.contextHolder).value).getAppId();
                // The item is packed, with this package name and app id, into one or more
                // messages, and each message is sent as a notification.
                for (he message : TinyDataPacker.pack(Arrays.asList(item), packageName, appId, 30720)) {
                    logging.Log2.info("MiTinyDataClient Send item by PushServiceClient.sendMessage(XmActionNotification)." + item.d_4());
                    PushSender.getInstance((Context) ((ObjectHolder) batchSender.contextHolder).value).send(message, gf.Notification, true, null);
                }
                return;
            case 23:
                logging.Log2.warn("clicked activity finish by timeout.");
                ((NotificationClickedActivity) this.payload).finish();
                return;
            case 24:
                try {
                    // All registered jobs are synced in map order inside one try, so an exception
                    // from one job stops the remaining jobs in this pass.
                    Iterator syncJobs = ((SyncJobRegistry) this.payload).jobs.values().iterator();
                    while (syncJobs.hasNext()) {
                        ((SyncJob) syncJobs.next()).sync();
                    }
                } catch (Exception e) {
                    // Only the exception message is logged, not its stack trace.
                    logging.Log2.error("Sync job exception :" + e.getMessage());
                }
                ((SyncJobRegistry) this.payload).syncing = false;
                return;
            case 25:
                he notification = (he) this.payload;
                // The notification is wrapped and serialized to bytes before the service type is
                // checked, so the bytes are built even when they are not sent.
                byte[] payloadBytes = ContainerSerializer.serialize(PushContainers.wrap(notification.d_4(), notification.b_4(), notification, gf.Notification, true));
                Context serviceContext = com.xiaomi.push.service.ServiceContextHolder.context;
                // The bytes go to the push service only when the stored service context is an
                // XMPushService; any other context just logs an error.
                if (serviceContext instanceof XMPushService) {
                    ((XMPushService) serviceContext).a(notification.d_4(), payloadBytes, true);
                    return;
                } else {
                    logging.Log2.error("UNDatas UploadNotificationDatas failed because not xmsf");
                    return;
                }
            case 26:
                ((action.PendingAction) this.payload).execute();
                return;
            default:
                // Holding the cache's monitor keeps trimming and journal rebuilding from
                // interleaving with other code that locks the same cache.
                synchronized ((cache.DiskCache) this.payload) {
                    cache.DiskCache diskCache = (cache.DiskCache) this.payload;
                    // A cache that is not initialized or already closed is left untouched.
                    if ((!diskCache.initialized) | diskCache.closed) {
                        return;
                    }
                    // A failed trim only sets trimFailed; the journal rebuild below is still
                    // tried.
                    try {
                        diskCache.trimToSize();
                    } catch (IOException e) {
                        ((cache.DiskCache) this.payload).trimFailed = true;
                    }
                    try {
                        // After a rebuild the operation count restarts at 0, so rebuildRequired
                        // starts counting again from the new journal.
                        if (((cache.DiskCache) this.payload).rebuildRequired()) {
                            cache.DiskCache rebuildTarget = (cache.DiskCache) this.payload;
                            rebuildTarget.rebuildJournal();
                            ((cache.DiskCache) this.payload).operationCount = 0;
                        }
                    } catch (IOException e) {
                        ((cache.DiskCache) this.payload).rebuildFailed = true;
                        // On a failed rebuild, rebuildFailed is set and the journal writer is
                        // swapped for a buffered sink that discards everything written to it.
                        Logger logger = Logger.getLogger("okio.Okio");
                        ((cache.DiskCache) this.payload).journalWriter = okio.Okio.buffer(okio.Okio.blackhole());
                    }
                }
        }
    }
}
