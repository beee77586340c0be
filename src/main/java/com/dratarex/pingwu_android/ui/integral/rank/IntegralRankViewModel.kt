package com.dratarex.pingwu_android.ui.integral.rank

import androidx.databinding.ObservableField
import com.garlator.lib_base.base.BaseViewModel
import com.dratarex.pingwu_android.data.bean.CoinInfo

/** The integral rank page's view model: the user's own coin total and rank, shown on the card (activity_integral_rank). */
class IntegralRankViewModel : BaseViewModel() {

    val myIntegral = ObservableField<CoinInfo>()

    override fun start() {
    }
}
