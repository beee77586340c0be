/*
 * Keeps, per string key, a list of weakly held MessageUiListener callbacks and notifies them with
 * an int code. register adds a callback under a key, and dispatch looks up the list for a key and
 * posts one MessageProgressDelivery per live callback to the UI thread. Both methods go through
 * the single instance in CallbackRegistryHolder.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.text.TextUtils;

import com.tencent.imsdk.base.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry {
    /**
     * Maps each key to a CopyOnWriteArrayList of WeakReference entries; the map is raw, so the
     * casts in both methods depend on this shape.
     */
    public final ConcurrentHashMap callbacksByKey = new ConcurrentHashMap();

    public static void register(String key, MessageUiListener callback) {
        List list;
        if (TextUtils.isEmpty(key) || callback == null) {
            return;
        }
        CallbackRegistry registry = CallbackRegistryHolder.sharedRegistry;
        ConcurrentHashMap map = registry.callbacksByKey;
        list = (List) map.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList();
            // putIfAbsent settles two concurrent registrations of a new key: the loser adopts the
            // winner's list, so neither callback is lost.
            List existing = (List) map.putIfAbsent(key, list);
            if (existing != null) {
                list = existing;
            }
        }
        // Held weakly, so registration does not keep the listener alive; registering the same
        // listener twice gives two entries and two deliveries.
        list.add(new WeakReference(callback));
    }

    public static void dispatch(final int code, String desc) {
        final CallbackRegistry registry = CallbackRegistryHolder.sharedRegistry;
        List list = (List) registry.callbacksByKey.get(desc);
        // A missing or empty list drops the key and nothing is posted.
        if (list == null || list.isEmpty()) {
            registry.callbacksByKey.remove(desc);
            return;
        }
        Iterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            WeakReference weakReference = (WeakReference) listIterator.next();
            // Cleared references are skipped but stay in the list.
            MessageUiListener callback = (MessageUiListener) weakReference.get();
            if (callback != null) {
                ThreadUtils.runOnUiThread(new MessageProgressDelivery(callback, code));
            }
        }
    }
}
