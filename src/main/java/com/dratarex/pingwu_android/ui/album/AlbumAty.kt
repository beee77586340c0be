/*
 * Lets the user pick local photos and videos, browse them by folder, reorder or remove picks,
 * preview them, and return the picks to whoever launched this screen. Launch writes the options as
 * intent extras, and initView reads them back and starts startQuery. startQuery reads MediaStore
 * rows into mLocalMediumList and parentDirs, then posts the list to the view model. createObserve
 * turns each posting into a new AlbumFgm, and getParentList then builds the folder entries shown
 * by CheckPop. AlbumFgm, the bottom check bar, the drag helper and the preview callback all edit
 * the shared mCheckLocalMediumList, and every edit pushes that list back to the fragment through
 * setCheckData.
 */
package com.dratarex.pingwu_android.ui.album

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ScreenUtil
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.UpdateViewType
import com.flyjingfish.openimagelib.listener.OnUpdateViewListener
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.ImageLoadUtils
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityAlbumBinding
import com.dratarex.pingwu_android.entity.common.LocalMediaBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.album.adapter.CheckAdapter
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.album.bean.ParentBean
import com.dratarex.pingwu_android.ui.album.fgm.AlbumFgm
import com.dratarex.pingwu_android.ui.album.pop.CheckPop
import com.dratarex.pingwu_android.ui.album.preview.PlaceholderHolder
import com.dratarex.pingwu_android.ui.album.preview.PreviewVideoAndImg
import com.dratarex.pingwu_android.ui.album.preview.PreviewVideoFragCreateImpl

import java.util.Collections
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.interfaces.SimpleCallback

class AlbumAty : BaseActivity<AlbumViewModel, ActivityAlbumBinding>(R.layout.activity_album) {

    /**
     * 标识是否从底部已选列表打开预览
     */
    var clickIsBottom: Boolean = false

    /**
     * 图片展示模式【裁剪比例】
     */
    private var imgSize = 0

    /**
     * 当前是否是单纯展示照片数据
     */
    var isSHowBottom: Boolean = false

    /**
     * 文件夹选择弹窗
     */
    private var mCheckPop: CheckPop? = null

    /**
     * Set only through setOnActivityReenterListener; while it is null, onActivityReenter passes
     * nothing on.
     */
    private var mListener: OnActivityReenterListener? = null

    /**
     * 查询类型
     */
    var queryType: Int = 0

    /**
     * 视频限制显示的时长（小于多少可选）
     */
    var videvTime: Int = 0

    /**
     * 全局获取到本地数据的集合
     */
    var mLocalMediumList: ArrayList<LocalMediumBean> = ArrayList()


    /**
     * 全局被选中的图片集合
     */
    val checkLocalMediumList: java.util.ArrayList<LocalMediumBean>
        get() = mCheckLocalMediumList

    /**
     * 当前被选中的图片集合
     */
    var mCheckLocalMediumList: ArrayList<LocalMediumBean> = java.util.ArrayList()
    /**
     * The adapter is built on first use with whatever list object mCheckLocalMediumList holds at
     * that moment. Later edits reach it only because the code changes that same list in place and
     * never assigns a new one.
     */
    private val mCheckAdapter: CheckAdapter by lazy { CheckAdapter(this, mCheckLocalMediumList) }

    /**
     * 全部文件夹
     */
    var parentDirs: java.util.ArrayList<String> = java.util.ArrayList()

    /**
     * 最大选择数字
     */
    var checkNub: Int = 6

    /**
     * 每行显示几个
     */
    var checkViewNum: Int = 1

    /**
     * 是否是多选
     */
    var isMulti: Boolean = true

    /**
     * 是否显示摄像头
     */
    var isShowCamera: Boolean = true

    /**
     * 是否显示Gif
     */
    var isShowGif: Boolean = true

    /**
     * Folder entries for CheckPop. getParentList fills this list and CheckPop reads it; initPop
     * changes only the ischeck flags.
     */
    private var mParentList: ArrayList<ParentBean> = ArrayList()


