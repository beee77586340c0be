/*
 * Binds a product layout with one expression: a progress bar's visibility follows the visible
 * variable. The progress bar is kept in a field declared here and is set after the base
 * constructor receives the ten views mapped by id. A change to visible sets bit 0x1 and
 * invalidateAll sets bit 0x2. Whenever either bit is pending, executeBindings applies VISIBLE for
 * true and GONE for false or null.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProductPkLayBindingImpl extends ProductPkLayBinding  {

    /**
     * Ids take slots 2 to 11; slot 0 is the root and slot 1 is the progress bar, which mapBindings
     * places by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_titleBar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.bottoms, 6);
        sViewsWithIds.put(R.id.from_img, 7);
        sViewsWithIds.put(R.id.img_pk, 8);
        sViewsWithIds.put(R.id.rl_toly, 9);
        sViewsWithIds.put(R.id.to_img, 10);
        sViewsWithIds.put(R.id.rl_delet, 11);
    }
    /**
     * A final field, so it is assigned in the constructor after super returns; it is still null
     * while the base constructor runs.
     */
    public final ProgressBar progress;

    public ProductPkLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: the root, the progress bar and the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ProductPkLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (CircleImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (CircleImageView) bindings[10]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This must come before invalidateAll, because the rebind that call schedules writes this
        // bar's visibility.
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the "visible" variable
        if (13 == variableId) {
            // Routes through setVisible so that both entry points mark the same bit and notify id
            // 13.
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for id 13; the view itself is updated only in the
        // scheduled rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        boolean visibleBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxVisible = 0;

        // Example: setVisible(true) leaves the flags at 0x1, which passes the 0x3 mask, so the bar
        // becomes VISIBLE; a null or false value gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                    visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVisible = ((visibleBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
