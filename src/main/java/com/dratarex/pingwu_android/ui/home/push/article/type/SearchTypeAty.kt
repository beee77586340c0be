/*
 * Lets the user search the second-level categories under the parent fid and pick one to return to
 * the caller. Each edit or keyboard search asks ArticleModel.getSecondLevel for matches. The
 * result arrives through the secondLevelList LiveData, which refreshes SearchTypeAdap along with
 * the highlighted query. launch starts the screen through an ActivityResultLauncher with the fid,
 * checkNumb and thressBean extras that initView reads back. onThirdLevelItemClick turns the tapped
 * row into a ThirdLevel and returns it under "bean" with RESULT_OK, unless checkNumb is already 3
 * or more.
 */
package com.dratarex.pingwu_android.ui.home.push.article.type

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.SearchTypeLyBinding
import com.dratarex.pingwu_android.entity.home.SecondLevelBean
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.ui.home.push.article.ArticleModel
import java.io.Serializable

/**
 * description:选择分类
 */
class SearchTypeAty :
    BaseActivity<ArticleModel, SearchTypeLyBinding>(R.layout.search_type_ly) {

    /**
     * Created on first use and shared by the observer, the click handler and the RecyclerView, so
     * all of them work on the same list.
     */
    private val mSearchTypeAdap: SearchTypeAdap by lazy {
        SearchTypeAdap()
    }

    override fun createObserve() {
        super.createObserve()
        // The query is read from the search box and trimmed when the result arrives, so
        // highlighting follows the text now on screen rather than the text the request was sent
        // with.
        mViewModel.secondLevelList.observe(this) { list ->
            mSearchTypeAdap.setFormStr(mBinding.etSearch.text.toString().trim())
            // An empty result puts in the placeholder from getEmptyView before the list is
            // cleared.
            if (list.isEmpty()) {
                mSearchTypeAdap.setEmptyView(mSearchTypeAdap.recyclerView.getEmptyView())
                mSearchTypeAdap.setList(list)
            } else {
                mSearchTypeAdap.setList(list)
            }


        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
        val fid = intent.getStringExtra("fid")
        val thressBean =
            intent.getSerializableExtra("thressBean") as List<ThirdLevel>
        // Defaults to 0 when the launcher set no checkNumb, which lets a pick through.
        val checkNumb = intent.getIntExtra("checkNumb", 0)
        mBinding.ivBack.setOnClickListener { ActivityCompat.finishAfterTransition(this) }
        mBinding.etSearch.requestFocus()
        //搜索框输入监听
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Text made only of spaces shows the clear button but sends no request. Emptying the
            // box, including through the clear button's setText(""), hides the button, clears the
            // list with null and sends a request with an empty keyword; the observer then refills
            // the list from that result.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.isNotEmpty()) {
                    mBinding.ivClear.visibility = View.VISIBLE
                    if (mBinding.etSearch.text.toString().trim().isNotEmpty()) {
                        // The request carries the untrimmed text while the adapter highlights the
                        // trimmed one; a null fid skips the request.
                        fid?.let { mViewModel.getSecondLevel(it, mBinding.etSearch.text.toString()) }
                    }
                } else {
                    mBinding.ivClear.visibility = View.GONE
                    val submitList: MutableList<SecondLevelBean>? = null
                    mSearchTypeAdap.setList(submitList)
                    fid?.let { mViewModel.getSecondLevel(it, mBinding.etSearch.text.toString()) }
                }
            }

        })

        //键盘搜索
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search action is consumed even when the trimmed text is empty and nothing is
                // requested.
                if (mBinding.etSearch.text.toString().trim().isNotEmpty()) {
                    fid?.let { mViewModel.getSecondLevel(it, mBinding.etSearch.text.toString()) }
                }
                true
            } else {
                false
            }
        }
        //清空输入框
        mBinding.ivClear.setOnClickListener { mBinding.etSearch.setText("") }
        mBinding.rvType.layoutManager = LinearLayoutManager(this)
        // Item clicks go to an EventDispatcher built from checkNumb and this activity.
        mSearchTypeAdap.setOnItemClickListener(EventDispatcher(checkNumb, this, 10))

        mBinding.rvType.adapter = mSearchTypeAdap
    }


    companion object {
        @JvmStatic
        fun onThirdLevelItemClick(checkNumb: Int, aty: SearchTypeAty, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
            // A pick passes only while checkNumb is below 3; otherwise a toast says at most three
            // categories may be chosen. The row is read from mSearchTypeAdap.data at position, not
            // from the adapter argument. Its classifyName, id and name become a ThirdLevel with
            // true as its third value.
            if (checkNumb < 3) {
                val level = ThirdLevel(
                    mSearchTypeAdap.data[position].classifyName,
                    mSearchTypeAdap.data[position].id,
                    true,
                    mSearchTypeAdap.data[position].name
                )
                // setResult comes before finishing so that the caller's launcher receives
                // RESULT_OK and the bean.
                setResult(Activity.RESULT_OK, Intent().putExtra("bean", level))
                ActivityCompat.finishAfterTransition(this)
            } else {
                ToastUtil.showShort(this, "最多可选择三个分类")
            }
        }

        /**
         * Starts the screen with a scene transition, using extra keys that must match those read
         * in initView. The cast to Serializable throws ClassCastException if the list's runtime
         * class does not implement it.
         */
        fun launch(
            context: Activity,
            mLaunch: ActivityResultLauncher<Intent>,
            thressBean: List<ThirdLevel>,
            fid: String,
            checkNumb: Int
        ) {
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(context)
            mLaunch.launch(
                Intent(context, SearchTypeAty::class.java).putExtra("thressBean", thressBean as Serializable)
                    .putExtra(
                        "fid", fid
                    ).putExtra("checkNumb", checkNumb), compat
            )
        }
    }
}