    /**
     * Builds one ParentBean per name in parentDirs, in the same order, from the finished
     * mLocalMediumList. "最近项目" counts every item, uses the first item as its cover and starts
     * checked. "视频" counts items of type "mp4". Every other name counts items whose parentMl
     * equals it. Example: five items, two mp4 in folder A and three jpeg in folder B, give
     * (最近项目,5,true), (视频,2), (A,2), (B,3).
     */
    private fun getParentList() {
        for (i in 0 until parentDirs.size){
            if (parentDirs[i] == "最近项目") {
                // The all-items entry is left out when nothing was found, so the list cannot index
                // item 0 of an empty list.
                if (mLocalMediumList.size != 0) {
                    mParentList.add(
                        ParentBean(
                            parentDirs[i],
                            mLocalMediumList.size,
                            mLocalMediumList[0].path,
                            true
                        )
                    )
                }
            } else if (parentDirs[i] == "视频") {
                // The first matching path becomes the cover. The entry is added even when no mp4
                // exists, and it then has count 0 and an empty cover path.
                var myCount: Int = 0
                var myFirstPath: String = ""
                for (j in mLocalMediumList) {
                    // type holds only the MIME subtype that startQuery cut out, so "video/mp4"
                    // counts here and other video subtypes do not.
                    if (j.type == "mp4") {
                        myCount += 1
                        if (myFirstPath.isEmpty()) {
                            myFirstPath = j.path
                        }
                    }
                }
                mParentList.add(
                    ParentBean(
                        parentDirs[i],
                        myCount,
                        myFirstPath,
                        false
                    )
                )
            } else {
                var myCount: Int = 0
                var myFirstPath: String = ""
                for (j in mLocalMediumList) {
                    // A name that appears in parentDirs always has at least one item, because
                    // startQuery adds a folder name only while adding an item from that folder.
                    if (j.parentMl == parentDirs[i]) {
                        myCount += 1
                        if (myFirstPath.isEmpty()) {
                            myFirstPath = j.path
                        }
                    }
                }
                mParentList.add(
                    ParentBean(
                        parentDirs[i],
                        myCount,
                        myFirstPath,
                        false
                    )
                )
            }
        }

    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.listde.observe(this) {
            // The posted list replaces mLocalMediumList. Every emission builds a new AlbumFgm,
            // which replaces the one in the container. The avatar and background editors ask for
            // the crop; other single picks (the QR scanner's) come back as picked.
            mLocalMediumList = it
            val fgm = AlbumFgm.newInstance(
                it, checkNub, isMulti, checkViewNum, videvTime, isShowCamera,
                intent.getBooleanExtra("isGoCrop", false), imgSize
            )
            // commit() runs the replacement asynchronously, so findFragmentById calls made
            // straight after it can still return the previous AlbumFgm.
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragmentContainerView, fgm).commit()
        }
    }


    /**
     * Opens the folder popup and sets up the folder-pick callback. The callback is set again on
     * every open because showPartShadow may have built a new CheckPop.
     */
    private fun initPop() {
        showPartShadow(mBinding.relativeLayout)
        mCheckPop?.setCheckParentListener(object : CheckPop.CheckParentListener {
            override fun onCheckParent(parentName: ParentBean) {
                mBinding.tvTitle.text = parentName.name
                for (i in mParentList.indices) {
                    // Compares by name, so exactly one entry stays checked unless two folders
                    // share a name.
                    mParentList[i].ischeck = mParentList[i].name == parentName.name
                }
                val fragmentManager: FragmentManager = supportFragmentManager
                val fragment: Fragment? = fragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (fragment is AlbumFgm) {
                    // The fragment filters its own grid by folder name. Both "最近项目" and "视频" are
                    // passed through as plain names.
                    fragment.setData(parentName.name)
                }
            }
        })
    }


    /**
     * Builds the popup only when none exists and anchors it to v. Its settings are passed through
     * the fields of PopupInfo as shown.
     */
    private fun showPartShadow(v: View) {
        if (mCheckPop == null) {
            val builder = PopupInfo()
            builder.f = v
            builder.p = true
            builder.o = false
            builder.q = true
            builder.r = 300
            builder.a = true
            builder.h = true
            builder.i = object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {

                }

                // Dropping the reference here makes the next open build a fresh CheckPop from the
                // current mParentList. It also turns the arrow back to its closed position.
                override fun onDismiss(popupView: BasePopupView) {
                    mBinding.ivArrow.rotation = 0f
                    mCheckPop = null
                }

            }
            mCheckPop = CheckPop(this, mParentList)
            mCheckPop?.popupInfo = builder
        }
        mCheckPop?.show()
        // Turns the title arrow upside down while the popup is open; onDismiss turns it back.
        mBinding.ivArrow.rotation = 180f
    }

    companion object{
        @JvmOverloads
        fun launch(
            context: Context, mLaunch: ActivityResultLauncher<Intent>,
            queryType: Int,
            checkNub: Int = 1,
            checkViewNum: Int = 1,
            isMulti: Boolean = true,
            videvTime: Int = 0,
            isShowCamera: Boolean = false,
            isSHowBottom: Boolean = false,
            isShowGif: Boolean = true, imgSize: Int = 0, isGoCrop: Boolean = false) {
            val intent =Intent(context,AlbumAty::class.java);
            intent.putExtra("queryType",queryType);
            intent.putExtra("checkNub",checkNub);
            intent.putExtra("checkViewNum",checkViewNum);
            intent.putExtra("isMulti",isMulti);
            intent.putExtra("videvTime",videvTime);
            intent.putExtra("isShowCamera",isShowCamera);
            intent.putExtra("isSHowBottom",isSHowBottom);
            intent.putExtra("isShowGif",isShowGif);
            intent.putExtra("imgSize",imgSize)
            intent.putExtra("isGoCrop", isGoCrop)
            // The picks come back to this launcher's callback as RESULT_OK with the "check_date"
            // extra written by setResultData.
            mLaunch.launch(intent);
        }
    }

    /**
     * The scope runs on the main dispatcher and onDestroy cancels it. A query still running stops
     * there and cannot post to a finished activity.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Collects each cursor from the view model and turns every row into a LocalMediumBean. Along
     * the way it records each folder name once, adds the fixed names to the front, reverses the
     * list and posts it. getParentList runs only after collect returns, so it sees the finished
     * list and folder names.
     */
    private fun startQuery(queryType:Int,showGif: Boolean=true) {
        scope.launch {
            mViewModel.queryDatabaseAsync(contentResolver,queryType,showGif).collect {
                try {
                // This loop runs on the main thread, because a flow's collect block runs in the
                // collecting coroutine's context.
                while (it.moveToNext()) {
                    val id = it.getColumnIndex(MediaStore.Files.FileColumns._ID)
                    val path =
                        it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                    val displayName =
                        it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val dateModified =
                        it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                    val fileMimeType =
                        it.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                    val fileSize =
                        it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                    val duration =
                        it.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                    val bucketDisplayName: Int =
                        it.getColumnIndex(mViewModel.BUCKET_DISPLAY_NAME)
                    val widthColumn = it.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH)
                    val heightColumn = it.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT)
                    val orientationColumn = it.getColumnIndex(mViewModel.ORIENTATION)
                    val orientation = it.getInt(orientationColumn)
                    val width: Int
                    val height: Int
                    // Rotated media report width and height in sensor order, so the two values are
                    // swapped. Example: a 1920x1080 row with orientation 90 is stored as width
                    // 1080 and height 1920.
                    if (orientation == 90 || orientation == 270) {
                        width = it.getInt(heightColumn)
                        height = it.getInt(widthColumn)
                    } else {
                        width = it.getInt(widthColumn)
                        height = it.getInt(heightColumn)
                    }
                    val type = it.getString(fileMimeType)
                    val name = it.getString(displayName)
                    val parentName =
                        it.getString(bucketDisplayName)
                    val time = it.getLong(duration) // 获取视频时长，单位毫秒
                    try {
                        //判断文件大小
                        if (java.lang.Long.parseLong(fileSize) > 0) {
                            // Rows with no folder name are skipped. Rows whose size is zero or
                            // cannot be parsed are also skipped, because a failed parse lands in
                            // the catch and only that row is lost.
                            if (parentName != null && !TextUtils.isEmpty(parentName)) {
                                val lastIndexOf = type.lastIndexOf("/")
                                // Keeps the text after the last slash: "image/jpeg" becomes "jpeg"
                                // and "video/mp4" becomes "mp4".
                                val typeCont = type.substring(lastIndexOf + 1)
                                // Integer division drops the remainder: 15500 ms becomes 15 s.
                                val timeCont = time / 1000//毫秒转成秒
                                val size: Long = java.lang.Long.parseLong(fileSize)
                                val localMedium =
                                    LocalMediumBean(
                                        path,
                                        name,
                                        typeCont,
                                        width,
                                        height,
                                        timeCont,
                                        false,
                                        parentName,
                                        size = size
                                    )
                                mLocalMediumList.add(localMedium)
                                // 判断是该图片父目录是否存储
                                if (parentDirs.contains(parentName)) {
                                    // A folder name is added only the first time it is seen, so
                                    // parentDirs keeps first-seen order without duplicates.
                                    continue
                                } else {
                                    // 如果不是保存父目录
                                    parentDirs.add(parentName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                } finally {
                    // The cursor is closed whether the row loop ends normally or an exception
                    // escapes it.
                    it.close()
                }
                // 如果是视频图片
                if (queryType == 0) {
                    // The fixed entries are placed in front of the found folders. With folders [A,
                    // B] and queryType 0, the list becomes [最近项目, 视频, A, B].
                    parentDirs.add(0, "最近项目")
                    parentDirs.add(1, "视频")
                } else {
                    parentDirs.add(0, "最近项目")
                }
                //拿到之后回传
                mLocalMediumList.reverse()
                // The list is reversed from the cursor's row order before posting. The observer
                // then stores the same list object back into mLocalMediumList.
                mViewModel.listde.value = mLocalMediumList
            }
            // This relies on the flow finishing. getParentList appends to mParentList, so each
            // call adds entries after any already there.
            getParentList()
        }
    }

    /**
     * Toggles one pick: an item already in the list is removed and a new one is appended. Both
     * checks use the bean's equals. The method then shows or hides the bottom bar, pushes the list
     * to the fragment and refreshes the bar's adapter, scroll position and count label.
     */
    fun addCheckLocalMediumList(localMediumBean: LocalMediumBean) {
        // The selection limit checkNub is not checked here.
        if (mCheckLocalMediumList.contains(localMediumBean)) {
            mCheckLocalMediumList.remove(localMediumBean)
        } else {
            mCheckLocalMediumList.add(localMediumBean)
        }
        if (mCheckLocalMediumList.size != 0) {
            // The show check also treats a bar that is not visible as hidden. The hide check
            // compares alpha exactly with 1f, so it does not run while a fade is in progress.
            if (mBinding.checkLayout.alpha == 0f || mBinding.checkLayout.visibility != View.VISIBLE) {
                mBinding.checkLayout.visibility = View.VISIBLE
                //显示动画
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                    mBinding.checkLayout,
                    "alpha",
                    *floatArrayOf(0f, 1f)
                )
                animator.interpolator = LinearInterpolator()
                animator.duration = 120
                animator.setAutoCancel(true)
                animator.start()
                val params: ViewGroup.MarginLayoutParams =
                    mBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                // 158dp moves the grid up so the bar does not cover it. Each hide path puts the
                // margin back to 0.
                params.bottomMargin = ScreenUtil.dp2px(this, 158f)
                mBinding.contentLayout.layoutParams = params
            }
        } else {
            // visibility becomes GONE in the same pass that starts the fade, so the 200 ms
            // fade-out runs on a view that is already hidden.
            if (mBinding.checkLayout.alpha == 1f) {
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                    mBinding.checkLayout,
                    "alpha",
                    *floatArrayOf(1f, 0f)
                )
                animator.interpolator = LinearInterpolator()
                animator.duration = 200
                animator.start()
                val params: ViewGroup.MarginLayoutParams =
                    mBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = ScreenUtil.dp2px(this, 0f)
                mBinding.contentLayout.layoutParams = params
                mBinding.checkLayout.visibility = View.GONE
            }
        }
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragment: Fragment? = fragmentManager.findFragmentById(R.id.fragmentContainerView)
        if (fragment is AlbumFgm) {
            fragment.setCheckData(mCheckLocalMediumList);
        }
        mCheckAdapter.notifyDataSetChanged()
        mBinding.rvCheck.scrollToPosition(mCheckLocalMediumList.size - 1)
        // The label shows the pick count; three picks read "确定(3)".
        mBinding.tvConfirm.text = "确定(${mCheckLocalMediumList.size})"
    }

    /**
     * Add-only version of the toggle, used while rebuilding picks from the preview. An item that
     * is already present is not removed. The show check here looks only at alpha being 0.
     */
    fun addShowCheckLocalMediumList(localMediumBean: LocalMediumBean) {
        if (!mCheckLocalMediumList.contains(localMediumBean)) {
            mCheckLocalMediumList.add(localMediumBean)
        }
        if (mCheckLocalMediumList.size != 0) {
            if (mBinding.checkLayout.alpha == 0f) {
                mBinding.checkLayout.visibility = View.VISIBLE
                //显示动画
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                    mBinding.checkLayout,
                    "alpha",
                    *floatArrayOf(0f, 1f)
                )
                animator.interpolator = LinearInterpolator()
                animator.duration = 120
                animator.start()
                val params: ViewGroup.MarginLayoutParams =
                    mBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = ScreenUtil.dp2px(this, 158f)
                mBinding.contentLayout.layoutParams = params
            }
        } else {
            if (mBinding.checkLayout.alpha == 1f) {
                //隐藏动画
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                    mBinding.checkLayout,
                    "alpha",
                    *floatArrayOf(1f, 0f)
                )
                animator.interpolator = LinearInterpolator()
                animator.duration = 200
                animator.start()
                val params: ViewGroup.MarginLayoutParams =
                    mBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = ScreenUtil.dp2px(this, 0f)
                mBinding.contentLayout.layoutParams = params
                mBinding.checkLayout.visibility = View.GONE
            }
        }
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragment: Fragment? = fragmentManager.findFragmentById(R.id.fragmentContainerView)
        if (fragment is AlbumFgm) {
            fragment.setCheckData(mCheckLocalMediumList);
        }
        mCheckAdapter.notifyDataSetChanged()
        mBinding.rvCheck.scrollToPosition(mCheckLocalMediumList.size - 1);
        mBinding.tvConfirm.text = "确定(${mCheckLocalMediumList.size})"
    }

    /**
     * Runs only the hide-bar and refresh steps. It expects mCheckLocalMediumList to be emptied
     * already, as the preview callback does just before calling it.
     */
    fun clearShowCheckLocalMediumList() {
        if (mBinding.checkLayout.alpha == 1f) {
            //隐藏动画
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                mBinding.checkLayout,
                "alpha",
                *floatArrayOf(1f, 0f)
            )
            animator.interpolator = LinearInterpolator()
            animator.duration = 200
            animator.start()
            val params: ViewGroup.MarginLayoutParams =
                mBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = ScreenUtil.dp2px(this, 0f)
            mBinding.contentLayout.layoutParams = params
            mBinding.checkLayout.visibility = View.GONE
        }
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragment: Fragment? = fragmentManager.findFragmentById(R.id.fragmentContainerView)
        if (fragment is AlbumFgm) {
            fragment.setCheckData(mCheckLocalMediumList);
        }
        mCheckAdapter.notifyDataSetChanged()
        mBinding.rvCheck.scrollToPosition(mCheckLocalMediumList.size - 1);
        mBinding.tvConfirm.text = "确定(${mCheckLocalMediumList.size})"
    }

    /**
     * Reads every launch option, decides whether the bottom layout shows, starts the media query,
     * and wires the buttons, the drag helper, the bar spacing and the delete and preview
     * callbacks. The decoration and callbacks are set before the adapter is attached at the end.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar: ImmersionBar = ImmersionBar.with(this).titleBar(mBinding.relativeLayout)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        // These defaults apply only when an extra is missing. launch always writes every extra,
        // with its own defaults, such as checkNub = 1.
        checkNub = intent.getIntExtra("checkNub", 6)
        queryType = intent.getIntExtra("queryType", 0)
        checkViewNum = intent.getIntExtra("checkViewNum", 1)
        videvTime = intent.getIntExtra("videvTime", 0)
        isMulti = intent.getBooleanExtra("isMulti", true)
        isShowGif = intent.getBooleanExtra("isShowGif", true)
        isShowCamera = intent.getBooleanExtra("isShowCamera", false)
        isSHowBottom = intent.getBooleanExtra("isSHowBottom", false)
        imgSize = intent.getIntExtra("imgSize", 0)
        // 如果关闭掉所有功能，只显示相册
        mBinding.bottomLayout.visibility =
            if (!isShowCamera && isSHowBottom) View.VISIBLE else View.GONE
        // Both branches pass the current isShowGif value, since the first branch relies on
        // startQuery's default of true.
        if (isShowGif) {
            startQuery(
                queryType
            )
        } else {
            startQuery(
                queryType,
                isShowGif
            )
        }
        /***取消 并且关闭当前页面**/
        mBinding.cancelView.setOnClickListener { finish() }
        // An empty listener makes the view clickable, so taps on it are used up and do not reach
        // the views behind it.
        mBinding.blankView.setOnClickListener { }
        /***确定 回传选中数据**/
        mBinding.tvConfirm.setOnClickListener {
            // setResultData finishes the activity, and isFastClick() keeps a quick second tap from
            // running it again.
            if (!isFastClick()) {
                setResultData()
            }
        }
        /***弹出文件夹选择**/
        mBinding.titleLayout.setOnClickListener { initPop() }

        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Picks can be dragged in all four directions; swipe flags of 0 disable
                // swipe-to-dismiss, so onSwiped is never called.
                val dragFlags =
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                val swipeFlags = 0
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.layoutPosition
                val toPosition = target.layoutPosition
                // ItemTouchHelper calls onMove each time the dragged item passes a neighbour, so
                // repeated swaps move one item step by step. Example: dragging position 0 to 2
                // swaps 0 with 1, then 1 with 2. The fragment gets the new order each time.
                Collections.swap(mCheckLocalMediumList, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition);
                val fragmentManager: FragmentManager = supportFragmentManager
                val fragment: Fragment? =
                    fragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (fragment is AlbumFgm) {
                    fragment.setCheckData(mCheckLocalMediumList);
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
        itemTouchHelper.attachToRecyclerView(mBinding.rvCheck)
        val checkRv = mBinding.rvCheck
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        checkRv.layoutManager = linearLayoutManager
        checkRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The name spanCount holds the item's adapter position here, and itemCount holds
                // the last position.
                val spanCount =
                    parent.getChildAdapterPosition(view)
                val itemCount = parent.adapter!!.itemCount - 1
                // With three picks, position 0 gets 16dp left and 13dp right, position 1 gets 13dp
                // right and position 2 gets 16dp right. A lone pick matches this first branch, so
                // it gets 16dp left and 13dp right.
                if (spanCount == 0) {
                    // 第一个view
                    outRect.left = ScreenUtil.dp2px(this@AlbumAty, 16f)
                    outRect.right = ScreenUtil.dp2px(this@AlbumAty, 13f)
                } else if (spanCount == (itemCount)) {
                    // 最后一个view
                    outRect.right = ScreenUtil.dp2px(this@AlbumAty, 16f)
                } else {
                    outRect.right = ScreenUtil.dp2px(this@AlbumAty, 13f)
                }
            }
        })
        mCheckAdapter.setDeleteListener(object : CheckAdapter.DeleteListener {
            override fun delete(position: Int) {
                // The bean is removed by value after being looked up by position. If the list
                // holds equal beans, the first equal one is removed.
                val localMediumBean: LocalMediumBean = mCheckLocalMediumList[position]
                mCheckLocalMediumList.remove(localMediumBean)
                val fragmentManager: FragmentManager = supportFragmentManager
                val fragment: Fragment? =
                    fragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (fragment is AlbumFgm) {
                    fragment.setCheckData(mCheckLocalMediumList);
                }
                mCheckAdapter.notifyDataSetChanged()
                mBinding.tvConfirm.text = "确定(${mCheckLocalMediumList.size})"
                if (mCheckLocalMediumList.size == 0) {
                    // The bar becomes GONE before its fade starts, and its margin is reset, so the
                    // grid takes back the space at once.
                    mBinding.checkLayout.visibility = View.GONE
                    //隐藏动画
                    val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                        mBinding.checkLayout,
                        "alpha",
                        *floatArrayOf(1f, 0f)
                    )
                    animator.interpolator = LinearInterpolator()
                    animator.duration = 120
                    animator.start()
                    val params: ViewGroup.MarginLayoutParams =
                        mBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = ScreenUtil.dp2px(this@AlbumAty, 0f)
                    mBinding.contentLayout.layoutParams = params
                } else {
                    mBinding.rvCheck.scrollToPosition(mCheckLocalMediumList.size - 1)
                }
            }

            // Opens the picks in the full-screen preview, starting at the tapped item. Changes
            // made there return through onAdd, which rebuilds mCheckLocalMediumList.
            override fun showPer(position: Int, view: ImageView) {
                clickIsBottom = true
                // Two separate lists with the same content go to the preview, one for display and
                // one as its starting picks, so changes to one do not touch the other.
                val listDatas: MutableList<LocalMediaBean> = ArrayList()
                val listCheck: MutableList<LocalMediaBean> = ArrayList()
                for (localMedium:LocalMediumBean in mCheckLocalMediumList) {
                    // Videos put the path in the third argument along with the duration in seconds
                    // as text. Other items put the path in the first argument and leave the
                    // duration empty. onAdd reads them back through videoUrls and jpgUrl to match.
                    if (localMedium.type == "mp4") {
                        listDatas.add(
                            LocalMediaBean(
                                "", "", localMedium.path,
                                localMedium.time.toString(),
                                localMedium.checkNumb, localMedium.isCheck, localMedium.type,localMedium.name,localMedium.width,localMedium.height,localMedium.size,localMedium.parentMl
                            )
                        )
                        listCheck.add(
                            LocalMediaBean(
                                "", "", localMedium.path,
                                localMedium.time.toString(),
                                localMedium.checkNumb, localMedium.isCheck, localMedium.type,localMedium.name,localMedium.width,localMedium.height,localMedium.size,localMedium.parentMl
                            )
                        )
                    } else {
                        listDatas.add(
                            LocalMediaBean(
                                localMedium.path, "", "", "",
                                localMedium.checkNumb, localMedium.isCheck, localMedium.type,localMedium.name,localMedium.width,localMedium.height,localMedium.size,localMedium.parentMl
                            )
                        )
                        listCheck.add(
                            LocalMediaBean(
                                localMedium.path, "", "", "",
                                localMedium.checkNumb, localMedium.isCheck, localMedium.type,localMedium.name,localMedium.width,localMedium.height,localMedium.size,localMedium.parentMl
                            )
                        )
                    }
                }
                // The preview activity reads these bundle keys, spelled exactly as written here,
                // with its list sizes and limits.
                val b = Bundle()
                b.putInt("imgeNum", listDatas.size)
                b.putInt("postion", position)
                b.putInt("checkNub", checkNub)
                b.putInt("checkViewNum", checkViewNum)
                b.putInt("videvTime", videvTime)
                b.putSerializable("listDatas", listDatas as ArrayList);
                b.putSerializable("listCheck", listCheck as ArrayList);

                /***图片展示-自定义的点击图片效果***/
                val openImage = OpenImage.with(checkRv.context).apply {
                    // Open and close animations run from this list's thumbnails, and every item's
                    // image view is found by R.id.img.
                    recyclerView = mBinding.rvCheck
                    sourceImageViewIdGet = object : SourceImageViewIdGet<OpenImageUrl> {
                        override fun getImageViewId(
                            data: OpenImageUrl?,
                            position: Int
                        ): Int {
                            return R.id.img
                        }
                    }
                }
                val placeholderHolder = PlaceholderHolder()
                // A new random key is made for each preview, and the same string is used as the
                // key in the next call.
                openImage.A = UUID.randomUUID().toString()

                ImageLoadUtils.getInstance().k.put(
                    openImage.A,
                    placeholderHolder)

                openImage.setVideoFragmentCreate(PreviewVideoFragCreateImpl())
                openImage.setImageUrlList(listDatas)
                openImage.errorResId = R.color.trans //设置关闭的时候背景颜色
                openImage.openImageStyle = R.style.default_animation //设置打开和关闭的动效
                openImage.addPageTransformer(ScaleInTransformer())
                openImage.clickDataPosition = position //设置当打开图片时，一开始要展示的图片position
                openImage.clickViewPosition = position //设置当关闭图片时，关闭后停留的图片位置
                openImage.u = false //当从一个图片集合A打开图片集合B 的时候，是否回退显示A
                // PreviewVideoAndImg is opened with the bundle above. Only onAdd acts; onRemove
                // and onReplace do nothing.
                openImage.setOpenImageActivityCls(
                    PreviewVideoAndImg::class.java,
                    b,
                    object :
                        OnUpdateViewListener {
                        override fun onAdd(
                            newData: Collection<OpenImageUrl>?,
                            updateViewType: UpdateViewType?
                        ) {

                            //1.先按照类型拿到该集合
                            val type = object : TypeToken<List<LocalMediaBean>>() {}.type
                            // A JSON round trip with Gson turns the preview's OpenImageUrl items
                            // into LocalMediaBean objects.
                            val data = Gson().fromJson(newData.toJson(), TypeToken.get(type)) as List<LocalMediaBean>

                            // The rebuild waits 300 ms before it runs, and the 100 ms ticks do
                            // nothing. Everything below runs once, in onFinish.
                            object : CountDownTimer(300, 100) {
                                override fun onTick(l: Long) {


                                }

                                override fun onFinish() {
                                    // The picks are cleared and rebuilt in the order the preview
                                    // returned. With an empty result, only the bar and the views
                                    // are reset.
                                    mCheckLocalMediumList.clear()
                                    if (data.isNotEmpty()) {
                                        for (localMedium in data) {
                                            val status: Boolean = localMedium.type == "mp4"
                                            val times: CharSequence? = localMedium.time
                                            // The duration comes back as text: "15" parses to 15,
                                            // while a null or empty value, as image items carry,
                                            // gives 0.
                                            val myTimes: Long =
                                                if (times.isNullOrEmpty()) 0 else java.lang.Long.parseLong(
                                                    localMedium.time
                                                )
                                            // The rebuilt beans carry empty strings in two text
                                            // fields, so they may not be equal to beans built by
                                            // startQuery.
                                            val localMediumBean = if (status) {
                                                LocalMediumBean(
                                                    localMedium.videoUrls, localMedium.name,
                                                    localMedium.type,
                                                    localMedium.width, localMedium.height,
                                                    myTimes, localMedium.ischeck, "",
                                                    localMedium.checkNumber, "", localMedium.size
                                                )
                                            } else {
                                                LocalMediumBean(
                                                    localMedium.jpgUrl, localMedium.name,
                                                    localMedium.type,
                                                    localMedium.width, localMedium.height,
                                                    myTimes, localMedium.ischeck, "",
                                                    localMedium.checkNumber, "", localMedium.size
                                                )
                                            }
                                            // 加入选中集合
                                            addShowCheckLocalMediumList(localMediumBean);
                                        }
                                    } else {
                                        clearShowCheckLocalMediumList()
                                    }
                                    // When the preview reports UpdateViewType.NONE, the rebuilt
                                    // picks are returned at once and this activity finishes.
                                    if (updateViewType == UpdateViewType.NONE) {
                                        setResultData();
                                    }
                                }

                            }.start()

                        }

                        override fun onRemove(removeData: OpenImageUrl?) {

                        }

                        override fun onReplace(
                            position: Int,
                            oldData: OpenImageUrl?,
                            newData: OpenImageUrl?
                        ) {

                        }
                    })
                openImage.show()

            }

        })
        // The adapter is attached last, after the decoration and listeners are set.
        checkRv.setAdapter(mCheckAdapter)
    }


    /**
     * Passes the return result of a shared-element transition on to the listener set through
     * setOnActivityReenterListener.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (mListener != null && null != mListener) {
            mListener!!.onActivityReentered(resultCode, data)
        }
    }

    fun setOnActivityReenterListener(listener: OnActivityReenterListener) {
        this.mListener = listener
    }

    /**
     * Returns the current picks in the order shown in the bar, under "check_date" with RESULT_OK,
     * and closes the screen. Zero picks still return RESULT_OK, with an empty list.
     */
    fun setResultData(){
        setResult(RESULT_OK, Intent().putExtra("check_date", mCheckLocalMediumList))
        finish()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops the query coroutine while the activity's fields
        // are still in place.
        scope.cancel()
        super.onDestroy()
    }


    /**
     * Callback type used by onActivityReenter; it receives the same result code and intent that
     * the activity got.
     */
    interface OnActivityReenterListener {
        fun onActivityReentered(resultCode: Int, data: Intent?)
    }

}
