/*
 * Routes a click to the fragment's left or right handler: index 0 calls onLeftClick, any other
 * index calls onRightClick, both with the shared bean reference.
 */
package com.dratarex.pingwu_android.ui.home.pk.details.fg

import android.view.View
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import kotlin.jvm.internal.Ref

class ParameterClickListener(
    val index: Int,
    val fragment: ParameterFg,
    val ref: Ref.ObjectRef<PkProductBean>
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(index){
            0->fragment.onLeftClick( ref,v)
            else->fragment.onRightClick(ref,v)
        }

    }
}
