/*
 * Locks or unlocks the editor toolbar 300 ms after creation, depending on select. For "1" it
 * closes linearLayout6 if it is open, disables six toolbar containers and shows greyed icons. Any
 * other value re-enables the containers and restores the active icons, but the undo and redo
 * controls follow the activity's undo and redo flags. It only reads activity state and writes to
 * the PushArticleLayBinding.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding

/**
 * Ticks every 100 ms do nothing, so all changes happen in onFinish.
 */
class SelectedFileTimer(private val select: String, private val activity: PushArticleAty) : CountDownTimer(300L, 100L) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        // Only the exact string "1" takes the locking branch; every other value, including an
        // empty string, unlocks.
        when (select == "1") {
            true -> {
                // Locking closes linearLayout6, but the unlocking branch never reopens it.
                if ((activity.mBinding as PushArticleLayBinding).linearLayout6.visibility==View.VISIBLE) {
                    (activity.mBinding as PushArticleLayBinding).linearLayout6.visibility = View.GONE
                }
                (activity.mBinding as PushArticleLayBinding).relativeLayout3.isEnabled = false
                (activity.mBinding as PushArticleLayBinding).relativeLayout11.isEnabled = false
                (activity.mBinding as PushArticleLayBinding).relativeLayout16.isEnabled = false
                (activity.mBinding as PushArticleLayBinding).relativeLayout10.isEnabled = false
                (activity.mBinding as PushArticleLayBinding).relativeLayout18.isEnabled = false
                (activity.mBinding as PushArticleLayBinding).relativeLayout9.isEnabled = false
                (activity.mBinding as PushArticleLayBinding).imageView3.setImageResource(R.mipmap.push_article_para_un)
                (activity.mBinding as PushArticleLayBinding).imageView6.setImageResource(R.mipmap.push_article_text_un)
                (activity.mBinding as PushArticleLayBinding).imageView7.setImageResource(R.mipmap.push_article_style_un)
                (activity.mBinding as PushArticleLayBinding).imageView5.setImageResource(R.mipmap.push_undo_un)
                (activity.mBinding as PushArticleLayBinding).imageView8.setImageResource(R.mipmap.push_redo_un)
                (activity.mBinding as PushArticleLayBinding).imageView4.setImageResource(R.mipmap.push_add_un)
            }
            // relativeLayout10 and relativeLayout18 are first enabled and then overwritten by
            // activity.undo and activity.redo, so their final state follows those flags. Example:
            // undo false and redo true give imageView5 push_undo_un with relativeLayout10
            // disabled, and imageView8 push_redo with relativeLayout18 enabled.
            false -> {
                (activity.mBinding as PushArticleLayBinding).relativeLayout3.isEnabled = true
                (activity.mBinding as PushArticleLayBinding).relativeLayout11.isEnabled = true
                (activity.mBinding as PushArticleLayBinding).relativeLayout16.isEnabled = true
                (activity.mBinding as PushArticleLayBinding).relativeLayout10.isEnabled = true
                (activity.mBinding as PushArticleLayBinding).relativeLayout18.isEnabled = true
                (activity.mBinding as PushArticleLayBinding).relativeLayout9.isEnabled = true
                (activity.mBinding as PushArticleLayBinding).imageView3.setImageResource(R.mipmap.push_article_para)
                (activity.mBinding as PushArticleLayBinding).imageView6.setImageResource(R.mipmap.push_article_text2)
                (activity.mBinding as PushArticleLayBinding).imageView7.setImageResource(R.mipmap.push_article_style2)
                (activity.mBinding as PushArticleLayBinding).imageView5.setImageResource(if (activity.undo) R.mipmap.push_undo else R.mipmap.push_undo_un)
                (activity.mBinding as PushArticleLayBinding).relativeLayout10.isEnabled = activity.undo
                (activity.mBinding as PushArticleLayBinding).imageView8.setImageResource(if (activity.redo) R.mipmap.push_redo else R.mipmap.push_redo_un)
                (activity.mBinding as PushArticleLayBinding).relativeLayout18.isEnabled = activity.redo
                (activity.mBinding as PushArticleLayBinding).imageView4.setImageResource(R.mipmap.push_add2)
            }
        }
    }
}
