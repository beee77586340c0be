/*
 * Routes callbacks from many unrelated listener interfaces (media playback, track selection,
 * seeking, subtitles, event storage, photo view layout, tabs, navigation, permissions,
 * accessibility) to the static or instance methods of one held target object. Each instance pairs
 * a target with an integer selector. Methods that serve several cases switch on the selector, and
 * methods with a single case cast the target directly. A selector value means different things in
 * different methods: 1 forwards a timeline in invoke(Object) but saves a QR code in onGranted.
 * Each method reads the two final fields and keeps no other state, so instances can be shared
 * freely once built. Passing a target of the wrong type fails with a ClassCastException only when
 * the callback fires.
 */
package androidx.core.view.inputmethod;

import permissions.PermissionResultCallback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.cast.CastPlayer;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyjingfish.openimagefulllib.ClickActionListener;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.photoview.d0_2;
import com.flyjingfish.openimagelib.photoview.f_2;
import com.flyjingfish.openimagelib.photoview.g_2;
import com.flyjingfish.openimagelib.photoview.y_2;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.k1_2;
import com.google.firebase.encoders.EncodingException;
import com.dratarex.pingwu_android.ext.CloseKeyListener;
import com.dratarex.pingwu_android.ui.MainActivity;
import com.dratarex.pingwu_android.ui.collect.CollectActivity;
import com.dratarex.pingwu_android.ui.find.FindFragment;
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicFragment;
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicFragmentAdapter;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanActivity;
import com.dratarex.pingwu_android.ui.mine.center.ShowImageAty;

import encoding.CountDownHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import hybrid.DpConverter;

import backend.BackendRequest;
import backend.BackendResponse;
import backend.CctTransportBackend;

import payload.EventBatch;
import payload.JsonReader;

import timesource.TimeSource;

import eventstore.EventDatabase;
import eventstore.EventStore;
import eventstore.LogEventCounter;
import eventstore.StoreFunction;
import eventstore.TrackUpdateListener;

import app.dispatch.MultiTaskHandler;

