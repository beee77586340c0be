/*
 * Binds the integral-rank screen, showing the user's rank, username and coin count from the view
 * model's observable myIntegral field. It hides the card when that field holds null and passes
 * work on to the included toolbar and list bindings. setVariable, invalidateAll and the
 * field-change callbacks set bits in mDirtyFlags. executeBindings reads and clears those bits,
 * re-registers the observer on myIntegral and writes the views. Flag changes lock on this, so a
 * change made while views are written raises a bit for the next pass.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.data.bean.CoinInfo;
import com.dratarex.pingwu_android.ui.integral.rank.IntegralRankViewModel;

public class ActivityIntegralRankBindingImpl extends ActivityIntegralRankBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are seven slots in all. The includes sit under the root (slot 0) and receive slots
        // 5 and 6. Slots 1 to 4 come from the views' binding tags, because no id map is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar", "include_swiperefresh_recyclerview"}
            , new int[] {5, 6}
            , new int[] {R.layout.include_toolbar, R.layout.include_swiperefresh_recyclerview});
    }
    // views
    public final TextView mboundView2;

    public ActivityIntegralRankBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private ActivityIntegralRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (IncludeSwiperefreshRecyclerviewBinding) bindings[6]
            , (IncludeToolbarBinding) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // setContainedBinding registers each included binding as a child of this one, so its
        // rebind requests are routed through this binding.
        this.cardView.setTag(null);
        setContainedBinding(this.includeSwiperefreshRecyclerview);
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.coinCountText.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Because executeBindings tests 0x19, this bit
                // forces the card and texts to be rewritten even when no view model is set.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        includeSwiperefreshRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the includes are asked. Pending work in either include makes
        // the whole screen pending.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSwiperefreshRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id other than 15 returns false, so the caller learns the variable does not belong to
        // this layout. For 15, the view model is stored and bit 0x8 is raised. Observers of this
        // binding are then told that property 15 changed, and a rebind is queued.
        boolean variableSet = true;
        // 15 is the id of the view model variable
        if (15 == variableId) {
            this.mViewModel = (IntegralRankViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeSwiperefreshRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is myIntegral, and 1 and 2 are the includes.
        // Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyIntegral((ObservableField<CoinInfo>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeSwiperefreshRecyclerview((IncludeSwiperefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyIntegral(ObservableField<CoinInfo> ViewModelMyIntegral, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports from set, so replacing
        // the CoinInfo raises bit 0x1. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSwiperefreshRecyclerview(IncludeSwiperefreshRecyclerviewBinding IncludeSwiperefreshRecyclerview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while the views are
            // written are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegralRankViewModel viewModel = mViewModel;
        // 0x19 combines the myIntegral, viewModel and full-refresh bits. Changes only to the
        // includes (0x2, 0x4) skip the view writes below.
        long viewModelDirtyFlags = dirtyFlags & 0x19L;
        int cardViewVisibility = View.VISIBLE;
        String viewModelMyIntegralRank = null;
        String viewModelMyIntegralUsername;
        String viewModelMyIntegralCoinCountJavaLangString;

        if (viewModelDirtyFlags != 0) {
            ObservableField<CoinInfo> viewModelMyIntegral = null;
            if (viewModel != null) {
                // read viewModel.myIntegral
                viewModelMyIntegral = viewModel.getMyIntegral();
            }
            // Registers a listener on the current myIntegral under local id 0, replacing any
            // earlier registration. A later set on the field then calls back into onFieldChange.
            updateRegistration(0, viewModelMyIntegral);

            CoinInfo viewModelMyIntegralGet = null;
            if (viewModelMyIntegral != null) {
                // read viewModel.myIntegral.get()
                viewModelMyIntegralGet = viewModelMyIntegral.get();
            }

            int viewModelMyIntegralCoinCount = 0;
            viewModelMyIntegralUsername = null;
            if (viewModelMyIntegralGet != null) {
                viewModelMyIntegralCoinCount = viewModelMyIntegralGet.getCoinCount();
                viewModelMyIntegralUsername = viewModelMyIntegralGet.getUsername();
                viewModelMyIntegralRank = viewModelMyIntegralGet.getRank();
            }

            boolean viewModelMyIntegralGetNull = viewModelMyIntegralGet == null;
            if (viewModelDirtyFlags != 0) {
                if (viewModelMyIntegralGetNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // With a null CoinInfo the count stays 0, so coinCountText shows "0" while the card is
            // GONE and rank and username are null. With a coin count of 120 it shows "120" and the
            // card stays VISIBLE.
            viewModelMyIntegralCoinCountJavaLangString = String.valueOf(viewModelMyIntegralCoinCount);
            if (viewModelMyIntegralGetNull) {
                cardViewVisibility = View.GONE;
            }
        } else {
            viewModelMyIntegralCoinCountJavaLangString = null;
            viewModelMyIntegralUsername = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.cardView.setVisibility(cardViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMyIntegralRank);
            TextViewBindingAdapter.setText(this.coinCountText, viewModelMyIntegralCoinCountJavaLangString);
            TextViewBindingAdapter.setText(this.usernameText, viewModelMyIntegralUsername);
        }
        // The includes are handed to executeBindingsOn on every pass, whether or not bits 0x2 or
        // 0x4 were set.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSwiperefreshRecyclerview);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.myIntegral
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): includeSwiperefreshRecyclerview
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.myIntegral.get() != null
        flag 6 (0x40L): viewModel.myIntegral.get() == null
    flag mapping end*/
}
