package com.dratarex.pingwu_android.ui.home.push.comment

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean

// 功能：处理商品等级列表成功数据。

internal fun CommentModel.handleProductByLevel(response: ApiResponse<ByLevelBean>) {
    (articlePageListLiveData as MutableLiveData<ByLevelBean?>).value = response.data
}
