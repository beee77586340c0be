/*
 * Hosts the search screen. On start it places a SearchAty fragment in search_contFl, and later it
 * can lay a SearchResultAty fragment over it or put SearchAty back. strSearch holds the current
 * query text, stored and read through the two setGoIntData overloads. launch starts the activity
 * with a scene-transition animation from the calling activity.
 */
package com.dratarex.pingwu_android.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.SearchQueryLayBinding
import com.dratarex.pingwu_android.ui.search.result.SearchResultAty

/**
 * 搜索 ----应该拥有一个 有关键字和搜索结果 、搜索历史三个不同的页面 这样更清晰
 */
class SearchQueryAty : BaseActivity<SearchQueryModel, SearchQueryLayBinding>(R.layout.search_query_lay) {

    /**
     * Stores the text as the current query and returns it unchanged.
     */
    fun setGoIntData(str: String): String {
        strSearch = str
        return str
    }

    fun setGoIntData() = strSearch
    var strSearch = ""

    /**
     * replace removes every fragment in search_contFl, including an added result fragment, and the
     * window asks for the soft keyboard to be shown.
     */
    fun hindResult(){
        val searAty = SearchAty()
        val tm = supportFragmentManager
        val transaction = tm.beginTransaction()
        transaction.replace(R.id.search_contFl, searAty).commit()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
    override fun initView(savedInstanceState: Bundle?) {

        val searAty = SearchAty()
        val tm = supportFragmentManager
        val transaction = tm.beginTransaction()
        transaction.replace(R.id.search_contFl, searAty).commit()
    }

    /**
     * frag is created new on each call, so isAdded is false and the add branch runs. The result
     * fragment is added on top of what the container holds rather than replacing it.
     */
    fun showSearchResult() {

        // TODO 这里不应该每一次都创建对象的，不好
        val frag: Fragment = SearchResultAty()
        val tm = supportFragmentManager
        val transaction = tm.beginTransaction()
        if (!frag.isAdded) {
            transaction.add(R.id.search_contFl, frag, frag::class.java.simpleName).show(frag)
        } else {
            transaction.show(frag)
        }
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved, where commit would throw.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        fun launch(context: Activity) {

            val transitionActivityOptions = ActivityOptionsCompat
                .makeSceneTransitionAnimation(context)

            context.startActivity(
                Intent(context, SearchQueryAty::class.java),
                transitionActivityOptions.toBundle()
            )

        }

    }

}
