/*
 * When the share dialog closes, takes an id and a group key from the concrete type of shareContent
 * and passes them with shareModel to delayStatistics. Branches are tested in order, so a value
 * matching several types takes the first one.
 */
package com.dratarex.pingwu_android.ui.share

import android.content.DialogInterface
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.home.brand.BrandInfoBean
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import com.dratarex.pingwu_android.entity.home.portrait.PortraitDetailsBean
import com.dratarex.pingwu_android.entity.home.productspec.ProductSpecBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean

class ShareDismissListener(private val shareContent: Any, private val shareModel: ShareModel?) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // This `when` is a statement, so a shareContent of any unlisted type records nothing.
        when (shareContent) {
            is FindListBean -> {
                // shareModel is passed as-is and may be null here.
                delayStatistics(shareModel, shareContent.id, shareContent.groupKey)
            }

            is ProductReviewBean -> { //小赏帖子
                delayStatistics(shareModel, shareContent.id, shareContent.groupKey)

            }

            is BrandInfoBean -> { //品牌
                // The id comes from the nested brand, but the group key comes from the outer bean.
                delayStatistics(shareModel, shareContent.brand.id, shareContent.groupKey)
            }

            is ProductBean -> { //产品详情
                // No group key is read from ProductBean; the literal "5" is always passed in its
                // place.
                delayStatistics(shareModel, shareContent.id, "5")
            }

            is PortraitDetailsBean -> { //全民画像
                // The id is taken from the nested product.
                delayStatistics(shareModel, shareContent.product.id, shareContent.groupKey)
            }

            is ProductSpecBean -> { //参数
                // As with portraits, the id comes from the nested product while the group key
                // stays on the outer bean.
                delayStatistics(shareModel, shareContent.product.id, shareContent.groupKey)
            }

            is PkProductBean -> {}

            is BehaviorBean -> { // 行为
                delayStatistics(shareModel, shareContent.id, shareContent.groupKey)
            }
        }
    }

}
