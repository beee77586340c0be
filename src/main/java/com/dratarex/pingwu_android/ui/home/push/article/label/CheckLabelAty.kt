/*
 * Lets the user choose up to six labels from a paged label list, from search results or from typed
 * text, reorder the chosen ones by dragging, and hand them back to the caller. The starting
 * selection comes in through the "tag" extra and is copied into checkLabel, which every add,
 * remove and drag path changes before refreshing the adapters and the remaining-count text. Pages
 * and search results arrive through the view model's LiveData and are pushed into their adapters
 * by the observer callbacks. The companion handlers take the activity as an argument and work on
 * its private state. Pressing save returns checkLabel, in its current order, under the same "tag"
 * key.
 */
package com.dratarex.pingwu_android.ui.home.push.article.label

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.CheckLabelLyBinding
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.ext.LabelEditDialog
import com.dratarex.pingwu_android.ui.home.push.article.ArticleModel
import com.dratarex.pingwu_android.util.DensityUtil
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import java.util.Collections

/**
 * 选择标签
 */
class CheckLabelAty : BaseActivity<ArticleModel, CheckLabelLyBinding>(R.layout.check_label_ly) {
    /**
     * Keeps the most recent add-label dialog so the keyboard listener can dismiss it; it stays
     * null until the add button is first pressed.
     */
    private var diagel: LabelEditDialog? = null
    private val mLabelCheckAdap : LabelCheckAdap by lazy { LabelCheckAdap() }
    /**
     * Set after each page from the adapter's item count and compared with mTotalCount to decide
     * whether more pages can be loaded.
     */
    private var mCurrentCount = 0
    private var mTotalCount = 0
    /**
     * The selection that is shown and returned; the chip adapter is refilled from it after each
     * change, and the click handlers refuse to add once it holds 6 items.
     */
    private val checkLabel = ArrayList<LabelBean>()
    private val mCheckLabelResultAdap : CheckLabelResultAdap by lazy { CheckLabelResultAdap() }
    private val mSearchLabelResultAdap : SearchLabelResultAdap by lazy { SearchLabelResultAdap() }
    /**
     * Page number last requested or reported: loadMoreData pre-increments it, requestError rolls
     * it back after a failed load-more, and onLabelPageLoaded overwrites it with the server's
     * currentPage.
     */
    private var pageNum = 1

    private fun getTag(pageNum: Int) {
        mViewModel.getHashTagPage(pageNum)
    }

    private fun loadMoreData() {
        // Pre-increment, so after page 1 has loaded the next request asks for page 2.
        mViewModel.getHashTagPage(++pageNum)   //加载更多数据
    }

