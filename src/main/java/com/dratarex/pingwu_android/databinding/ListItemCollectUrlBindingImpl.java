/*
 * Binds one collected-link row. setCollectUrl, or setVariable with id 4, stores the CollectUrl,
 * sets a dirty bit and requests a rebind. executeBindings later writes the link as plain text and
 * the name parsed as HTML. The constructor finds the views through mapBindings, clears their tags
 * and starts with a full bind.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import com.dratarex.pingwu_android.R;

public class ListItemCollectUrlBindingImpl extends ListItemCollectUrlBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 3);
        sViewsWithIds.put(R.id.detail_photo, 4);
    }

    public ListItemCollectUrlBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has five slots. Slots 3 and 4 are filled from the id map, slot 2 is the link
        // text view and slot 1 is the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListItemCollectUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes the root first and the binding component last, unlike the
        // other row bindings in this package.
        super(root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , bindingComponent
            );
        // the photo view is only type-checked, the base binding does not keep it
        ImageView detailPhoto = (ImageView) bindings[4];
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.linkText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit, which the 0x3 mask in
                // executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setCollectUrl passes to
        // notifyPropertyChanged. Other ids return false.
        if (4 == variableId) {
            setCollectUrl((com.dratarex.pingwu_android.data.bean.CollectUrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCollectUrl(com.dratarex.pingwu_android.data.bean.CollectUrl CollectUrl) {
        this.mCollectUrl = CollectUrl;
        synchronized(this) {
            // Set under the lock so that it cannot be lost between the snapshot and the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing inside the CollectUrl is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear: a CollectUrl set while this pass runs leaves bit 0 set for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectUrlLink = null;
        java.lang.String collectUrlName = null;
        com.dratarex.pingwu_android.data.bean.CollectUrl collectUrl = mCollectUrl;
        android.text.Spanned collectUrlNameFromHtml = null;

        // A null collectUrl leaves both the link and the name null, so both views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (collectUrl != null) {
                    // read collectUrl.link
                    collectUrlLink = collectUrl.getLink();
                    // read collectUrl.name
                    collectUrlName = collectUrl.getName();
                }
                // read android.text.Html.fromHtml(collectUrl.name)
                if (collectUrlName != null) {
                    // A null name skips parsing and the name view gets null. A name such as "a
                    // &amp; b" is shown as "a & b".
                    collectUrlNameFromHtml = android.text.Html.fromHtml(collectUrlName);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText skips views whose text is unchanged, so re-binding the same CollectUrl costs
            // little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, collectUrlLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, collectUrlNameFromHtml);
        }
    }
    // bit 0: collectUrl changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
