/*
 * Shows the specification screen for one product that arrives through the launching intent. The
 * header is filled straight from the product, then the view model is asked for that product's
 * specifications by id. The result is converted into a ProductSpecBean by a JSON round trip, and
 * its groups are handed to ProductSpecAdapter. The binding's pec state is true while loading and
 * is set to false only after a non-null result is applied.
 */
package com.dratarex.pingwu_android.ui.home.productspec

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.toJson
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ProductsPecLayBinding
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.home.productspec.ProductSpecBean
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.loadHsImg1
import android.os.Bundle

class ProductSpecAty : BaseActivity<ProductSpecModel, ProductsPecLayBinding>(R.layout.products_pec_lay) {

    /**
     * Holds the most recent parsed result and stays null until the first non-null response.
     */
    var productSpecBean : ProductSpecBean ?= null

    private lateinit var productBean : ProductBean

    private val mProductSpecAdapter by lazy { ProductSpecAdapter() }

    companion object{

        private const val PRODUCT_DATA = "product_data"

        /**
         * Use this entry point, because initView fails when the product extra is absent.
         */
        fun launch(context: Context, any: ProductBean){
            val intent = Intent(context,ProductSpecAty::class.java).apply {
                putExtra(PRODUCT_DATA,any)
            }
            context.startActivity(intent)
        }


    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        mBinding.rightImage.loadGif(R.mipmap.jiazai)
        // Throws IllegalArgumentException if the activity was started without the product extra.
        productBean = requireNotNull(intent.getParcelableExtra(PRODUCT_DATA))
        mBinding.setPecState(true)
        mBinding.labelText.text = productBean.name
        mBinding.leftImage.loadHsImg1(productBean.imageUrl)
        mBinding.listView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mProductSpecAdapter
        }
        // When the result is null, nothing runs: the scroll view keeps its layout visibility and
        // the pec state stays true.
        mViewModel.getProductSpec(productBean.id) {
            it?.run {
                mBinding.scrollView.visibility = View.VISIBLE
                // Serialising with toJson and parsing again with Gson turns whatever object the
                // callback supplies into a ProductSpecBean.
                productSpecBean = (Gson().fromJson(it.toJson(), ProductSpecBean::class.java)) as ProductSpecBean
                mProductSpecAdapter.animationEnable = false
                mProductSpecAdapter.setList(productSpecBean?.spec)
                mBinding.setPecState(false)
            } ?: Unit
        }

    }

}
