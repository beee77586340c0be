/*
 * Runs one of many unrelated jobs, chosen by the integer `type`, using the two objects held in
 * `data` and `target`. Callers build an instance with the objects a case expects and a matching
 * type, then hand it to a thread, executor or handler; `run` casts the objects, so a wrong pairing
 * fails with a ClassCastException. The jobs include a cookie-miss report, a local video proxy's
 * accept loop and per-socket handling, merging cast device and application status, finishing API
 * client connection and sign-in, calling task and future listeners, creating a notification
 * channel once, routing push command replies, showing toasts, and batching client reports. Only
 * `toString` for type 18 differs from the default.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.Settings;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import accountaccess.AccountAccessorProxy;
import accountaccess.AccountAccessorStub;
import accountaccess.IAccountAccessor;

import apiclient.ApiCallback;
import apiclient.ApiManager;
import apiclient.ClientConnectionCallback;
import api.telemetry.ClientKey;
import api.telemetry.ClientRecord;
import apiclient.SignInSession;

import castdevice.CastDeviceController;
import castdevice.CastLogger;
import castdevice.ObjectsUtil;

import castsession.CastListener;
import castsession.CastSessionCallback;
import castsession.CastSessionState;

import com.danikula.videocache.ProxyCacheException;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.cast.CastMediaRouter;
import com.google.android.gms.internal.cast.CastRouteDelegate;
import com.google.android.gms.signin.internal.zak;
import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;
import com.heytap.mcssdk.R$string;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.xiaomi.push.PushJob;
import com.xiaomi.push.TinyDataBatchSender;
import com.xiaomi.push.gj;
import com.xiaomi.push.gk;
import com.xiaomi.push.service.PushConfigStore;

import app.util.conv.PushMessageHelper2;


import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpCookie;
import java.net.URLDecoder;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import proxyping.Pinger;

import pushchannel.NotificationChannelManager;
import pushcommand.CommandMessageParser;
import pushmessage.CommandMessage;
import pushservice.PushService;
import pushservice.PushServiceHolder;
import pushutil.PushLog;
import pushutil.PushSettings;

import renderview.RenderView;
import renderview.SurfaceListener;

import reportitem.EventItem;
import reportitem.PerfItem;
import reportjob.ClientReportManager;
import reportjob.ReportJob;
import reportprocess.EventProcessor;
import reportprocess.PerfProcessor;

import tasks.CompleteCallback;
import tasks.FailureCallback;
import tasks.ResultTask;
import tasks.SuccessCallback;
import tasks.TaskFuture;
import tasks.TaskListenerHolder;

import app.chat.util.ActivityTracker;
import app.chat.util.NotificationToast;
import app.chat.util.OverlayToast;
import app.chat.util.SystemToast;
import app.chat.util.ToastAppearance;
import app.chat.util.ToastCompat;
import toast.ToastManager;
import app.chat.util.ToastParams;

import toastcore.ToastBase;

import videoproxy.HttpRequest;
import videoproxy.ProxyServer;

import videorender.RenderViewContainer;

// 按 type 分派执行不同任务的 Runnable
public final class TaskRunnable implements Runnable {

    /**
     * First payload object; what it holds depends on `type`, e.g. the ProxyServer in cases 2 and 3
     * or the TaskListenerHolder in cases 15 to 17.
     */
    public final Object data;
    /**
     * Selects the branch in `run`; any value not matched by cases 0 to 28 falls to the batching
     * branch at the end. It is not final, unlike the two payload fields.
     */
    public int type;
    /**
     * Second payload object; paired with `data` by each case, e.g. the accepted Socket in case 2
     * or the Future in case 18.
     */
    public final Object target;

    /**
     * Typed form of the three-argument constructor: the controller becomes `target` and the
     * parcelable becomes `data`.
     */
    public TaskRunnable(CastDeviceController controller, AbstractSafeParcelable parcelable, int x) {
        this.type = x;
        this.target = controller;
        this.data = parcelable;
    }

    /**
     * Takes `target` first and `data` second; the four-argument constructor below takes them in
     * the opposite order, so callers must match the argument order to the constructor they pick.
     */
    public TaskRunnable(Object target, Object data, int x) {
        this.type = x;
        this.target = target;
        this.data = data;
    }

    /**
     * Takes `data` first and `target` second; `y` is not stored and only tells this overload apart
     * from the three-argument one.
     */
    public TaskRunnable(Object data, Object target, int x, int y) {
        this.type = x;
        this.data = data;
        this.target = target;
    }

    // 显示 Toast
    public TaskRunnable(ToastManager data, ToastParams bean) {
        // Stores the ToastManager as `data` and the ToastParams as `target`, the roles `showToast`
        // reads them in.
        this(data, bean, 22, 0);
        type = 22;
    }

    /**
     * Type 18 names the wrapped FutureCallback so logs show which callback a queued task will
     * notify; every other type uses the default Object text.
     */
    @Override
    public final String toString() {
        switch (type) {
            case 18: {
                FutureCallback callback = (FutureCallback) data;
                return MoreObjects.toStringHelper(TaskRunnable.class.getSimpleName()).addValue(callback).toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Here `data` is the request's Cookie header text and `target` is the request URL.
                Object cookieHeader = this.data;
                Object url = this.target;
                AccountObserver cookie = ClickListener.trackedCookie;
                // Nothing is tracked when `ClickListener.trackedCookie` is null, so no report is
                // made.
                if (cookie != null) {
                    try {
                        // A miss is reported only when a cookie name is tracked, its domain
                        // matches the URL host and the header is non-empty yet lacks "name=".
                        // Example: tracked name "sid", header "a=1; b=2", so "sid=" is absent and
                        // a stat is committed.
                        if (!TextUtils.isEmpty((String) cookie.cookieName)
                                && HttpCookie.domainMatches((String) ClickListener.trackedCookie.domain, HttpUrl.parse((String) url).host())
                                && !TextUtils.isEmpty((String) cookieHeader)
                                && !((String) cookieHeader).contains((String) ClickListener.trackedCookie.cookieName + "=")) {
                            // The stat carries the URL plus the tracked cookie's name, text and
                            // Set-Cookie value, so the report shows what was expected in the
                            // header.
                            CookieMonitorStat stat = new CookieMonitorStat((String) url);
                            AccountObserver trackedCookie = ClickListener.trackedCookie;
                            stat.cookieName = (String) trackedCookie.cookieName;
                            stat.cookieText = (String) trackedCookie.cookieText;
                            stat.setCookie = (String) trackedCookie.setCookie;
                            stat.missType = 1;
                            AppMonitor.getInstance().commitStat(stat);
                        }
                    } catch (Exception exception) {
                        // Any failure, such as an unparseable URL giving a null host, is logged
                        // and dropped so the caller's thread is not disturbed.
                        ALog.e("anet.CookieManager", "cookieMonitorReport error.", null, exception, new Object[0]);
                    }
                }
                return;
            }
            case 1: {
                // Lowers the priority of the current thread to 10 before running the wrapped
                // Runnable on it; the priority is not restored afterwards, so a pooled thread
                // keeps it.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            }
            case 2: {
                // Handles one accepted proxy connection: `data` is the server and `target` is the
                // socket that case 3 submitted.
                ProxyServer proxyServer = (ProxyServer) this.data;
                Socket socket = (Socket) this.target;
                proxyServer.getClass();
                try {
                    // Reads a single HTTP request from the socket; the URI is URL-decoded as UTF-8
                    // before it is matched, so encoded source URLs resolve to the same clients
                    // entry.
                    HttpRequest request = HttpRequest.read(socket.getInputStream());
                    String uri = URLDecoder.decode(request.uri, "utf-8");
                    ((Pinger) proxyServer.pinger).getClass();
                    // The literal URI "ping" is a health check and is answered directly on this
                    // socket; any other URI is treated as a source URL and served by the clients
                    // object for that URL.
                    if ("ping".equals(uri)) {
                        ((Pinger) proxyServer.pinger).getClass();
                        Pinger.responseToPing(socket);
                    } else {
                        proxyServer.getClients(uri).processRequest(request, socket);
                    }
                } catch (SocketException socketException) {
                    // 客户端已关闭连接
                } catch (ProxyCacheException | IOException exception) {
                    // Wraps the cause so the logged text has the same form as other proxy errors;
                    // an empty message is not logged.
                    String message = new ProxyCacheException("Error processing request", exception).getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        Log.e("HttpProxyCacheServer error", message);
                    }
                } finally {
                    // The socket is closed on every path, including after a SocketException from a
                    // client that hung up, and the remaining connection count is logged.
                    ProxyServer.closeSocket(socket);
                    Log.d("HttpProxyCacheServer", "Opened connections: " + proxyServer.getClientsCount());
                }
                return;
            }
            // Counting the latch down first releases whoever is waiting for this accept thread to
            // start, before the first blocking accept.
            case 3: {
                ((CountDownLatch) this.target).countDown();
                ProxyServer proxyServer = (ProxyServer) this.data;
                proxyServer.getClass();
                try {
                    // Each accepted socket gets its own type 2 task on the socket executor, so a
                    // slow request never blocks further accepts. The four-argument constructor
                    // puts the server in `data` and the socket in `target`.
                    while (!Thread.currentThread().isInterrupted()) {
                        Socket socket = ((ServerSocket) proxyServer.serverSocket).accept();
                        ((ExecutorService) proxyServer.socketProcessor).submit(new TaskRunnable(proxyServer, socket, 2, 0));
                    }
                } catch (IOException iOException) {
                    // An IOException from accept, for example once the server socket is closed,
                    // ends the loop and this thread; it is logged, not rethrown.
                    String string = new ProxyCacheException("Error during waiting connection", iOException).getMessage();
                    if (!TextUtils.isEmpty(string)) {
                        Log.e("HttpProxyCacheServer error", string);
                    }
                }
                return;
            }
            case 4: {
                View recyclerView = (RecyclerView) this.target;
                // Acts only on a RecyclerView tagged "InterceptRequestLayout"; other views are
                // left alone.
                if ("InterceptRequestLayout".equals(recyclerView.getTag())) {
                    try {
                        // Calls RecyclerView's non-public stopInterceptRequestLayout(false) by
                        // reflection; if the method is absent or the call fails, the exception is
                        // swallowed and nothing changes.
                        Method declaredMethod = RecyclerView.class
                                .getDeclaredMethod("stopInterceptRequestLayout", boolean.class);
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(recyclerView, Boolean.FALSE);
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            case 5: {
                ((com.flyjingfish.openimagefulllib.FullscreenHelper) this.data).getClass();
                TransitionManager.beginDelayedTransition(null);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((GSYVideoPlayer) this.target).getLayoutParams();
                throw null;
            }
            case 6: {
                // Merges a device status update into the controller: metadata, volume, mute,
                // active input, standby and device info, each compared with the stored value.
                CastDeviceController castDeviceController = (CastDeviceController) this.target;
                zzab deviceStatus = (zzab) this.data;
                CastLogger logger = CastDeviceController.LOG;
                ApplicationMetadata applicationMetadata = deviceStatus.d;
                // Metadata is compared with a null-aware equality, so a change to or from null
                // also counts.
                boolean sameMetadata = ObjectsUtil.equal(applicationMetadata, castDeviceController.applicationMetadata);
                CastListener castListener = castDeviceController.listener;
                if (!sameMetadata) {
                    castDeviceController.applicationMetadata = applicationMetadata;
                    castListener.onApplicationMetadataChanged(applicationMetadata);
                }
                double volume = deviceStatus.a;
                boolean volumeChanged;
                // A NaN volume leaves the stored value as is; otherwise only a difference above
                // 1e-7 counts. Example: stored 0.5, new 0.5000000001, difference 1e-10, so no
                // change and no store.
                if (!Double.isNaN(volume) && Math.abs(volume - castDeviceController.volume) > 1.0E-7) {
                    castDeviceController.volume = volume;
                    volumeChanged = true;
                } else {
                    volumeChanged = false;
                }
                boolean wasMuted = castDeviceController.muted;
                boolean muted = deviceStatus.b_3;
                // A mute flip also sets the volume-changed flag, so one onVolumeChanged call
                // covers both level and mute.
                if (muted != wasMuted) {
                    castDeviceController.muted = muted;
                    volumeChanged = true;
                }
                Double.isNaN(deviceStatus.g);
                logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, castDeviceController.firstDeviceStatusUpdate);
                // Listeners are called on a real change or on the first device status ever seen,
                // so a new listener always gets the initial state once.
                if (castListener != null && (volumeChanged || castDeviceController.firstDeviceStatusUpdate)) {
                    castListener.onVolumeChanged();
                }
                int oldActiveInput = castDeviceController.activeInputState;
                int activeInput = deviceStatus.c;
                boolean activeInputChanged;
                if (activeInput != oldActiveInput) {
                    castDeviceController.activeInputState = activeInput;
                    activeInputChanged = true;
                } else {
                    activeInputChanged = false;
                }
                logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, castDeviceController.firstDeviceStatusUpdate);
                if (castListener != null && (activeInputChanged || castDeviceController.firstDeviceStatusUpdate)) {
                    castListener.onActiveInputStateChanged(castDeviceController.activeInputState);
                }
                int oldStandby = castDeviceController.standbyState;
                int standby = deviceStatus.e;
                boolean standbyChanged;
                if (standby != oldStandby) {
                    castDeviceController.standbyState = standby;
                    standbyChanged = true;
                } else {
                    standbyChanged = false;
                }
                logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, castDeviceController.firstDeviceStatusUpdate);
                if (castListener != null && (standbyChanged || castDeviceController.firstDeviceStatusUpdate)) {
                    castListener.onStandbyStateChanged(castDeviceController.standbyState);
                }
                // Device info is stored when it differs but no listener is called for it.
                zzav oldDeviceInfo = castDeviceController.deviceInfo;
                zzav deviceInfo = deviceStatus.f;
                if (!ObjectsUtil.equal(oldDeviceInfo, deviceInfo)) {
                    castDeviceController.deviceInfo = deviceInfo;
                }
                // Cleared only after all comparisons, so every check in this first update saw the
                // flag as true.
                castDeviceController.firstDeviceStatusUpdate = false;
                return;
            }
            case 7: {
                // Application status text is compared null-aware with the stored text; the first
                // update notifies even when the text matches.
                CastDeviceController castDeviceController = (CastDeviceController) this.target;
                zza applicationStatus = (zza) this.data;
                CastLogger logger = CastDeviceController.LOG;
                String status = applicationStatus.a;
                boolean changed;
                if (!ObjectsUtil.equal(status, castDeviceController.applicationStatus)) {
                    castDeviceController.applicationStatus = status;
                    changed = true;
                } else {
                    changed = false;
                }
                logger.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", changed, castDeviceController.firstApplicationStatusUpdate);
                CastListener castListener = castDeviceController.listener;
                // The listener is read from the controller at this point, so a null listener skips
                // the call but the stored status is still updated.
                if (castListener != null && (changed || castDeviceController.firstApplicationStatusUpdate)) {
                    castListener.onApplicationStatusChanged();
                }
                // After this, only real changes in status text call onApplicationStatusChanged.
                castDeviceController.firstApplicationStatusUpdate = false;
                return;
            }
            case 8: {
                // Same merge as case 7, applied to the session state reached through the session
                // callback rather than to a device controller.
                CastSessionCallback sessionCallback = (CastSessionCallback) this.target;
                zza applicationStatus = (zza) this.data;
                CastSessionState castSession = sessionCallback.state;
                CastLogger logger = CastSessionState.LOG;
                String status = applicationStatus.a;
                boolean changed;
                if (!ObjectsUtil.equal(status, castSession.applicationStatus)) {
                    castSession.applicationStatus = status;
                    changed = true;
                } else {
                    changed = false;
                }
                logger.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", changed, castSession.firstApplicationStatusUpdate);
                CastListener castListener = castSession.listener;
                if (castListener != null && (changed || castSession.firstApplicationStatusUpdate)) {
                    castListener.onApplicationStatusChanged();
                }
                castSession.firstApplicationStatusUpdate = false;
                return;
            }
            case 9: {
                // Same device status merge as case 6, writing into the session state and its
                // first-update flag instead of the controller's.
                CastSessionCallback sessionCallback = (CastSessionCallback) this.target;
                zzab deviceStatus = (zzab) this.data;
                CastSessionState castSessionState = sessionCallback.state;
                CastLogger logger = CastSessionState.LOG;
                ApplicationMetadata applicationMetadata = deviceStatus.d;
                boolean sameMetadata = ObjectsUtil.equal(applicationMetadata, castSessionState.applicationMetadata);
                CastListener castListener = castSessionState.listener;
                if (!sameMetadata) {
                    castSessionState.applicationMetadata = applicationMetadata;
                    castListener.onApplicationMetadataChanged(applicationMetadata);
                }
                double volume = deviceStatus.a;
                boolean volumeChanged;
                if (!Double.isNaN(volume) && Math.abs(volume - castSessionState.volume) > 1.0E-7) {
                    castSessionState.volume = volume;
                    volumeChanged = true;
                } else {
                    volumeChanged = false;
                }
                boolean wasMuted = castSessionState.muted;
                boolean muted = deviceStatus.b_3;
                if (muted != wasMuted) {
                    castSessionState.muted = muted;
                    volumeChanged = true;
                }
                logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, castSessionState.firstDeviceStatusUpdate);
                if (castListener != null && (volumeChanged || castSessionState.firstDeviceStatusUpdate)) {
                    castListener.onVolumeChanged();
                }
                Double.isNaN(deviceStatus.g);
                int oldActiveInput = castSessionState.activeInputState;
                int activeInput = deviceStatus.c;
                boolean activeInputChanged;
                if (activeInput != oldActiveInput) {
                    castSessionState.activeInputState = activeInput;
                    activeInputChanged = true;
                } else {
                    activeInputChanged = false;
                }
                logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, castSessionState.firstDeviceStatusUpdate);
                if (castListener != null && (activeInputChanged || castSessionState.firstDeviceStatusUpdate)) {
                    castListener.onActiveInputStateChanged(castSessionState.activeInputState);
                }
                int oldStandby = castSessionState.standbyState;
                int standby = deviceStatus.e;
                boolean standbyChanged;
                if (standby != oldStandby) {
                    castSessionState.standbyState = standby;
                    standbyChanged = true;
                } else {
                    standbyChanged = false;
                }
                logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, castSessionState.firstDeviceStatusUpdate);
                if (castListener != null && (standbyChanged || castSessionState.firstDeviceStatusUpdate)) {
                    castListener.onStandbyStateChanged(castSessionState.standbyState);
                }
                zzav oldDeviceInfo = castSessionState.deviceInfo;
                zzav deviceInfo = deviceStatus.f;
                if (!ObjectsUtil.equal(oldDeviceInfo, deviceInfo)) {
                    castSessionState.deviceInfo = deviceInfo;
                }
                castSessionState.firstDeviceStatusUpdate = false;
                return;
            }
            case 10: {
                // Delivers a connection result for one API client; `data` is the per-client
                // connection callback and `target` the ConnectionResult.
                ClientConnectionCallback connectionCallback = (ClientConnectionCallback) this.data;
                ClientRecord clientRecord = ((ApiManager) connectionCallback.manager).clientRecords
                        .get((ClientKey) connectionCallback.clientKey);
                // The record is looked up by the client key at run time; if the manager no longer
                // holds it, the result is ignored.
                if (clientRecord != null) {
                    ConnectionResult connectionResult = (ConnectionResult) this.target;
                    // An error code of 0 is success. The `connected` flag is set before the
                    // sign-in check so case 11 can see it if sign-in finishes later.
                    if (connectionResult.getErrorCode() == 0) {
                        connectionCallback.connected = true;
                        // For clients that need sign-in, the remote service is requested here only
                        // if case 11 already stored an account accessor; otherwise case 11 makes
                        // the request when it arrives. Whichever of the two runs second starts the
                        // service.
                        if (((Api.Client) connectionCallback.client).requiresSignIn()) {
                            if (connectionCallback.connected) {
                                IAccountAccessor accountAccessor = (IAccountAccessor) connectionCallback.accountAccessor;
                                if (accountAccessor != null) {
                                    ((Api.Client) connectionCallback.client)
                                            .getRemoteService(accountAccessor, (Set) connectionCallback.scopes);
                                }
                            }
                        } else {
                            // Clients without sign-in request the service with no account and the
                            // client's own connectionless scopes.
                            try {
                                Object client = connectionCallback.client;
                                ((Api.Client) client)
                                        .getRemoteService(null, ((Api.Client) client).getScopesForConnectionlessNonSignIn());
                            } catch (SecurityException securityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                                ((Api.Client) connectionCallback.client)
                                        .disconnect("Failed to get service from broker.");
                                // A SecurityException from the broker disconnects the client and
                                // is reported to the record as a failed connection with code 10.
                                clientRecord.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        // Any non-zero code is passed to the record unchanged.
                        clientRecord.onConnectionFailed(connectionResult, null);
                    }
                }
                return;
            }
            case 11: {
                // Finishes a sign-in attempt; `data` is the session and `target` the sign-in
                // response holding a ConnectionResult and an account response.
                SignInSession signInSession = (SignInSession) this.data;
                zak signInResponse = (zak) this.target;
                Api.AbstractClientBuilder apiBuilder = SignInSession.API_BUILDER;
                ConnectionResult connectionResult = signInResponse.b_3;
                // Success needs both the outer result and the inner account result to be 0; either
                // failure reaches onSignInFailure.
                if (connectionResult.getErrorCode() == 0) {
                    zav accountResponse = signInResponse.c;
                    java.util.Objects.requireNonNull(accountResponse);
                    ConnectionResult accountResult = accountResponse.c;
                    // On an account-resolution failure the client is disconnected here before
                    // returning, because the early return skips the disconnect at the end of the
                    // case.
                    if (accountResult.getErrorCode() != 0) {
                        String resultText = String.valueOf(accountResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText),
                                exception);
                        signInSession.callback.onSignInFailure(accountResult);
                        signInSession.signInClient.disconnect();
                        return;
                    }
                    ClientConnectionCallback connectionCallback = signInSession.callback;
                    IBinder iBinder = accountResponse.b_3;
                    IAccountAccessor iAccountAccessor = null;
                    // With no binder the accessor stays null and the case ends in the failure
                    // branch below.
                    if (iBinder != null) {
                        int stubVersion = AccountAccessorStub.version;
                        // The local interface is returned only for a binder in this process; for a
                        // remote binder a proxy is wrapped around it.
                        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        iAccountAccessor = localInterface instanceof IAccountAccessor
                                ? (IAccountAccessor) localInterface
                                : new AccountAccessorProxy(iBinder);
                    }
                    connectionCallback.getClass();
                    Set scopes;
                    // Accessor and scopes are stored on the connection callback even when not yet
                    // connected, so case 10 can use them once the connection succeeds.
                    if (iAccountAccessor != null && (scopes = signInSession.scopes) != null) {
                        connectionCallback.accountAccessor = iAccountAccessor;
                        connectionCallback.scopes = scopes;
                        if (connectionCallback.connected) {
                            ((Api.Client) connectionCallback.client).getRemoteService(iAccountAccessor, scopes);
                        }
                    } else {
                        // A missing accessor or null session scopes is treated as a failure with
                        // code 4.
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connectionCallback.onSignInFailure(new ConnectionResult(4));
                    }
                } else {
                    signInSession.callback.onSignInFailure(connectionResult);
                }
                // Every path that reaches here disconnects the sign-in client once the result has
                // been handed on.
                signInSession.signInClient.disconnect();
                return;
            }
            case 12: {
                ((ApiCallback) this.data).getClass();
                return;
            }
            case 13: {
                ((CastMediaRouter) this.target).setRouteSelector((MediaRouteSelector) this.data);
                return;
            }
            case 14: {
                CastRouteDelegate castDelegate = (CastRouteDelegate) this.target;
                PushArticleHelper.requireNonNull(this.data);
                List routes = castDelegate.routes;
                if (routes != null) {
                    routes.isEmpty();
                }
                throw null;
            }
            case 15: {
                TaskListenerHolder holder = (TaskListenerHolder) this.data;
                // The listener is read and called while holding the holder's lock, so a listener
                // found null at this moment is skipped and not called.
                synchronized (holder.lock) {
                    Object listener = holder.listener;
                    if (listener != null) {
                        ((CompleteCallback) listener).onComplete((TaskFuture) this.target);
                    }
                }
                return;
            }
            case 16: {
                TaskListenerHolder holder = (TaskListenerHolder) this.data;
                synchronized (holder.lock) {
                    Object listener = holder.listener;
                    if (listener != null) {
                        FailureCallback failureCallback = (FailureCallback) listener;
                        ResultTask resultTask = (ResultTask) (TaskFuture) this.target;
                        Exception exception;
                        // The task's exception is read under the task's own lock; requireNonNull
                        // throws if this failure task runs on a task that holds no exception.
                        synchronized (resultTask.lock) {
                            exception = resultTask.exception;
                        }
                        java.util.Objects.requireNonNull(exception);
                        failureCallback.onFailure(exception);
                    }
                }
                return;
            }
            case 17: {
                TaskListenerHolder holder = (TaskListenerHolder) this.data;
                synchronized (holder.lock) {
                    // Passes the task's result from getResult to the success listener while
                    // holding the holder's lock.
                    Object listener = holder.listener;
                    if (listener != null) {
                        ((SuccessCallback) listener).onSuccess(((TaskFuture) this.target).getResult());
                    }
                }
                return;
            }
            case 18: {
                Future future = (Future) this.target;
                Object callback = this.data;
                // Fast path: a future that exposes its failure directly reports it without going
                // through getDone and an ExecutionException.
                if (future instanceof InternalFutureFailureAccess) {
                    Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                    if (failure != null) {
                        ((FutureCallback) callback).onFailure(failure);
                        return;
                    }
                }
                Object value;
                // getDone does not block; it throws if the future is not done. An
                // ExecutionException is unwrapped to its cause, and other throwables such as a
                // cancellation are passed on as they are. onSuccess is called outside the try, so
                // an exception thrown by the callback itself escapes instead of turning into
                // onFailure.
                try {
                    value = Futures.getDone(future);
                } catch (ExecutionException executionException) {
                    ((FutureCallback) callback).onFailure(executionException.getCause());
                    return;
                } catch (Throwable throwable) {
                    ((FutureCallback) callback).onFailure(throwable);
                    return;
                }
                ((FutureCallback) callback).onSuccess(value);
                return;
            }
            case 19: {
                PushArticleHelper.requireNonNull(this.target);
                return;
            }
            case 20: {
                PushConfigStore settingsStore = PushSettings.store;
                // Creates the default notification channel only once, tracked by the
                // "hasDefaultChannelCreated" preference; when preferences are unavailable the
                // creation is tried on every run.
                SharedPreferences preferences = settingsStore.getPreferences();
                if (preferences == null || !preferences.getBoolean("hasDefaultChannelCreated", false)) {
                    Context context = (Context) this.target;
                    String string = context.getString(R$string.system_default_channel);
                    // An empty string resource falls back to the fixed English channel label.
                    if (TextUtils.isEmpty(string)) {
                        string = "System Default Channel";
                    }
                    ((NotificationChannelManager) this.data).getClass();
                    boolean channelCreated = false;
                    // If the notification service is missing, `channelCreated` stays false and is
                    // saved as false, so a later run tries again.
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(new NotificationChannel("Heytap PUSH", string, 3));
                        channelCreated = true;
                    }
                    // Preferences are fetched again for writing; commit writes synchronously, so
                    // this runs on the calling thread.
                    SharedPreferences editPreferences = settingsStore.getPreferences();
                    if (editPreferences != null) {
                        editPreferences.edit().putBoolean("hasDefaultChannelCreated", channelCreated).commit();
                    }
                }
                return;
            }
            case 21: {
                CommandMessageParser parser = (CommandMessageParser) this.data;
                CommandMessage message = (CommandMessage) this.target;
                // Routes a command reply to the push service's callbacks; `data` is the parser and
                // `target` the parsed message.
                int[] commandCodes = PushService.commandCodes;
                PushService pushService = PushServiceHolder.INSTANCE;
                parser.getClass();
                String string;
                // A null message, a null service or a null callback ends in one log line
                // explaining which was missing, and no callback is called.
                if (message == null) {
                    string = "message is null , please check param of parseCommandMessage(2)";
                } else if (pushService == null) {
                    string = "pushService is null , please check param of parseCommandMessage(2)";
                } else {
                    ICallBackResultService iCallBackResultService = pushService.pushCallback;
                    if (iCallBackResultService != null) {
                        // Only the command codes below are handled; each calls one callback method
                        // with the response code and, where needed, the content or package names.
                        switch (message.command) {
                            case 12287:
                                iCallBackResultService.onError(message.responseCode, message.content, message.packageName, message.subPackageName);
                                return;
                            case 12298:
                                iCallBackResultService.onSetPushTime(message.responseCode, message.content);
                                return;
                            case 12306:
                                iCallBackResultService.onGetPushStatus(message.responseCode, parseStatus(message.content));
                                return;
                            case 12309:
                                iCallBackResultService.onGetNotificationStatus(message.responseCode, parseStatus(message.content));
                                return;
                            case 12289: {
                                int responseCode = message.responseCode;
                                // The register id is stored on the service only when the response
                                // code is 0; onRegister is called for failures too.
                                if (responseCode == 0) {
                                    pushService.registerId = message.content;
                                }
                                iCallBackResultService.onRegister(responseCode, message.content, message.packageName, message.subPackageName);
                                return;
                            }
                            case 12290:
                                iCallBackResultService.onUnRegister(message.responseCode, message.packageName, message.subPackageName);
                                return;
                            // Both codes go to the set-switch callback with only the response
                            // code; a null callback means the reply is dropped.
                            case 12316:
                            case 12317: {
                                ISetAppNotificationCallBackService setCallback = pushService.setAppNotificationCallback;
                                if (setCallback != null) {
                                    setCallback.onSetAppNotificationSwitch(message.responseCode);
                                }
                                return;
                            }
                            case 12318: {
                                // Content that is not an integer gives a switch state of 0 instead
                                // of an exception.
                                int switchState = 0;
                                try {
                                    switchState = Integer.parseInt(message.content);
                                } catch (Exception exception) {
                                    // 解析失败时按 0 处理
                                }
                                IGetAppNotificationCallBackService getCallback = pushService.getAppNotificationCallback;
                                if (getCallback != null) {
                                    getCallback.onGetAppNotificationSwitch(message.responseCode, switchState);
                                }
                                return;
                            }
                            // Unknown command codes are ignored without logging.
                            default:
                                return;
                        }
                    }
                    // Reached only when the service has no push callback, since every handled
                    // command returns from inside the switch.
                    string = "pushService.getPushCallback() is null , please check param of parseCommandMessage(2)";
                }
                PushLog.log(string);
                return;
            }
            case 22: {
                showToast();
                return;
            }
            case 23: {
                Context context = (Context) this.data;
                // A null context skips the toast; otherwise `target` is shown as text for the
                // short duration.
                if (context != null) {
                    Toast.makeText(context, (String) this.target, 0).show();
                }
                return;
            }
            case 24: {
                // Forwards a newly available Surface to the listener of the container's currently
                // shown view; nothing happens if no view is shown or it has no listener.
                RenderView renderView = ((RenderViewContainer) this.data).showView;
                if (renderView != null) {
                    Surface surface = (Surface) this.target;
                    // The shown view must be a GSYVideoGLView here or the cast fails.
                    SurfaceListener surfaceListener = ((GSYVideoGLView) renderView).e;
                    if (surfaceListener != null) {
                        surfaceListener.onSurfaceAvailable(surface);
                    }
                }
                return;
            }
            case 25: {
                ClientReportManager reportManager = (ClientReportManager) this.data;
                EventItem eventItem = (EventItem) this.target;
                EventProcessor eventProcessor = reportManager.eventProcessor;
                if (eventProcessor != null) {
                    // Events are grouped into lists keyed by their type as text, and each new
                    // event is appended to the list for its type.
                    if (eventItem instanceof EventItem && eventProcessor.events != null) {
                        String key = String.valueOf(eventItem.type);
                        ArrayList arrayList = (ArrayList) eventProcessor.events.get(key);
                        if (arrayList == null) {
                            arrayList = new ArrayList<>();
                        }
                        arrayList.add(eventItem);
                        eventProcessor.events.put(key, arrayList);
                    }
                    // At 10 or more pending events the batch is flushed at once; below that a
                    // ReportJob of kind 0 is handed to the job manager with `processDelay`.
                    if (reportManager.eventCount() >= 10) {
                        reportManager.flushEvents();
                        com.xiaomi.push.JobManager.a(reportManager.context).d("100888");
                    } else {
                        ReportJob reportJob = new ReportJob(reportManager, 0);
                        int delay = ClientReportManager.processDelay;
                        com.xiaomi.push.JobManager.a(reportManager.context).e(reportJob, delay);
                    }
                }
                return;
            }
            case 26: {
                ClientReportManager reportManager = (ClientReportManager) this.data;
                PerfItem perfItem = (PerfItem) this.target;
                PerfProcessor perfProcessor = reportManager.perfProcessor;
                if (perfProcessor != null) {
                    if (perfItem instanceof PerfItem && perfProcessor.perfs != null) {
                        // Perf items are grouped by "type#code" and, within a group, by the key
                        // from formatPerKey.
                        String string = String.valueOf(perfItem.type) + "#" + perfItem.code;
                        String perKey = PushMessageHelper2.formatPerKey(perfItem);
                        HashMap hashMap = (HashMap) perfProcessor.perfs.get(string);
                        if (hashMap == null) {
                            hashMap = new HashMap<>();
                        }
                        // An item with the same key is merged into the new one: counts and values
                        // are summed. Example: stored count 2 value 30, new count 1 value 5, so
                        // count 3 value 35 is kept.
                        PerfItem previous = (PerfItem) hashMap.get(perKey);
                        if (previous != null) {
                            perfItem.count += previous.count;
                            perfItem.value += previous.value;
                        }
                        hashMap.put(perKey, perfItem);
                        perfProcessor.perfs.put(string, hashMap);
                    }
                    // Same threshold of 10 as for events, using ReportJob kind 1 for the delayed
                    // path.
                    if (reportManager.perfCount() >= 10) {
                        reportManager.flushPerfs();
                        com.xiaomi.push.JobManager.a(reportManager.context).d("100889");
                    } else {
                        ReportJob reportJob = new ReportJob(reportManager, 1);
                        int delay = ClientReportManager.processDelay;
                        com.xiaomi.push.JobManager.a(reportManager.context).e(reportJob, delay);
                    }
                }
                return;
            }
            // Types 27 and 28 both run the PushJob directly on the current thread.
            case 27: {
                ((PushJob) this.target).run();
                return;
            }
            case 28: {
                ((PushJob) this.target).run();
                return;
            }
            default: {
                // Every type not listed above lands here: `target` is queued on the batch sender
                // and sending is then scheduled according to its mode.
                TinyDataBatchSender t0 = (TinyDataBatchSender) this.data;
                ((ArrayList) t0.queue).add((gj) this.target);
                // t0.runner holds a Context when mode is 0, and the scheduled executor otherwise.
                switch (t0.mode) {
                    // In mode 0 a ReportJob of kind 2 is handed to the job manager, with a delay
                    // read from the push config under the stat-frequency key and 5 when unset.
                    case 0: {
                        com.xiaomi.push.JobManager.a((Context) t0.runner)
                                .e(new ReportJob(t0, 2),
                                        PushConfigStore.getInstance((Context) t0.runner).getInt(gk.StatDataProcessFrequency.a(), 5));
                        break;
                    }
                    default: {
                        // In other modes a 1000 ms fixed-rate send task is started only when none
                        // exists yet, so repeated adds share one schedule.
                        if ((ScheduledFuture) t0.future == null) {
                            t0.future = ((ScheduledThreadPoolExecutor) t0.runner)
                                    .scheduleAtFixedRate((Runnable) t0.sendTask, 1000L, 1000L, TimeUnit.MILLISECONDS);
                        }
                        break;
                    }
                }
                return;
            }
        }
    }

    /** A status carried as text; text that is no number counts as 0. */
    private static int parseStatus(String content) {
        // Null or non-numeric text makes parseInt throw NumberFormatException, so both give 0; "1"
        // gives 1.
        try {
            return Integer.parseInt(content);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Replaces any toast this manager showed before with a new one built from the ToastParams in
     * `target`, picking a toast kind from the overlay permission, the foreground activity, the SDK
     * level and whether notifications are enabled.
     */
    private void showToast() {
        ToastManager appEnv = (ToastManager) this.data;
        // The previous toast is held only weakly, so it may already be gone; if it is still
        // reachable it is cancelled before the new one is shown.
        Reference weakReference = appEnv.currentToast;
        ToastBase currentlyShownToast;
        if (weakReference != null) {
            currentlyShownToast = (ToastBase) weakReference.get();
        } else {
            currentlyShownToast = null;
        }
        if (currentlyShownToast != null) {
            currentlyShownToast.cancel();
        }
        ToastParams request = (ToastParams) this.target;
        appEnv.getClass();
        // Creates the activity tracker on first use, checking again inside the class lock so two
        // threads cannot both create it.
        if (ActivityTracker.instance == null) {
            synchronized (ActivityTracker.class) {
                if (ActivityTracker.instance == null) {
                    ActivityTracker.instance = new ActivityTracker(0);
                }
            }
        }
        Activity activity = (Activity) ActivityTracker.instance.currentActivity;
        int sdkVersion = Build.VERSION.SDK_INT;
        ToastBase toast;
        // Order of choice: overlay permission gives an app-context overlay; else a live activity
        // gives an activity overlay; else below API 29 with notifications off gives a notification
        // toast; else a system toast. Example: API 28, no permission, no activity, notifications
        // off, so NotificationToast.
        if (Settings.canDrawOverlays(appEnv.application)) {// 有悬浮窗权限
            toast = new OverlayToast(appEnv.application);
        } else {
            request.getClass();
            // An activity that is finishing or destroyed is not used as a window host.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                toast = new OverlayToast(activity);
            } else if (sdkVersion < 29
                    && !appEnv.application.getSystemService(NotificationManager.class).areNotificationsEnabled()) {
                // Used only below API 29 and only when the app's notifications are disabled.
                toast = new NotificationToast(appEnv.application);
            } else {
                toast = new SystemToast(appEnv.application);
            }
        }
        applyView:
        {
            // On API 30 and above, for a target SDK of 30 or more, a toast that is not a
            // ToastCompat skips the custom view when compatibility change 147798919 is enabled.
            if (!(toast instanceof ToastCompat) && sdkVersion >= 30
                    && appEnv.application.getApplicationInfo().targetSdkVersion >= 30) {
                boolean changeEnabled;
                if (sdkVersion < 30) {
                    changeEnabled = true;
                } else {
                    try {
                        // The platform check is reached by reflection; any reflection failure
                        // counts as disabled, so the custom view is still applied.
                        Method method = Class.forName("android.app.compat.CompatChanges")
                                .getMethod("isChangeEnabled", long.class);
                        method.setAccessible(true);
                        changeEnabled = Boolean.parseBoolean(String.valueOf(method.invoke(null, Long.valueOf(147798919L))));
                    } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException
                             | IllegalAccessException exception) {
                        exception.printStackTrace();
                        changeEnabled = false;
                    }
                }
                // 兼容性变更 147798919 开启时不设置自定义 view
                if (changeEnabled) {
                    break applyView;
                }
            }
            ToastAppearance style = request.style;
            Application context = appEnv.application;
            style.getClass();
            // Builds the toast's text view: centered, 14sp text, 24dp horizontal and 16dp vertical
            // padding, wrap-content size, a background from the style and 3dp elevation.
            TextView toastTextView = new TextView(context);
            // Gives the text view the platform message id; setText is only called after setView at
            // the end of this method.
            toastTextView.setId(android.R.id.message);
            toastTextView.setGravity(17);
            toastTextView.setTextColor(style.getTextColor());
            // The text size is converted from sp to pixels once and set in pixel units, so it
            // follows the user's font scale.
            toastTextView.setTextSize(0, TypedValue.applyDimension(2, 14.0F, context.getResources().getDisplayMetrics()));
            int rawTextHorPadding = (int) TypedValue.applyDimension(1, 24.0F, context.getResources().getDisplayMetrics());
            int rawTextVerPadding = (int) TypedValue.applyDimension(1, 16.0F, context.getResources().getDisplayMetrics());
            toastTextView.setPaddingRelative(rawTextHorPadding, rawTextVerPadding, rawTextHorPadding, rawTextVerPadding);
            toastTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            toastTextView.setBackground(style.getBackground(context));
            toastTextView.setZ(TypedValue.applyDimension(1, 3.0F, context.getResources().getDisplayMetrics()));
            toast.setView(toastTextView);
            toast.setGravity(17, 0, 0);
            toast.setMargin(0.0F, 0.0F);
        }
        // Stored before show, so the next call can cancel this toast even if it is still visible.
        appEnv.currentToast = new WeakReference<>(toast);
        // Duration and text are set last, after the view is chosen, so both custom and default
        // views receive them.
        toast.setDuration(request.duration);
        toast.setText(request.text);
        toast.show();
    }
}
