/*
 * Pairs a classify list with a banner list in one mutable value.
 */
package com.dratarex.pingwu_android.entity.home

import com.dratarex.pingwu_android.entity.common.HomeBannerBean

data class HomeTitleBean(
    var classify: ArrayList<ClassifyBean>,
    var banner: ArrayList<HomeBannerBean>
)
