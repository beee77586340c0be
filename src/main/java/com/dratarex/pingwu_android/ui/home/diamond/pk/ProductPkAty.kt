/*
 * Runs a screen for picking products to compare, and shows them in two header slots. createObserve
 * loads the category titles into tabs, then asks the view model for the second level of the chosen
 * tab. Its observer fills the left list and puts a ProductPkFgm with the third-level entries into
 * the frame. The chosen products live in checkProductList, and each header slot keeps the id of
 * its product in a view tag. Adding or removing a product, whether here, in RankPop or from an
 * activity result, updates the list and the slots and then tells the fragment to refresh.
 */
package com.dratarex.pingwu_android.ui.home.diamond.pk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.ethanhua.skeleton.ViewSkeletonScreen
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ProductPkLyBinding
import com.dratarex.pingwu_android.entity.home.ClassifyBean
import com.dratarex.pingwu_android.entity.home.HomeTitleBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ui.home.diamond.pk.fgm.ProductPkFgm
import com.dratarex.pingwu_android.ui.home.pk.details.PkDetailsAty
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductLeftAdapter
import com.dratarex.pingwu_android.widget.RankPop

import com.lxj.xpopup.interfaces.XPopupCallback

class ProductPkAty() : BaseActivity<ProductPkViewModel,ProductPkLyBinding>(R.layout.product_pk_ly) {
    /**
     * Index into secondLevelList of the entry picked in the left list; it is reset to 0 each time
     * a new second level arrives.
     */
    private var checkPostion = 0
    /**
     * Index into oneTitlList; it matches the tab position because tabs and list entries are added
     * together in the same order.
     */
    private var checkTitlePostion = 0
    /**
     * Non-null only while a popup exists; it is set back to null on dismiss, so the next tap
     * builds a new one.
     */
    private var mPkPop:RankPop? = null
    private lateinit var skeletonScreen:ViewSkeletonScreen
    private val oneTitlList    = ArrayList<ClassifyBean>()
    /**
     * Stays true until the first title list is handled, so the tab selection that TabLayout fires
     * for the first added tab does not send a second request.
     */
    private var isFirstInit    = true
    private val mTypeAdapter   by lazy { ProductLeftAdapter() }
    /**
     * The order matters: index 0 and index 1 are the two ids passed to PkDetailsAty.
     */
    val checkProductList       = ArrayList<ProduLevel>()
    // the product goes into the first free slot
    fun addCheckProduct(product: ProduLevel){
        // Example: add A to an empty list to get [A] in the first slot, then add B to get [A, B];
        // remove A and add C, and C goes in at index 0 for [C, B]. If both slots are visible, the
        // product is ignored.
        if(mBinding.middleLayout.visibility == View.GONE){
            checkProductList.add(0,product)
            mBinding.middleLayout.visibility = View.VISIBLE
            mBinding.avatarImage.loadHsImg1(product.imageUrl)
            mBinding.avatarImage.visibility = View.VISIBLE
            mBinding.endLayout.setBackgroundResource(R.drawable.bg_main_radius10)
            mBinding.endLayout.tag = product.id
        }else if(mBinding.startLayout.visibility == View.GONE){
            mBinding.startLayout.visibility = View.VISIBLE
            mBinding.secondAvatar.loadHsImg1(product.imageUrl)
            mBinding.secondAvatar.visibility = View.VISIBLE
            mBinding.extraLayout.tag = product.id
            mBinding.extraLayout.setBackgroundResource(R.drawable.pk_text_bg)
            checkProductList.add(product)
        }
    }
    /**
     * The product is removed from the list by equality, but the slot is found by comparing its id
     * with each slot's tag; only one slot is cleared.
     */
    fun removeCheckProduct(product: ProduLevel){
        checkProductList.remove(product)
        if(product.id == mBinding.endLayout.tag){
            mBinding.middleLayout.visibility = View.GONE
            mBinding.avatarImage.visibility = View.GONE
            mBinding.endLayout.tag = ""
            mBinding.endLayout.setBackgroundResource(R.drawable.product_pk_text_bg)
        }else if(product.id == mBinding.extraLayout.tag) {
            mBinding.startLayout.visibility = View.GONE
            mBinding.secondAvatar.visibility = View.GONE
            mBinding.extraLayout.tag = ""
            mBinding.extraLayout.setBackgroundResource(R.drawable.product_pk_to_text_bg)
        }
    }
    /**
     * The popup is built lazily and anchored at v, and the delete listener is attached again on
     * every call.
     */
    private fun showPartShadow(v:View) {
        if (mPkPop == null) {
            mPkPop = RankPop(this@ProductPkAty, checkProductList)
                .apply {
                    popupInfo =  PopupInfo().apply {
                        f = v
                        p = true
                        o = false
                        q = true
                        k = PopupPosition.Top
                        r = 300
                        a = true
                        h = true
                        i = object : XPopupCallback{
                            override fun onDismiss(popupView: BasePopupView) {
                                 // Dropping the reference lets the next showPartShadow call build
                                 // a popup from the current list instead of reusing a dismissed
                                 // one.
                                 mPkPop = null
                            }
                            override fun onShow(popupView: BasePopupView) {
                            }
                        }
                    }
                }
        }
        mPkPop?.apply {
            setOnCheckClickListener(object : RankPop.OnCheckClickListener{
                // Clears the same slot as removeCheckProduct does, then refreshes the fragment and
                // either closes the popup once the list is empty or refreshes it with what is
                // left.
                override fun deleteDates(product: ProduLevel) {
                    if(product.id == mBinding.endLayout.tag){
                        mBinding.middleLayout.visibility = View.GONE
                        mBinding.avatarImage.visibility = View.GONE
                        mBinding.endLayout.tag = ""
                        mBinding.endLayout.setBackgroundResource(R.drawable.product_pk_text_bg)
                    }else if(product.id == mBinding.extraLayout.tag) {
                        mBinding.startLayout.visibility = View.GONE
                        mBinding.secondAvatar.visibility = View.GONE
                        mBinding.extraLayout.tag = ""
                        mBinding.extraLayout.setBackgroundResource(R.drawable.product_pk_to_text_bg)
                    }
                    checkProductList.remove(product)
                    val mFragment = supportFragmentManager.findFragmentById(R.id.frameLayout)
                    if (mFragment is ProductPkFgm) {
                        mFragment.flushData()
                    }
                    if(checkProductList.size == 0){
                        mPkPop?.dismiss()
                    }else{
                        mPkPop?.flushData(checkProductList)
                    }
                }
            })
        }
        mPkPop?.show()
    }
    /**
     * The title callback turns the response into a HomeTitleBean through a JSON round trip, and
     * then starts the second-level request for the current tab.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.getProjectTitleListApi {
            skeletonScreen.hide()
            oneTitlList.clear()
            if (it != null) {
                val mTitleList = Gson()
                    .fromJson(it.toJson(), HomeTitleBean::class.java)
                mTitleList.classify.forEach {
                    // Entries with this exact name get neither a tab nor a list entry, so tab
                    // positions and oneTitlList indices stay in step.
                    if(it.name != "推荐") {
                        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it.name))
                        oneTitlList.add(it)
                    }
                }
                mViewModel.getSecondLevel(oneTitlList[checkTitlePostion].id.toString())
                // This is cleared only after the tabs are added, so later tab selections send
                // their own requests.
                isFirstInit = false
            }
        }
        // Each new second level marks entry 0 as checked and shows either the placeholder layout,
        // when that entry has no third levels, or a new fragment with its first third level
        // selected.
        mViewModel.secondLevelList.observe(this) {
            it.forEachIndexed { index, secondLevelBean ->
                if (index == 0) {
                    secondLevelBean.ischeck = true
                }
            }
            checkPostion = 0
            mTypeAdapter.setList(it)
            if (mViewModel.secondLevelList.value?.getOrNull(checkPostion)?.thirdLevels.isNullOrEmpty()) {
                mBinding.secondLayout.visibility = View.VISIBLE
                mBinding.frameLayout.visibility = View.GONE
            }else{
                mBinding.secondLayout.visibility = View.GONE
                mBinding.frameLayout.visibility = View.VISIBLE
                it[checkPostion].thirdLevels.forEachIndexed { index, productLevel ->
                    if(index == 0){
                        productLevel.isSelected = true
                    }
                }
                val mytFragment = ProductPkFgm.newInstance(it[checkPostion].thirdLevels)
                supportFragmentManager.beginTransaction().replace(R.id.frameLayout, mytFragment).commit()
            }
        }
    }

    /**
     * The skeleton covers the content until the title callback or requestError hides it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(mBinding.firstLayout).init()
        skeletonScreen = ViewSkeletonScreen.Builder(mBinding.content).apply {
            load(R.layout.skeleton_screen_test)
            duration(1000)
            shimmer(true)
            prepare()
            angle(30)
        }.show()
        // The selected tab gets a bold custom TextView; on unselect the custom view is removed so
        // the tab falls back to its default look.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabText = TextView(this@ProductPkAty)
                    tabText.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX, 18f, resources.displayMetrics
                        )
                    )
                    tabText.setTextColor(ContextCompat.getColor(this@ProductPkAty, R.color.color_222222))
                    tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabText.text = it.text
                    tab.customView = tabText
                    if(!isFirstInit) {
                        checkTitlePostion = it.position
                        mViewModel.getSecondLevel(oneTitlList[checkTitlePostion].id.toString())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    tab.customView = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        mBinding.rightImage.setOnClickListener {
            if (!isFastClick()) {
                finish()
            }
        }
        // Opens the search screen with the current selection; request 1001 with result 10011 in
        // onActivityResult adds the product that comes back.
        mBinding.thirdLayout.setOnClickListener {
            if (!isFastClick()) {
                ProductPkSearchAty.launch(this@ProductPkAty, checkProductList)
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@ProductPkAty)
        mTypeAdapter.apply {
            // The empty view is set only if the list value is non-null and empty at this moment; a
            // null value skips it.
            if(mViewModel.secondLevelList.value?.isEmpty() == true){
                setEmptyView(recyclerView.getEmptyView())
            }
            // The lambda parameter shadows the checkPostion field, which is why the field is
            // written through this@ProductPkAty.
            setOnItemClickListener { _, _, checkPostion ->
                mViewModel.secondLevelList.value?.forEachIndexed { index, secondLevelBean ->
                    secondLevelBean.ischeck = index == checkPostion
                }
                this@ProductPkAty.checkPostion = checkPostion
                // This switches the layout in the same way as the observer, but for the clicked
                // entry; its third levels are reset so that only index 0 is selected.
                if(mViewModel.secondLevelList.value?.get(this@ProductPkAty.checkPostion)?.thirdLevels.isNullOrEmpty()){
                    mBinding.secondLayout.visibility = View.VISIBLE
                    mBinding.frameLayout.visibility = View.GONE
                }else{
                    mBinding.secondLayout.visibility = View.GONE
                    mBinding.frameLayout.visibility = View.VISIBLE
                    mViewModel.secondLevelList.value?.get(this@ProductPkAty.checkPostion)?.thirdLevels?.forEachIndexed { index, productLevel ->
                        productLevel.isSelected = index == 0
                    }
                    this@ProductPkAty.checkPostion = checkPostion
                    val myFragment = mViewModel.secondLevelList.value?.get(this@ProductPkAty.checkPostion)?.thirdLevels?.let { ProductPkFgm.newInstance(it) }
                    val transaction = supportFragmentManager.beginTransaction()
                    if (myFragment != null) {
                        transaction.replace(R.id.frameLayout, myFragment)
                    }
                    // The commit runs even when no fragment was built, so the transaction may be
                    // empty.
                    transaction.commit()
                }
                // Redraws every row so that the changed ischeck flags show.
                notifyDataSetChanged()
            }
        }
        mBinding.recyclerView.adapter = mTypeAdapter
        // Both avatars open the same popup, anchored at the header.
        mBinding.avatarImage.setOnClickListener {
            if (!isFastClick()) {
                showPartShadow(mBinding.headerLayout)
            }
        }
        mBinding.secondAvatar.setOnClickListener {
            if (!isFastClick()) {
                showPartShadow(mBinding.headerLayout)
            }
        }
        // Exactly two products open the detail comparison; one product or none shows one of two
        // short toasts.
        mBinding.leftImage.setOnClickListener {
            if (!isFastClick()) {
                if (checkProductList.size == 2) {
                    PkDetailsAty.launch(this@ProductPkAty, checkProductList[0].id, checkProductList[1].id, true)
                } else if (checkProductList.size == 1) {
                    ToastUtil.showShort(this@ProductPkAty, "至少选择两个产品")
                } else {
                    ToastUtil.showShort(this@ProductPkAty, "未选择产品")
                }
            }
        }
    }
    /**
     * Hides the skeleton so that a failed request does not leave the placeholder on screen.
     */
    override fun requestError(msg:String?){
        super.requestError(msg)
        skeletonScreen.hide()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            1001 ->{
                if(resultCode == 10011){
                    // The product comes back as a Serializable under "pkproduct" and is cast to
                    // ProduLevel before it is added.
                    val productPk = data?.getSerializableExtra("pkproduct")
                    addCheckProduct((productPk as ProduLevel))
                    val mFragment = supportFragmentManager.findFragmentById(R.id.frameLayout)
                    if (mFragment is ProductPkFgm) {
                        mFragment.flushData()
                    }
                }
            }
            1002 ->{
                if(resultCode == Activity.RESULT_OK){
                   // The removed product's id arrives under "pid"; forEach keeps the last entry
                   // whose id matches it.
                   val pid = data?.getStringExtra("pid")
                    var removeProduct: ProduLevel? = null
                    checkProductList.forEach {
                        if (it.id == pid) {
                            removeProduct = it
                        }
                    }
                    // With no match, removeProduct stays null and the list is left as it was, but
                    // the slot check below still runs against the tags.
                    checkProductList.remove(removeProduct)
                    if(pid == mBinding.endLayout.tag){
                        mBinding.middleLayout.visibility = View.GONE
                        mBinding.avatarImage.visibility = View.GONE
                        mBinding.endLayout.tag = ""
                        mBinding.endLayout.setBackgroundResource(R.drawable.product_pk_text_bg)
                    }else if(pid == mBinding.extraLayout.tag) {
                        mBinding.startLayout.visibility = View.GONE
                        mBinding.secondAvatar.visibility = View.GONE
                        mBinding.extraLayout.tag = ""
                        mBinding.extraLayout.setBackgroundResource(R.drawable.product_pk_to_text_bg)
                    }
                    // After the removal it refreshes the fragment and the popup, or dismisses the
                    // popup when the list is empty, as deleteDates does.
                    val mFragment = supportFragmentManager.findFragmentById(R.id.frameLayout)
                    if (mFragment is ProductPkFgm) {
                        mFragment.flushData()
                    }
                    if(checkProductList.size == 0){
                        mPkPop?.dismiss()
                    }else{
                        mPkPop?.flushData(checkProductList)
                    }
                }
            }
        }
    }
    companion object {
        /**
         * Starts this screen with no extras; the selection always begins empty.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ProductPkAty::class.java))
        }
    }

}
