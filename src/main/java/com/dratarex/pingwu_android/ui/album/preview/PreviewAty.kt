/*
 * Full-screen preview of album media that lets the user page through the items, mark them, and
 * reorder or drop marked ones, then hands the result back when closing. launch packs the full
 * list, the already-marked list, the start page and the limits into an Intent and opens the screen
 * with a shared-element transition. initView reads them back, builds one fragment per item for a
 * ViewPager2, and wires up the check badge, a horizontal strip of marked items, and drag-to-close.
 * The shared state is mCheckLocalMediumList, the ordered selection, and endPostions, the page on
 * screen; most handlers rewrite the isCheck and checkNumb of list[endPostions] so the badge and
 * strip agree.
 */
package com.dratarex.pingwu_android.ui.album.preview

import app.listener.ClickDispatcher
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.photoview.PhotoView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityPreviewBinding
import com.dratarex.pingwu_android.ui.album.AlbumViewModel
import com.dratarex.pingwu_android.ui.album.adapter.CheckShowAdapter
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.album.weight.DragCloseHelper

import java.io.Serializable
import java.util.ArrayList
import java.util.Collections

class PreviewAty : BaseActivity<AlbumViewModel, ActivityPreviewBinding>(R.layout.activity_preview) {
    /**
     * Set once in initView; it serves the fragments stored in fgmList by page index.
     */
    var adapter1: FragmentStateAdapter? = null
    /**
     * Cap on the total number of marked items, checked before each add; defaults to 1 when the
     * extra is absent.
     */
    var checkNub: Int = 1
    /**
     * Cap on marked mp4 items; only tested when the current page is an mp4 and at least one video
     * is already marked.
     */
    var checkViewNum: Int = 1
    /**
     * Index into list of the page on screen; starts at postions and is updated in onPageSelected.
     */
    var endPostions: Int = 0
    var postions: Int = 0
    /**
     * Longest allowed video, compared with item.time; 0 turns the length check off.
     */
    var videvTime:Int=0
    /**
     * True while the pager is not idle, so intercept keeps a page swipe from being taken as a
     * drag-to-close.
     */
    private var scrolling = false;
    /**
     * Marked items in pick order; each item's 1-based place here is the number shown on its badge,
     * and the list is returned as "return_list".
     */
    var mCheckLocalMediumList = ArrayList<LocalMediumBean>()

    /**
     * Built on first access, which happens in initView after endPostions has been set from the
     * start page.
     */
    val mCheckShowAdapter: CheckShowAdapter by lazy {
        CheckShowAdapter(
            this@PreviewAty, mCheckLocalMediumList, endPostions
        )
    }


    /**
     * One fragment per entry of list, kept for the life of the screen; the adapter hands out these
     * same instances and intercept indexes them by the current page.
     */
    private var fgmList = ArrayList<Fragment>()
    private val dragCloseHelper: DragCloseHelper by lazy {
        DragCloseHelper(this)
    }

    /**
     * Every touch goes to the drag helper first; when it consumes the event the pager and its
     * pages never see it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (dragCloseHelper.handleEvent(event)) {
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Reached from drag-close and onViewClick; the result lets the caller find the page last shown
     * and the updated selection.
     */
    override fun finishAfterTransition() {
        val intent = Intent()

        // 将返回的位置存入 Intent 中
        intent.putExtra("return_position", mBinding.viewpager2.currentItem)
        intent.putExtra("return_list", mCheckLocalMediumList)
        setResult(Activity.RESULT_OK, intent)
        super.finishAfterTransition()
    }

