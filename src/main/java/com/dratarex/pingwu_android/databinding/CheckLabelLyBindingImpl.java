/*
 * Binds a layout's views and drives one nullable Boolean variable that controls the visibility of
 * labelView. setVariable routes variable id 13 to setVisible, which stores the value, sets bit
 * 0x1, notifies listeners of property 13 and requests a rebind. executeBindings then copies and
 * clears the flags under the lock. When bit 0x1 or 0x2 is set, it shows labelView for true and
 * sets it to GONE for false or null. invalidateAll sets 0x2, so a pass reapplies visibility even
 * if setVisible was never called.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratarex.pingwu_android.R;

public class CheckLabelLyBindingImpl extends CheckLabelLyBinding  {

    /**
     * Ids map to slots 2 to 14. Slot 1 has no id entry here, and slot 0 is the root, so
     * mapBindings is asked for 15 slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleTextLayout, 2);
        viewIdMap.put(R.id.linearLayout5, 3);
        viewIdMap.put(R.id.ll_search, 4);
        viewIdMap.put(R.id.edt_sear, 5);
        viewIdMap.put(R.id.img_delet, 6);
        viewIdMap.put(R.id.relativeLayout9, 7);
        viewIdMap.put(R.id.tv_checknum, 8);
        viewIdMap.put(R.id.recyclerView2, 9);
        viewIdMap.put(R.id.view10, 10);
        viewIdMap.put(R.id.relativeLayout10, 11);
        viewIdMap.put(R.id.ll_add_label, 12);
        viewIdMap.put(R.id.label_tj_recyle, 13);
        viewIdMap.put(R.id.search_lab_recycler, 14);
    }

    public CheckLabelLyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    private CheckLabelLyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dratarex.pingwu_android.widget.TitleTextQdLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Once the slots are filled, the tags on the root and labelView are cleared, the root is
        // tagged with this binding, and invalidateAll schedules the first pass.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // OR-ing keeps bits already pending, such as 0x2 from invalidateAll, so one pass
            // applies both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copying and zeroing the field under the lock means a setVisible call made during the
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;
        int labelViewVisibility = 0;
        // Either bit 0x1 (setVisible) or bit 0x2 (invalidateAll) triggers a recompute. safeUnbox
        // turns a null Boolean into false, so setVisible(null) yields GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read visible
                    boolean visibleJava_lang_BooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (visibleJava_lang_BooleanUnboxed) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                    // read visible ? View.VISIBLE : View.GONE
                    labelViewVisibility = ((visibleJava_lang_BooleanUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setVisible(true) the copy holds 0x1, 0x1 & 0x3 is nonzero, and labelView
        // becomes VISIBLE. With neither bit set, the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelView.setVisibility(labelViewVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): visible is false
        flag 3 (0x8L): visible is true
    flag mapping end*/
}
