/*
 * Forwards each LiveData value to a SKU dialog helper, passing along the dialog's views and shared
 * holder. kind 0 goes to the PushCommentsAty helper and any other kind goes to the
 * PushDraftCommentsAty helper.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.dratarex.pingwu_android.base.BaseActivity
import kotlin.jvm.internal.Ref

class SkuObserver(
    val activity: BaseActivity<*, *>,
    val titleView: TextView,
    val actionButton: AppCompatButton,
    val priceView: TextView,
    val holder: Ref.ObjectRef<*>,
    val imageView: ImageView,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The activity is cast to match kind and the value is cast to String?, so a mismatched
        // activity throws ClassCastException.
        when (kind) {
            0 -> PushCommentsSkuDialogHelper.updateSkuPriceView(
                activity as PushCommentsAty,
                titleView,
                actionButton,
                priceView,
                holder,
                imageView,
                value as String?
            )

            else -> PushDraftCommentsSkuDialogHelper.bindSkuSelection(
                activity as PushDraftCommentsAty,
                titleView,
                actionButton,
                priceView,
                holder,
                imageView,
                value as String?
            )
        }
    }
}
