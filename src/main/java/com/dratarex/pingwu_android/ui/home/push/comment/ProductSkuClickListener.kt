/*
 * Routes a tap on a SKU image to the image preview of one of two dialog helpers, chosen by kind,
 * passing along the SKU name, the shared selected-SKU holder, the image view and the tapped view.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import android.view.View
import android.widget.ImageView
import com.dratarex.pingwu_android.base.BaseActivity
import kotlin.jvm.internal.Ref

class ProductSkuClickListener(
    val skuName: String,
    val selectedSku: Ref.ObjectRef<*>,
    val activity: BaseActivity,
    val skuImage: ImageView,
    val kind: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 goes to PushCommentsSkuDialog and needs the activity to be a PushCommentsAty. Any
        // other kind goes to PushDraftCommentsSkuDialog and needs a PushDraftCommentsAty, or the
        // cast throws ClassCastException.
        when (kind) {
            0 -> {
                PushCommentsSkuDialog.openSkuImagePreview(
                    skuName = skuName,
                    selectedSku = selectedSku,
                    activity = activity as PushCommentsAty,
                    skuImage = skuImage,
                    v = v
                )
            }

            else -> {
                PushDraftCommentsSkuDialog.openSkuImagePreview(
                    skuName = skuName,
                    selectedSku = selectedSku,
                    activity = activity as PushDraftCommentsAty,
                    skuImage = skuImage,
                    v = v
                )
            }


        }

    }
}
