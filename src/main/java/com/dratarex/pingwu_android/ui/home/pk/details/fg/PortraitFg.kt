/*
 * Shows two compared products side by side. It rebuilds the product bean and a flag from the
 * arguments set by newInstance, fills each column with image, name, ratio percentages, sort and
 * review, lists the bean's portrait entries in a RecyclerView and draws one donut chart per
 * product. Index 0 of product and productInfo feeds the left column and index 1 the right. Both
 * clear buttons share one Ref holding the bean and reach onLeftProductClick or onRightProductClick
 * through PortraitClickListener, which ask the host PkDetailsAty to drop that product. After
 * layout, equalizeHeights gives both info columns the same height.
 */
package com.dratarex.pingwu_android.ui.home.pk.details.fg

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.utils.ScreenUtil
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.PortraitFgLyBinding
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.numberChagere
import com.dratarex.pingwu_android.ui.home.pk.PkModel
import com.dratarex.pingwu_android.ui.home.pk.details.PkDetailsAty
import com.dratarex.pingwu_android.util.DensityUtil
import kotlin.jvm.internal.Ref

class PortraitFg : BaseFragment<PkModel, PortraitFgLyBinding>(R.layout.portrait_fg_ly) {
    /**
     * Created on first use in initView, where it receives the bean's portrait list and is attached
     * to rvPortrait.
     */
    private val mPortraitAdapter by lazy { PortraitAdapter() }
    /**
     * Slices of the left donut, in the order good, mid, bad, plus an optional filler slice. The
     * list is a field that initView only appends to, so each run adds to whatever it already
     * holds.
     */
    private val mPieEntries = ArrayList<PieEntry>()
    private val mPieEntries1 = ArrayList<PieEntry>()

