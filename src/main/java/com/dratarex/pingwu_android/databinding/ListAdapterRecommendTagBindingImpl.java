/*
 * Shows a RecommendTagData item's name and content in two TextViews inside a card. setVariable
 * stores the data and marks bit 0x1, invalidateAll marks bit 0x2, and both request a rebind.
 * executeBindings later snapshots and clears those bits under the lock and pushes the getter
 * values into the views. The dirty field is shared between the setter callers and the binding
 * pass, which is why each access to it is synchronized.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.data.bean.RecommendTagData;

public class ListAdapterRecommendTagBindingImpl extends ListAdapterRecommendTagBinding  {

    public final TextView mboundView2;

    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // R.id.cl is not fed data here but still gets slot 3 so mapBindings returns it; slots 0 to
        // 2 are the card root and the two bound TextViews.
        sViewsWithIds.put(R.id.cl, 3);
    }
    public ListAdapterRecommendTagBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds)
                );
    }
    private ListAdapterRecommendTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Slot 2 holds the content view; slot 1 went to the superclass as nameView.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the data and flags unchanged.
        if (12 == variableId) {
            this.mRecommendTagData = (RecommendTagData) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String recommendTagDataContent = null;
        java.lang.String recommendTagDataName = null;
        com.dratarex.pingwu_android.data.bean.RecommendTagData recommendTagData = mRecommendTagData;

        // The mask 0x3 covers both the setter bit and the invalidateAll bit; with null data both
        // strings stay null and the views get null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (recommendTagData != null) {
                    // read recommendTagData.content
                    recommendTagDataContent = recommendTagData.getContent();
                    // read recommendTagData.name
                    recommendTagDataName = recommendTagData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, recommendTagDataContent);
            TextViewBindingAdapter.setText(this.nameView, recommendTagDataName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
