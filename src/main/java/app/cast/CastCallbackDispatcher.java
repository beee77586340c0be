/*
 * Routes cast framework callbacks according to kind. Kind 1 treats target as a DeviceSession and
 * forwards each callback to every listener in its listeners set. Kind 2 treats target as a b0_2
 * and reacts only to volume changes. Any other kind ignores every callback. Disconnection is the
 * one event that updates the session itself before its listeners hear about it.
 */
package app.cast;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.internal.cast.b0_2;

import app.listener.CastListener;
import app.session.DeviceSession;

import java.util.HashSet;

/**
 * 电视回调分配器
 */
public final class CastCallbackDispatcher extends CastListener {

    public final int kind;
    public final Object target;

    public CastCallbackDispatcher(Object activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    /**
     * Shorthand for kind 1, which binds the dispatcher to a session's listener set.
     */
    public CastCallbackDispatcher(DeviceSession activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public final void onApplicationDisconnected(int statusCode) {
        switch (this.kind) {
            case 1:
                DeviceSession activity = (DeviceSession) target;
                // Session-side handling runs first, so listeners are called only after
                // handleDisconnect and notifyEnded have returned for this status code.
                DeviceSession.handleDisconnect(activity, statusCode);
                activity.notifyEnded(statusCode);
                // Iterating over a HashSet copy lets a listener add or remove listeners during its
                // callback without a ConcurrentModificationException on the live set; listeners
                // added that way miss this event. Call order among listeners is not defined.
                for (Object listener : new HashSet<>(activity.listeners)) {
                    ((CastListener) listener).onApplicationDisconnected(statusCode);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActiveInputStateChanged(int i) {
        switch (this.kind) {
            case 1:
                for (Object castListener : new HashSet<>(((DeviceSession) target).listeners)) {
                    ((CastListener) castListener).onActiveInputStateChanged(i);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onApplicationMetadataChanged(ApplicationMetadata applicationMetadata) {
        switch (this.kind) {
            case 1:
                for (Object castListener : new HashSet<>(((DeviceSession) target).listeners)) {
                    ((CastListener) castListener).onApplicationMetadataChanged(applicationMetadata);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onApplicationStatusChanged() {
        switch (this.kind) {
            case 1:
                for (Object castListener : new HashSet<>(((DeviceSession) target).listeners)) {
                    ((CastListener) castListener).onApplicationStatusChanged();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStandbyStateChanged(int i) {
        switch (this.kind) {
            case 1:
                for (Object castListener : new HashSet<>(((DeviceSession) target).listeners)) {
                    ((CastListener) castListener).onStandbyStateChanged(i);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onVolumeChanged() {
        switch (this.kind) {
            case 1:
                for (Object castListener : new HashSet<>(((DeviceSession) target).listeners)) {
                    ((CastListener) castListener).onVolumeChanged();
                }
                return;
            case 2:
                ((b0_2) target).e();
                return;
            default:
                return;
        }
    }
}
