/*
 * Shows a source product beside a paged list of same-level products, lets the user pick at most
 * one of them as its counterpart, and opens a comparison of the pair. The view model's page
 * results arrive through articlePageListLiveData and are merged into PkProductListAdap, whose
 * load-more callback asks for the next page. The chosen row is kept in checkDates and mirrored by
 * each row's check flag and by the toImg thumbnail with its clear icon. Row taps, the floating
 * PkPop and results returned from other screens all update these three together.
 */
package com.dratarex.pingwu_android.ui.home.pk

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ProductPkLayBinding
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ui.home.pk.details.PkDetailsAty
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.dratarex.pingwu_android.widget.PkPop
import com.lxj.xpopup.interfaces.XPopupCallback

class PkAty : BaseActivity<PkModel, ProductPkLayBinding>(R.layout.product_pk_lay){
    /**
     * Built on first use; initView configures it and attaches it to the recycler, and every later
     * step reads or changes its data list in place.
     */
    private val mPkProductListAdap by lazy { PkProductListAdap() }
    //来源产品
    private lateinit var product: ProductBean
    //选中的同等级数据
    private var checkDates:ProduLevel?= null
    //是否选中
    private var isCheck = false
    //当前页码
    private var mPageNo: Int = 1
    //数据总条数和当前已加载条数
    private var mTotalCount: Int = 0
    /**
     * Set from the adapter's list size after each page and compared with mTotalCount to decide
     * when paging stops.
     */
    private var mCurrentCount: Int = 0
    //悬浮产品详情
    private var mPkPop:PkPop?=null

