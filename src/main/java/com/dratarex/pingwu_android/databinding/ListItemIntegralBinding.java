/*
 * Declares the coin ranking row binding, with coin count, username and rank text views and the
 * current CoinInfo, which a subclass stores in setCoinInfo.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.data.bean.CoinInfo;

public abstract class ListItemIntegralBinding extends ViewDataBinding {

    public final TextView coinCountText;
    public final TextView usernameText;
    public final TextView rankText;
    public CoinInfo mCoinInfo;

    public ListItemIntegralBinding(Object _bindingComponent, View _root
        , TextView coinCountText
        , TextView usernameText
        , TextView rankText
    ) {
        // Zero observable fields: changes inside a CoinInfo are not watched.
        super(_bindingComponent, _root, 0);
        this.coinCountText = coinCountText;
        this.usernameText = usernameText;
        this.rankText = rankText;
    }
    public abstract void setCoinInfo(CoinInfo CoinInfo);
}
