/*
 * Handles taps on a list video player in the history list. A tap start records the row's layout
 * position with AutoPlayUtils. A UI toggle records it again and opens the evaluation details
 * screen with the item id, the video URL and the current playback position.
 */
package com.dratarex.pingwu_android.ui.mine.history.fg

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity
import com.dratarex.pingwu_android.util.AutoPlayUtils
import com.dratarex.pingwu_android.widget.ClickUiListener
import com.dratarex.pingwu_android.widget.ListJzvdStd

class VideoClickUiListener(
    private val jzVideo: ListJzvdStd,
    private val holder: BaseViewHolder,
    private val item: BehaviorBean,
    private val adapter: HistoryAdapter,
) : ClickUiListener {
    override fun onClickStart() {
        AutoPlayUtils.setPositionInList(holder.layoutPosition)
    }

    override fun onClickUiToggle() {
        this.jzVideo.setAtList(false)
        AutoPlayUtils.setPositionInList(holder.layoutPosition)
        // Nothing opens when the item has no id. The first cover entry is cast to MediaBean, so an
        // empty cover list or another type there throws.
        item.id?.let {
            EvaluationDetailsActivity.launch(
                adapter.context,
                it,
                (item.coverImage[0] as MediaBean).videoUrl,
                jzVideo.currentPositionWhenPlaying.toLong(),
            )
        }
    }
}
