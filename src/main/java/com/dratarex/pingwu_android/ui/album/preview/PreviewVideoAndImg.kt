/*
 * Shows a full-screen pager of local photos and videos on top of OpenImageActivity, lets the user
 * pick or unpick the shown item, and keeps a horizontal strip of the picked items at the bottom.
 * The page list (datas) and the picked list (selectData) both arrive as Serializable lists in the
 * "mediesDates" bundle, and pages are matched to picked entries by name. Each pick, unpick, drag
 * or delete changes selectData first, then renumbers the ischeck and checkNumber marks on the
 * pages, then refreshes the badge, the strip and the confirm count. On confirm or touch close,
 * selectData is passed to openImageAdapter before the screen goes away.
 */
package com.dratarex.pingwu_android.ui.album.preview

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.enums.UpdateViewType
import com.flyjingfish.openimagelib.widget.TouchCloseLayout
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PreviewShowVideoImgBinding
import com.dratarex.pingwu_android.entity.common.LocalMediaBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.album.adapter.CheckPreShowAdapter
import java.util.Collections

class PreviewVideoAndImg : OpenImageActivity() {
    /**
     * Set only in getContentView, so every view getter and everything in onCreate needs that
     * inflate to have run first.
     */
    private lateinit var mShowVideoImgBinding: PreviewShowVideoImgBinding

    // 当前页面索引
    private var postionCr = 0

    // 已选择的媒体列表
    private lateinit var selectData: ArrayList<LocalMediaBean>

    // 最大限制
    private var checkNub = 1

    // 视频选择限制
    private var checkViewNum = 1

    // 视频时长限制（秒）
    private var videvTime = 0

    // 图片大小限制（MB）
    private var imgSize = 0

    /**
     * 预览图片展示适配器
     * */
    val mCheckShowAdapter: CheckPreShowAdapter by lazy {
        // Built on first use with the postionCr value at that moment, so onCreate must fill
        // selectData and postionCr before the strip setup reaches this adapter.
        CheckPreShowAdapter(this, selectData, postionCr)
    }

    // 预览到数据
    val datas: ArrayList<LocalMediaBean> by lazy {
        // Read on first use. A missing bundle or "listDatas" key makes the cast below throw
        // instead of giving an empty list.
        val bundleExtra = intent.getBundleExtra("mediesDates")
        val listDatas: java.io.Serializable?
        listDatas = bundleExtra?.getSerializable("listDatas")
        listDatas as ArrayList<LocalMediaBean>
    }

    // 标题是否显示
    var isShowTitle = false

    override fun getBgView(): View {
        // 背景View
        return mShowVideoImgBinding.vBg
    }

    /**
     * Inflating here is what sets mShowVideoImgBinding. The other getters hand the base class
     * views from that same binding.
     */
    override fun getContentView(): View {
        mShowVideoImgBinding = PreviewShowVideoImgBinding.inflate(layoutInflater)
        return mShowVideoImgBinding.root
    }

    override fun getTouchCloseLayout(): TouchCloseLayout {
        return mShowVideoImgBinding.touchCloseLayout
    }

    override fun getViewPager2(): ViewPager2 {
        return mShowVideoImgBinding.viewPager
    }

