/*
 * Focus-change counterpart of ProductPkSearchClickListener. It holds the search layout binding and
 * forwards the view and its new focus state to ProductPkSearchAty for code 0, or to PkSearchAty
 * for any other code.
 */
package com.dratarex.pingwu_android.ui.home.diamond.pk;

import android.view.View;

import com.dratarex.pingwu_android.databinding.ProductPksearchLayBinding;
import com.dratarex.pingwu_android.ui.home.pk.PkSearchAty;

public final class ProductPkSearchFocusListener implements View.OnFocusChangeListener {
    // Selects which handler onFocusChange dispatches to
    public final int action;
    public final ProductPksearchLayBinding binding;

    public ProductPkSearchFocusListener(ProductPksearchLayBinding productPksearchLayBinding, int i) {
        this.action = i;
        this.binding = productPksearchLayBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.action;
        ProductPksearchLayBinding binding = this.binding;
        switch (i) {
            case 0:
                ProductPkSearchAty.onSearchFocusChanged(binding, view, z);
                return;
            default:
                PkSearchAty.onSearchFocusChange(binding, view, z);
                return;
        }
    }
}
