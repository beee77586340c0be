/*
 * Writes a ClassifyBean's name into nameText. setClassify stores the bean, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings clears both bits under the lock
 * and, if either was set, reads getName and sets the text. The icon view is found by id but never
 * written here.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.home.ClassifyBean;

public class ListAdapterHomtTabBindingImpl extends ListAdapterHomtTabBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is listed by id. The root and nameText carry binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.iv, 2);
    }
    public ListAdapterHomtTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ListAdapterHomtTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the first pass writes nameText even while mClassify
                // is still null.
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
            // 10 is the binding id of the classify variable
            if (10 == variableId) {
                setClassify((ClassifyBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setClassify(ClassifyBean Classify) {
        this.mClassify = Classify;
        synchronized(this) {
            // The bean is read only when a pass runs, so the latest bean set before the pass is
            // the one shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassifyBean classify = mClassify;
        // Stays null when no bean is set, and setText then leaves nameText empty.
        String classifyName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (classify != null) {
                    // getName is called once per pass, and only when bit 0x1 or 0x2 was set.
                    classifyName = classify.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The library setter skips the write when the text is unchanged, so rebinding the same
            // bean does not touch the view.
            TextViewBindingAdapter.setText(this.nameText, classifyName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
