/*
 * Binds a list row that shows one IP string in ipText. The constructor maps the inflated views
 * into a slot array, passes the typed views to the superclass and calls invalidateAll so that a
 * first pass is scheduled. setIp, or setVariable with id 9, stores the string, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and writes the
 * string when either bit is set.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dratarex.pingwu_android.R;

public class ListItemIpBindingImpl extends ListItemIpBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root and slot 1, the TextView, has no id entry, so mapBindings is asked
        // for 4 slots.
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.view_line, 3);
    }

    public ListItemIpBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListItemIpBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks everything dirty. Assigning it drops a pending 0x1, which does no harm
            // because executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setIp((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIp(String Ip) {
        this.mIp = Ip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked block means a setIp that arrives during
            // the pass sets 0x1 again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ip = this.mIp;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the text is written even if
        // setIp never ran. A null ip is passed on to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.ipText, ip);
        }
    }
}
