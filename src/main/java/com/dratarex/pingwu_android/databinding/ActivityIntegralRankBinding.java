/*
 * Base binding type for the integral-rank screen. It holds the card, the two included layouts'
 * bindings and the two text views as final fields, plus the view model that a subclass reads when
 * binding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.ui.integral.rank.IntegralRankViewModel;

public abstract class ActivityIntegralRankBinding extends ViewDataBinding {

    public final CardView cardView;

    public final IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerview;

    public final IncludeToolbarBinding includeToolbar;

    public final TextView coinCountText;

    public final TextView usernameText;

    public IntegralRankViewModel mViewModel;

    public ActivityIntegralRankBinding(Object _bindingComponent, View _root,
        CardView cardView, IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerview,
        IncludeToolbarBinding includeToolbar, TextView coinCountText, TextView usernameText) {
        // The 3 reserves three observed-field slots, which the subclass uses for the view model's
        // myIntegral field and the two included bindings.
        super(_bindingComponent, _root, 3);
        this.cardView = cardView;
        this.includeSwiperefreshRecyclerview = includeSwiperefreshRecyclerview;
        this.includeToolbar = includeToolbar;
        this.coinCountText = coinCountText;
        this.usernameText = usernameText;
    }
}