// Shared callback object; the selector picks which target call each callback forwards to.
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, ListenerSet.Event, com.google.common.util.concurrent.AsyncFunction, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, androidx.media3.common.util.Consumer, g_2, f_2, sync.ExoSeekListener, TrackUpdateListener, AccessibilityViewCommand, CloseKeyListener, NavigationBarView.OnItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy, itemclick.ItemClickListener, PermissionResultCallback {
    /**
     * Picks the branch inside methods that switch on it. Methods with no switch ignore it, and
     * unmatched values fall to each switch's default branch.
     */
    public final int selector;
    /**
     * Receiver, context or data that every callback forwards to. Its expected type depends on the
     * method called and, where there is a switch, on the selector.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then selector, which is the reverse of the field
     * order.
     */
    public a_2(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        // Delegates the async transform to a SimpleBasePlayer helper. The target must be the
        // ListenableFuture that the helper combines with the incoming value.
        return SimpleBasePlayer.b0((com.google.common.util.concurrent.ListenableFuture) this.target, obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The target is the state being announced (timeline, media item, playback parameters,
        // tracks or metadata), and the argument is the listener that receives it.
        int i = this.selector;
        Object owner = this.target;
        switch (i) {
            case 1:
                CastPlayer.c((Timeline) owner, (Player.Listener) obj);
                return;
            case 2:
                CastPlayer.g((MediaItem) owner, (Player.Listener) obj);
                return;
            case 3:
                CastPlayer.f((PlaybackParameters) owner, (Player.Listener) obj);
                return;
            case 4:
                SimpleBasePlayer.h0((Tracks) owner, (Player.Listener) obj);
                return;
            default:
                // Any selector other than 1 to 4 lands here, so the target must then be
                // MediaMetadata.
                SimpleBasePlayer.f0((MediaMetadata) owner, (Player.Listener) obj);
                return;
        }
    }

    @Override
    public Object process(Object obj) {
        try {
            int i = this.selector;
            Object owner = this.target;
            switch (i) {
                // Sends one compressed JSON batch by POST and turns the outcome into a
                // BackendResponse holding the status, an optional redirect URL and the wait before
                // the next request.
                case 15:
                    CctTransportBackend cctTransportBackend = (CctTransportBackend) owner;
                    BackendRequest backendRequest = (BackendRequest) obj;
                    cctTransportBackend.getClass();
                    DpConverter.log("CctTransportBackend", "Making request to: %s", backendRequest.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend's configuration.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // code below and is handed back to the caller together with its Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.3"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = backendRequest.apiKey;
                    // The API key header is sent only when the request carries a key, and a null
                    // key leaves it out.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                CountDownHolder countDownHolder = cctTransportBackend.dataEncoder;
                                EventBatch eventBatch = backendRequest.batch;
                                // The batch is encoded straight into the gzip stream, so the body
                                // is compressed as it is written, matching the Content-Encoding
                                // header set above.
                                countDownHolder.encode(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), eventBatch);
                            } catch (Throwable error) {
                                try {
                                    // The stream is closed here so that the encoding error is
                                    // still rethrown; any failure while closing is attached to it
                                    // as a suppressed exception.
                                    gZIPOutputStream.close();
                                } catch (Throwable suppressed) {
                                    error.addSuppressed(suppressed);
                                }
                                throw error;
                            }
                            // Closing the gzip stream writes its trailer and closes the connection
                            // stream. This must happen before getResponseCode so the server
                            // receives the whole body.
                            gZIPOutputStream.close();
                        } catch (Throwable error) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable suppressed) {
                                    error.addSuppressed(suppressed);
                                }
                            }
                            throw error;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        Log.e(DpConverter.getTag("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Log.e(DpConverter.getTag("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
                        return new BackendResponse(400, null, 0L);
                    }
                    // Failures from here on are outside the inner try blocks, so they reach the
                    // outer catch and are rethrown unchanged.
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusLine = "Status Code: " + responseCode;
                    String statusTag = DpConverter.getTag("CctTransportBackend");
                    Log.i(statusTag, statusLine);
                    String contentTypeLine = "Content-Type: " + httpURLConnection.getHeaderField("Content-Type");
                    String contentTypeTag = DpConverter.getTag("CctTransportBackend");
                    Log.i(contentTypeTag, contentTypeLine);
                    String contentEncodingLine = "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding");
                    String contentEncodingTag = DpConverter.getTag("CctTransportBackend");
                    Log.i(contentEncodingTag, contentEncodingLine);
                    // For a redirect, the Location header becomes the URL in the response and the
                    // next-request delay is 0.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new BackendResponse(responseCode, new URL(headerField), 0L);
                    }
                    // Any other status besides 200 returns the code alone, with no URL and a delay
                    // of 0.
                    if (responseCode != 200) {
                        return new BackendResponse(responseCode, null, 0L);
                    }
                    BackendResponse backendResponse;
                    try (InputStream inputStream = httpURLConnection.getInputStream()) {
                        // The body is gunzipped only when the server says it is gzip-encoded, and
                        // otherwise it is read as is. The try-with-resources also closes the raw
                        // stream.
                        InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                        try {
                            // Only the nextRequestMillis field of the parsed JSON is kept; the
                            // body is not otherwise used.
                            long j = JsonReader.read(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestMillis;
                            backendResponse = new BackendResponse(responseCode, null, j);
                        } catch (Throwable error) {
                            if (gZIPInputStream != null) {
                                try {
                                    gZIPInputStream.close();
                                } catch (Throwable suppressed) {
                                    error.addSuppressed(suppressed);
                                }
                            }
                            throw error;
                        }
                        if (gZIPInputStream != null) {
                            gZIPInputStream.close();
                        }
                    }
                    return backendResponse;
                // Groups cursor rows into the target map, using column 0 as the key and a set of
                // counters built from columns 1 and 2 as the value. For example, rows (7,"a","x")
                // and (7,"b","y") both land in the set under key 7.
                default:
                    Map map = (Map) owner;
                    Cursor cursor = (Cursor) obj;
                    fields.LogFieldRef logFieldRef = EventStore.DEFAULT_LOG_FIELD;
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(key));
                        // A set is created the first time a key is seen and is then reused for
                        // later rows with the same key.
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(key), set);
                        }
                        set.add(new LogEventCounter(cursor.getString(1), cursor.getString(2)));
                    }
                    // The result is left in the caller's map, so the return value carries nothing.
                    return null;
            }
        } catch (Throwable thrown) {
            // process declares no checked exceptions, so checked ones from the HTTP work are
            // rethrown unwrapped through sneakyThrow. The throw keyword is there only because
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // Forwards the end of a listener iteration, with the flags collected during it, to a
        // SimpleBasePlayer helper. The target must be that player.
        SimpleBasePlayer.Y((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override
    public Object storeEvent() {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 16:
                EventStore eventStore = (EventStore) obj;
                // The cutoff is the current time minus the retention window. For example, a time
                // of 1,000,000 ms and a retention of 600,000 ms give a cutoff of 400,000 ms, which
                // the transaction function receives.
                long timeMillis = ((TimeSource) eventStore.clock).getTimeMillis() - eventStore.config.retentionMillis;
                // Returns the Integer result of the transaction boxed again as an Integer.
                return Integer.valueOf(((Integer) eventStore.inTransaction(new androidx.media3.exoplayer.upstream.experimental.a_2(eventStore, timeMillis))).intValue());
            case 17:
                EventStore heldStore = (EventStore) ((scheduling.StoreHolder) obj).store;
                // Runs a store function in a transaction on the store held by the target. Nothing
                // is returned.
                heldStore.inTransaction(new StoreFunction(heldStore, 0));
                return null;
            case 18:
                EventStore counterStore = (EventStore) ((EventDatabase) obj);
                counterStore.getClass();
                int defaultValue = metrics.DropCounter.DEFAULT_VALUE;
                com.xiaomi.push.i_2 collector = new com.xiaomi.push.i_2();
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = counterStore.getDatabase();
                // Reads the drop counts inside an explicit transaction. The handler receives the
                // store, an empty map and a fresh collector, and it builds the returned
                // DropCounter from the rows.
                database.beginTransaction();
                try {
                    metrics.DropCounter dropCounter = (metrics.DropCounter) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new MultiTaskHandler(counterStore, 4, hashMap, collector));
                    // The transaction is marked successful only after the cursor has been fully
                    // handled. If the handler throws, endTransaction in the finally block ends it
                    // without that mark, so SQLite rolls it back.
                    database.setTransactionSuccessful();
                    return dropCounter;
                } finally {
                    database.endTransaction();
                }
            default:
                scheduling.ContextHolder contextHolder = (scheduling.ContextHolder) obj;
                EventStore pendingStore = (EventStore) contextHolder.store;
                pendingStore.getClass();
                // Loads the records inside a transaction first, then hands each one to the sink.
                // Scheduling therefore happens after the transaction has finished.
                Iterable<events.EventRecord> iterable = (Iterable) pendingStore.inTransaction(new eventstore.CursorSteps(17));
                for (events.EventRecord eventRecord : iterable) {
                    ((scheduling.EventSink) contextHolder.sink).schedule(eventRecord, 1, false);
                }
                return null;
        }
    }

    /**
     * Stores the three arguments on the target's fields g, h and i before acting. When field k is
     * false the work is deferred to a global-layout listener on the view in field a; otherwise a()
     * runs at once.
     */
    public void a(int[] values, boolean flag, int index) {
        d0_2 photoViewAttacher = (d0_2) this.target;
        photoViewAttacher.g = values;
        photoViewAttacher.h = flag;
        photoViewAttacher.i = index;
        if (!photoViewAttacher.k) {
            photoViewAttacher.a.getViewTreeObserver().addOnGlobalLayoutListener(new y_2(photoViewAttacher));
        } else {
            photoViewAttacher.a();
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        int i = this.selector;
        Object owner = this.target;
        switch (i) {
            case 11:
                // Selector 11 passes the cues to the SubtitleExtractor target, and any other
                // selector sends them to the target's U method.
                SubtitleExtractor.a((SubtitleExtractor) owner, (CuesWithTiming) obj);
                return;
            default:
                ((k1_2) owner).U((CuesWithTiming) obj);
                return;
        }
    }

    /**
     * First passes the rectangle on to the photo view's listener in field c, if one is set. That
     * listener is cast to a_2, so any other g_2 implementation stored there would fail with a
     * ClassCastException.
     */
    public void b(RectF rectF) {
        PhotoView photoView = (PhotoView) this.target;
        g_2 rectListener = photoView.c;
        if (rectListener != null) {
            ((a_2) rectListener).b(rectF);
        }
        // Only when the flag R on the view's field a is false is the rectangle stored on the
        // attacher's field j and b() called.
        if (!photoView.a.R) {
            d0_2 photoViewAttacher = photoView.e;
            photoViewAttacher.j = rectF;
            photoViewAttacher.b();
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        // Builds the track-info list from the selector parameters held in the target, together
        // with the renderer index, group and support flags.
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, i, trackGroup, formatSupport);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The target must be the RandomTrackSelection factory that builds the adaptive selection.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Forwards the click, together with the dynamic-feed adapter held as the target, to the
        // fragment's static handler.
        DynamicFragment.onItemClick((DynamicFragmentAdapter) this.target, baseQuickAdapter, view, position);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The target must be the view that receives the committed content. The boolean comes from
        // the helper unchanged.
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, flags, bundle);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            // Selector 27 configures tabs for the collect screen, and any other value configures
            // them for the find screen.
            case 27:
                CollectActivity.configureTab((CollectActivity) obj, tab, position);
                return;
            default:
                FindFragment.configureTab((FindFragment) obj, tab, position);
                return;
        }
    }

    @Override
    public void onGranted(List list, boolean allGranted) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            // Selectors 0 to 2 each start a different image-screen action and pass along the
            // granted list and the all-granted flag.
            case 0:
                ShowImageAty.launchAvatarAlbumOnPermission((ShowImageAty) obj, list, allGranted);
                return;
            case 1:
                ShowImageAty.saveQrCodeOnPermission((ShowImageAty) obj, list, allGranted);
                return;
            case 2:
                ShowImageAty.launchBackgroundAlbumOnPermission((ShowImageAty) obj, list, allGranted);
                return;
            // Any other selector treats the target as a click holder whose own target is the scan
            // activity. The current item is opened only when every permission was granted.
            default:
                ClickActionListener holder = (ClickActionListener) obj;
                if (allGranted) {
                    ImageVideoScanActivity imageVideoScanActivity = (ImageVideoScanActivity) holder.target;
                    imageVideoScanActivity.scanHelper.onCurrentItemClick(imageVideoScanActivity);
                    return;
                } else {
                    // When not every permission was granted, nothing happens apart from this call,
                    // which throws a NullPointerException if the holder is null.
                    holder.getClass();
                    return;
                }
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The handler's boolean return value decides whether the navigation item is shown as
        // selected.
        return MainActivity.handleNavItemSelected((MainActivity) this.target, menuItem);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // Forwards the accessibility action to the drag handle view held as the target, and
        // returns whether it was handled.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long timeUs) {
        // The binary search seeker works in target units, so a time in microseconds is turned into
        // a sample number using the stream metadata held as the target.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the caller choose T as an unchecked type. The throwable keeps
        // its real runtime type and escapes without a throws clause.
        throw (T) thrown;
    }
}
