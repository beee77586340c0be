/*
 * Bundles many small callback and helper roles into one class: two slots, state and owner, hold
 * whatever objects a role needs, and kind, fixed at construction, picks behaviour where a method
 * serves several roles. The int constructor's default branch sets up a grouped LRU structure, a
 * list of LruNodes headed by a sentinel in state plus a key-to-node HashMap in owner, which
 * takeFromKey, put2 and evictOne share. Kind 14 keeps a RegionBox with one CodeEntry slot per row
 * for findNearest, and kind 15 caches resource strings. Other methods forward results to a
 * listener, callback or task held in a slot, so each method must only be called on an instance
 * built with the objects it casts the slots to. isCacheable is a standalone static check on an
 * OkHttp request and response pair.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.MediaRouterParams;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.internal.cast.CastMediaRouter;
import com.google.android.gms.internal.cast.FeatureUsageAnalytics;
import com.google.android.gms.internal.cast.zzbb;
import com.google.android.gms.internal.cast.zzln;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import castapi.CastApiClient;

import tasks.PendingTask;
import tasks.TaskCompleteCallback;
import tasks.TaskSource;

import decoding.DecodeListener;

import app.lookup.StringLookup;

import app.im.callback.RequestCallback;

import app.util.conv.PushMessageHelper2;

import messaging.DisplayUtils;

import geometry.RegionBox;

import castclient.CastClientImpl;
import castclient.CastLogger;
import castclient.CastService;
import castclient.QueueSession;
import castclient.RequestListener;
import castclient.RequestResult;

import castevents.QueueCallback;

import gmsapi.ApiClient;
import gmsapi.ServiceClient;

import binderapi.ServiceProxy;

import remote.ListenerEntry;
import remote.ListenerToken;
import remote.RemoteCall;

import barcode.CodeEntry;

import formatting.IndexFormatter;

import resources.ResourceStringReader;

import bitmappool.LruNode;
import bitmappool.PoolKey;
import bitmappool.RecyclePool;

import streams.ExceptionCatchingStream;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TaggedHolder implements DecodeListener, RequestListener, RemoteCall, TaskCompleteCallback, ObjectConstructor, StringLookup, V2TIMValueCallback, IndexFormatter {
    /**
     * Fixed per instance; toString, onSuccess, handleMessages and onError switch on it, while the
     * other methods depend only on what the slots hold.
     */
    public final int kind;
    /**
     * Role-specific object, for example the LRU head node, the string cache map, the RegionBox,
     * the format pattern, or the listener or callback that results are forwarded to.
     */
    public Object state;
    /**
     * Second role-specific object, for example the key-to-node map, the CodeEntry array, the
     * resource reader, a queue session or a stream.
     */
    public Object owner;

    public TaggedHolder(WebImage webImage) {
        this.kind=7;
        // Kind 7 keeps only a field read from the image, or null when the image is null.
        this.state = webImage == null ? null : webImage.b_3;
    }

    public TaggedHolder(ListenerEntry entry, ListenerToken token) {
        this.kind=10;
        this.state = token;
        this.owner = entry;
    }

    /**
     * Sizes the array to one slot per row from top to bottom inclusive, so toArrayIndex can
     * address it; for example top 3 and bottom 7 give 5 slots.
     */
    public TaggedHolder(RegionBox box) {
        this.kind=14;
        this.state = new RegionBox(box);
        this.owner = new CodeEntry[box.bottom - box.top + 1];

    }

    /**
     * state takes the first argument and owner the second; ResponseObserver uses this with kind 0
     * to carry either a response or an error.
     */
    public TaggedHolder(Object owner, Object target, int kind) {
        this.kind = kind;
        this.state = owner;
        this.owner = target;
    }

    /**
     * Kinds 19 and 5 leave both slots null; kind 6 starts with an empty string and an empty list;
     * every other kind, including 3 which toString prints as a grouped map, gets the sentinel head
     * and the empty key-to-node map the LRU methods need.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
            case 5:
                break;
            case 6:
                this.state = "";
                this.owner = new ArrayList<>();
                break;
            default:
                this.state  = new LruNode(null);
                this.owner  = new HashMap<>();
                break;
        }
    }

    /**
     * Kind 15: state is a concurrent cache in front of the reader in owner, both used by
     * getString.
     */
    public TaggedHolder(Context context, String str) {
        this.kind=15;
        this.state = new ConcurrentHashMap<>();
        this.owner = new ResourceStringReader(context, str);
    }

    /**
     * Slot order is the reverse of the three-argument constructor: the first argument goes to
     * owner and the second to state.
     */
    public TaggedHolder(Object o, Object other, int kind, int k) {
        this.kind = kind;
        this.owner = o;
        this.state = other;
    }

    /**
     * Statuses 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 pass the status test; 302
     * and 307 pass only with an Expires header or one of the three checked cache-control values
     * set; any other status returns false. A passing pair can still be rejected by the response's
     * or the request's cache control.
     */
    public static boolean isCacheable(Request request, Response response) {
        int i = response.c;
        // For example a 302 with no Expires header and none of the three values set returns false
        // here; with an Expires header it falls through to the checks below.
        if (i == 302 || i == 307) {
            if (response.b("Expires") == null && response.a().c == -1 && !response.a().f && !response.a().e) {
                return false;
            }
        } else if (i != 200 && i != 410 && i != 414 && i != 501 && i != 308 && i != 300 && i != 301 && i != 404 && i != 405) {
            // 203 and 204 sit outside the list above, so this switch lets them through; every
            // other code is rejected.
            switch (i) {
                case 203:
                case 204:
                    break;
                default:
                    return false;
            }
        }

        // Checked for every status that reaches this point, so this response flag overrides the
        // status rules.
        if (response.a().b) {
            return false;
        }
        // the request's cache control is parsed once and then kept on the request
        CacheControl requestCacheControl = request.f;
        if (requestCacheControl == null) {
            requestCacheControl = CacheControl.a(request.c);
            request.f = requestCacheControl;
        }
        // Even a qualifying response is refused when the request's parsed cache control has this
        // flag set.
        return !requestCacheControl.b;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is always cast to a List and passed on unchanged, null included; the per-kind
        // handling is in handleMessages.
        switch (kind){
            case 16:
                handleMessages((List) result);
                return;
            default:
                handleMessages((List) result);
                return;
        }
    }

    @Override
    public void onSeekPosition(long value) {
        // With no listener in state the value is dropped.
        RequestListener listener = (RequestListener) state;
        if (listener != null) {
            listener.onSeekPosition(value);
        }
    }


    @Override
    public final String formatText(int i) {
        // The pattern in state is formatted with the default locale, for example "%d items" and 3
        // give "3 items".
        return String.format(Locale.getDefault(), (String) state, i);
    }

    @Override
    public void onRequestFinished(int code, long requestId, RequestResult result) {
        // Nothing happens when state holds no listener. For code 2001 the session in owner logs
        // its sequence number and every queue callback of its client is notified before the
        // listener is told; other codes go straight to the listener.
        if (this.state != null) {
            if (code == 2001) {
                QueueSession session = (QueueSession) this.owner;
                session.logger.warn("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", session.sequenceNumber);
                Iterator<QueueCallback> it = ((QueueSession) this.owner).controller.client.callbacks.iterator();
                while (it.hasNext()) {
                    it.next().zzg();
                }
            }
            ((RequestListener) this.state).onRequestFinished(code, requestId, result);
        }


    }

    @Override
    public String getString(String str, String str2) {
        // str must be non-null, because the concurrent map rejects null keys. A value read from
        // the reader is cached, but a null read returns the default str2 uncached, so a missing
        // key is read again on every call.
        String cached = (String) ((Map) state).get(str);
        if (cached != null) {
            return cached;
        }
        String value = ((ResourceStringReader) owner).read(str, str2);
        if (value == null) {
            return str2;
        }
        ((Map) state).put(str, value);
        return value;
    }

    // moves the key's node right behind the head and takes its last value
    public final Object takeFromKey(PoolKey key) {
        // A first-seen key gets a new node registered in the map; for a key already mapped,
        // offer() is called on the passed key.
        LruNode node = (LruNode) ((Map) owner).get(key);
        if (node == null) {
            node = new LruNode(key);
            ((Map) owner).put(key, node);
        } else {
            key.offer();
        }
        // The node is unlinked from its neighbours and then spliced between the head and its old
        // next, so the most recently used group sits first and evictOne, which walks from the
        // tail, reaches it last.
        LruNode previous = node.prev;
        previous.next = node.next;
        node.next.prev = previous;
        node.prev = (LruNode) state;
        node.next = ((LruNode) state).next;
        node.next.prev = node;
        node.prev.next = node;
        // Values are taken from the end of the list, so the newest one put2 added comes out first;
        // with no values the result is null, but the node has still moved to the front.
        int size = node.values != null ? node.values.size() : 0;
        return size > 0 ? node.values.remove(size - 1) : null;
    }



    public void handleMessages(List list) {
        switch (kind){
            // Kind 16 needs a non-null list; an empty one reports an empty result list.
            case 16:
                if (!list.isEmpty()) {
                    List<V2TIMMessage> tempLists = new ArrayList<>();
                    for (Object t : list) {
                        if (((V2TIMMessage) t).getStatus() != 4
                                && ((V2TIMMessage) t).getStatus() != 6) {
                            tempLists.add((V2TIMMessage) t);
                        }
                    }
                    // Conversion runs after the status filter, and messages that convert to null
                    // are left out, so the reported list can be shorter than the filtered one.
                    List<MessageInfo> messageList = new ArrayList<>();
                    for (int i = 0; i < tempLists.size(); i++) {
                        MessageInfo msg = DisplayUtils.toMessageInfo(tempLists.get(i), false);
                        if (msg != null) {
                            messageList.add(msg);
                        }
                    }
                    PushMessageHelper2.notifySuccess((RequestCallback) state, messageList);
                    return;
                }
                PushMessageHelper2.notifySuccess((RequestCallback) state, new ArrayList<>());
                break;
            default:
                // Other kinds read only the first entry and report whether its option equals 2; a
                // null or empty list is reported as error -1 instead.
                if (list == null || list.isEmpty()) {
                    PushMessageHelper2.notifyError((RequestCallback) state, -1, "getC2CReceiveMessageOpt null");
                } else {
                    V2TIMReceiveMessageOptInfo v2TIMReceiveMessageOptInfo = ((List<V2TIMReceiveMessageOptInfo>) list).get(0);
                    PushMessageHelper2.notifySuccess((RequestCallback) state,
                            v2TIMReceiveMessageOptInfo.getC2CReceiveMessageOpt() == 2);
                }
                break;
        }
    }

    @Override
    public void configureOutputSwitcher(PendingTask pendingTask) {
        boolean moduleFlag;
        CastMediaRouter castModule = (CastMediaRouter) state;
        CastOptions castOptions = (CastOptions) owner;
        castModule.getClass();
        if (pendingTask.isSuccessful()) {
            Bundle bundle = (Bundle) pendingTask.getResult();
            boolean hasFlag = false;
            if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                hasFlag = true;
            }
            CastLogger castLogger = CastMediaRouter.g;
            Object[] args = new Object[1];
            args[0] = true == hasFlag ? "existed" : "not existed";
            castLogger.debug("The module-to-client output switcher flag %s", args);
            if (hasFlag) {
                moduleFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
            } else {
                moduleFlag = true;
            }
        } else {
            moduleFlag = true;
        }
        CastMediaRouter.g.info("Set up output switcher flags: %b (from module), %b (from CastOptions)", Boolean.valueOf(moduleFlag), Boolean.valueOf(castOptions.m));
        // For example a bundle value of false gives false whatever the options say; a missing key
        // with the options flag true gives true.
        boolean transferEnabled = moduleFlag && castOptions.m;
        MediaRouter mediaRouter = castModule.b;
        // Router parameters are set only when both the router and castModule.c are non-null;
        // otherwise only the log line above is written.
        if (!(mediaRouter == null || castModule.c == null)) {
            mediaRouter.setRouterParams(new MediaRouterParams.Builder().setMediaTransferReceiverEnabled(transferEnabled).setTransferToLocalEnabled(castModule.c.k).setOutputSwitcherEnabled(castModule.c.j).build());
            CastLogger castLogger2 = CastMediaRouter.g;
            Object[] transferArgs = new Object[4];
            transferArgs[0] = Boolean.valueOf(castModule.f);
            transferArgs[1] = Boolean.valueOf(transferEnabled);
            transferArgs[2] = Boolean.valueOf(castModule.c.k);
            transferArgs[3] = Boolean.valueOf(castModule.c.j);
            castLogger2.info("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", transferArgs);
            // When the transfer-to-local value passed to the router is true, a transfer listener
            // built from castModule.e is installed and the feature use is recorded.
            if (castModule.c.k) {
                Object transferLock = zzbb.c;
                app.util.MiscHelpers.x(castModule.e);
                mediaRouter.setOnPrepareTransferListener(new zzbb(castModule.e));
                FeatureUsageAnalytics.a(zzln.CAST_TRANSFER_TO_LOCAL_ENABLED);
            }
        }
    }

    @Override
    public void trimToSize() {
        com.bumptech.glide.load.resource.bitmap.a_2 stream = (com.bumptech.glide.load.resource.bitmap.a_2) state;
        // Holding the stream's lock keeps this update from interleaving with other code that locks
        // the same object.
        synchronized (stream) {
            stream.c = stream.a.length;
        }
    }

    @Override
    public void deliverBitmap(Bitmap bitmap, RecyclePool pool) {
        // With no IOException recorded on the stream in owner the method returns without touching
        // the bitmap; otherwise the bitmap is put back in the pool so it can be reused, then the
        // exception is thrown.
        try {
            IOException failure = ((ExceptionCatchingStream) owner).exception;
            if (failure != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw failure;
            }
        } catch (Throwable th) {
            // rethrowUnchecked lets the checked IOException leave a method that declares no throws
            // clause.
            throw rethrowUnchecked(th);
        }
    }


    /**
     * The cast to T is unchecked under type erasure, so any Throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T)th;
    }

    /**
     * Adds obj to the group for key. A new key gets a node linked just before the head, the tail
     * end that evictOne scans first, and is registered in the map; an existing key keeps its
     * node's place and calls offer() on the key.
     */
    public void put2(PoolKey key, Object obj) {
        LruNode node = (LruNode) ((Map) owner).get(key);
        if (node == null) {
            node = new LruNode(key);
            // The new node is first detached from whatever its own links point to, then placed
            // between the head's old prev and the head.
            LruNode unlinked = node;
            LruNode previous = unlinked.prev;
            previous.next = unlinked.next;
            node.next.prev = previous;
            node.prev = ((LruNode) state).prev;
            node.next = ((LruNode) state);
            ((LruNode) state).prev = node;
            node.prev.next = node;
            ((Map) owner).put(key, node);
        }
        else {
            key.offer();
        }
        if (node.values == null) {
            node.values = new ArrayList();
        }
        // Values are appended, so takeFromKey and evictOne, which remove from the end, return the
        // most recently added one.
        node.values.add(obj);

    }

    @Override
    public void sendCommand(ApiClient client, Object obj) {
        // Requires the receiver in state to be connected, then writes the string in owner into a
        // parcel and sends it as transaction 5 to the service before the task is recorded.
        CastApiClient internalReceiver = (CastApiClient) state;
        String str = (String) owner;
        ServiceClient serviceClient = (CastClientImpl) client;
        TaskSource taskSource = (TaskSource) obj;
        app.util.MiscHelpers.y(internalReceiver.isConnected(), "Not connected to device");
        ServiceProxy proxy = (CastService) serviceClient.getService();
        Parcel parcel = proxy.obtainParcel();
        parcel.writeString(str);
        proxy.transact(5, parcel);
        // Under the receiver's lock only one request may be pending: if one is already stored,
        // this task fails with status 2001 instead of replacing it, even though the command was
        // already sent.
        synchronized (internalReceiver.lock) {
            if (internalReceiver.pendingRequest != null) {
                Status status = new Status(2001, null);
                taskSource.setError(new ApiException(status));
            } else {
                internalReceiver.pendingRequest = taskSource;
            }
        }
    }



    /**
     * Walks from the tail, head.prev, toward the head and returns the last value of the first node
     * that has one. Each node passed over with no values is unlinked, removed from the map and has
     * its key offered, so empty groups are cleared as the walk proceeds. The result is null when
     * every group is empty, and the head itself is never removed.
     */
    public Object evictOne() {
        Object obj = null;
        for (LruNode node = ((LruNode) state).prev; !node.equals(((LruNode) state)); node = node.prev) {
            obj = node.values != null ? node.values.size() > 0 ? node.values.remove(node.values.size() - 1) : null : null;
            if (obj != null) {
                return obj;
            }
            // Only empty nodes are unlinked; a node whose last value was just taken stays linked
            // until a later walk finds it empty.
            node.prev.next = node.next;
            node.next.prev = node.prev;
            ((Map) owner).remove(node.key);
            ((PoolKey) node.key).offer();
        }
        return obj;

    }

    public int toArrayIndex(int bufIndex) {
        // Maps a row to its slot by subtracting the box's top, for example top 10 and row 13 give
        // slot 3; rows outside top to bottom give an index outside the array.
        return bufIndex - ((RegionBox) state).top;
    }
    public CodeEntry findNearest(int bufIndex) {
        // The row must lie inside the box, since this first lookup has no bounds check. When its
        // slot is empty, the loop searches outward up to 4 rows, lower index first at each
        // distance: for slot 5 it tries 4, 6, 3, 7, 2, 8, 1, 9. It returns null if nothing is
        // found.
        CodeEntry entry = ((CodeEntry[]) owner)[toArrayIndex(bufIndex)];
        if (entry != null) {
            return entry;
        } else  {
            for (int item = 1; item < 5; item++) {
                if (toArrayIndex(bufIndex) -item >= 0 && ((CodeEntry[]) owner)[toArrayIndex(bufIndex)-item] != null) {
                    return ((CodeEntry[]) owner)[toArrayIndex(bufIndex) -item];
                } else if (toArrayIndex(bufIndex)+item < ((CodeEntry[]) owner).length && ((CodeEntry[]) owner)[toArrayIndex(bufIndex)+item] != null) {
                    return ((CodeEntry[]) owner)[toArrayIndex(bufIndex)+item];
                }

            }
        }
        return null;
    }

    @Override
    public String toString() {
        switch (kind){
            // Kind 15 returns fixed text that does not depend on the cache or the reader.
            case 15:
                StringBuilder e = new StringBuilder();
                e.append("SecurityResourcesReader{mKey=");
                e.append("");
                e.append(", encrypt=");
                e.append(true);
                e.append('}');
                return e.toString();
            case 14:
                // Kind 14 prints one line per slot with its index, row number and value, or blanks
                // for an empty slot; try-with-resources closes the Formatter after its text is
                // taken.
                try (Formatter fmt = new Formatter()) {
                    int i = 0;
                    for (CodeEntry c : ((CodeEntry[]) owner)) {
                        if (c != null) {
                            fmt.format("%3d: %3d|%3d%n", i, c.rowNumber, c.value);
                        } else {
                            fmt.format("%3d:    |   %n", i);
                        }
                        i++;
                    }
                    return fmt.toString();
                }
            // Kind 3 walks from the head's next back to the head, printing each key with its value
            // count, for example GroupedLinkedMap( {k1:2}, {k2:0} ); the trailing comma and space
            // are cut only if at least one node was printed.
            case 3:
                StringBuilder sb = new StringBuilder();
                sb.append("GroupedLinkedMap( ");
                LruNode c = ((LruNode) state).next;
                boolean hasPresent = false;
                while (!c.equals(((LruNode) state))) {
                    hasPresent = true;
                    sb.append('{');
                    sb.append(c.key);
                    sb.append(':');
                    sb.append(c.values != null ? c.values.size() : 0);
                    sb.append("}, ");
                    c = c.next;
                }
                if (hasPresent) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        // Every kind forwards the code and message unchanged to the callback held in state.
        switch (kind){
            case 16:
                PushMessageHelper2.notifyError((RequestCallback) state, errorCode, errorMessage);
                break;
            default:
                PushMessageHelper2.notifyError((RequestCallback) state, errorCode, errorMessage);
                break;
        }
    }

    @Override
    public Object construct() {
        // Serves as a Gson object constructor that cannot build anything: each call throws
        // JsonIOException with the message held in state.
        throw new com.google.gson.JsonIOException((String) this.state);
    }
}
