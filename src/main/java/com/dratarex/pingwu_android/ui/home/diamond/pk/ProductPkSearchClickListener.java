/*
 * Click listener shared by two search screens. It holds the search layout binding, not an
 * activity, and the action code decides whether ProductPkSearchAty or PkSearchAty handles the
 * clear click.
 */
package com.dratarex.pingwu_android.ui.home.diamond.pk;

import android.view.View;

import com.dratarex.pingwu_android.databinding.ProductPksearchLayBinding;
import com.dratarex.pingwu_android.ui.home.pk.PkSearchAty;

public final class ProductPkSearchClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final ProductPksearchLayBinding binding;

    public ProductPkSearchClickListener(ProductPksearchLayBinding productPksearchLayBinding, int i) {
        this.action = i;
        this.binding = productPksearchLayBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ProductPksearchLayBinding binding = this.binding;
        switch (i) {
            case 0:
                ProductPkSearchAty.onClearSearch(binding, view);
                return;
            default:
                // Any non-zero code routes to PkSearchAty, which receives the same binding type as
                // the ProductPkSearchAty path.
                PkSearchAty.onClearSearchClick(binding, view);
                return;
        }
    }
}
