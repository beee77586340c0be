/*
 * Fills a five-row score panel from a list of PortraitBean entries. setListData copies the
 * caller's list into mPortraitList and resets rows two to five to the visibility they had right
 * after inflation. It then takes at most five entries from getFiveList and writes each entry's
 * name, score and score-based colour into the matching row, showing each row it fills. Rows left
 * without an entry keep their inflated visibility.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutCustomPortraitFiveStyleBinding
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.ext.getScoreTextColor
import java.util.concurrent.CopyOnWriteArrayList

class CustomPortraitFive(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private lateinit var mBinding: LayoutCustomPortraitFiveStyleBinding

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_custom_portrait_five_style, this, true
        )
    }

    /**
     * Property initializers run in declaration order, so this runs after the init block has
     * inflated the binding. It captures each row's starting visibility once.
     */
    private val mRowVisibility = listOf(mBinding.cl2, mBinding.cl3, mBinding.cl4, mBinding.cl5).map { it.visibility }

    private val mPortraitList = CopyOnWriteArrayList<PortraitBean>()

    // Keeps the first four entries and appends the overall score entry when it is not among them
    private fun getFiveList(): CopyOnWriteArrayList<PortraitBean> {
        val portraitList = CopyOnWriteArrayList<PortraitBean>()
        portraitList.clear()
        // Up to five entries are used as they stand, and the returned list is mPortraitList itself
        // rather than a copy.
        if (mPortraitList.size <= 5) {
            return mPortraitList
        }
        if (mPortraitList.size > 5) {
            portraitList.addAll(mPortraitList.take(4))
            if (portraitList.isNotEmpty()) {
                // Example with seven entries and the score entry at index 6: no name among the
                // first four contains it, so index 6 is appended and five rows result. With the
                // entry at index 2, index 4 is appended instead. If no name equals the literal
                // exactly, only four entries come back.
                if (portraitList.none { it.portraitName.contains("综合得分") }) {
                    mPortraitList.firstOrNull { bean -> bean.portraitName == "综合得分" }?.let { portraitList.add(it) }
                } else {
                    portraitList.add(mPortraitList[4])
                }
            }
        }
        return portraitList
    }

    fun setListData(list: ArrayList<PortraitBean>): CustomPortraitFive {
        mPortraitList.clear()
        mPortraitList.addAll(list)
        val cpf = mBinding
        // Because visibility is restored first, a call with two entries after one with five leaves
        // rows three to five as the layout declared them, not still visible.
        listOf(cpf.cl2, cpf.cl3, cpf.cl4, cpf.cl5).forEachIndexed { i, row -> row.visibility = mRowVisibility[i] }
        val getFiveList = getFiveList()
        if (getFiveList.isNotEmpty()) {
            // Row one is never toggled; only its text and colour change.
            if (getFiveList.size >= 1) {
                cpf.tvValueName1.text = getFiveList[0].portraitName
                cpf.tvValue1.text = getFiveList[0].score
                // getScoreTextColor maps the score string to a colour resource, which is resolved
                // here with the view's context.
                cpf.tvValue1.setTextColor(context.getColor(getFiveList[0].score.getScoreTextColor()))
            }
            if (getFiveList.size >= 2) {
                cpf.cl2.visibility = View.VISIBLE
                cpf.tvValueName2.text = getFiveList[1].portraitName
                cpf.tvValue2.text = getFiveList[1].score
                cpf.tvValue2.setTextColor(context.getColor(getFiveList[1].score.getScoreTextColor()))
            }
            if (getFiveList.size >= 3) {
                cpf.cl3.visibility = View.VISIBLE
                cpf.tvValueName3.text = getFiveList[2].portraitName
                cpf.tvValue3.text = getFiveList[2].score
                cpf.tvValue3.setTextColor(context.getColor(getFiveList[2].score.getScoreTextColor()))
            }
            if (getFiveList.size >= 4) {
                cpf.cl4.visibility = View.VISIBLE
                cpf.tvValueName4.text = getFiveList[3].portraitName
                cpf.tvValue4.text = getFiveList[3].score
                cpf.tvValue4.setTextColor(context.getColor(getFiveList[3].score.getScoreTextColor()))
            }
            if (getFiveList.size >= 5) {
                cpf.cl5.visibility = View.VISIBLE
                cpf.tvValueName5.text = getFiveList[4].portraitName
                cpf.tvValue5.text = getFiveList[4].score
                cpf.tvValue5.setTextColor(context.getColor(getFiveList[4].score.getScoreTextColor()))
            }
        }
        invalidate()
        return this@CustomPortraitFive
    }
}