    /**
     * Order matters: extras are read first, then drag-close, pages, start page, badge, page
     * callback, transition start and finally the marked-items strip.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Pads the top bar below the status bar and uses light status bar icons over the dark
        // preview.
        ImmersionBar.with(this).titleBar(mBinding.rlTop)
            .statusBarDarkFont(false).init()
        // The page source; its elements' isCheck and checkNumb are changed in place by every
        // handler below.
        val list = intent.getSerializableExtra("list") as MutableList<LocalMediumBean>
        // Every mark is cleared and then rebuilt from its 1-based place in mCheckLocalMediumList, matched by name.
        fun renumberChecks() {
            // Example: with selection [A, B], all entries are cleared, then A and B get "1" and
            // "2", both in the selection and in any list entry with the same name.
            for (item in list) {
                item.isCheck = false
                item.checkNumb = ""
            }
            for (bean in list) {
                for (index in 0 until mCheckLocalMediumList.size) {
                    mCheckLocalMediumList[index].checkNumb = (index + 1).toString()
                    if (mCheckLocalMediumList[index].name == bean.name) {
                        bean.isCheck = true
                        bean.checkNumb = (index + 1).toString()
                    }
                }
            }
        }
        val checkList = intent.getSerializableExtra("checkList") as MutableList<LocalMediumBean>
        // Copied into a separate list so the strip and result can be edited without touching the
        // received list object.
        mCheckLocalMediumList.addAll(checkList!!)
        videvTime=intent.getIntExtra("videvTime",0)
        // Extra keys must match the ones written in launch, spelling included.
        postions = intent.getIntExtra("postion", 0)
        checkNub = intent.getIntExtra("checkNub", 1)
        checkViewNum = intent.getIntExtra("checkViewNum", 1)
        // Needed because the page callback is registered only after the start page is set, so
        // onPageSelected does not run for it.
        endPostions = postions

        // In this mode dragClose receives true, so finishing goes through finishAfterTransition
        // and the shared element animates back.
        dragCloseHelper.isShareElementMode = true
        dragCloseHelper.setDragCloseViews(mBinding.rootLayout, mBinding.viewpager2)
        dragCloseHelper.setDragCloseListener(object : DragCloseHelper.DragCloseListener {
            override fun dragClose(isShareElementMode: Boolean) {
                if (isShareElementMode) {
                    finishAfterTransition()
                }
            }

            // A cancelled drag fades the title and check bar back in; dragStart fades them out.
            override fun dragCancel() {
                showTitle()
            }

            override fun dragStart() {
                hindTitle()
            }

            override fun dragging(percent: Float) {
            }

            // Only a zoomed or scrolling image page takes the drag for itself
            override fun intercept(): Boolean = when (val fragment = fgmList[mBinding.viewpager2.currentItem]) {
                is ImageViewFgm -> {
                    // A missing view yields 0.0, which falls outside the band below and so counts
                    // as zoomed, keeping the drag on the page.
                    val scale = fragment.view?.findViewById<PhotoView>(
                        com.mobile.auth.R.id.image
                    )?.scale ?: 0.0f
                    // The band allows rounding: a scale of 1.005 still lets drag-to-close start,
                    // while 1.5 does not.
                    scrolling || scale < 0.99 || scale > 1.01
                }
                else -> {
                    false
                }
            }
        })
        // Taps and long presses on the pager are only logged.
        dragCloseHelper.setClickListeners(object : DragCloseHelper.ClickListeners {
            override fun onClick(view: View, isLongClick: Boolean) {
                Log.d("test", "${(view as ViewPager2).currentItem}${if (isLongClick) "被长按" else "被点击"}")
            }
        })
        // Type "mp4" gets a video page and anything else an image page; one fragment per entry
        // keeps fgmList.size equal to list.size, so page and list indices line up.
        list.reversed().forEachIndexed { index, localMediumBean ->
            fgmList.add(
                if (list[index].type == "mp4") {
                    VideoFgm.newInstance(list[index])
                } else {
                    ImageViewFgm.newInstance(list[index])
                }
            )
        }
        adapter1 = object : FragmentStateAdapter(this@PreviewAty) {
            override fun getItemCount(): Int {
                return fgmList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fgmList[position]
            }

        }
        mBinding.viewpager2.adapter = adapter1

        // No smooth scroll, so the start page is shown at once for the shared-element transition.
        mBinding.viewpager2.setCurrentItem(postions, false)

        // Initial badge for the start page: filled with its number when marked, empty otherwise.
        if (list[endPostions].isCheck) {
            mBinding.tvCheckNumber.text = list[endPostions].checkNumb
            mBinding.tvCheckNumber.setBackgroundResource(R.drawable.album_check_true)
        } else {
            mBinding.tvCheckNumber.setBackgroundResource(R.drawable.album_check_false)
            mBinding.tvCheckNumber.text = list[endPostions].checkNumb
        }
        // The badge toggles the mark of the page on screen.
        mBinding.tvCheckNumber.setOnClickListener {
            if (list[endPostions].isCheck) {
                mCheckLocalMediumList.remove(list[endPostions])
                mBinding.tvCheckNumber.setBackgroundResource(R.drawable.album_check_false)
                // Emptying the selection clears every mark and hides the strip; otherwise later
                // entries shift down, e.g. removing "1" from [A, B, C] makes B "1" and C "2".
                if (mCheckLocalMediumList.size == 0) {
                    for (item in list) {
                        item.isCheck = false
                        item.checkNumb = ""
                    }
                    mBinding.llCheck.visibility = View.GONE
                } else {
                    mBinding.llCheck.visibility = View.VISIBLE
                    renumberChecks()
                }
                mBinding.tvCheckNumber.text = list[endPostions].checkNumb
                // The page just unmarked is no longer in the selection, so the strip gets -1
                // instead of an index.
                mCheckShowAdapter.setPosts(-1)
            } else {
                // Three guards run in order (video count, video length, total count); each shows a
                // toast and returns before anything changes.
                var isHaveVideo = false
                var videoNub = 0
                for (item in mCheckLocalMediumList) {
                    if (item.type == "mp4") {
                        isHaveVideo = true
                        videoNub++
                    }
                }
                // Example: checkViewNum 1 with one mp4 already marked gives videoNub 1, so a
                // second mp4 is refused; isHaveVideo is true whenever videoNub is above 0.
                if (list[endPostions].type == "mp4" && isHaveVideo && checkViewNum == videoNub) {
                    ToastUtil.showShort(this@PreviewAty,"最多选择${checkViewNum}个视频")
                    return@setOnClickListener
                }

                // Example: videvTime 15 refuses an mp4 whose time is 20; with 0 any length passes.
                if(videvTime>0&&list[endPostions].type=="mp4"&&list[endPostions].time>videvTime){
                    ToastUtil.showShort(this@PreviewAty,"视频不超过${videvTime}秒")
                    return@setOnClickListener
                }

                // Example: checkNub 9 with 9 already marked refuses a tenth item.
                if (mCheckLocalMediumList.size == checkNub) {
                    ToastUtil.showShort(this@PreviewAty,"最多选择${checkNub}个素材")
                    return@setOnClickListener
                }
                mBinding.llCheck.visibility = View.VISIBLE
                list[endPostions].isCheck = true
                // Both branches give size + 1, so the new item's number equals its place after
                // being appended.
                if (mCheckLocalMediumList.size == 0) {
                    list[endPostions].checkNumb = 1.toString()
                } else {
                    list[endPostions].checkNumb = (mCheckLocalMediumList.size + 1).toString()
                }
                mCheckLocalMediumList.add(list[endPostions])
                mBinding.tvCheckNumber.setBackgroundResource(R.drawable.album_check_true)
                mBinding.tvCheckNumber.text = list[endPostions].checkNumb
                // The new item is last, so its strip index is size - 1.
                mCheckShowAdapter.setPosts(mCheckLocalMediumList.size - 1)
            }
            // Shared by both paths: scroll the strip to its end, push the selection, and show the
            // count on the confirm button.
            mBinding.checkRely.scrollToPosition(mCheckLocalMediumList.size - 1)
            mCheckShowAdapter.setDatas(mCheckLocalMediumList)
            mBinding.tvChekNumbtn.text ="确定(${mCheckLocalMediumList.size})"
        }
        // 15 dp gap between neighbouring pages.
        mBinding.viewpager2.setPageTransformer(MarginPageTransformer(ScreenUtil.dp2px(this, 15f)));
        mBinding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                scrolling = state != ViewPager2.SCROLL_STATE_IDLE
            }

            // Keeps endPostions, the badge and the strip highlight in step with the page on
            // screen.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                endPostions = position
                if (list[endPostions].isCheck) {
                    mBinding.tvCheckNumber.text = list[endPostions].checkNumb
                    mBinding.tvCheckNumber.setBackgroundResource(R.drawable.album_check_true)
                } else {
                    mBinding.tvCheckNumber.setBackgroundResource(R.drawable.album_check_false)
                    mBinding.tvCheckNumber.text = list[endPostions].checkNumb
                }
                // Entries not matching the page set -1 until a name match sets its index and the
                // return leaves onPageSelected; if none matches the last call leaves -1, and an
                // empty selection makes no call.
                mCheckLocalMediumList.forEachIndexed { index, localMediumBean ->
                    if (localMediumBean.name == list[position].name) {
                        mCheckShowAdapter.setPosts(index)
                        mBinding.checkRely.scrollToPosition(index)
                        return
                    } else {
                        mCheckShowAdapter.setPosts(-1)
                    }
                }
            }
        })
        // Resumes the shared-element enter transition once the pager has been laid out, then
        // removes itself so it runs only once.
        mBinding.viewpager2.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                ActivityCompat.startPostponedEnterTransition(this@PreviewAty)
                mBinding.viewpager2.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        mBinding.ivBack.setOnClickListener(ClickDispatcher(this, 6))
        mBinding.tvChekNumbtn.setOnClickListener(ClickDispatcher(this, 6))
        // The strip shows only when some items came in already marked.
        mBinding.llCheck.visibility = if (checkList.size > 0) View.VISIBLE else View.GONE
        mBinding.tvChekNumbtn.text = "确定(${mCheckLocalMediumList.size})"
        // Strip items can be dragged in any direction to reorder; swiping is off because the swipe
        // flags are 0.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags(
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Called step by step during a drag, so moving the third item to the front is two
                // swaps; renumbering afterward makes every badge follow the new order.
                val fromPosition = source.layoutPosition
                val toPosition = target.layoutPosition
                Collections.swap(mCheckLocalMediumList, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                renumberChecks()
                mBinding.tvCheckNumber.text = list[endPostions].checkNumb
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        })
        itemTouchHelper.attachToRecyclerView(mBinding.checkRely)
        mBinding.checkRely.apply {
            layoutManager = LinearLayoutManager(this@PreviewAty).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // First item gets 16 dp left and 13 dp right, the last 16 dp right, others 13 dp
            // right; a single item takes the first-item branch.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state);
                    val pos = parent.getChildAdapterPosition(view)
                    val allCount = parent.adapter!!.itemCount - 1;
                    if (pos == 0) {
                        outRect.left = ScreenUtil.dp2px(this@PreviewAty, 16f)
                        outRect.right = ScreenUtil.dp2px(this@PreviewAty, 13f)
                    } else if (pos == allCount - 0) {
                        outRect.right = ScreenUtil.dp2px(this@PreviewAty, 16f)
                    } else {
                        outRect.right = ScreenUtil.dp2px(this@PreviewAty, 13f)
                    }
                }
            })
            mCheckShowAdapter.apply {
                setDeleteListener(object : CheckShowAdapter.DeleteListener {
                    // Removes the tapped strip entry, clears its own marks, renumbers the rest,
                    // then refreshes badge and highlight; indexOfFirst gives -1 when the page on
                    // screen is not marked.
                    override fun delete(position: Int) {
                        val item = mCheckLocalMediumList[position]
                        mCheckLocalMediumList.remove(item)
                        item.isCheck = false
                        item.checkNumb = ""
                        renumberChecks()
                        mBinding.llCheck.visibility = if (mCheckLocalMediumList.size > 0) View.VISIBLE else View.GONE
                        if (list[endPostions].isCheck) {
                            mBinding.tvCheckNumber.setBackgroundResource(R.drawable.album_check_true)
                        } else {
                            mBinding.tvCheckNumber.setBackgroundResource(R.drawable.album_check_false)
                        }
                        mBinding.tvCheckNumber.text = list[endPostions].checkNumb
                        mCheckShowAdapter.setPosts(mCheckLocalMediumList.indexOfFirst { it.name == list[endPostions].name })
                        mCheckShowAdapter.notifyDataSetChanged()
                        mBinding.tvChekNumbtn.text ="确定(${mCheckLocalMediumList.size})"
                    }

                    // Highlights the tapped entry and jumps the pager, without animation, to the
                    // first list entry with the same name; onPageSelected then updates the badge
                    // and endPostions.
                    override fun check(position: Int) {
                        mCheckShowAdapter.setPosts(position)
                        list.forEachIndexed { index, localMediumBean ->
                            if (localMediumBean.name == mCheckLocalMediumList[position].name) {
                                mBinding.viewpager2.setCurrentItem(index, false)
                                return
                            }
                        }
                    }
                })
            }
            adapter = mCheckShowAdapter

        }


    }

    /**
     * Fades the title bar and check bar in from fully transparent over 120 ms at linear speed;
     * hindTitle is the reverse.
     */
    fun showTitle() {
        Log.e("000", "..............................")


        val objectAnimator = ObjectAnimator.ofFloat(mBinding.rlTop, "alpha", 0.0f, 1.0f)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.duration = 120
        objectAnimator.start()
        val objectAnimator1 = ObjectAnimator.ofFloat(mBinding.llCheck, "alpha", 0.0f, 1.0f)
        objectAnimator1.interpolator = LinearInterpolator()
        objectAnimator1.duration = 120
        objectAnimator1.start()
    }

