/*
 * Fragment for the brand story page, built on BrandStoryModle and prand_story_fg; initView sets
 * nothing up.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.story

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.PrandStoryFgBinding

class BrandStoryFg : BaseFragment<BrandStoryModle, PrandStoryFgBinding>(
    R.layout.prand_story_fg
) {
    override fun initView() {

    }

}
