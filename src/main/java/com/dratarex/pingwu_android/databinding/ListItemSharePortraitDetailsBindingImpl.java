/*
 * Wires a portrait share detail layout of sixteen slots. The constructor maps fifteen ids, hands
 * nine of the views to the parent in the parent's own parameter order, and binds the two included
 * line layouts separately. No variables are bound, so after invalidateAll the first pass only
 * clears the dirty flag, and the texts are set from outside.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ListItemSharePortraitDetailsBindingImpl extends ListItemSharePortraitDetailsBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 13 use ids from the app's R. They must match the ids in the layout
        // for those slots to be filled.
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

    public ListItemSharePortraitDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Sixteen slots: the root at 0 plus ids 1 to 15. A missing id leaves its slot null, and
        // the casts below pass that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ListItemSharePortraitDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order here follows the parent's parameters, not the id map. Changing either
        // one means updating these casts.
        super(bindingComponent, root
            , (View) bindings[13]
            , (View) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
            // Slots 1 and 2 are included layouts. Each is bound through IncludeLineBinding only
            // when the inflated layout contains it, and the resulting binding is not kept.
            if (bindings[1] != null) {
                IncludeLineBinding.bind((View) bindings[1]);
            }
            if (bindings[2] != null) {
                IncludeLineBinding.bind((View) bindings[2]);
            }

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This is the last step, so the all-ones field initializer is replaced by 0x1 and one
        // rebind is requested.
        invalidateAll();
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

}
