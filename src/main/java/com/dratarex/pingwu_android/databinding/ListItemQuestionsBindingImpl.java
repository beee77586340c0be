/*
 * Binds a question list row under a ConstraintLayout root, with an AppCompatImageView, three
 * TextViews and one included separator line, and no data variables. No statement may precede
 * super(), so bindIncludedLine runs inside the argument list. It binds the include in slot 1 and
 * returns the root for the layout field. executeBindings just clears the dirty flags set by
 * invalidateAll.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class ListItemQuestionsBindingImpl extends ListItemQuestionsBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // line1 (slot 1) is the included layout bound by the helper. iv_right (slot 6) is mapped
        // but not passed on.
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.im_logo, 3);
        sViewsWithIds.put(R.id.tv_logo_title, 4);
        sViewsWithIds.put(R.id.tv_logo_content, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
    }

    public ListItemQuestionsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 slots cover the root plus the six ids in the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ListItemQuestionsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives im_logo (3), the root, tv_logo_content (5), tv_logo_title (4)
        // and tv_title (2), in that order.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , bindIncludedLine(bindings)
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included line layout before the superclass is set up and returns the root layout.
    private static ConstraintLayout bindIncludedLine(Object[] bindings) {
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        Object line = bindings[1];
        // A null slot is skipped, so a layout without the include still constructs.
        if (line != null) {
            IncludeLineBinding.bind((View) line);
        }
        return layout;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 alone represents a full invalidation, because there are no variables to
            // track.
            mDirtyFlags = 0x1L;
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
        // Reports success for any id while storing nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
}
