/*
 * Dispatches a view click to one of ten branches chosen by delegate: album adapter previews (0,
 * 1), message holders' action listeners (2 to 7), the login activity's confirm handler (8) and a
 * banner item click (any other value). Each constructor fixes delegate together with the target
 * and data objects its branch needs, and onClick casts them back to those types, so target and
 * data must match the delegate or the click fails with ClassCastException. Two constructors set
 * delegate 8 and 9 themselves; the general one takes it as a parameter.
 */
package app.ui.click;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageMergeBean;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.ui.album.adapter.CheckAdapter;
import com.dratarex.pingwu_android.ui.album.adapter.ItemAdapter;
import com.dratarex.pingwu_android.ui.im.holder.MessageCallingHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageImageHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageMergeHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageSoundHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageTipsHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageVideoHolder;
import com.dratarex.pingwu_android.ui.login.codelogin.CodeLoginActivity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import app.im.callback.MessageActionListener;

public final class MessageClickListener implements View.OnClickListener {
    // Selects which click handler onClick runs
    public final int delegate;
    /**
     * Second argument for the handler: a view holder, message object, ActivityResultLauncher or
     * banner item, cast in onClick according to delegate.
     */
    public final Object data;
    public final int position;
    /**
     * Object whose handler runs: an album adapter, message holder, CodeLoginActivity or
     * BannerAdapter, depending on delegate.
     */
    public final Object target;

    /**
     * Banner constructor: delegate 9 falls to the default branch, which hands the item and its
     * position to onBannerClick.
     */
    public MessageClickListener(BannerAdapter bannerAdapter, Object obj, int i) {
        this.delegate = 9;
        this.target = bannerAdapter;
        this.data = obj;
        this.position = i;
    }

    /**
     * Login constructor: delegate 8 passes position, activity and launcher to
     * CodeLoginActivity.onXyConfirmClick; the launcher is kept in data and the activity in target.
     */
    public MessageClickListener(int i, ActivityResultLauncher activityResultLauncher, CodeLoginActivity codeLoginActivity) {
        this.delegate = 8;
        this.position = i;
        this.target = codeLoginActivity;
        this.data = activityResultLauncher;
    }

    /**
     * General constructor for delegates 0 to 7; the argument order is target, position, delegate,
     * data, unlike the other two constructors.
     */
    public MessageClickListener(Object obj, int i, int i2, Object obj2) {
        this.delegate = i2;
        this.target = obj;
        this.position = i;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.delegate) {
            case 0:
                CheckAdapter.onPreviewClick((CheckAdapter) this.target, this.position, (CheckAdapter.ViewHolder) this.data, view);
                return;
            case 1:
                ItemAdapter.forwardPreview((ItemAdapter) this.target, this.position, (ItemAdapter.ViewHolder) this.data, view);
                return;
            case 2:
                MessageCallingHolder messageCallingHolder = (MessageCallingHolder) this.target;
                MessageInfo messageInfo = (MessageInfo) this.data;
                int i = MessageCallingHolder.ZERO_VALUE_CALLING;
                // Cases 2 to 7 each read the holder's itemClickListener at click time, so a
                // listener set after the listener was built is still used, and a click with no
                // listener does nothing.
                MessageActionListener messageActionListener = messageCallingHolder.itemClickListener;
                if (messageActionListener != null) {
                    // The calling-message branch reports onRecallClick rather than onMessageClick.
                    messageActionListener.onRecallClick(view, this.position, messageInfo);
                    return;
                }
                return;
            case 3:
                MessageImageHolder messageImageHolder = (MessageImageHolder) this.target;
                MessageImageBean messageImageBean = (MessageImageBean) this.data;
                int i2 = MessageImageHolder.defaultFlag;
                MessageActionListener messageActionListener2 = messageImageHolder.itemClickListener;
                if (messageActionListener2 != null) {
                    messageActionListener2.onMessageClick(view, this.position, messageImageBean);
                    return;
                }
                return;
            case 4:
                MessageMergeHolder messageMergeHolder = (MessageMergeHolder) this.target;
                MessageMergeBean messageMergeBean = (MessageMergeBean) this.data;
                int i3 = MessageMergeHolder.defaultFlag;
                MessageActionListener messageActionListener3 = messageMergeHolder.itemClickListener;
                if (messageActionListener3 != null) {
                    messageActionListener3.onMessageClick(view, this.position, messageMergeBean);
                    return;
                }
                return;
            case 5:
                MessageSoundHolder messageSoundHolder = (MessageSoundHolder) this.target;
                MessageInfo messageInfo2 = (MessageInfo) this.data;
                int i4 = MessageSoundHolder.defaultFlag;
                MessageActionListener messageActionListener4 = messageSoundHolder.itemClickListener;
                if (messageActionListener4 != null) {
                    messageActionListener4.onMessageClick(view, this.position, messageInfo2);
                    return;
                }
                return;
            case 6:
                MessageTipsHolder messageTipsHolder = (MessageTipsHolder) this.target;
                MessageInfo messageInfo3 = (MessageInfo) this.data;
                int i5 = MessageTipsHolder.defaultFlag;
                MessageActionListener messageActionListener5 = messageTipsHolder.itemClickListener;
                if (messageActionListener5 != null) {
                    // The tips branch reports onReEditRevokeMessage with the MessageInfo instead
                    // of a message click.
                    messageActionListener5.onReEditRevokeMessage(view, this.position, messageInfo3);
                    return;
                }
                return;
            case 7:
                MessageVideoHolder messageVideoHolder = (MessageVideoHolder) this.target;
                MessageVideoBean messageVideoBean = (MessageVideoBean) this.data;
                int i6 = MessageVideoHolder.DEFAULT_VALUE;
                MessageActionListener messageActionListener6 = messageVideoHolder.itemClickListener;
                if (messageActionListener6 != null) {
                    messageActionListener6.onMessageClick(view, this.position, messageVideoBean);
                    return;
                }
                return;
            case 8:
                CodeLoginActivity.onXyConfirmClick(this.position, (CodeLoginActivity) this.target, (ActivityResultLauncher) this.data, view);
                return;
            // Every delegate outside 0 to 8 lands here, so target must be a BannerAdapter for any
            // such value, not only for 9.
            default:
                onBannerClick((BannerAdapter) this.target, this.data, this.position);
                return;
        }
    }

    /** The banner's own item click: hands data and position to the listener set on the adapter, if any. */
    private static void onBannerClick(BannerAdapter adapter, Object data, int position) {
        try {
            // getDeclaredField on BannerAdapter.class finds only a field declared in that class
            // itself, not one declared by a subclass.
            java.lang.reflect.Field field = BannerAdapter.class.getDeclaredField("mOnBannerListener");
            // Lifts the language access check so the field can be read from this class.
            field.setAccessible(true);
            OnBannerListener listener = (OnBannerListener) field.get(adapter);
            // A null listener means none was set on the adapter, and the click is dropped.
            if (listener != null) {
                listener.OnBannerClick(data, position);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field is rethrown unchecked, so the click fails loudly
            // instead of being ignored.
            throw new IllegalStateException(e);
        }
    }
}
