/*
 * Loads ranking data from DataRepository, each request run inside the base class's launch block
 * and handed to handleRequest with a lambda that receives the response. Two methods publish their
 * results into LiveData fields for observers to read. The other two pass the response's data to a
 * callback the caller supplies. The methods share no state with each other.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ranking

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.rank.ProductRankBean
import com.dratarex.pingwu_android.entity.home.rank.ThirdLevelBean

class RankingViewModel : BaseViewModel() {

    //1-3级分类 分页数据
    var mRankingList = MutableLiveData<List<ProductRankBean>>()

    /**
     * The response for fid goes to AppHelpers.postResponseData together with mRankingList, so
     * observers get the list through the LiveData instead of a return value.
     */
    fun getProductRank(fid: String) {
        launch {
            val mResponse = DataRepository.getProductRank(fid)
            handleRequest(mResponse, {
                AppHelpers.postResponseData(it, mRankingList)
            })
        }
    }

    //三级分类
    var mThirdLevel = MutableLiveData<ThirdLevelBean>()


    fun getThirdLevel(sid: String) {
        launch {
            val mResponse = DataRepository.getThirdLevel(sid)
            handleRequest(mResponse, {
                AppHelpers.postResponseData(it, mThirdLevel)
            })
        }
    }

    fun getProductByLevel(
        currentPage: Int,
        id: String,
        productId: String,
        brandId: String = "",
        name: String = "",
        successCallBack: (data: Any?) -> Any? = {}
    ) {
        launch {
            // The repository takes brandId and name before productId, so this argument order
            // matters; the sixth argument is always an empty string.
            val mResponse = DataRepository.getProductByLevel(currentPage, id, brandId, name, productId, "")
            handleRequest(mResponse, {
                // Only it.data reaches the callback, and the default callback ignores it.
                successCallBack(it.data)
            })
        }
    }

    fun getProjectTitleListApi(successCallBack: (data: Any?) -> Any? = {}) {
        launch {
            // The fixed key "rank" chooses which title list the repository asks for.
            val mResponse = DataRepository.getProjectTitleList("rank")
            handleRequest(mResponse, {
                successCallBack(it.data)
            })
        }
    }

    /**
     * Does nothing when started.
     */
    override fun start() {
    }
}
