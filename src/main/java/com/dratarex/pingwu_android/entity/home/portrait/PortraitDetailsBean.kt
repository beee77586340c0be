/*
 * Carries one portrait details payload: shared multi-info, the portrait groups, the portraits
 * themselves, a group key, an H5 jump link and product info.
 */
package com.dratarex.pingwu_android.entity.home.portrait

import com.dratarex.pingwu_android.entity.home.MultiInfoBean
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.home.Product
import java.io.Serializable

data class PortraitDetailsBean (
    var multiInfo: MultiInfoBean,
    var portraitGroups: ArrayList<PortraitGroupBean>,
    var portraits: ArrayList<PortraitBean>,

    var groupKey:String,
    var jumpH5Url:String,
    //商品信息
    var product : Product,

):Serializable{
}
