/*
 * A single View.OnClickListener routes each click to one of many screen or widget handlers, chosen
 * by an integer code fixed at construction together with a target and an argument. onClick casts
 * target and argument to the types that code's handler expects, so a mismatched pairing fails only
 * when the view is clicked. Most codes delegate straight to a companion handler. Code 17 runs
 * inline and switches a video player's clarity source. Every other unlisted code falls through to
 * replaying a banner view holder's own click.
 */
package com.dratarex.pingwu_android.ui.mine.center

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.data.bean.Article
import com.dratarex.pingwu_android.databinding.ActivitySettingBinding
import com.dratarex.pingwu_android.databinding.AtyResultSearchBinding
import com.dratarex.pingwu_android.databinding.CollectSearBinding
import com.dratarex.pingwu_android.databinding.EditInfoLayBinding
import com.dratarex.pingwu_android.databinding.EditJobLayBinding
import com.dratarex.pingwu_android.databinding.EditNameLayBinding
import com.dratarex.pingwu_android.databinding.LikeCollectSearBinding
import com.dratarex.pingwu_android.databinding.LocatAddrLayBinding
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.entity.search.SearchResultBean
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditInfoAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditJobAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditNameAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditNumberAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.AddrLocationFg
import com.dratarex.pingwu_android.ui.mine.draft.fgm.DraftAdapter
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchCollectAty
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchLikeAty
import com.dratarex.pingwu_android.ui.mine.setting.SettingActivity
import com.dratarex.pingwu_android.ui.search.result.ProductSearchFg
import com.dratarex.pingwu_android.ui.search.result.SearchResultAty
import com.dratarex.pingwu_android.ui.search.result.adapter.SearchProutAdapter
import com.dratarex.pingwu_android.ui.share.list.MyArticleAdapter
import com.dratarex.pingwu_android.ui.web.ActivityWbeAty
import com.dratarex.pingwu_android.ui.web.ProtocolWbeAty
import com.dratarex.pingwu_android.widget.ExpandableFlowLayout
import com.dratarex.pingwu_android.widget.JzvdStdLockScreen
import com.dratarex.pingwu_android.widget.TimePickerCustom
import com.dratarex.pingwu_android.widget.loadmoerview.MakeImgFgm
import com.youth.banner.adapter.BannerAdapter
import kotlin.jvm.internal.Ref

// Shared click listener that forwards to the handler selected by [action].
class DispatchingClickListener(
    val target: Any?,
    val argument: Any?,
    val action: Int
) : View.OnClickListener {

    /**
     * The order of the pair is not uniform: some codes take the owning screen or adapter as target
     * (0, 1, 6, 9, 10, 12, 13), while others take a binding as target and the screen as argument
     * (2–5, 7, 8, 11), so callers must match the order of the chosen code or a ClassCastException
     * is thrown here.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> UserDetailsAty.onAccountCopyClick(target as UserDetailsAty, argument as String, v)
            1 -> (target as EditInfoAty).submitBrief(argument as EditInfoLayBinding, v)
            2 -> EditJobAty.onSearchClick(target as EditJobLayBinding, argument as EditJobAty, v)
            3 -> EditNameAty.onSaveClick(target as EditNameLayBinding, argument as EditNameAty, v)
            4 -> EditNumberAty.onSaveClick(target as EditNameLayBinding, argument as EditNumberAty, v)
            5 -> AddrLocationFg.onLocateButtonClick(target as LocatAddrLayBinding, argument as AddrLocationFg, v)
            6 -> DraftAdapter.openProductDetails(target as DraftAdapter, argument as BehaviorBean, v)
            7 -> SearchCollectAty.onSearchClick(target as CollectSearBinding, argument as SearchCollectAty, v)
            8 -> SearchLikeAty.onSearchClick(target as LikeCollectSearBinding, argument as SearchLikeAty, v)
            9 -> SettingActivity.onClearCacheClick(target as SettingActivity, argument as ActivitySettingBinding, v)
            10 -> ProductSearchFg.onBrandInfoClick(target as ProductSearchFg, argument as SearchResultBean, v)
            11 -> SearchResultAty.onSearchClick(target as AtyResultSearchBinding, argument as SearchResultAty, v)
            12 -> SearchProutAdapter.launchProductDetails(target as SearchProutAdapter, argument as ProductReviewBean, v)
            13 -> MyArticleAdapter.onArticleClick(target as MyArticleAdapter, argument as Article, v)
            // Codes 14, 15 and 19 pass the Ref.ObjectRef box itself rather than its element, so
            // whatever the box holds when the click happens is what reaches the handler.
            14 -> ActivityWbeAty.onActionClick(target as ActivityWbeAty, argument as Ref.ObjectRef<*>, v)
            15 -> ProtocolWbeAty.onActionClick(target as ProtocolWbeAty, argument as Ref.ObjectRef<*>, v)
            16 -> ExpandableFlowLayout.onExpandToggleClick(target as ExpandableFlowLayout, argument as AppCompatImageView, v)
            17 ->{
                val screen = target as JzvdStdLockScreen
                val llClarity = argument as LinearLayout
                // Each clarity option view must carry its URL index as an Int tag; a missing or
                // non-Int tag throws here.
                val index = v.tag as Int
                    val jzDataSource = screen.jzDataSource
                    // The index is written into the data source before changeUrl is called, so the
                    // source handed over already points at the chosen URL, and the current playing
                    // position is passed along with it.
                    jzDataSource.currentUrlIndex = index
                    screen.changeUrl(jzDataSource, screen.currentPositionWhenPlaying)
                    // The label is read back from the data source after the switch, showing the
                    // key stored for the now-current index.
                    screen.clarity.text = screen.jzDataSource.getKeyFromDataSource(screen.jzDataSource.currentUrlIndex).toString()

                    // Assumes every child of llClarity is a TextView whose position matches its
                    // URL index; tapping the option tagged 2 gives child 2 the first colour and
                    // every other child the second.
                    for (i in 0 until llClarity.childCount) {
                        val tv = llClarity.getChildAt(i) as TextView
                        if (i == screen.jzDataSource.currentUrlIndex) {
                            tv.setTextColor(Color.parseColor("#fff85959"))
                        } else {
                            tv.setTextColor(Color.parseColor("#ffffff"))
                        }
                    }

                    // The safe call tolerates a popup that was never created, and otherwise closes
                    // the option list once a choice is applied.
                    screen.clarityPopWindow?.dismiss()
            }
            18 -> TimePickerCustom.confirmSelection(target as TimePickerCustom, argument as TimePickerCustom.TimePickerCallback, v)
            19 -> MakeImgFgm.onPictureClick(target as MakeImgFgm, argument as Ref.ObjectRef<*>, v)
            else -> {
                target as BannerAdapter<*, *>
                // The banner's own item click, which the library sets on the holder's itemView.
                (argument as RecyclerView.ViewHolder).itemView.performClick()
            }
        }
    }
}
