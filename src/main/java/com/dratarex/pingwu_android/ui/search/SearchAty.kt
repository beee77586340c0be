/*
 * Runs the search screen: a history chip flow, a horizontal hot list, and keyword suggestions that
 * update as the user types. lazyLoadData asks the view model for history and hot items, and the
 * observers in createObserve draw whatever arrives. A search can start from the keyboard, a
 * suggestion or a history chip. Each of these paths writes the key into searchKeyFlow and then
 * calls handleSearch. handleSearch moves the key to the front of the history deque and asks the
 * host SearchQueryAty to show results. That deque is shared by the view model, the cache and
 * flowHistory.
 */
package com.dratarex.pingwu_android.ui.search

import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsMultiListener
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.helpers.AppHelpers

import com.garlator.lib_base.utils.KeyboardUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CacheManager
import com.dratarex.pingwu_android.databinding.AtySearchBinding
import com.dratarex.pingwu_android.entity.search.SearchHighBean
import com.dratarex.pingwu_android.ext.loadGif

import kotlin.collections.ArrayDeque

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class SearchAty(): BaseFragment<SearchViewModel,AtySearchBinding>(R.layout.aty_search) {
    override fun createObserve() {
        super.createObserve()
        // Every history emission is saved to CacheManager first. Either branch also leaves delete
        // mode, so the delete icon shows again.
        mViewModel.searchHistoryData.observe(this) { data: ArrayDeque<String>->
            CacheManager.saveSearchHistoryData(data)
            if (data.size==0){
                mBinding.clHistory.visibility=View.GONE
                mBinding.llDeleteMode.visibility=View.GONE
                mBinding.ivDelete.visibility=View.VISIBLE
            }else{
                // The false argument draws the chips without delete marks.
                mBinding.flowHistory.setData(data,false)
                mBinding.clHistory.visibility=View.VISIBLE
                mBinding.llDeleteMode.visibility=View.GONE
                mBinding.ivDelete.visibility=View.VISIBLE
            }
        }
        mViewModel.hotList.observe(this){
            // Hides the loading GIF started in initView once hot data arrives; requestError hides
            // it on failure too.
            mBinding.setVisible(false)
            val hotRecyler=mBinding.rvHot

            val horiziton=LinearLayoutManager(requireContext())
            horiziton.orientation=LinearLayoutManager.HORIZONTAL
            hotRecyler.layoutManager=horiziton
            val hotADapetr=HorizontalRecyAdapter(it)
            hotRecyler.adapter=hotADapetr
        }
        mViewModel.inputTis.observe(this){
            mBinding.layoutTips.visibility=View.VISIBLE
            // The suggestion list lives inside the included layoutTips view, so it is looked up by
            // id rather than through the binding.
            val tisRecyler=mBinding.layoutTips.findViewById<RecyclerView>(R.id.recycle_key_sear)
            val vLayout=LinearLayoutManager(requireActivity())
            vLayout.orientation=LinearLayoutManager.VERTICAL
            tisRecyler.layoutManager=vLayout
            // The current trimmed input goes to the adapter along with the suggestions.
            val content=mBinding.etSearchs.text.toString().trim()
            val tipadapter = SearchKeyWordAdapter(it, content,requireActivity(),object :
                SearchKeyWordAdapter.OnclikItems {
                override fun setItemClik(keywod: SearchHighBean) {
                    // Choosing a suggestion searches its key exactly as if it had been typed.
                    mViewModel.searchKeyFlow.value=keywod.key
                    handleSearch()
                    mBinding.layoutTips.visibility=View.GONE
                }
            })
            tisRecyler.adapter=tipadapter
        }

    }
    /**
     * Blank or whitespace-only keys do nothing. The host activity must be a SearchQueryAty, or the
     * casts below throw.
     */
    fun handleSearch(){
        val inputKey = mViewModel.searchKeyFlow.value
        if (inputKey.trim().length>0){
            // Called before the host is told, so the history reflects the search even if the
            // results screen replaces this view.
            updateKey(inputKey)
            if (mBinding.layoutTips.visibility==View.VISIBLE){
                mBinding.layoutTips.visibility=View.GONE
            }
            (requireActivity() as SearchQueryAty).setGoIntData(inputKey)
            (requireActivity() as SearchQueryAty).showSearchResult()
        }
    }
    override fun initView() {
        val handler= ImmersionBar.with(this)
            .titleBar(mBinding.titleBar)
        handler.statusBarDarkFont(true)

        handler.init()
        val gif=mBinding.visibleImage
        gif.loadGif(R.mipmap.wait_loading)
        mBinding.setVisible(true)
        // The back press finishes the whole activity, with its exit transition, instead of popping
        // a fragment.
        requireActivity().onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backOrFinish()
            }

        })
        mBinding.flowHistory.setElementClickCallback{s,isDelMode->
            if (!isDelMode){
                mViewModel.searchKeyFlow.value=s
                handleSearch()
            }
        }
        // 注册监听器
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, PushTrendsMultiListener(this, 0))
        mBinding.flowHistory.setElementDeletClickCallback{s,isDelMode->
            val tydata=mViewModel.searchHistoryData.value
            tydata?.let {
                tydata!!.remove(s)
                CacheManager.saveSearchHistoryData(tydata)
                mBinding.flowHistory.setData(tydata,isDelMode)
            }
        }

        mBinding.ivDelete.setOnClickListener {
                vv->
            showHistoryFlow()
        }
        mBinding.tvDone.setOnClickListener {
                vv->
            showHistoryPanel()
        }

        mBinding.tvClearAll.setOnClickListener {
                vv->onClearHistoryClicked()
        }
        mBinding.etSearchs.onFocusChangeListener=View.OnFocusChangeListener {
                vv,hasFocus->onSearchFocusChanged(vv,hasFocus)
        }
        //键盘搜索事件
        mBinding.etSearchs.setOnEditorActionListener { tv,actid,event->onEditorAction(tv,actid,event) }
        //输入框出现文字监听
        mBinding.etSearchs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text hides the clear button and the suggestions. Text that is only spaces
                // shows the clear button but requests no suggestions.
                if (s?.length==0){
                    mBinding.ivClear.visibility=View.GONE
                    mBinding.layoutTips.visibility=View.GONE
                }else{
                    mBinding.ivClear.visibility=View.VISIBLE
                    if (s.toString().trim().length>0){
                        val searhKey=s.toString().trim()
                        // Each non-blank edit asks for suggestions; the inputTis observer then
                        // shows and fills layoutTips.
                        mViewModel.searchHighlght(searhKey)
                    }
                }
            }
        })
        mBinding.etSearchs.onFocusChangeListener=View.OnFocusChangeListener {
                vv,hasFocus->onSearchFocusChanged(vv,hasFocus)
        }
        mBinding.ivClear.setOnClickListener { vv->onClearTextClicked() }
        mBinding.ivBack.setOnClickListener { vv->onBackClicked() }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.fetchSearchHistoryData()
        mViewModel.searchHot()
    }
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
    }
    override fun onResume() {
        super.onResume()
        // Refocusing on resume runs the focus listener, which opens the soft keyboard.
        mBinding.etSearchs.requestFocus()
    }
    /**
     * Uses !!, so history must have loaded before the delete icon is tapped.
     */
    private fun showHistoryFlow() {
        mBinding.flowHistory.setData(
            mViewModel.searchHistoryData.value!!,
            true
        )
        mBinding.llDeleteMode.visibility=View.VISIBLE
        mBinding.ivDelete.visibility=View.GONE
        mBinding.flowHistory.setExpand(false)
        mBinding.flowHistory.showJtpes()
    }

    private fun showHistoryPanel() {
        mBinding.flowHistory.setData(
            mViewModel.searchHistoryData.value!!,
            false
        )
        mBinding.flowHistory.setExpand(false)
        mBinding.llDeleteMode.visibility=View.GONE
        mBinding.ivDelete.visibility=View.VISIBLE
    }

    private fun onClearHistoryClicked() {
        mBinding.llDeleteMode.visibility=View.GONE
        mBinding.ivDelete.visibility=View.VISIBLE
        mBinding.clHistory.visibility=View.GONE
        // Views are hidden here directly. clearHistory's result then reaches the history observer,
        // which would also hide the panel for an empty list.
        mViewModel.clearHistory()
    }
    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus){
            KeyboardUtil.showSoftInput(requireContext(),mBinding.etSearchs)
        }else{
            KeyboardUtil.hideSoftInput(requireContext(),mBinding.etSearchs)
        }
        // The clear button is only shown here; hiding it on focus loss is left to
        // onInputFocusLost.
        if (hasFocus&&AppHelpers.getTextLength(mBinding.etSearchs)>0){
            mBinding.ivClear.visibility=View.VISIBLE
        }
    }

    /**
     * Hides suggestions for any editor action. Only the keyboard's search action is consumed, by
     * returning true. For example, submitting "  shoes " searches "shoes", then closes the
     * keyboard and drops focus.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (mBinding.layoutTips.visibility==View.VISIBLE){
            mBinding.layoutTips.visibility=View.GONE
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val goKey = AppHelpers.getTrimmedLength(mBinding.etSearchs)
            if (goKey > 0) {
                mViewModel.searchKeyFlow.value=mBinding.etSearchs.text.toString().trim()
                handleSearch()
            }
            KeyboardUtil.hideSoftInput(requireActivity())
            mBinding.etSearchs.clearFocus()
            return true
        }
        return false
    }

    private fun onInputFocusLost(hasFocus: Boolean) {
        // The clear button is hidden only when focus is lost while it is showing.
        if (!hasFocus&&mBinding.ivClear.visibility==View.VISIBLE){
            mBinding.ivClear.visibility=View.GONE
        }
    }

    private fun onClearTextClicked() {
        mBinding.etSearchs.setText("")
    }
    private fun onBackClicked() {
        backOrFinish()
    }

    private fun backOrFinish() {
        ActivityCompat.finishAfterTransition(requireActivity())
    }

    /**
     * Moves the key to the front with no duplicates. For example, [a, b, c] searched with "b"
     * becomes [b, a, c], and "d" gives [d, a, b, c]. Nothing happens if history is still null.
     */
    private fun updateKey(keyStr: String) {
        val curList: ArrayDeque<String>? = mViewModel.searchHistoryData.value
        curList?.let {
            var hasThis=false
            for (data in curList!!){
                if (data==keyStr) {
                    hasThis = true
                    break
                }
            }
            if (hasThis){
                curList.remove(keyStr)
            }
            curList.addFirst(keyStr)
            // The same deque is written back so the history observer can save and redraw it.
            mViewModel.searchHistoryData.value=curList
        }
    }

    companion object {
        /**
         * Gives callers outside the class access to the private focus handler on a given instance.
         */
        @JvmStatic
        fun onInputFocusLost(aty: SearchAty, isOpen: Boolean) = aty.onInputFocusLost(isOpen)
    }
}