    override fun getViewPager2Container(): FrameLayout {
        return mShowVideoImgBinding.flTouchView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "!!" makes a launch without this bundle fail at once. "postion" is the starting
        // page, "listCheck" is the list already picked, and the remaining ints are the limits used
        // by the pick button.
        val bundleExtra = intent.getBundleExtra("mediesDates")!!
        bundleExtra.getInt("imgeNum")
        postionCr = bundleExtra.getInt("postion")
        val listCheck: java.io.Serializable?
        val bundleExtra1 = intent.getBundleExtra("mediesDates")
        listCheck = bundleExtra1?.getSerializable("listCheck")
        // selectData is the list object taken from the bundle. Picks, deletes and drags all change
        // it in place.
        selectData = listCheck as ArrayList<LocalMediaBean>
        checkNub = bundleExtra.getInt("checkNub")
        checkViewNum = bundleExtra.getInt("checkViewNum")
        videvTime = bundleExtra.getInt("videvTime")
        imgSize = bundleExtra.getInt("imgSize")

        // Runs when the shown media changes, so postionCr always names the current page. Both
        // branches set the same badge text, and only the background differs by ischeck.
        addOnSelectMediaListener { url, position ->
            postionCr = position
            if (datas[postionCr].ischeck) {
                mShowVideoImgBinding.tvCheckNumber.text = datas[postionCr].checkNumber
                mShowVideoImgBinding.tvCheckNumber.setBackgroundResource(R.drawable.shape_check_true)
            } else {
                mShowVideoImgBinding.tvCheckNumber.setBackgroundResource(R.drawable.shape_check_img_bg)
                mShowVideoImgBinding.tvCheckNumber.text = datas[postionCr].checkNumber
            }
        }

        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.titleBar(mShowVideoImgBinding.titleBar).init()
        ImmersionBar.hideStatusBar(this.window)
        // Looks for the picked entry whose name matches the new page, then highlights it and
        // scrolls the strip to it. The return leaves onPageSelected at once. Example: picked [a,
        // b, c] with page b shown gives setPosts(-1) at index 0, then setPosts(1) and stop. If
        // nothing is picked, setPosts is never called.
        mShowVideoImgBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectData.forEachIndexed { index, localMediaBean ->
                    if (localMediaBean.name == datas[position].name) {
                        mCheckShowAdapter.setPosts(index)
                        mShowVideoImgBinding.checkRecyclerView.scrollToPosition(index)
                        return
                    } else {
                        mCheckShowAdapter.setPosts(-1)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        //关闭当前界面
        mShowVideoImgBinding.ivClose.setOnClickListener {
            if (!isFastClick()) {
                onTouchClose(0f)
            }
        }
        //判断底部集合是否有选中的文件
        if (selectData.size != 0) {
            mShowVideoImgBinding.llBottom.visibility = View.VISIBLE
        } else {
            mShowVideoImgBinding.llBottom.visibility = View.GONE
        }
        mShowVideoImgBinding.tvConfirm.text = "确定(" + selectData.size + ")"
        // Strip items can be dragged in any direction. Swipe flags are 0, so onSwiped never has
        // work to do.
        val simpleCallback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                //如果想限制上下拖动，可以设置dragFlags为0
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView, source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                //得到拖动Item的position
                val positiveFormPosition = source.layoutPosition
                //得到目标的position
                val positiveToPosition = target.layoutPosition
                // The swap and notifyItemMoved keep the list and the strip in step. renumberChecks
                // then moves the page numbers to the new order. Example: picks [a, b] swapped to
                // [b, a] give a "2" and b "1", and the badge is redrawn for the current page.
                Collections.swap(selectData, positiveFormPosition, positiveToPosition)
                recyclerView.adapter!!.notifyItemMoved(positiveFormPosition, positiveToPosition)
                renumberChecks()
                mShowVideoImgBinding.tvCheckNumber.text = datas[postionCr].checkNumber
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }
        //设置可拖拽的View并设置好方向
        ItemTouchHelper(simpleCallback).attachToRecyclerView(mShowVideoImgBinding.checkRecyclerView)
        mShowVideoImgBinding.checkRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@PreviewVideoAndImg).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // 添加自定义的 ItemDecoration
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // The first item gets 16dp on the left and 13dp on the right, the last item 16dp
                // on the right, and the others 13dp on the right. A single item matches the first
                // branch, so its right gap is 13dp, not 16dp.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 获取当前项的位置
                    val position = parent.getChildAdapterPosition(view)
                    // 获取总项数
                    val itemCount = parent.adapter!!.itemCount
                    if (position == 0) { // 第一项，设置左边距为 16dp
                        outRect.left = ScreenUtil.dp2px(this@PreviewVideoAndImg,16f)
                        outRect.right =ScreenUtil.dp2px(this@PreviewVideoAndImg, 13f)
                    } else if (position == itemCount - 1) { // 最后一项，设置右边距为 16dp
                        outRect.right = ScreenUtil.dp2px(this@PreviewVideoAndImg, 16f)
                    } else { // 中间项，设置右边距为 13dp
                        outRect.right = ScreenUtil.dp2px(this@PreviewVideoAndImg, 13f)
                    }
                }
            })
        }
        mCheckShowAdapter.setDeleteListener(object : CheckPreShowAdapter.DeleteListener {
            // Tapping a strip item highlights it and jumps the pager, without animation, to the
            // page with the same name. If no page matches, the pager stays where it is.
            override fun check(position: Int) {
                mCheckShowAdapter.setPosts(position)
                datas.forEachIndexed { index, localMediaBean ->
                    if (localMediaBean.name == selectData[position].name) {
                        mShowVideoImgBinding.viewPager.setCurrentItem(index, false)
                        return
                    }
                }
            }

            // After removal, renumberChecks clears the deleted page's mark and closes the gap in
            // the numbers. Example: [a, b, c] minus b gives c "2". The badge, the strip and the
            // confirm count are then redrawn, and the bar is hidden once the list is empty.
            override fun delete(position: Int) {
                selectData.remove(selectData[position])
                renumberChecks()
                if (selectData.size == 0) {
                    mShowVideoImgBinding.llBottom.visibility = View.GONE
                }
                if (datas[postionCr].ischeck) {
                    mShowVideoImgBinding.tvCheckNumber.setBackgroundResource(R.drawable.shape_check_true)
                } else {
                    mShowVideoImgBinding.tvCheckNumber.setBackgroundResource(R.drawable.shape_check_img_bg)
                }
                mShowVideoImgBinding.tvCheckNumber.text = datas[postionCr].checkNumber
                mCheckShowAdapter.notifyDataSetChanged()
                mShowVideoImgBinding.tvConfirm.text = "确定(" + selectData.size + ")"
            }

        })
        mShowVideoImgBinding.checkRecyclerView.adapter = mCheckShowAdapter
        // Sets the badge for the starting page before any listener has fired.
        if (datas[postionCr].ischeck) {
            mShowVideoImgBinding.tvCheckNumber.text = datas[postionCr].checkNumber
            mShowVideoImgBinding.tvCheckNumber.setBackgroundResource(R.drawable.shape_check_true)
        } else {
            mShowVideoImgBinding.tvCheckNumber.setBackgroundResource(R.drawable.shape_check_img_bg)
            mShowVideoImgBinding.tvCheckNumber.text = datas[postionCr].checkNumber
        }
        //点击选择按钮
        mShowVideoImgBinding.rlCheck.setOnClickListener {
            // Unpick path. If picks remain, renumberChecks shifts the later numbers down. If none
            // remain, every page mark is cleared here directly. setPosts(-1) clears the strip
            // highlight.
            if (datas[postionCr].ischeck) {
                selectData.remove(datas[postionCr])
                mShowVideoImgBinding.tvCheckNumber.setBackgroundResource(R.drawable.shape_check_img_bg)
                if (selectData.size != 0) {
                    mShowVideoImgBinding.llBottom.visibility = View.VISIBLE
                    renumberChecks()
                } else {
                    datas.forEach {
                        it.ischeck = false
                        it.checkNumber = ""
                    }
                    mShowVideoImgBinding.llBottom.visibility = View.GONE
                }
                mShowVideoImgBinding.tvCheckNumber.text = datas[postionCr].checkNumber
                mCheckShowAdapter.setPosts(-1)
            } else {
                //选择视频时判断已选视频数量是否达到上限
                var videoBool = false
                // The pick path runs its checks in this order: video count, image size, video
                // length, total count. The first one that fails shows a toast and returns before
                // anything changes.
                var videoNum = 0
                for (item in selectData) {
                    if (item.type == "mp4") {
                        videoBool = true
                        videoNum++
                    }
                }
                if (datas[postionCr].type == "mp4" && videoBool) {
                    // Blocks only when the picked video count equals the limit. Example:
                    // checkViewNum 2 with two mp4 items already picked refuses a third.
                    if (checkViewNum == videoNum) {
                        ToastUtil.showShort(this, "最多选择" + checkViewNum + "个视频")
                        return@setOnClickListener
                    }
                }
                //限制照片不超过imgSize
                if (datas[postionCr].type != "mp4") {
                    // imgSize is in MB and is turned into bytes, so 5 becomes 5,242,880. When
                    // imgSize is 0 the inner check skips the toast, so there is no size limit.
                    if (datas[postionCr].size > imgSize * 1024 * 1024) {
                        if (imgSize != 0) {
                            ToastUtil.showShort(this, "图片不能大于" + imgSize + "M")
                            return@setOnClickListener
                        }
                    }
                }
                //判断视频是否大于设置时长
                if (videvTime > 0) {
                    // The limit and time are compared as seconds. The toast shows whole minutes by
                    // integer division, so 90 prints 1.
                    if (datas[postionCr].type == "mp4" && datas[postionCr].time.toLong() > videvTime) {
                        ToastUtil.showShort(this, "视频不超过${videvTime / 60}分钟")
                        return@setOnClickListener
                    }
                }
                //判断底部是否 是否已满足选取最大素材数量
                if (selectData.size == checkNub) {
                    ToastUtil.showShort(this, "最多选择" + checkNub + "个素材")
                    return@setOnClickListener
                } else {
                    mShowVideoImgBinding.llBottom.visibility = View.VISIBLE
                    datas[postionCr].ischeck = true
                    // Both branches give size + 1 (an empty list gives "1"). The new item is
                    // appended, so its number equals its 1-based place and the strip highlights
                    // the last entry.
                    if (selectData.size == 0) {
                        datas[postionCr].checkNumber = 1.toString()
                    } else {
                        datas[postionCr].checkNumber = (selectData.size + 1).toString()
                    }
                    selectData.add(datas[postionCr])
                    mShowVideoImgBinding.tvCheckNumber.setBackgroundResource(R.drawable.shape_check_true)
                    mShowVideoImgBinding.tvCheckNumber.text = datas[postionCr].checkNumber
                    mCheckShowAdapter.setPosts(selectData.size - 1)
                }
            }
            // Shared by pick and unpick: the strip scrolls to its end, gets the current list, the
            // confirm count updates and the bottom bar fades in.
            mShowVideoImgBinding.checkRecyclerView.scrollToPosition(selectData.size - 1)
            mCheckShowAdapter.setDatas(selectData)
            mShowVideoImgBinding.tvConfirm.text = "确定(" + selectData.size + ")"
            showTitle1()
        }
        //确定按钮
        mShowVideoImgBinding.tvConfirm.setOnClickListener {
            if (!isFastClick()) {
                var type = UpdateViewType.NONE
                if (type == UpdateViewType.FORWARD) {
                    type = UpdateViewType.BACKWARD
                }
                val nowSelects = openImageAdapter.a(selectData, type)
                val selects = openImageAdapter.c
                if (selects != null) {
                    selects.addAll(nowSelects)
                } else {
                    openImageAdapter.c = nowSelects
                }
                openImageAdapter.b(selectData, nowSelects, type)
                finish()
            }
        }
    }

    /**
     * 显示底部栏
     * */
    fun showTitle1() {
        // Only fades alpha over 120 ms when something is picked. Visibility is not changed here,
        // so a GONE bar stays GONE.
        if (selectData.size != 0) {
            val animator = ObjectAnimator.ofFloat(mShowVideoImgBinding.llBottom, "alpha", 0f, 1f)
            animator.interpolator = LinearInterpolator()
            animator.duration = 120
            animator.start()
        }

    }

    /**
     * 关闭预览
     */
    override fun onTouchClose(scale: Float) {
        // After the base class handles the close, the selection is handed back with BACKWARD. The
        // close button reaches this path with scale 0f.
        super.onTouchClose(scale)
        val nowSelects= openImageAdapter.a(selectData, UpdateViewType.BACKWARD);
        val selects = openImageAdapter.c
        if (selects != null) {
            selects.addAll(nowSelects)
        } else {
            openImageAdapter.c = nowSelects
        }
        openImageAdapter.b(selectData, nowSelects, UpdateViewType.BACKWARD)
    }

    /**
     * 滑动拉伸
     * */
    override fun onTouchScale(scale: Float) {
        // Both bars are hidden while the drag-to-close gesture is in progress.
        super.onTouchScale(scale)
        mShowVideoImgBinding.titleBar.visibility = View.GONE
        mShowVideoImgBinding.llBottom.visibility = View.GONE
    }

    /**
     * 回弹结束收回
     * */
    override fun onEndTouch() {
        // When the gesture ends, the title comes back, but the bottom bar comes back only if
        // something is picked.
        super.onEndTouch()
        mShowVideoImgBinding.titleBar.visibility = View.VISIBLE
        if (selectData.size != 0) {
            mShowVideoImgBinding.llBottom.visibility = View.VISIBLE
        }
    }

    /**
     * 显示title bottom
     * */
    fun showTitle() {
        // Fades the title in, and the bottom bar too when picks exist. Only alpha moves, not
        // visibility.
        Log.e("000", "..............................")
        val animator = ObjectAnimator.ofFloat(mShowVideoImgBinding.titleBar, "alpha", 0f, 1f)
        animator.interpolator = LinearInterpolator()
        animator.duration = 120
        animator.start()
        if (selectData.size != 0) {
            val animator = ObjectAnimator.ofFloat(mShowVideoImgBinding.llBottom, "alpha", 0f, 1f)
            animator.interpolator = LinearInterpolator()
            animator.duration = 120
            animator.start()
        }

    }

    /**
     * 隐藏title bottom
     * */
    fun hindTitle() {
        // Both bars fade to alpha 0 but stay VISIBLE, so they still take up layout space.
        val animator = ObjectAnimator.ofFloat(mShowVideoImgBinding.titleBar, "alpha", 1f, 0f)
        animator.interpolator = LinearInterpolator()
        animator.duration = 120
        animator.start()
        val animator1 = ObjectAnimator.ofFloat(mShowVideoImgBinding.llBottom, "alpha", 1f, 0f)
        animator1.interpolator = LinearInterpolator()
        animator1.duration = 120
        animator1.start()
    }

    /**
     * Toggles based on the title's alpha. Any value other than exactly 1f, such as 0.5 in
     * mid-fade, leads to showTitle.
     */
    fun hinds(){
        //判断当前标题栏和底部栏是否显示如果显示 释放隐藏反之
        if(mShowVideoImgBinding.titleBar.alpha==1f){
            hindTitle()
        }
        else{
            showTitle()
        }
    }

    /** Every page's mark is cleared and then rebuilt from its 1-based place in selectData, matched by name. */
    private fun renumberChecks() {
        // Clearing first drops the mark on any page that is no longer picked. If selectData is
        // empty, this pass alone leaves every page unmarked.
        datas.forEach {
            it.ischeck = false
            it.checkNumber = ""
        }
        // The inner loop also rewrites each picked item's own checkNumber on every outer pass, so
        // the work grows as pages times picks. If datas is empty, the picked items' numbers are
        // left as they were. Example: picks [c, a] over pages [a, b, c] give a "2", c "1" and b
        // "".
        datas.forEach { data ->
            selectData.forEachIndexed { index, item ->
                item.checkNumber = (index + 1).toString()
                if (item.name == data.name) {
                    data.ischeck = true
                    data.checkNumber = (index + 1).toString()
                }
            }
        }
    }

}