    override fun createObserve() {
        super.createObserve()
        // labelList1 carries paged label results and searchLabelList carries search hits; each is
        // handled by its own companion callback.
        mViewModel.labelList1.observe(this) { onLabelPageLoaded(this, it) }
        mViewModel.searchLabelList.observe(this) { onSearchResultsLoaded(this, it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
        // The binding flag is set true before the first request and set false again when a page
        // arrives or a request fails.
        mBinding.setVisible(true)
        //拿到上个页面的数据
        val taginfo=intent.getSerializableExtra("tag") as ArrayList<LabelBean>
        // The selection is copied into the activity's own list rather than kept as the extra.
        checkLabel.clear()
        checkLabel.addAll(taginfo)
        // Save is enabled only while at least one label is chosen; every handler that changes the
        // selection repeats this rule.
        mBinding.titleBar.setClickEn(checkLabel.size>0)
        if (checkLabel.size!=0) {
            mCheckLabelResultAdap.setList(checkLabel)
            // The count is 6 minus the selection size, e.g. two labels passed in gives "还可选4个标签".
            mBinding.tvCount.text = "还可选" + (6 - checkLabel.size) + "个标签"
        }

        //获取标签分页数据
        getTag(pageNum)
        mBinding.titleBar.setSaveClick { onConfirmClick(this, it) }
        //拖动排序
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            //设置滑动类型标记
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                //设置拖拽标记
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                //不支持侧滑
                val swipeFlags = 0
                // Dragging is allowed in all four directions because the flexbox layout wraps
                // chips across rows.
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            //拖动item的时候执行(滑动)
            override fun onMove(
                recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean {
                //得到item原来的position
                val fromPosition = source.adapterPosition
                //得到目标position
                val toPosition = target.adapterPosition
                //交换数据源
                Collections.swap(checkLabel, fromPosition, toPosition)
                // Both the selection list and the adapter's data are swapped so the returned order
                // matches the dragged order, e.g. dragging the third chip onto the first swaps
                // positions 2 and 0 in each.
                Collections.swap(mCheckLabelResultAdap.data, fromPosition, toPosition)
                //刷新视图
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                // Returning true tells ItemTouchHelper the move was applied, so the drag carries
                // on from the new position.
                return true
            }

            // Left empty because the swipe flags are zero, so swiping never happens.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
            }
        })
        //让已选标签的recyclerView支持拖拽
        itemTouchHelper.attachToRecyclerView(mBinding.rvCheckLabel)
        mBinding.rvCheckLabel.apply {
            // Flexbox wraps the selected-label chips onto new lines instead of a single row.
            this.layoutManager = FlexboxLayoutManager(this@CheckLabelAty)
            this.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Adds an 8dp gap below each chip so wrapped rows do not touch.
                        outRect.bottom= DensityUtil.dp2Px(8)
                    }
                }
            )
            // Only taps on the delete icon are passed to the child-click handler.
            mCheckLabelResultAdap.addChildClickViewIds(R.id.delt_img) //删除
            mCheckLabelResultAdap.setOnItemChildClickListener { adapter, view, position ->
                onSelectedLabelChildClick(this@CheckLabelAty, adapter, view, position)
            }
            this.adapter = mCheckLabelResultAdap
        }

        //新建标签
        mBinding.addLabel.setOnClickListener { onAddLabelClick(this, it) }
        //添加新标签弹窗打开是监听键盘
        KeyboardVisibilityEvent.setEventListener(
            this@CheckLabelAty, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Keyboard visibility is passed as hasFocus, so a closing keyboard also
                    // dismisses the add-label dialog.
                    onLabelEditFocusChanged(this@CheckLabelAty, isOpen)
                }
            }
        )
        //标签分页内容展示
        mBinding.rvLabel.apply {
            this.layoutManager = LinearLayoutManager(this@CheckLabelAty)
            // Reaching the end of the list requests the next page through loadMoreData.
            mLabelCheckAdap.loadMoreModule.setOnLoadMoreListener { onLoadMoreLabels(this@CheckLabelAty) }
            mLabelCheckAdap.addChildClickViewIds(R.id.cl_Root)
            mLabelCheckAdap.setOnItemChildClickListener { adapter, view, position ->
                onLabelItemChildClick(this@CheckLabelAty, adapter, view, position)
            }
            this.adapter = mLabelCheckAdap
        }
        //设置搜索recyclerview
        mBinding.rvSearch.apply {
            this.layoutManager = LinearLayoutManager(this@CheckLabelAty)
            mSearchLabelResultAdap.addChildClickViewIds(R.id.cl_Root)
            mSearchLabelResultAdap.setOnItemChildClickListener { adapter, view, position ->
                onSearchResultChildClick(this@CheckLabelAty, adapter, view, position)
            }
            this.adapter = mSearchLabelResultAdap
        }
        //搜索功能
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Any non-empty text shows the clear icon, but a search runs only when the trimmed
                // text is non-empty, so whitespace alone does not call the search; each edit can
                // start a new search.
                if (p0!=null&&p0.isNotEmpty()) {
                    mBinding.ivClear.visibility=View.VISIBLE
                    if (mBinding.etSearch.text.toString().trim().length>0) {
                        //可以搜索接口
                        mViewModel.searchTag(mBinding.etSearch.text.toString().trim())
                    }
                }
                else {
                    // Empty text clears and hides the results and brings back the normal
                    // save-button rule.
                    mSearchLabelResultAdap.setList(null)
                    mBinding.rvSearch.visibility=View.GONE
                    mBinding.titleBar.setClickEn(checkLabel.size>0)
                    mBinding.ivClear.visibility=View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        // The keyboard's search action runs the same trimmed search as typing.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(this@CheckLabelAty, v, actionId, event)
        }
        //搜索框焦点监听
        mBinding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(this@CheckLabelAty, v, hasFocus)
        }
        //清空搜索框文字
        mBinding.ivClear.setOnClickListener { onClearSearchClick(this@CheckLabelAty, it) }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        // The page number is rolled back only for a failed load-more, so the same page is asked
        // for again: if a request for page 3 fails, pageNum goes back to 2 and the next load-more
        // asks for 3.
        if (mLabelCheckAdap.loadMoreModule.isLoading) {
            pageNum--
            mLabelCheckAdap.loadMoreModule.loadMoreFail()
        }
    }

    companion object {
        /**
         * Callers read the result from the "tag" extra when RESULT_OK comes back to this launcher.
         */
        fun launch(context: Context,mLaunch: ActivityResultLauncher<Intent>,taglist: ArrayList<LabelBean>) {
            mLaunch.launch(Intent(context, CheckLabelAty::class.java).putExtra("tag", taglist))
        }

        // ── Observer 回调 ──────────────

        private fun onLabelPageLoaded(aty: CheckLabelAty, response: PageResponse<LabelBean>) {
            aty.mBinding.setVisible(false)
            // The page number comes from the response, so whether the list is replaced or appended
            // to follows the server's currentPage.
            aty.pageNum = response.currentPage
            val list = response.list
            aty.mTotalCount = response.total
            (aty.mLabelCheckAdap).apply {
                // Page 1 replaces the list, and shows the empty view when it has no items; later
                // pages are appended.
                if (aty.pageNum == 1) {
                    //判空
                    if (list.isEmpty()) {
                        setEmptyView(recyclerView.getEmptyView())
                    }
                    setList(list)
                } else {
                    addData(list)
                }
            }
            //检查标签是否选中
            if (!aty.mLabelCheckAdap.data.isNullOrEmpty()&&aty.checkLabel.size != 0) {
                for (labelBean in aty.mLabelCheckAdap.data) {
                    for (newLabelBean in aty.checkLabel) {
                        if (labelBean.id == newLabelBean.id) {
                            labelBean.ischeck = true
                        }
                    }
                }
            }
            aty.mCurrentCount = aty.mLabelCheckAdap.data.size
            val loadMoreModule = aty.mLabelCheckAdap.loadMoreModule
            loadMoreModule.isEnableLoadMore = true
            // Loading ends when the loaded count reaches the total: with a total of 25, 20 loaded
            // keeps load-more on and 25 ends it.
            if (aty.mCurrentCount == aty.mTotalCount) {
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
        }

        private fun onSearchResultsLoaded(aty: CheckLabelAty, list: List<LabelBean>?) {
            // Results that arrive after the search box was cleared are dropped, so a late response
            // cannot show the results list again.
            if (aty.mBinding.etSearch.text.toString().trim().isEmpty()) return
            aty.mBinding.rvSearch.visibility=View.VISIBLE
            aty.mSearchLabelResultAdap.setFormStr(aty.mBinding.etSearch.text.toString().trim()) //搜索完成后value值给adapter缓存起来
            if (list.isNullOrEmpty()) {
                aty.mSearchLabelResultAdap.setList(null)
                (aty.mSearchLabelResultAdap).setEmptyView(aty.mSearchLabelResultAdap.recyclerView.getEmptyView("没有与此相关的标签", aty.mSearchLabelResultAdap.context.getString(com.garlator.lib_base.R.string.list_is_other)))
            } else {
                aty.mSearchLabelResultAdap.setList(list)
            }
            // Save stays disabled while search results are shown.
            aty.mBinding.titleBar.setClickEn(false)
        }

        // ── 键盘与焦点监听 ─────────────────────
          //关闭弹窗

        private fun onLabelEditFocusChanged(aty: CheckLabelAty, hasFocus: Boolean) {
            // A closing keyboard also removes focus from the search box and restores the save rule
            // from the current selection size.
            if (!hasFocus) {
                aty.mBinding.etSearch.clearFocus()
                aty.mBinding.titleBar.setClickEn(aty.checkLabel.size>0)
            }
            aty.diagel?.apply {
                // The dialog is dismissed only when it is showing and the keyboard has just
                // closed.
                if (isShowing&&!hasFocus) {
                    aty.diagel?.dismiss()
                }
            }
        }

        private fun onSearchFocusChanged(aty: CheckLabelAty, view: View?, hasFocus: Boolean) {
            if (hasFocus) {
                // While the search box has focus, save is disabled so confirming cannot happen in
                // the middle of a search.
                aty.mBinding.titleBar.setClickEn(false)
            } else {
                aty.mBinding.titleBar.setClickEn(aty.checkLabel.size>0)
            }
        }

        // ── View.OnClickListener 行为 ─────────────────────────

        private fun onConfirmClick(aty: CheckLabelAty, view: View) {
            // Returns the selection in its current order, including any drag reordering.
            aty.setResult(Activity.RESULT_OK, Intent().putExtra("tag", aty.checkLabel))
            aty.finish()
        }
        //点击添加新标签
        private fun onAddLabelClick(aty: CheckLabelAty, view: View) {
            // At the limit of six, nothing is added and no dialog opens.
            if (aty.checkLabel.size == 6) {
                ToastUtil.showShort(aty, "最多可选6个标签")
                return
            }
            //添加新标签弹窗
            aty.diagel = LabelEditDialog(aty, R.style.dialog)
            aty.diagel!!.show()
            aty.diagel!!.setOnTextSendListener(object : LabelEditDialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    var flag = false
                    // The typed text gets a "#" prefix and is matched against the content of
                    // loaded labels, so typing food matches "#food"; a match is checked and added
                    // only if it was unchecked.
                    for (labelBean in aty.mLabelCheckAdap.data) {
                        if (labelBean.content == "#$msg") {
                            if (!labelBean.ischeck) {
                                labelBean.ischeck = true
                                aty.checkLabel.add(labelBean)
                            }
                            flag = true
                        }
                    }
                    //列表中没有该标签时新建一个
                    if (!flag && aty.checkLabel.none { it.content == "#$msg" }) {
                        val labelBean = LabelBean("#$msg", "", "", 0, 0, "", true)
                        aty.checkLabel.add(labelBean)
                    }
                    // The count and save state are updated after any add so they stay in step with
                    // the selection.
                    aty.mBinding.tvCount.text = "还可选" + (6 - aty.checkLabel.size) + "个标签"
                    aty.mBinding.titleBar.setClickEn(aty.checkLabel.size>0)
                    aty.mCheckLabelResultAdap.setList(aty.checkLabel)
                    aty.mCheckLabelResultAdap.notifyDataSetChanged()
                    aty.mLabelCheckAdap.notifyDataSetChanged()
                }
            })
        }

        private fun onClearSearchClick(aty: CheckLabelAty, view: View?) {
            aty.mBinding.etSearch.setText("")
            aty.mBinding.rvSearch.visibility=View.GONE
            aty.mBinding.titleBar.setClickEn(aty.checkLabel.size>0)
        }

        // ── OnChildClickListener 行为 ──────────────────────────

        private fun onSelectedLabelChildClick(aty: CheckLabelAty, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.delt_img) {
                // The item is read from the chip adapter at the tapped position, removed from the
                // selection and unchecked in the page list.
                val item = aty.mCheckLabelResultAdap.data[position]
                aty.checkLabel.remove(item)
                aty.mLabelCheckAdap.data.forEach {
                    // The page-list match is by id because the chip and the page row may be
                    // separate objects.
                    if (item.id == it.id) it.ischeck = false
                }
                aty.mLabelCheckAdap.notifyDataSetChanged()
                aty.mBinding.tvCount.text = "还可选" + (6 - aty.checkLabel.size) + "个标签"
                aty.mCheckLabelResultAdap.setList(aty.checkLabel)
                aty.mCheckLabelResultAdap.notifyDataSetChanged()
                aty.mBinding.titleBar.setClickEn(aty.checkLabel.size>0)
            }
        }
        private fun onSearchResultChildClick(aty: CheckLabelAty, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.cl_Root) {
                aty.mBinding.etSearch.clearFocus()
                aty.mBinding.rvSearch.visibility = View.GONE
                // At the limit the query is cleared and a toast is shown instead of adding the
                // label.
                if (aty.checkLabel.size == 6) {
                    aty.mBinding.etSearch.setText("")
                    ToastUtil.showShort(aty, "最多可选6个标签")
                } else {
                    var flag = false
                    // When the hit is in the loaded page list, that page object is added so its
                    // row checkmark updates; otherwise the search object itself is added, unless a
                    // label with the same id is already selected.
                    for (labelBean in aty.mLabelCheckAdap.data) {
                        if (labelBean.id == aty.mSearchLabelResultAdap.data[position].id) {
                            flag = true
                            if (!labelBean.ischeck) {
                                labelBean.ischeck = true
                                aty.checkLabel.add(labelBean)
                            }
                        }
                    }
                    if (!flag && aty.checkLabel.none { it.id == aty.mSearchLabelResultAdap.data[position].id }) aty.checkLabel.add(aty.mSearchLabelResultAdap.data[position])
                    aty.mBinding.tvCount.text = "还可选" + (6 - aty.checkLabel.size) + "个标签"
                    // Clearing the text triggers afterTextChanged's empty branch, which also
                    // clears the search results.
                    aty.mBinding.etSearch.setText("")
                    aty.mBinding.titleBar.setClickEn(aty.checkLabel.size>0)
                    aty.mCheckLabelResultAdap.setList(aty.checkLabel)
                    aty.mCheckLabelResultAdap.notifyDataSetChanged()
                    aty.mLabelCheckAdap.notifyDataSetChanged()
                }
            }
        }

        private fun onLabelItemChildClick(aty: CheckLabelAty, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.cl_Root) {
                // Tapping a row toggles it: an unchecked row is added if there are fewer than six,
                // a checked row is removed.
                if (!aty.mLabelCheckAdap.data[position].ischeck) {
                    if (aty.checkLabel.size == 6) {
                        ToastUtil.showShort(aty, "最多可选6个标签")
                        return
                    }
                    aty.mLabelCheckAdap.data[position].ischeck = true
                    aty.checkLabel.add(aty.mLabelCheckAdap.data[position])
                    // Only the tapped row is redrawn, while the chip list is fully refreshed.
                    aty.mLabelCheckAdap.notifyItemChanged(position)
                    aty.mCheckLabelResultAdap.setList(aty.checkLabel)
                    aty.mCheckLabelResultAdap.notifyDataSetChanged()
                    aty.mBinding.tvCount.text = "还可选" + (6 - aty.checkLabel.size) + "个标签"
                    aty.mBinding.titleBar.setClickEn(aty.checkLabel.size>0)
                } else {
                    // Removal from the selection uses the same page object that was added when
                    // this row was checked.
                    aty.checkLabel.remove(aty.mLabelCheckAdap.data[position])
                    aty.mLabelCheckAdap.data[position].ischeck = false
                    aty.mLabelCheckAdap.notifyItemChanged(position)
                    aty.mCheckLabelResultAdap.setList(aty.checkLabel)
                    aty.mCheckLabelResultAdap.notifyDataSetChanged()
                    aty.mBinding.tvCount.text = "还可选" + (6 - aty.checkLabel.size) + "个标签"
                    aty.mBinding.titleBar.setClickEn(aty.checkLabel.size>0)
                }
            }
        }

        private fun onLoadMoreLabels(aty: CheckLabelAty) {
            aty.loadMoreData()
        }

        private fun onSearchEditorAction(aty: CheckLabelAty, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (aty.mBinding.etSearch.text.toString().trim().length>0) {
                    //可以搜索接口
                    aty.mViewModel.searchTag(aty.mBinding.etSearch.text.toString().trim())
                }
                // Returning true consumes the search action; any other action returns false and is
                // left to default handling.
                return true
            }
            return false
        }
    }
}
