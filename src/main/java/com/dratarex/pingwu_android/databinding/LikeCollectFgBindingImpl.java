/*
 * Shows or hides likeIcon based on the liked variable. setLiked stores the Boolean, sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock and, when either bit is present, unboxes the value and writes VISIBLE for true or
 * GONE otherwise. The RecyclerView is only held for callers.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;

public class LikeCollectFgBindingImpl extends LikeCollectFgBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is listed by id. likeIcon and the root are found by binding tag
        // and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    public LikeCollectFgBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LikeCollectFgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , bindingComponent
            );
        this.likeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass sets the icon's visibility even
                // before setLiked is called.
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
            // 13 is the binding id of the liked variable
            if (13 == variableId) {
                setLiked((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setLiked(Boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            // Bit 0x1 is also inside the 0x3 mask. The stored value is read only in
            // executeBindings, so several calls before a pass collapse into one view write that
            // uses the last value.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean liked = mLiked;
        boolean likedUnboxed = false;
        int likeIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns null into false, so a liked value that is unset or null
                    // hides the icon.
                    likedUnboxed = ViewDataBinding.safeUnbox(liked);
                if((dirtyFlags & 0x3L) != 0) {
                    if(likedUnboxed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: liked TRUE gives View.VISIBLE; FALSE or null gives View.GONE, which
                // also removes the icon from layout.
                likeIconVisibility = ((likedUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.likeIcon.setVisibility(likeIconVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
