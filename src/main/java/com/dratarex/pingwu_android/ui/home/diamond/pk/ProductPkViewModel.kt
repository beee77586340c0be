/*
 * Loads product comparison data from DataRepository and publishes it to the UI, through LiveData
 * for pages and tags or through a callback for titles. Each request runs inside launch, and its
 * response goes to handleRequest, whose block stores the result. Level browsing and name search
 * call the same repository method but write to different LiveData, so their results never
 * overwrite each other.
 */
package com.dratarex.pingwu_android.ui.home.diamond.pk

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.SecondLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean

class ProductPkViewModel : BaseViewModel() {
    var secondLevelList = MutableLiveData<List<SecondLevelBean>>()//二级标签列表
    val articlePageListLiveData = MutableLiveData<ByLevelBean>()//分页
    val namePageListLiveData = MutableLiveData<ByLevelBean>()//商品列表
    //**********************钻品pk*********************//
    //钻品pk
    fun getProductByLevel(
        currentPage: Int,
        id: String,
        productId: String,
        brandId: String = "",
        name: String = "",
    ) {
        launch {
            // The repository takes its arguments in the order page, id, brandId, name, productId,
            // which differs from this method's parameter order.
            val respond = DataRepository.getProductByLevel(
                currentPage,
                id,
                brandId, name, productId
            )
            handleRequest(respond) {
                articlePageListLiveData.value = it.data
            }

        }
    }
    //按名称查询同样走 getProductByLevel 接口
    fun getProductByName(
        currentPage: Int,
        name: String,
        id: String = "",
        productId: String = "",
        brandId: String = "",

    ) {
        launch {
            // With the defaults, only page and name vary, so id, brandId and productId are sent as
            // empty strings.
            val respond = DataRepository.getProductByLevel(currentPage, id, brandId, name, productId)
            handleRequest(respond) {
                namePageListLiveData.value = it.data
            }

        }
    }
    //导航名称
    fun getProjectTitleListApi(successCallBack: ( Any?) -> Any? = {}) {
        launch {
            // The title category is fixed to "product".
            val respond = DataRepository.getProjectTitleList("product")
            handleRequest(respond) {
                successCallBack(it.data)
            }
        }
    }
    fun getSecondLevel(fid: String, name: String = "") {
        launch {
            val respond = DataRepository.getSecondLevel(fid, name)
            handleRequest(respond) {
             // Here the whole response object is handed to AppHelpers, not just its data field as
             // in the other methods.
             AppHelpers.postResponseData(it,secondLevelList)
            }
        }
    }
    //********************************************//

    override fun start() {

    }
}
