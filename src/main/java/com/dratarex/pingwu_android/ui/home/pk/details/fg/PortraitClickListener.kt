package com.dratarex.pingwu_android.ui.home.pk.details.fg

import android.view.View
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import kotlin.jvm.internal.Ref

// index 0 clears the first product, any other index the second one
class PortraitClickListener(
    val index: Int,
    val fragment: PortraitFg,
    val ref: Ref.ObjectRef<PkProductBean>
) : View.OnClickListener {

    /**
     * The click acts on whatever bean ref.element holds when tapped, not the bean at construction.
     */
    override fun onClick(v: View) {
        when(index){
            0->fragment.onLeftProductClick(ref, v)
            else->fragment.onRightProductClick(ref, v)
        }

    }
}
