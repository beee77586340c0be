/*
 * Shows a product's photos and videos on two ViewPager2 pages, MediaPhotoFragment then
 * MediaVideoFragment, with a TabLayout bound by TabLayoutMediator. launch stores the product id
 * under "mProductId". initView reads it, builds both fragments up front, sets the adapter and
 * attaches the mediator. After that, tab selection swaps in a bold custom title view. onDestroy
 * detaches the mediator that initView set up.
 */
package com.dratarex.pingwu_android.ui.home.media

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityProductMediaBinding
import com.dratarex.pingwu_android.ui.home.media.photo.MediaPhotoFragment
import com.dratarex.pingwu_android.ui.home.media.video.MediaVideoFragment

class ProductMediaActivity : BaseActivity<ProductMediaViewModel, ActivityProductMediaBinding>(R.layout.activity_product_media) {
    private lateinit var mProductId:String
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    private val mTitleList: ArrayList<String> = arrayListOf("图片","视频")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.headerLayout).init()
        // The key matches the one launch writes, and toString turns a missing extra into the text
        // "null".
        mProductId=intent.getStringExtra("mProductId").toString()
        Log.e("000","mProductId---"+mProductId+"---------------")
        //添加图片Fragment
        val photoFragment: Fragment? = MediaPhotoFragment.newInstance(mProductId)
        if (photoFragment != null) {
            mFragmentList.add(photoFragment)
        }
        //添加视频Fragment
        val videoFragment: Fragment? = MediaVideoFragment.newInstance(mProductId)
        if (videoFragment != null) {
            mFragmentList.add(videoFragment)
        }
        //设置ViewPager2适配器
         mFragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return mFragmentList[position]
                }

            // The count comes from mTitleList while pages come from mFragmentList by position, so
            // the two lists have to keep the same length and order.
            override fun getItemCount(): Int {
                    return mTitleList.size
                }
            }
            mBinding.viewPager.adapter=mFragmentStateAdapter
             // With a limit equal to the list size (2), both pages stay created while swiping
             // instead of being rebuilt.
             mBinding.viewPager.offscreenPageLimit=mFragmentList.size
            //绑定控件,连接ViewPager2
         mTabLayoutMediator = TabLayoutMediator(mBinding.tabLayout,mBinding.viewPager) { tab, position ->
             tab.view.setOnLongClickListener { true }
             //设置tab的属性
             tab.text = mTitleList[position]
         }


        mTabLayoutMediator.attach()

        //tab选中时显示加粗标题，取消选中时移除
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val tabTitleTextView = TextView(this@ProductMediaActivity)
                    //设置字体的sp尺寸和颜色及是否加粗
                    tabTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16F, this@ProductMediaActivity.resources.displayMetrics))
                    tabTitleTextView.setTextColor(ContextCompat.getColor(this@ProductMediaActivity, R.color.color_999999))
                    tabTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tabTitleTextView.text = tab.text
                    tab.setCustomView(tabTitleTextView)

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Removing the custom view brings back the default rendering of tab.text for
                    // the tab that lost selection.
                    tab.setCustomView(null)

                }
            }

        })

    }

    companion object {
        /** LongClickDispatcher kind 12: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        fun launch(context: Context, mProductId:String) {
            Log.e("000","$mProductId---------------")
            Intent(context, ProductMediaActivity::class.java).apply {
                putExtra("mProductId", mProductId)
                context.startActivity(this)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the mediator's listeners from the TabLayout and ViewPager2. It relies
        // on initView having assigned the lateinit field.
        mTabLayoutMediator.detach()
    }
}
