/*
 * Shows the spec comparison of two products. It reads a serialized PkProductBean and a flag from
 * its arguments, fills the left and right product headers and styles the change button from the
 * flag. The bean's spec groups are listed through ParameterAdapter with spacing between groups.
 * Taps on llChange and llRight send a product id to the hosting PkDetailsAty's clearCheckDatas, so
 * only that activity can host this fragment.
 */
package com.dratarex.pingwu_android.ui.home.pk.details.fg

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.utils.ScreenUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.ParameterFgLyBinding
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ui.home.pk.PkModel
import com.dratarex.pingwu_android.ui.home.pk.details.PkDetailsAty

class ParameterFg : BaseFragment<PkModel, ParameterFgLyBinding>(R.layout.parameter_fg_ly) {
    /**
     * Created on first use inside initView and reused for the fragment's lifetime.
     */
    private val mParameterAdapter: ParameterAdapter by lazy { ParameterAdapter() }

    companion object {
        /**
         * Stores the bean and the flag under the keys that initView reads back; the keys on both
         * sides must match.
         */
        fun newInstance(datase: PkProductBean, isTwoChange: Boolean): ParameterFg {
            val fg = ParameterFg()
            val bundle = Bundle()
            bundle.putSerializable("datase", datase)
            bundle.putBoolean("isTwoChange", isTwoChange)
            fg.arguments = bundle
            return fg
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        // The cast throws if the arguments are missing or hold no bean, so instances must come
        // from newInstance. product needs at least two entries, because indexes 0 and 1 are read.
        val datase = arguments?.getSerializable("datase") as PkProductBean
        // A missing key yields false from getBoolean, and null arguments fall back to false
        // through the elvis operator.
        val isTwoChange = arguments?.getBoolean("isTwoChange") ?: false
        mBinding.apply {
            imgLeft.loadHsImg(datase.product[0].imageUrl)
            tvLeft.text = datase.product[0].name
            imgRight.loadHsImg(datase.product[1].imageUrl)
            tvRight.text = datase.product[1].name
            val addSubTextView = tvChangeRight
            val addSubIconImageView = imgChangeRight
            val addSubButton = llChange

            // When the flag is true, the button is red with a delete icon, white text and is
            // enabled. Otherwise it is gray with an add icon and is disabled, so taps on it do not
            // fire its listener.
            if (isTwoChange) {
                addSubButton.setBackgroundResource(R.drawable.red_btn)
                addSubIconImageView.setImageResource(R.mipmap.ic_delect)
                addSubTextView.setTextColor(ContextCompat.getColor(requireActivity(), com.just.agentweb.R.color.white))
                addSubButton.isEnabled = true
            } else {
                addSubButton.setBackgroundResource(R.drawable.red_gray10_corner)
                addSubIconImageView.setImageResource(R.mipmap.ic_add)
                addSubTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray_666))
                addSubButton.isEnabled = false
            }

            llChange.setOnClickListener {
                // isFastClick drops rapid repeat taps; this button passes the id of product[0].
                if (!isFastClick()) {
                    (requireActivity() as PkDetailsAty).clearCheckDatas(datase.product[0].id)
                }
            }

            mParameterAdapter.setList(datase.specGroup)
            val linearLayoutManager = LinearLayoutManager(requireContext())
            recycler.layoutManager = linearLayoutManager
            // Spacing between parameter groups, none above the first one
            recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // The first group gets no top gap, and every later group gets 20dp converted
                    // to pixels; for example, position 1 gets ScreenUtil.dp2px of 20.
                    val position = parent.getChildAdapterPosition(view)
                    if (position == 0) {
                        outRect.top = 0
                    } else {
                        outRect.top = ScreenUtil.dp2px(requireContext(), 20f)
                    }
                }

            })
            // The layout manager and the decoration are attached before the adapter.
            recycler.adapter = mParameterAdapter

            llRight.setOnClickListener {
                // Same fast-tap guard; this view passes the id of product[1].
                if (!isFastClick()) {
                    (requireActivity() as PkDetailsAty).clearCheckDatas(datase.product[1].id)
                }
            }
        }
    }
}
