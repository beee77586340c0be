/*
 * Concrete data binding that shows a combined count in an untagged TextView. It adds mBadgeCount's
 * value to the message number inside mMessageInfo, shows the total as "(n)" or "(99+)", and hides
 * the view when the total is not positive. Setting either variable registers it as observed, sets
 * its dirty bit and requests a rebind. Later changes inside the observables arrive through
 * onFieldChange, which sets the same bits. executeBindings copies and clears the mask under the
 * lock, then applies the text and visibility together.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageNumberInfo;

public class FragmentMsgBindingImpl extends FragmentMsgBinding  {

    /**
     * Maps the ids to slots 2 through 6; slot 0 is the root LinearLayout and slot 1 the count
     * TextView, for 7 slots in total.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_Layout, 2);
        sViewsWithIds.put(R.id.tab_message, 3);
        sViewsWithIds.put(R.id.message_clear, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    /**
     * The count label updated by executeBindings; it is not listed in sViewsWithIds, so
     * mapBindings finds it by its binding tag.
     */
    public final TextView mboundView1;

    /**
     * Bit 0x1 tracks mMessageInfo, 0x2 tracks mBadgeCount and 0x4 a full rebind; bits 0x8 to 0x40
     * are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentMsgBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMsgBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor order, so slot 4 becomes badgeText and slot 2
        // becomes constraintLayout.
        super(bindingComponent, root, (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[5]
        , (ConstraintLayout) bindings[2]
        );
        TextView textView = (TextView) bindings[3];
        this.linearLayout.setTag(null); 
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null); 
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes executeBindings recompute the label even when neither variable has
                // changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 5 go through the typed setters so that observer registration happens; any
        // other id returns false.
        if (11 == variableId) {
            setMessageInfo((ObservableField<MessageNumberInfo>) variable);
        }
        else if (5 == variableId) {
            setBadgeCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMessageInfo(ObservableField<MessageNumberInfo> MessageInfo) {
        // Moves observer slot 0 to the new field, dropping any registration on the previous
        // object, so its changes reach onFieldChange as local id 0; a null value leaves the slot
        // unregistered.
        updateRegistration(0, MessageInfo);
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setBadgeCount(ObservableInt BadgeCount) {
        // Uses observer slot 1, matching case 1 in onFieldChange.
        updateRegistration(1, BadgeCount);
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageInfo((ObservableField<MessageNumberInfo>) object, fieldId);
            case 1 :
                return onChangeBadgeCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageInfo(ObservableField<MessageNumberInfo> MessageInfo, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeCount(ObservableInt BadgeCount, int fieldId) {
        // Any other field id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<MessageNumberInfo> messageInfo = mMessageInfo;
        ObservableInt badgeCount = mBadgeCount;
        String stringMessageInfoMessageNumOrBadgeCo = null;
        int messageInfoMessageNumOrBadgeCo = 0;
        boolean messageInfoMessageNumOrBadgeCoGreaterThan99;
        int visibleViewGONEViewVISIBLE;

        // Any of bits 0x1, 0x2 or 0x4 triggers a full recompute; for example, a badge of 3 plus 97
        // messages gives 100, which is over 99, so bit 0x10 is set and the text becomes "(99+)".
        if ((dirtyFlags & 0x7L) != 0) {
                // read messageInfo.get()
                MessageNumberInfo messageInfoGet = ((messageInfo) != null) ? messageInfo.get() : null;
                // read badgeCount.get()
                int badgeCountGet = ((badgeCount) != null) ? badgeCount.get() : 0;
                // read badgeCount.get() + messageInfo.get().getMessageNum()
                int count = badgeCountGet + ((messageInfoGet != null) ? messageInfoGet.getMessageNum() : 0);
                // A null observable or null message info adds 0, so when both are missing the
                // count is 0 and the label is hidden.
                boolean messageInfoMessageNumOrBadgeCoGreaterThan0 = count > 0;
                messageInfoMessageNumOrBadgeCoGreaterThan99 = count > 99;
                if ((dirtyFlags & 0x7L) != 0) {
                    if(messageInfoMessageNumOrBadgeCoGreaterThan0) {
                            // Bits 0x20 and 0x40 record the visibility branch on the local copy
                            // only.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(messageInfoMessageNumOrBadgeCoGreaterThan99) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            // Bit 0x8 marks the case of 99 or less, the only case in which the
                            // "(n)" string is built below.
                            dirtyFlags |= 0x8L;
                    }
                }
                // read count > 0 ? View.VISIBLE : View.GONE
                visibleViewGONEViewVISIBLE = messageInfoMessageNumOrBadgeCoGreaterThan0 ? View.VISIBLE : View.GONE;
                messageInfoMessageNumOrBadgeCo = count;
        } else {
                // Without dirty bits, nothing below touches the view, so these defaults are never
                // applied.
                messageInfoMessageNumOrBadgeCoGreaterThan99 = false;
                visibleViewGONEViewVISIBLE = 0;
        }
        // A count of 5 gives "(5)"; the string stays null when the count is over 99.
        String countText = ((dirtyFlags & 0x8L) != 0) ? "(" + messageInfoMessageNumOrBadgeCo + ")" : null;
        if ((dirtyFlags & 0x7L) != 0) {
            // read count > 99 ? "(99+)" : "(" + count + ")"
            stringMessageInfoMessageNumOrBadgeCo = messageInfoMessageNumOrBadgeCoGreaterThan99 ? "(99+)" : countText;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Text and visibility are set together, so a count of 0 sets the text "(0)" while the
            // view becomes GONE.
            TextViewBindingAdapter.setText(this.mboundView1, stringMessageInfoMessageNumOrBadgeCo);
            this.mboundView1.setVisibility(visibleViewGONEViewVISIBLE);
        }
    }
}
