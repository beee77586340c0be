/*
 * Binds a screen's views plus one Boolean variable that shows or hides a ProgressBar. setVariable
 * with id 13 stores mVisible, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock. When either bit is
 * set, it turns the Boolean into VISIBLE or GONE on the ProgressBar.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.UserInformationTab;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInformationBindingImpl extends UserInformationBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2 because slot 1 holds the ProgressBar, which has no entry in this map,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.titleLayout5, 2);
        sViewsWithIds.put(R.id.relativeLayout3, 3);
        sViewsWithIds.put(R.id.user_head, 4);
        sViewsWithIds.put(R.id.take_photo, 5);
        sViewsWithIds.put(R.id.userInformationTab, 6);
        sViewsWithIds.put(R.id.userInformationTab3, 7);
        sViewsWithIds.put(R.id.userInformationTab5, 8);
        sViewsWithIds.put(R.id.userInformationTab2, 9);
        sViewsWithIds.put(R.id.userInformationTab4, 10);
        sViewsWithIds.put(R.id.userInformationTab7, 11);
        sViewsWithIds.put(R.id.userInformationTab6, 12);
        sViewsWithIds.put(R.id.cl_bg, 13);
        sViewsWithIds.put(R.id.textView21, 14);
        sViewsWithIds.put(R.id.imge_bg, 15);
        sViewsWithIds.put(R.id.imageView8, 16);
    }
    /**
     * The ProgressBar from slot 1, kept in this class so executeBindings can change its
     * visibility.
     */
    public final ProgressBar mboundView1;

    public UserInformationBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private UserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[3]
            , (TitleLayout) bindings[2]
            , (CircleImageView) bindings[4]
            , (UserInformationTab) bindings[6]
            , (UserInformationTab) bindings[9]
            , (UserInformationTab) bindings[7]
            , (UserInformationTab) bindings[10]
            , (UserInformationTab) bindings[8]
            , (UserInformationTab) bindings[12]
            , (UserInformationTab) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        // Clears its tag once mapBindings has found it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the 0x1 that setVariable sets, so the 0x3 mask in
                // executeBindings covers both a full invalidation and a changed variable.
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
        // variable 13 drives the progress bar visibility
        if (13 == variableId) {
            mVisible = (Boolean) variable;
            synchronized(this) {
                // The flag is set before the rebind request so that executeBindings sees the
                // change. ORing keeps a 0x2 that is already pending.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            // Any other id is reported as not set, telling the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int visibleViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a null or never-set mVisible hides the bar. For
            // example, null gives GONE, while true leaves 0, which is View.VISIBLE.
            boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= visibleUnboxed ? 0x8L : 0x4L;
            }
            if (!visibleUnboxed) {
                visibleViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied only when bit 0x1 or 0x2 was set. With the flags at 0, the current
            // visibility is left as it is.
            this.mboundView1.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