    companion object {
        // The only shown way to fill the "datase" and "isTwoChange" argument keys that initView
        // reads back, so the key strings here and there must stay identical.
        fun newInstance(datase: PkProductBean, isTwoChange: Boolean): PortraitFg {
            val fg = PortraitFg()
            val bundle = Bundle()
            bundle.putSerializable("datase", datase)
            bundle.putBoolean("isTwoChange", isTwoChange)
            fg.arguments = bundle
            return fg
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        // One holder shared by this method and both click listeners, so every handler reads the
        // same bean.
        val ref = Ref.ObjectRef<PkProductBean>()
        val bundle = arguments
        // If the arguments are missing, the null result cannot be cast to the non-null
        // PkProductBean and this line throws, so the fragment needs newInstance.
        ref.element = bundle?.getSerializable("datase") as PkProductBean
        val isTwoChange = bundle?.getBoolean("isTwoChange") ?: false
        // Registered before the styling below. The enabled flag set there still decides whether
        // the click can fire.
        mBinding.btnLeftClear.setOnClickListener(PortraitClickListener(0, this, ref))

        mBinding.run {
            // The flag picks the active or the greyed look for the left clear button and, with it,
            // whether the button takes clicks at all.
            if (isTwoChange) {
                btnLeftClear.setBackgroundResource(R.drawable.shape_btn_sltbtn1bnbk)
                imgLeftClear.setImageResource(R.mipmap.imghbdfb)
                tvLeftClear.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                btnLeftClear.isEnabled = true
            } else {
                btnLeftClear.setBackgroundResource(R.drawable.shape_btn_sltbtn1bn)
                imgLeftClear.setImageResource(R.mipmap.imgbhdfb)
                tvLeftClear.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGray19))
                btnLeftClear.isEnabled = false
            }
        }
        mBinding.run {
            imgLeft.loadHsImg(ref.element.product[0].imageUrl, placeImg = R.drawable.shape_default_image)
            tvLeftName.text = ref.element.product[0].name
            // Ratios are fractions turned into truncated whole percents: 0.456 becomes 45.6 and
            // shows "45%". A ratio of zero or below shows "--". The same rule holds for the mid
            // and bad texts and for the right column.
            tvLeftGood.text =
                "${if (ref.element.productInfo[0].goodRatio * 100 > 0.0) "${(ref.element.productInfo[0].goodRatio * 100).toInt()}%" else "--"}"
            tvLeftMid.text =
                "${if (ref.element.productInfo[0].midRatio * 100 > 0.0) "${(ref.element.productInfo[0].midRatio * 100).toInt()}%" else "--"}"
            tvLeftBad.text =
                "${if (ref.element.productInfo[0].badRatio * 100 > 0.0) "${(ref.element.productInfo[0].badRatio * 100).toInt()}%" else "--"}"
            // The left sort is printed as is, so 0 shows "0". The right column below prints "--"
            // for 0 instead.
            tvLeftSort.text = "${ref.element.productInfo[0].sort}"
            val r = tvLeftReview
            // An empty review is replaced by the fixed grey text meaning that no overall review
            // exists yet. A present review is shown in black.
            if (ref.element.productInfo[0].review.isNotEmpty()) {

                 r.text= ref.element.productInfo[0].review
                r.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            } else {
                r.text="暂无综合评价"
                r.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGray19))
            }
            imgRight.loadHsImg(ref.element.product[1].imageUrl, placeImg = R.drawable.shape_default_image)
            tvRightName.text = ref.element.product[1].name
            tvRightGood.text =
                "${if (ref.element.productInfo[1].goodRatio * 100 > 0.0) "${(ref.element.productInfo[1].goodRatio * 100).toInt()}%" else "--"}"
            tvRightMid.text =
                "${if (ref.element.productInfo[1].midRatio * 100 > 0.0) "${(ref.element.productInfo[1].midRatio * 100).toInt()}%" else "--"}"
            tvRightBad.text =
                "${if (ref.element.productInfo[1].badRatio * 100 > 0.0) "${(ref.element.productInfo[1].badRatio * 100).toInt()}%" else "--"}"
            tvRightSort.text =
                "${if (ref.element.productInfo[1].sort == 0) "--" else ref.element.productInfo[1].sort}"
            // For the right product a null review falls through to the same grey placeholder as an
            // empty one.
            if (ref.element.productInfo[1].review != null) {

                if (ref.element.productInfo[1].review.isNotEmpty()) {
                    tvRightReview.text=(ref.element.productInfo[1].review)

                    tvRightReview.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                } else {

                    tvRightReview.text="暂无综合评价"
                    tvRightReview.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGray19))
                }
            } else {
                tvRightReview.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGray19))
                tvRightReview.text="暂无综合评价"
            }
            // Posted so it runs after the next layout pass, when both columns have measured
            // heights. Run right away, both heights could still be 0.
            layoutLeftInfo.post { equalizeHeights(mBinding) }
        }
        mPortraitAdapter.setList(ref.element.portrait)
        val manager = LinearLayoutManager(requireContext())

        mBinding.rvPortrait.also {
            it.layoutManager = manager

            it.addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // The first row gets no top gap. Every later row is pushed down 10dp, which
                    // spaces rows without a gap above the list.
                    if (parent.getChildAdapterPosition(view) == 0) outRect.top = 0
                    else outRect.top = ScreenUtil.dp2px(requireContext(), 10f)
                }
            })
            it.adapter = mPortraitAdapter
        }.let {
            val mChart = mBinding.leftBarchart
            mChart.legend.run {
                isEnabled = false

            }
            // 显示圆心文字
            val leftScore =
                if (ref.element.productInfo[0].score != 0.0) numberChagere(ref.element.productInfo[0].score).toString() else "0.0"
            // Each ratio is scaled to a percent for the slice size. An exact 0.0 stays 0.0, so 0.3
            // / 0.5 / 0.2 gives slices 30, 50 and 20.
            val leftGood =
                if (ref.element.productInfo[0].goodRatio != 0.0) ref.element.productInfo[0].goodRatio * 100 else 0.0
            val leftMid =
                if (ref.element.productInfo[0].midRatio != 0.0) ref.element.productInfo[0].midRatio * 100 else 0.0
            val leftBad =
                if (ref.element.productInfo[0].badRatio != 0.0) ref.element.productInfo[0].badRatio * 100 else 0.0
            mPieEntries.apply {
                add(PieEntry(leftGood.toFloat(), ""))
                add(PieEntry(leftMid.toFloat(), ""))
                add(PieEntry(leftBad.toFloat(), ""))
                // The score text is "0.0" when the score is exactly 0.0. An extra slice of 100 is
                // then added so the donut still draws a full ring when all ratios are zero too.
                if (leftScore == "0.0") {
                    add(PieEntry((100).toFloat(), ""))
                }
            }
            val dataSet = PieDataSet(mPieEntries)
            with(dataSet) {
                setDrawIcons(false)
                // Colours map to slices by position, so the fourth grey colour is added only in
                // the case that also adds the fourth filler slice.
                if (leftScore == "0.0") {
                    colors = listOf(
                        ContextCompat.getColor(requireActivity(), R.color.color6E7C88FF),
                        ContextCompat.getColor(requireActivity(), R.color.color6EFFC877),
                        ContextCompat.getColor(requireActivity(), R.color.color6EFE5C72),
                        ContextCompat.getColor(requireActivity(), R.color.colorGray)
                    )
                } else {
                    colors = listOf(
                        ContextCompat.getColor(requireActivity(), R.color.color6E7C88FF),
                        ContextCompat.getColor(requireActivity(), R.color.color6EFFC877),
                        ContextCompat.getColor(requireActivity(), R.color.color6EFE5C72)
                    )
                }
            }

            with(mChart) {
                this.data = PieData(dataSet)
                setCenterTextTypeface(Typeface.DEFAULT_BOLD)
                // With no score the centre shows "--" instead of "0.0".
                if (leftScore == "0.0") {
                    this.centerText = "--"
                } else {
                    this.centerText = leftScore
                }



                description.isEnabled = false
                isDrawHoleEnabled = true
                setCenterTextSize(28f)
                isRotationEnabled = false
                isHighlightPerTapEnabled = false
                // Hole and transparent circle sizes are percentages of the chart radius in this
                // chart library. The right chart uses the same values so the two donuts match.
                holeRadius = 66f
                setHoleColor(Color.WHITE)
                transparentCircleRadius = 21f
                invalidate()
            }

            val mChart1 = mBinding.rightBarchart
            mChart1.legend.run {
                isEnabled = false
            }
            val re_score =
                if (ref.element.productInfo[1].score != 0.0) numberChagere(ref.element.productInfo[1].score).toString() else "0.0"
            val re_Good =
                if (ref.element.productInfo[1].goodRatio != 0.0) ref.element.productInfo[1].goodRatio * 100 else 0.0
            val re_Mid =
                if (ref.element.productInfo[1].midRatio != 0.0) ref.element.productInfo[1].midRatio * 100 else 0.0
            val re_Bad =
                if (ref.element.productInfo[1].badRatio != 0.0) ref.element.productInfo[1].badRatio * 100 else 0.0

            // Built by the same rules as the left slices, including the filler slice of 100 when
            // the right score is exactly 0.0.
            mPieEntries1.apply {
                add(PieEntry(re_Good.toFloat(), ""))
                add(PieEntry(re_Mid.toFloat(), ""))
                add(PieEntry(re_Bad.toFloat(), ""))
                if (re_score == "0.0") {
                    add(PieEntry((100).toFloat(), ""))
                }
            }
            val dataSet1 = PieDataSet(mPieEntries1)
            with(dataSet1) {
                setDrawIcons(false)
                if (re_score == "0.0") {
                    colors = listOf(
                        ContextCompat.getColor(requireActivity(), R.color.color6E7C88FF),
                        ContextCompat.getColor(requireActivity(), R.color.color6EFFC877),
                        ContextCompat.getColor(requireActivity(), R.color.color6EFE5C72),
                        ContextCompat.getColor(requireActivity(), R.color.colorGray)
                    )
                } else {
                    colors = listOf(
                        ContextCompat.getColor(requireActivity(), R.color.color6E7C88FF),
                        ContextCompat.getColor(requireActivity(), R.color.color6EFFC877),
                        ContextCompat.getColor(requireActivity(), R.color.color6EFE5C72)
                    )
                }
            }
            //图表的制作
            with(mChart1) {
                this.data = PieData(dataSet1)
                description.isEnabled = false
                isDrawHoleEnabled = true
                // 字体大小
                setCenterTextSize(28f)
                // 不可以旋转
                isRotationEnabled = false
                // 不可以点击
                isHighlightPerTapEnabled = false
                holeRadius = 66f
                setCenterTextTypeface(Typeface.DEFAULT_BOLD)
                setHoleColor(Color.WHITE)
                if (re_score == "0.0") {
                    this.centerText = "--"
                } else {
                    this.centerText = re_score
                }
                transparentCircleRadius = 21f
                invalidate()
            }
        }
        // Attached only after both charts are set up. It shares the same Ref as the left button,
        // and index 1 routes it to onRightProductClick.
        mBinding.btnRightClear.setOnClickListener(PortraitClickListener(1,this, ref))
    }

    /**
     * Does nothing when isFastClick returns true. Otherwise it asks the host activity to clear the
     * first product by id. The cast throws unless the host is a PkDetailsAty.
     */
    fun onLeftProductClick(ref: Ref.ObjectRef<PkProductBean>, view: View) {
        if (isFastClick()) {
        } else{
            (requireActivity() as PkDetailsAty).clearCheckDatas(ref.element.product[0].id)
        }
    }
    /**
     * Same as onLeftProductClick but clears the product at index 1.
     */
    fun onRightProductClick(ref: Ref.ObjectRef<PkProductBean>, view: View) {
        if (isFastClick()) {
        } else{
            (requireActivity() as PkDetailsAty).clearCheckDatas(ref.element.product[1].id)
        }
    }
    /**
     * Sets both info columns to the taller measured height: left 300px and right 360px both become
     * 360px. It also gives the right column a 16dp end margin on every call.
     */
    fun equalizeHeights(binding: PortraitFgLyBinding) {
        val left = binding.layoutLeftInfo
        val right = binding.layoutRightInfo

        // 获取两个布局的当前高度
        val leftHeight = left.height

        val rightHeight = right.height

        // 获取 LayoutParams，假设外部容器是 LinearLayout
        val leftParams = left.layoutParams
        // Only the right params are cast to LinearLayout.LayoutParams, because marginEnd is set on
        // them. The cast throws if that column's parent is not a LinearLayout.
        val rightParams = right.layoutParams as LinearLayout.LayoutParams

        // 找到最高的那个，给两个都设为这个高度
        val maxHeight = maxOf(leftHeight, rightHeight)

        leftParams.height = maxHeight
        rightParams.height = maxHeight
        rightParams.marginEnd = DensityUtil.dp2Px(16)
        // 应用高度
        left.layoutParams = leftParams
        right.layoutParams = rightParams
    }
}
