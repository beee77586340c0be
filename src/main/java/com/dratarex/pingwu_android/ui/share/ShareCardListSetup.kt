package com.dratarex.pingwu_android.ui.share

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.entity.home.brand.BrandInfoBean
import com.dratarex.pingwu_android.ui.home.brand.fg.home.BrandHotAdapter
import kotlin.jvm.internal.Ref

/**
 * List setup that the share cards post to run once the card's views exist. Kind 5 fills the brand
 * card's product row with the brand's products, shown as on the brand page.
 */
class ShareCardListSetup(
    private val kind: Int,
    private val holder: Ref.ObjectRef<RecyclerView>,
    private val view: RecyclerView,
    private val context: Context,
    private val bean: Any
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                view.adapter = BrandHotAdapter().apply { setList((bean as BrandInfoBean).products) }
            }
        }
    }
}
