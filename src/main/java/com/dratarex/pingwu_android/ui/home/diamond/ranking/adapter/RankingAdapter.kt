/*
 * Binds each ProductRankBean to a ranking card whose colors cycle through eight styles, with one
 * tab per level and a nested list showing at most three products of the selected level. Every bind
 * creates a fresh ProudRcyAdapter, rebuilds the tabs, and fetches products for the first level
 * through a new RankingViewModel. Selecting another tab fetches that level the same way and
 * replaces the nested list's data. The More button opens RankMoreAty with the row's id and
 * position.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ScreenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemRankLyBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.entity.home.rank.ProductRankBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankMoreAty
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankingViewModel

class RankingAdapter :
    BaseQuickAdapter<ProductRankBean, BaseDataBindingHolder<ItemRankLyBinding>>(R.layout.item_rank_ly) {

    override fun convert(holder: BaseDataBindingHolder<ItemRankLyBinding>, item: ProductRankBean) {
        // Each row gets its own product list adapter
        val mProudRcyAdapter by lazy { ProudRcyAdapter() }
        val binding = holder.dataBinding ?: return
        // Styles repeat every eight rows by layout position; e.g. position 9 gives 9 % 8 = 1, the
        // orange background with the second tab color. Only the selected tab color varies, since
        // the unselected color is main_txt_color in all eight cases.
        when (holder.layoutPosition % 8) {
            0 -> {
                binding.root.setBackgroundResource(R.drawable.bg_rank_item_bg)
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(context, R.color.main_txt_color),
                    ContextCompat.getColor(context, R.color.color_rank_tab_first)
                )
            }

            1 -> {
                binding.root.setBackgroundResource(R.drawable.bg_rank_item_bg_orange)
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(context, R.color.main_txt_color),
                    ContextCompat.getColor(context, R.color.color_rank_tab_second)
                )
            }

            2 -> {
                binding.root.setBackgroundResource(R.drawable.bg_rank_item_bg_fly)
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(context, R.color.main_txt_color),
                    ContextCompat.getColor(context, R.color.color_89C7FF)
                )
            }

            3 -> {
                binding.root.setBackgroundResource(R.drawable.bg_rank_item_org)
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(context, R.color.main_txt_color),
                    ContextCompat.getColor(context, R.color.color_B6B6FF)
                )
            }

            4 -> {
                binding.root.setBackgroundResource(R.drawable.item_crown_promotion_container_bg)
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(context, R.color.main_txt_color),
                    ContextCompat.getColor(context, R.color.color_FFDFE7)
                )
            }

            5 -> {
                binding.root.setBackgroundResource(R.drawable.item_crown_promotion_container_bg_trove)
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(context, R.color.main_txt_color),
                    ContextCompat.getColor(context, R.color.color_79FCFF)
                )
            }

            6 -> {
                binding.root.setBackgroundResource(R.drawable.item_crown_promotion_container_bg_org)
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(context, R.color.main_txt_color),
                    ContextCompat.getColor(context, R.color.color_D7D301)
                )
            }

            7 -> {
                binding.root.setBackgroundResource(R.drawable.item_crown_promotion_container_bg_fly)
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(context, R.color.main_txt_color),
                    ContextCompat.getColor(context, R.color.color_CFCDF6)
                )
            }
        }
        binding.titleText.text = item.name
        binding.countText.text = "共${item.levels.size}个分类"
        // Holders are reused across items, so old listeners and tabs are removed first; otherwise
        // a listener holding a previous item and its nested adapter would still react to tab
        // changes, and tabs would pile up.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()
        for (level in item.levels) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(level.name))
        }
        // The listener is attached after the tabs are added, and the first tab added to an empty
        // TabLayout is selected at that point without reaching this listener. The first level is
        // therefore never fetched here during binding; the explicit fetch below covers it.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is matched back to a level by its text, so every level whose name equals
                // the tab text triggers its own request; map is used only for this side effect and
                // its result is discarded.
                item.levels.map {
                    if (it.name == tab?.text) {
                        RankingViewModel().getProductByLevel(1, it.id, "") { it ->
                            val byLevelBean = Gson().fromJson(
                                it.toJson(),
                                ByLevelBean::class.java
                            ) as ByLevelBean
                            // The response is reshaped by serializing it to JSON and parsing it as
                            // ByLevelBean; only indices 0, 1 and 2 are kept, so a list of ten
                            // products shows three.
                            val produLevel = ArrayList<ProduLevel>()
                            for ((i, level) in byLevelBean.list.withIndex()) {
                                if (i <= 2) {
                                    produLevel.add(level)
                                }
                            }
                            // With no products, the nested list's height is fixed at 232dp
                            // converted to pixels; with products, its height is left as it was.
                            if (produLevel.isEmpty()) {
                                binding.proudRcy.updateLayoutParams {
                                    height = ScreenUtil.dp2px(context, 232f)
                                }
                            }
                            mProudRcyAdapter.setList(produLevel)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The nested list gets a vertical LinearLayoutManager and this bind's own adapter, which
        // both the initial fetch and the tab listener fill.
        binding.proudRcy.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mProudRcyAdapter
        }
        // Loads the first level's products on every bind; item.levels must hold at least one
        // entry, since levels[0] throws on an empty list.
        RankingViewModel().getProductByLevel(1, item.levels[0].id, "") { it ->
            val byLevelBean = Gson().fromJson(
                it.toJson(),
                ByLevelBean::class.java
            ) as ByLevelBean
            val produLevel = ArrayList<ProduLevel>()
            for ((i, level) in byLevelBean.list.withIndex()) {
                if (i <= 2) {
                    produLevel.add(level)
                }
            }
            if (produLevel.isEmpty()) {
                binding.proudRcy.updateLayoutParams {
                    height = ScreenUtil.dp2px(context, 232f)
                }
            }
            mProudRcyAdapter.setList(produLevel)
        }

        // The row's layout position is read when the button is clicked and passed along with the
        // item id.
        binding.moreButton.setOnClickListener {
            if (!isFastClick()) {
                RankMoreAty.launch(context, item.id, holder.layoutPosition)
            }
        }
        // Applies pending binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }
}
