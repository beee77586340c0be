/*
 * Binds the contact-us layout. mapBindings fills 22 slots: the root at 0, a title layout at 1, and
 * five ConstraintLayout rows, each followed by an image and two texts. Only the title layout and
 * the five rows are handed to the base class, in its parameter order. The image and text views are
 * located but not kept. With no variables, a pass only clears the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ContactUsLayBindingImpl extends ContactUsLayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each row takes four consecutive slots after the title at slot 1, in the order row,
        // image, two texts. For example, cl_call at 18 is followed by 19, 20 and 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout4, 1);
        sViewsWithIds.put(R.id.cl_xlwb, 2);
        sViewsWithIds.put(R.id.imageView22, 3);
        sViewsWithIds.put(R.id.textView40, 4);
        sViewsWithIds.put(R.id.textView41, 5);
        sViewsWithIds.put(R.id.cl_xiaohongshu, 6);
        sViewsWithIds.put(R.id.imageView222, 7);
        sViewsWithIds.put(R.id.textView402, 8);
        sViewsWithIds.put(R.id.textView412, 9);
        sViewsWithIds.put(R.id.cl_wxgzh, 10);
        sViewsWithIds.put(R.id.imageView223, 11);
        sViewsWithIds.put(R.id.textView403, 12);
        sViewsWithIds.put(R.id.textView413, 13);
        sViewsWithIds.put(R.id.cl_yx, 14);
        sViewsWithIds.put(R.id.imageView224, 15);
        sViewsWithIds.put(R.id.textView404, 16);
        sViewsWithIds.put(R.id.textView414, 17);
        sViewsWithIds.put(R.id.cl_call, 18);
        sViewsWithIds.put(R.id.imageView221, 19);
        sViewsWithIds.put(R.id.textView401, 20);
        sViewsWithIds.put(R.id.textView411, 21);
    }


    public ContactUsLayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 22 covers slots 0 to 21, so a new view needs both a slot here and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ContactUsLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows go in as slots 18, 10, 6, 2, 14 to match the base constructor's parameter order
        // rather than layout order. The title layout from slot 1 comes last.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.garlator.lib_base.widgets.TitleLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit over the all-ones start, so the first scheduled pass has
        // something to clear.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists; true is returned for any id.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