    fun hindTitle() {
        val objectAnimator = ObjectAnimator.ofFloat(mBinding.rlTop, "alpha", 1.0f, 0.0f)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.duration = 120
        objectAnimator.start()
        val objectAnimator1 = ObjectAnimator.ofFloat(mBinding.llCheck, "alpha", 1.0f, 0.0f)
        objectAnimator1.interpolator = LinearInterpolator()
        objectAnimator1.duration = 120
        objectAnimator1.start()
    }

    /**
     * Toggles on whether the title bar is fully opaque; a bar caught mid-fade counts as hidden and
     * fades in.
     */
    fun hinds() {
        if (mBinding.rlTop.alpha == 1.0f) {
            hindTitle()
        } else {
            showTitle()
        }
    }

    companion object {
        @JvmStatic
        fun onViewClick(aty: PreviewAty, view: View) {
            aty.finishAfterTransition()
        }

        /**
         * Opens the preview with a shared-element transition on iv named "share"; the lists go as
         * Serializable extras under the keys initView reads.
         */
        fun launch(
            iv: View,
            context: Activity,
            checkNub: Int,
            checkViewNum: Int,
            videvTime:Int,
            list: List<LocalMediumBean>,
            checkList: List<LocalMediumBean>,
            postion: Int
        ) {
            val optionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context, iv, "share"
                )
            val intent = Intent(context, PreviewAty::class.java).also {
                it.putExtra("list", list as Serializable)
                it.putExtra("checkList", checkList as Serializable)
                it.putExtra("postion", postion)
                it.putExtra("checkNub", checkNub)
                it.putExtra("checkViewNum", checkViewNum)
                it.putExtra("videvTime",videvTime)
            }
            context.startActivity(intent, optionsCompat.toBundle())
        }
    }
}
