/*
 * Binds one coin ranking row. setCoinInfo, or setVariable with id 7, stores the CoinInfo and
 * schedules a rebind, and executeBindings later writes the rank, the username and the coin count
 * converted to text. All four views are found by tag, and each has its tag cleared before the
 * first full bind.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

public class ListItemIntegralBindingImpl extends ListItemIntegralBinding {

    public ListItemIntegralBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A null id map means every view is found by tag. Slot 0 is the card, slot 1 the rank,
        // slot 2 the username and slot 3 the coin count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ListItemIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.coinCountText.setTag(null);
        this.usernameText.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets the pending bits to just the full-rebind bit, which executeBindings
                // treats the same as a changed CoinInfo.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean the views do not yet reflect the latest state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 maps to setCoinInfo; other ids are declined with false.
        if (7 == variableId) {
            setCoinInfo((com.dratarex.pingwu_android.data.bean.CoinInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCoinInfo(com.dratarex.pingwu_android.data.bean.CoinInfo CoinInfo) {
        this.mCoinInfo = CoinInfo;
        synchronized(this) {
            // Marking under the lock means the change survives an executeBindings pass that runs
            // at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable fields, so only setCoinInfo or invalidateAll rebinds.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear inside one lock, so a concurrent setter's bit is either taken now or
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String valueOfIntegerCoinInfoCoinCount = null;
        java.lang.String coinInfoUsername = null;
        java.lang.String coinInfoRank = null;
        int coinInfoCoinCount = 0;
        com.dratarex.pingwu_android.data.bean.CoinInfo coinInfo = mCoinInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null CoinInfo leaves username and rank null but the count at 0, so the count
                // view shows "0".
                if (coinInfo != null) {
                    // read coinInfo.username
                    coinInfoUsername = coinInfo.getUsername();
                    // read coinInfo.rank
                    coinInfoRank = coinInfo.getRank();
                    // read coinInfo.coinCount
                    coinInfoCoinCount = coinInfo.getCoinCount();
                }


                // read String.valueOf(coinInfo.coinCount)
                valueOfIntegerCoinInfoCoinCount = java.lang.String.valueOf(coinInfoCoinCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the coin count is converted. For example, 1520 becomes "1520", while rank and
            // username go straight to their views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinCountText, valueOfIntegerCoinInfoCoinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, coinInfoUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, coinInfoRank);
        }
    }
    // bit 0: coinInfo changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