    /**
     * These handlers take the activity as a parameter and run inside with(aty), so they read and
     * write its private selection fields and binding directly.
     */
    companion object{
        /**
         * Tapping an unchecked row while none is checked selects it, and tapping the checked row
         * clears it. Tapping another row while one is checked changes nothing and shows a toast.
         * Example with rows 0 to 2 and row 1 checked: tapping 1 unchecks it and hides toImg, while
         * tapping 2 only shows the toast.
         */
        fun onProductChildClick(mPkProductListAdap: PkProductListAdap, aty: PkAty, list: RecyclerView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
            val mData = mPkProductListAdap.data
            //已经选中了,无法继续选中了: told before any row changes
            if (mData.withIndex().any { it.value.check && it.index != position }) {
                ToastUtil.showShort(this,"只能选择一个")
                return@with
            }
            // After the guard, only the tapped row can already be checked, so this loop either
            // clears it or checks it, and isCheck ends up as the tapped row's new state.
            for ((index,dates) in mData.withIndex()) {
                if (dates.check){
                    dates.check  = false
                    isCheck =false
                    checkDates = null
                }else{
                    if(index == position){
                        dates.check  = true
                        isCheck = true
                        checkDates = dates
                    }
                }
            }
            // The thumbnail, clear icon and frame style follow the new state so they match the
            // list.
            if (isCheck){
                mBinding.toImg.loadHsImg(mData[position].imageUrl)
                mBinding.toImg.visibility = View.VISIBLE
                mBinding.clearIcon.visibility = View.VISIBLE
                mBinding.toImgFrame.setBackgroundResource(R.drawable.ractangle_frame_shape)
            }else{
                mBinding.toImg.visibility = View.GONE
                mBinding.clearIcon.visibility = View.GONE
                mBinding.toImgFrame.setBackgroundResource(R.drawable.rac_frame_shape)
            }
            // Dropping the item animator makes the rebound row redraw in place rather than through
            // a change animation.
            list.itemAnimator = null
            adapter.notifyItemChanged(position)
        }

        @JvmStatic
        fun onBottomsClick(aty: PkAty, binding: ProductPkLayBinding, view: View): Unit = with(aty) {
            // Opens the popup only if a product is chosen, the tap is not a fast repeat, and no
            // popup is already showing.
            if (!isFastClick() && checkDates!=null && mPkPop==null){
                showPartShadow(binding.bottoms)
            }
        }

        /**
         * The extra key must match the one initView reads; starting the screen without a
         * ProductBean under "formId" fails there.
         */
        fun launch(context: Context, formId: ProductBean) {
            context.startActivity(
                Intent(context, PkAty::class.java).putExtra("formId", formId)
            )
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Every emission ends the loading state and reveals the list and bottom bar, even a null
        // result, which leaves the current rows unchanged.
        mViewModel.articlePageListLiveData.observe(this) {
            mBinding.setVisible(false)
            mBinding.recycler.visibility = View.VISIBLE
            mBinding.bottoms.visibility = View.VISIBLE
            if (it != null) {
                handleArticleData(it)
            }
        }
    }
    /**
     * Page 1 replaces the list and shows the empty view if it has no rows; later pages are
     * appended. Paging ends when a page brings fewer than 10 rows or the loaded count reaches the
     * total. With total 25, page 3 brings 5 rows and ends it; with total 20, page 2 reaches 20 and
     * ends it without a third request.
     */
    private fun handleArticleData(pageResponse: ByLevelBean) {
        // The page number comes from the response, so mPageNo follows the server even after the
        // load-more listener advanced it.
        mPageNo = pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()
        val newDataList = pageResponse.list
        if (mPageNo == 1) {
            if (newDataList.isEmpty()) {
                mPkProductListAdap.setEmptyView(mPkProductListAdap.recyclerView.getEmptyView())
            }
            mPkProductListAdap.setList(newDataList)
        } else {
            mPkProductListAdap.addData(newDataList)
        }
        //当前请求到的数据条数
        mCurrentCount = mPkProductListAdap.data.size
        // Re-enabled on every page so a list replaced at page 1 can page again.
        mPkProductListAdap.loadMoreModule.isEnableLoadMore = true
        if (newDataList.size < 10 || mCurrentCount == mTotalCount) {
            mPkProductListAdap.loadMoreModule.loadMoreEnd()
        } else {
            mPkProductListAdap.loadMoreModule.loadMoreComplete()
        }
    }
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.statusBar).init()
        mBinding.setVisible(true)
        // Required extra; launch puts it there, and a missing value throws here.
        product = intent.getParcelableExtra("formId")!!
        // The first page is requested for the source product's cid and id, and its results come
        // back through createObserve.
        loadDatas(mPageNo,cId = product.cid, produId = product.id)
        mBinding.fromImg.loadHsImg1(product.imageUrl)
        mBinding.backView.setOnClickListener {
            finish()
        }
        mBinding.searchView.setOnClickListener {
            // Tells the search screen whether a product is already chosen here.
            PkSearchAty.launch(this, product.cid , product.id ,checkDates !=null)
        }
        mBinding.toImg.setOnClickListener(ActionClickListener(this, mBinding, 3))
        // Compares the source product with the chosen one by their ids; without a choice it only
        // shows a toast.
        mBinding.selectView.setOnClickListener {
            if (!isFastClick()){
                if (checkDates!=null){
                    checkDates?.id?.let { id ->
                        PkDetailsAty.launch(this, product.id, id)
                    }
                }else{
                    ToastUtil.showShort(this,"未选择产品")
                }
            }
        }
        mPkProductListAdap.setAnimationEnable(false)
        mBinding.recycler.layoutManager = LinearLayoutManager(this)
        mBinding.recycler.animation = null
        mBinding.recycler.itemAnimator = null
        mPkProductListAdap.animationEnable = false
        // The page is advanced before the request, and requestError steps it back if that request
        // fails.
        mPkProductListAdap.loadMoreModule.setOnLoadMoreListener {
            loadDatas(++mPageNo,cId = product.cid, produId = product.id)
        }
        mPkProductListAdap.addChildClickViewIds(R.id.select_view)
        mPkProductListAdap.setOnItemChildClickListener { adapter, view, position -> onProductChildClick(mPkProductListAdap, this@PkAty, mBinding.recycler, adapter, view, position) }
        mBinding.recycler.adapter = mPkProductListAdap
    }

    /**
     * Every request passes the source product's cid and id, so all pages belong to the same
     * listing.
     */
    fun loadDatas(page: Int =1,cId: String,produId: String){
        mViewModel.getProductByLevel(page,cId,produId)
    }

    /**
     * Requires checkDates to be non-null, because the popup is built around the chosen product and
     * the source product.
     */
    private fun showPartShadow( v:View) {
        val popupInfo = PopupInfo()
        popupInfo.f = v
        popupInfo.p = true
        popupInfo.o = false
        popupInfo.q = true
        popupInfo.k = PopupPosition.Top
        popupInfo.r = 300
        popupInfo.a = true
        popupInfo.h = true
        popupInfo.i = object : XPopupCallback {
            override fun onShow(popupView: BasePopupView) {}

            // Clearing the reference here lets onBottomsClick open the popup again.
            override fun onDismiss(popupView: BasePopupView) {
                if (mPkPop!=null){
                    mPkPop = null
                }
            }
        }
        mPkPop = PkPop(this,checkDates!!,product)
        mPkPop!!.popupInfo = popupInfo
        mPkPop?.setOnCheckClickListener(object : PkPop.OnCheckClickListener{
            // Clears the choice from every row, the thumbnail area and checkDates, then dismisses
            // the popup.
            override fun deleteDates() {
                mBinding.toImg.visibility = View.GONE
                mBinding.clearIcon.visibility = View.GONE
                mBinding.toImgFrame.setBackgroundResource(R.drawable.rac_frame_shape)
                val mData = mPkProductListAdap.data
                for (dates in mData) {
                    dates.check  = false
                }
                mPkProductListAdap.notifyDataSetChanged()
                checkDates = null
                mPkPop?.dismiss()
            }

        })
        mPkPop?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A returned ProduLevel becomes the choice, and only the row with the same id is checked.
        // If no loaded row matches, none is checked, but the thumbnail and checkDates still show
        // the returned product. If the list is empty, the result is ignored.
        if (requestCode == 1001 && resultCode == 10011){
            val mProduLevel = data?.getSerializableExtra("pkproduct") as ProduLevel
            Log.e("000","----------mProduLevel==="+ Gson().toJson(mProduLevel)+"-------------")
            if (mPkProductListAdap!=null){
                if (mPkProductListAdap.data.size!=0){
                    for (dates in mPkProductListAdap.data) {
                        dates.check  = dates.id == mProduLevel.id
                    }
                    mPkProductListAdap.setAnimationEnable(false)
                    mPkProductListAdap.notifyDataSetChanged()
                    checkDates = mProduLevel
                    mBinding.toImg.loadHsImg(mProduLevel.imageUrl)
                    mBinding.toImg.visibility = View.VISIBLE
                    mBinding.clearIcon.visibility = View.VISIBLE
                    mBinding.toImgFrame.setBackgroundResource(R.drawable.ractangle_frame_shape)
                }
            }
        }else if (requestCode == 1002 && resultCode == 10012){
            // Request 1002 with result 10012 clears the choice across rows, checkDates and the
            // thumbnail.
            val mData = mPkProductListAdap.data
            for (dates in mData) {
                dates.check  = false
            }
            mPkProductListAdap.setAnimationEnable(false)
            mPkProductListAdap.notifyDataSetChanged()
            checkDates = null
            mBinding.toImg.visibility = View.GONE
            mBinding.clearIcon.visibility = View.GONE
            mBinding.toImgFrame.setBackgroundResource(R.drawable.rac_frame_shape)
        }
        else if (requestCode == 1002 && resultCode == RESULT_OK){
            // Request 1002 ending with RESULT_OK clears the choice the same way as result 10012.
            mBinding.toImg.visibility = View.GONE
            mBinding.clearIcon.visibility = View.GONE
            mBinding.toImgFrame.setBackgroundResource(R.drawable.rac_frame_shape)
            val mData = mPkProductListAdap.data
            for (dates in mData) {
                dates.check  = false
            }
            mPkProductListAdap.setAnimationEnable(false)
            mPkProductListAdap.notifyDataSetChanged()
            checkDates = null
        }
    }
    override fun requestError(msg: String?) {
        super.requestError(msg)
        // The spinner is cleared. A failed load-more steps the page back and lets the user retry.
        mBinding.setVisible(false)
        if (mPkProductListAdap.loadMoreModule.isLoading) {
            // Example: if loading page 3 fails, mPageNo drops back to 2, so the next load-more
            // request asks for page 3 again.
            mPageNo--
            mPkProductListAdap.loadMoreModule.loadMoreFail()
        }
    }

}
