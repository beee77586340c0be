/*
 * Binds a detail list row of fifteen id-mapped views under a ConstraintLayout root, three of which
 * are separator lines. Java allows no statement before super(), so the static helper
 * bindIncludedLines runs inside the super argument list. It binds the first two included lines
 * first and supplies the third as a plain View. Nothing is bound from data. executeBindings just
 * clears mDirtyFlags, which invalidateAll set to 0x1.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class ListItemPortraitDetailsBindingImpl extends ListItemPortraitDetailsBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // line1 and line2 (slots 1 and 2) are included layouts bound by the helper. line3 (slot
        // 13) reaches the superclass as a plain View.
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_pm, 6);
        sViewsWithIds.put(R.id.tv_2, 7);
        sViewsWithIds.put(R.id.tv_zgf, 8);
        sViewsWithIds.put(R.id.top_product, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.tv_3, 11);
        sViewsWithIds.put(R.id.tv_review, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.tv_4, 14);
        sViewsWithIds.put(R.id.tv_explain, 15);
    }

    public ListItemPortraitDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 slots cover the root plus the 15 ids in the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ListItemPortraitDetailsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 5, 7 and 11 (tv_1, tv_2, tv_3) are mapped but not passed on. The rest go in the
        // superclass order 10, 13, 9, 14, 15, 6, 12, 4, 3, 8.
        super(bindingComponent, root
            , (ImageView) bindings[10]
            , bindIncludedLines(bindings)
            , (View) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included line layouts before the superclass is set up and returns the view at index 13.
    private static View bindIncludedLines(Object[] bindings) {
        Object line = bindings[1];
        // A null slot is skipped, so a layout without this include still constructs instead of
        // failing on the cast.
        if (line != null) {
            IncludeLineBinding.bind((View) line);
        }
        Object secondLine = bindings[2];
        if (secondLine != null) {
            IncludeLineBinding.bind((View) secondLine);
        }
        // Slot 13 is line3, given to the superclass in the position after imageView.
        return (View) bindings[13];
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Reports success for any id, although the binding holds no variables.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
}
