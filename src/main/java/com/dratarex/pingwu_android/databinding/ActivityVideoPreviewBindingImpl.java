/*
 * Binds the video preview screen's views by looking up each layout id in a static table and
 * placing the view in an 8-slot array through mapBindings. The private constructor then hands the
 * chosen slots to ActivityVideoPreviewBinding. There are no layout variables and no observed
 * fields. The only state is mDirtyFlags: invalidateAll sets it and schedules executeBindings
 * through requestRebind, and executeBindings clears it without writing to any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.JzvdStdLockScreen;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding  {


    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is reserved for the root view,
     * so the ids take slots 1 to 7 and mapBindings is asked for 8 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jz_video, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.cl_user, 3);
        sViewsWithIds.put(R.id.civ_user, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_to_details, 7);
    }
    /**
     * Starts with every bit set (-1), so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the flag to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoPreviewBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in its own parameter order: 4 (civ_user), 1 (jz_video), 2
        // (titleLayout), 6 (tv_content), 5 (tv_name). A view of another type at one of these ids
        // makes the cast throw.
        super(bindingComponent, root
            , (CircleImageView) bindings[4]
            , (JzvdStdLockScreen) bindings[1]
            , (TitleLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the fields and root tag are set, so the rebind it requests finds a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
