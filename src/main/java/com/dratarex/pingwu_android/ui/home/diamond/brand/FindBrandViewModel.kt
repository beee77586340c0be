/*
 * Holds brand data for the brand screens. Each fetch method runs inside launch, asks
 * DataRepository, and passes the response to handleRequest, whose success callback publishes the
 * data into LiveData. brandList carries the full list that FindBrandAty shows, while findBrands
 * carries one page from a paged query.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.Brand
import com.dratarex.pingwu_android.entity.home.FindBrandBean

class FindBrandViewModel : BaseViewModel() {
    var brandList = MutableLiveData<List<FindBrandBean>>()
    var findBrands = MutableLiveData<PageResponse<Brand>>()

    override fun start() {
    }

    /**
     * The default empty name is passed unchanged to the repository.
     */
    fun getBrandList(name: String = "") {
        launch {
            val response = DataRepository.getBrandList(name)
            handleRequest(
                response,
                {
                    brandList.value = it.data
                }
            )
        }
    }

    /**
     * page, firstName and name go straight to the repository; each success replaces findBrands
     * with that single page rather than adding to earlier pages.
     */
    fun getBrandPage(page: Int, firstName: String = "", name: String= "") {
        launch {
            val response = DataRepository.getBrandPage(page, firstName,name)
            handleRequest(
                response,
                {
                    findBrands.value = it.data
                }
            )
        }
    }
}
