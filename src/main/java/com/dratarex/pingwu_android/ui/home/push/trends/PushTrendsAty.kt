/*
 * Runs a compose screen for a post made of text, up to six picked media items and a list of
 * labels. Media picked in the album land in listImg, a grid list that ends with an Int 0 "add"
 * slot while there is room, and in checkFmList, which holds only the media in the same order.
 * Labels come back from a second result launcher into checkTagList and can be dragged or deleted.
 * Saving (status 0) and publishing (status 1) both go through pushTypeToSever: it makes sure role
 * credentials exist, then upPhotos uploads every media file to OSS, fills mSaveResultFm from the
 * returned locations, and pushAipServ sends the JSON request to the view model. The pushTypes
 * observer then closes every activity and opens MainActivity, and the view model's isSave, isType
 * and isTitle flags decide whether leaving asks to save first.
 */
package com.dratarex.pingwu_android.ui.home.push.trends

import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import com.dratarex.pingwu_android.ui.album.AlbumAty
import androidx.activity.result.ActivityResultLauncher
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.AtyManager
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PushTrendsUpdatelayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.TagsBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.ext.LinkEditDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toOutTrendsDialog
import com.dratarex.pingwu_android.ext.toSaveNewDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.MainActivity
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelAty
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.RecyclerGridItemDecor
import app.helpers.AppHelpers
import permissions.PermissionRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.UUID

/**
 * Keeps all draft state in the fields below; the companion helpers reach the private ones through
 * with(aty).
 */
class PushTrendsAty : BaseActivity<TrendsModel, PushTrendsUpdatelayBinding>(R.layout.push_trends_updatelay) {
    private var mLinkEditDialog: LinkEditDialog? = null
    /**
     * Starts at 0 and becomes 1 once any selected item has type "mp4"; it is passed as the first
     * mode argument to AlbumAty.launch.
     */
    var queryType = 0

    private val mImageCheckAdapter by lazy {
        CheckMediaAdapter()
    }

    private var checkTagList: ArrayList<LabelBean> = ArrayList()
    private val mCheckLabelResultAdapter by lazy {
        CheckLabelResultAdap()
    }
    /**
     * Grid backing list that mixes LocalMediumBean entries with an Int 0 placeholder, which stays
     * last whenever fewer than six media are present; Int entries are never dragged or dropped
     * onto.
     */
    var listImg = ArrayList<Any>()
    /**
     * Deletion removes from this list by the grid position, so its order must match the media
     * order in listImg.
     */
    var checkFmList = ArrayList<LocalMediumBean>() // 选中的列表
    /**
     * Filled only by upPhotos once every upload has finished, and sent as "medias".
     */
    var mSaveResultFm = ArrayList<PushImageVideoDatasBean>()
    /**
     * Free media slots handed to the album, kept as 6 minus the selected count; for example 4
     * selected gives 2.
     */
    var checkMediaNum = 6
    /**
     * Video cap passed to the album; deletion also compares it with the number of videos left to
     * decide queryType.
     */
    var checkVideoNum = 1
    /**
     * Index into checkFmList used on re-entry to find the cell for the shared-element return; -1
     * means none.
     */
    private var exitPos = -1
    /**
     * The tips observer shows the dialog whenever tips arrive, including after the lazy fetch
     * below; the pushTypes observer reads status to choose the save or publish toast before
     * resetting the task to MainActivity.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.publishTips.observe(this) {
            toTsDialog(it)
        }
        mViewModel.pushTypes.observe(this) {
            ToastUtil.showShort(this, if (mViewModel.status.value == 0) "保存成功" else "发布成功")
            AtyManager.instance.finishAllActivity()
            MainActivity.launch(this)
        }
    }

    /**
     * Wires the text watcher, both drag helpers, both result launchers, the two grids, the buttons
     * and the back handling; the launchers must be registered here, before the activity is
     * started.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.e).init()
        // Requested up front so a later save or publish can use the stored credentials and skip
        // the extra request.
        mViewModel.getRoleRequest()
        // 初始化对话框（使用动画主题）
        mLinkEditDialog = LinkEditDialog(this, R.style.PostEditDialogAnimation)
        // The grid starts with only the Int 0 add slot, so listImg.size == 1 means "no media"
        // throughout this class.
        listImg.add(0)
        mImageCheckAdapter.setList(listImg)
        mBinding.a.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Text switches h on straight away, but clearing the text switches it off only when no
            // media remain (size 1); with media present h keeps its current state.
            override fun afterTextChanged(editable: Editable?) {
                mViewModel.isTitle.value = !editable.isNullOrEmpty()
                if (!editable.isNullOrEmpty()) {
                    mBinding.h.isEnabled = true
                    mBinding.h.setBackgroundResource(R.drawable.select_bg)
                    mBinding.h.setTextColor(ContextCompat.getColor(this@PushTrendsAty, R.color.white))
                } else if (listImg.size == 1) {
                    mBinding.h.isEnabled = false
                    mBinding.h.setBackgroundResource(R.drawable.private_bg)
                    mBinding.h.setTextColor(ContextCompat.getColor(this@PushTrendsAty, R.color.tx9C9C9C))
                }
            }
        })
        mBinding.b.setOnClickListener {
            if (!isFastClick()) {
                // Cached tips are shown directly; otherwise the fetch result reaches the dialog
                // through the publishTips observer.
                if (mViewModel.publishTips.value != null) {
                    toTsDialog(mViewModel.publishTips.value!!)
                } else {
                    mViewModel.getPublishTip()
                }
            }
        }
        mBinding.c.setOnClickListener {
            onBackPressed()
        }
        val tt = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        mBinding.a.addTextChangedListener(tt)
        mBinding.a.setOnFocusChangeListener { _, _ -> }
        // Drag helper for the media grid; it reorders listImg and rebuilds checkFmList so the
        // numbering follows the new order.
        val mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Giving the placeholder no drag flags keeps the add slot from being picked up.
                val dragFlags: Int = if (listImg[viewHolder.layoutPosition] is Int) {
                    0//不允许拖动
                } else {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                }
                val swipeFlags = 0 //不启用滑动
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                //得到当拖拽的viewHolder的Position
                val fromPosition = viewHolder.layoutPosition
                //拿到当前拖拽到的item的viewHolder
                val targetPosition = target.layoutPosition
                // This is true when the target is the Int placeholder, and returning false keeps
                // the add slot pinned at the end.
                val isNotEmpty = listImg[targetPosition] is Int
                if (isNotEmpty) {
                    return false
                }
                // listImg and the adapter data are swapped at the same two positions before the
                // adapter is told about the move.
                Collections.swap(listImg, fromPosition, targetPosition)
                Collections.swap(mImageCheckAdapter.data, fromPosition, targetPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, targetPosition)
                // checkFmList is rebuilt from listImg and renumbered from 1; since the placeholder
                // is last, index + 1 is the media's position, so dragging the third item to the
                // front makes its checkNumb "1".
                checkFmList.clear()
                listImg.forEachIndexed { index, item ->
                    if (item is LocalMediumBean) {
                        item.checkNumb = (index + 1).toString()
                        checkFmList.add(item)
                    }
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // 绘制虚线边框
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // The outline uses the view's layout bounds, which leave out the drag
                    // translation, so it marks the slot the item left while the item follows the
                    // finger.
                    drawBackground(c, viewHolder.itemView)
                }

                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                // The held item shrinks to 90% while the finger drags it and goes back to full
                // size on release or during the settle animation.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
                    viewHolder.itemView.scaleX = 0.9f
                    viewHolder.itemView.scaleY = 0.9f
                } else {
                    viewHolder.itemView.scaleX = 1f
                    viewHolder.itemView.scaleY = 1f
                }
            }
        })

        // 再定义需要进行传递数据或返回数据的结果回调
        val resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                // Album result: the chosen items are appended, named for upload and renumbered.
                RESULT_OK -> {
                    //已选中的图片视频
                    val serializableExtra: ArrayList<LocalMediumBean> =
                        result.data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
                    for (localMediumBean in serializableExtra) {
                        if (localMediumBean.type == "mp4") {

                            // Upload object name built from the user_dynamic prefix, a random
                            // UUID, the user id and the current epoch seconds; videos use their
                            // type as the extension.
                            localMediumBean.names =  "user_dynamic/${UUID.randomUUID()}-${CommonMkv.user?.id}-${System.currentTimeMillis()/1000}.${localMediumBean.type}"
                        } else {
                            // Other items take the text after the last dot of the path, so
                            // "/d/a.jpg" gives "jpg"; a path with no dot yields the whole path.
                            val substringAfter = localMediumBean.path.substring(localMediumBean.path.lastIndexOf(".") + 1)

                            localMediumBean.names = "user_dynamic/${UUID.randomUUID()}-${CommonMkv.user?.id}-${System.currentTimeMillis()/1000}.${substringAfter}"
                        }
                        // Inserting at size - 1 places each item before the trailing placeholder,
                        // so the add slot stays last.
                        listImg.add(listImg.size - 1, localMediumBean)
                        checkFmList.add(localMediumBean)
                        if (localMediumBean.type == "mp4") {
                            queryType = 1
                        }
                    }
                    // Numbering runs over the whole checkFmList, so new items continue after the
                    // ones already chosen, for example 3 and 4 after two earlier picks.
                    checkFmList.forEachIndexed { index, item ->
                        item.checkNumb = (index + 1).toString()
                    }
                    // isSave means "at least one media item", which is what enables saving and the
                    // leave prompt.
                    mViewModel.isSave.setValue(listImg.size != 1)
                    // Size 7 is six media plus the placeholder, so the placeholder is dropped and
                    // the grid shows no add slot.
                    if (listImg.size == 7) {
                        listImg.removeLast()
                    }
                    // The next album launch then offers only the remaining slots, for example 6 -
                    // 5 = 1.
                    checkMediaNum = 6 - checkFmList.size
                    mImageCheckAdapter.setList(listImg)
                    mImageCheckAdapter.notifyDataSetChanged()
                    mBinding.h.isEnabled = true
                    mBinding.h.setBackgroundResource(R.drawable.select_bg)
                    mBinding.h.setTextColor(ContextCompat.getColor(this, R.color.white))
                }
            }
        }
        // Label result: the returned list replaces checkTagList entirely instead of merging, and
        // isType is set so saving and the leave prompt take labels into account.
        val resultLauncher1 = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> {
                    //标签list
                    val serializableExtra: ArrayList<LabelBean> =
                        result.data?.getSerializableExtra("tag") as ArrayList<LabelBean>
                    checkTagList.clear()
                    checkTagList.addAll(serializableExtra)
                    mViewModel.isType.setValue(true)
                    mCheckLabelResultAdapter.setList(checkTagList)
                }
            }
        }
        // Three-column media grid; the delete icon, the add slot and the image all go to
        // onMediaChildClick together with the album launcher.
        mBinding.d.apply {
            mItemTouchHelper.attachToRecyclerView(this)
            // 设置布局管理器  添加分割线
            layoutManager = GridLayoutManager(this@PushTrendsAty, 3)
            addItemDecoration(RecyclerGridItemDecor())
            adapter = mImageCheckAdapter.apply {
                addChildClickViewIds(R.id.ll_ms, R.id.iv_delet_img, R.id.iv_img)
                setOnItemChildClickListener { adapter, view, position -> onMediaChildClick(this@PushTrendsAty, mImageCheckAdapter, resultLauncher, adapter, view, position) }
            }
        }
        //标签
        mBinding.g.apply {
            // Every label can be dragged, with no placeholder to protect, and the swap is applied
            // to checkTagList and the adapter data alike.
            ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    val dragFlags: Int =
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    val swipeFlags = 0 //不启用滑动
                    return makeMovementFlags(dragFlags, swipeFlags)
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    //得到当拖拽的viewHolder的Position
                    val fromPosition = viewHolder.adapterPosition
                    //拿到当前拖拽到的item的viewHolder
                    val targetPosition = target.adapterPosition
                    Collections.swap(checkTagList, fromPosition, targetPosition)
                    Collections.swap(mCheckLabelResultAdapter.data, fromPosition, targetPosition)
                    recyclerView.adapter!!.notifyItemMoved(fromPosition, targetPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            }).attachToRecyclerView(mBinding.g)
            // 设置布局管理器  添加分割线
            layoutManager = FlexboxLayoutManager(this@PushTrendsAty)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            adapter = mCheckLabelResultAdapter.apply {
                addChildClickViewIds(R.id.delt_img)
                setOnItemChildClickListener { adapter, view, position ->
                    onLabelItemChildClick(this@PushTrendsAty, adapter, view, position)
                }
            }
        }
        // 选择标签
        mBinding.f.setOnClickListener(ActionClickListener(this, resultLauncher1, 19))
        // 发布
        mBinding.h.setOnClickListener {
            if (!isFastClick()) {
                // Status 1 is the publish path, and isFastClick drops repeated taps.
                pushTypeToSever(1)
            }
        }
        //保存
        mBinding.i.setOnClickListener {
            //内容+媒体+标签
            if (mViewModel.isSave.value == true || mViewModel.isType.value == true || mViewModel.isTitle.value == true) {
                toSaveNewDialog {
                    pushTypeToSever(0)
                }
            }
        }
        // Back uses the same three flags; with nothing entered the screen just closes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //内容+媒体+标签
                if (mViewModel.isSave.value == true || mViewModel.isType.value == true || mViewModel.isTitle.value == true) {
                    // The first callback drops the picked media and the uploaded results and
                    // closes the screen, and the second saves with status 0.
                    toOutTrendsDialog({
                        listImg.clear()
                        checkFmList.clear()
                        mSaveResultFm.clear()
                        finish()
                    }, {
                        pushTypeToSever(0)
                    })
                } else finish()
            }
        })
    }

    /**
     * 添加虚线边框
     */
    private fun drawBackground(c: Canvas, itemView: View) {
        // Dashed stroke of 1 dp with 4 dp dashes and 2 dp gaps around a rectangle inset by 2
        // pixels with 4 dp corners.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(this@PushTrendsAty, R.color.CA3A3A3)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = (ScreenUtil.dp2px(this@PushTrendsAty, 1f)).toFloat()
        val deltaX = ScreenUtil.dp2px(this@PushTrendsAty, 4f).toFloat()
        val dashWidth = ScreenUtil.dp2px(this@PushTrendsAty, 4f).toFloat()
        val dashGap = ScreenUtil.dp2px(this@PushTrendsAty, 2f).toFloat()
        paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        val path = Path()
        val inset = 2f
        val rect = RectF(
            itemView.left + inset,
            itemView.top + inset,
            itemView.right - inset,
            itemView.bottom - inset
        )
        path.reset()
        path.addRoundRect(rect, deltaX, deltaX, Path.Direction.CW)
        c.drawPath(path, paint)
    }

    /**
     * Runs when returning from the preview viewer, which sends back the list left after previewing
     * and the page it was on.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val serializableExtra: ArrayList<LocalMediumBean> =
                data.getSerializableExtra("return_list") as ArrayList<LocalMediumBean>
            exitPos = data.getIntExtra("return_position", -1)
            // An emptied list forces position 0 so a view can still be looked up for the return
            // transition.
            if (serializableExtra.size == 0) {
                exitPos = 0
            }
            if (exitPos < 0) {
                return
            }

            // The lookup uses checkFmList before it is rebuilt below, matching the cell whose tag
            // equals that item's name.
            val view: View? =
                mBinding.d.findViewWithTag<View>(checkFmList[exitPos].name)
            if (view != null) {
                ActivityCompat.setExitSharedElementCallback(this, object : SharedElementCallback() {
                    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                        // The first shared-element name is mapped to that cell so the closing
                        // animation lands on it.
                        sharedElements[names[0]] = view
                    }
                })
            }
            // Nothing left: reset to the placeholder-only state, clear the uploaded results, and
            // switch h off.
            if (serializableExtra.isEmpty()) {
                queryType = 0
                listImg.clear()
                listImg.add(0)
                checkFmList.clear()
                checkMediaNum = 6 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mSaveResultFm.clear()
                mViewModel.isSave.setValue(listImg.size != 1)
                mBinding.h.isEnabled = false
                mBinding.h.setBackgroundResource(R.drawable.private_bg)
                mBinding.h.setTextColor(ContextCompat.getColor(this, R.color.tx9C9C9C))
            } else {
                // The grid is rebuilt from the returned list, queryType is worked out again from
                // its mp4 items, and the add slot is appended only below six, so 4 items give a
                // grid of 5 and checkMediaNum 2.
                queryType = 0
                listImg.clear()
                checkFmList.clear()
                serializableExtra.forEach {
                    listImg.add(it)
                    checkFmList.add(it)
                    if (it.type == "mp4") {
                        queryType = 1
                    }
                }
                if (serializableExtra.size < 6) {
                    listImg.add(0)
                }
                checkMediaNum = 6 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mViewModel.isSave.setValue(listImg.size != 1)
                mBinding.h.isEnabled = true
                mBinding.h.setBackgroundResource(R.drawable.select_bg)
                mBinding.h.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    /**
     * Hides the loading shown by pushTypeToSever when a request fails.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }

    /**
     * 发布
     */
    internal fun pushAipServ() {
        // Fields are added only when they have a value, so an empty text, no uploads or no labels
        // leave "content", "medias" or "tags" out entirely.
        val reqMap = JSONObject()
        if (mBinding.a.text.toString().length > 0) {
            reqMap["content"] = mBinding.a.text.toString()
        }
        if (mSaveResultFm.size != 0) {
            reqMap["medias"] = mSaveResultFm
        }
        if (mCheckLabelResultAdapter.data.size != 0) {
            val tagsBeans = ArrayList<TagsBean>()
            // Each label goes out as a TagsBean built from its id and content, in the order
            // currently shown.
            mCheckLabelResultAdapter.data.forEach {
                val item = it as LabelBean
                tagsBeans.add(TagsBean(item.id, item.content))
            }
            reqMap["tags"] = tagsBeans
        }
        reqMap["groupKey"] = "4"
        // Status was stored by pushTypeToSever and is read again by the pushTypes observer to
        // choose the toast.
        reqMap["status"] = mViewModel.status.value
        mViewModel.publishBehavior(reqMap)
    }

    /**
     * Status must be set before the upload starts, since pushAipServ and the result observer both
     * read it.
     */
    internal fun pushTypeToSever(status: Int) {
        showLoading()
        mViewModel.status.setValue(status)
        // Stored credentials are used directly; otherwise they are fetched first and the same
        // steps run in that callback.
        if (mViewModel.roleRequestBean.value != null) {
            if (checkFmList.size != 0) {
                val accessKeyId = mViewModel.roleRequestBean.value?.body?.credentials?.accessKeyId
                val accessKeySecret =
                    mViewModel.roleRequestBean.value?.body?.credentials?.accessKeySecret
                val securityToken =
                    mViewModel.roleRequestBean.value?.body?.credentials?.securityToken
                // The OSS client is set up from the temporary credentials, and the list it returns
                // gets one UpImageBean per media item, in checkFmList order.
                val upImageBeans = PushArticleHelper.initOssAndCreateList(
                    OSSUtils, accessKeyId, accessKeySecret, securityToken
                )
                checkFmList.forEach {
                    upImageBeans.add(
                        UpImageBean(
                            it.names,
                            it.path,
                            it.width.toString(),
                            it.height.toString(),
                            it.time.toString()
                        )
                    )
                }
                upPhotos(upImageBeans)
            } else {
                //没有图片的情况直接上传发布
                pushAipServ()
            }
        } else {
            mViewModel.getRoleRequest {
                if (checkFmList.size != 0) {
                    val accessKeyId =
                        mViewModel.roleRequestBean.value?.body?.credentials?.accessKeyId
                    val accessKeySecret =
                        mViewModel.roleRequestBean.value?.body?.credentials?.accessKeySecret
                    val securityToken =
                        mViewModel.roleRequestBean.value?.body?.credentials?.securityToken
                    val upImageBeans = PushArticleHelper.initOssAndCreateList(
                        OSSUtils, accessKeyId, accessKeySecret, securityToken
                    )
                    checkFmList.forEach {
                        upImageBeans.add(
                            UpImageBean(
                                it.names,
                                it.path,
                                it.width.toString(),
                                it.height.toString(),
                                it.time.toString()
                            )
                        )
                    }
                    upPhotos(upImageBeans)
                } else {
                    //没有图片的情况直接上传发布
                    pushAipServ()
                }
            }
        }
    }

    /**
     * 上传媒体文件
     * @param pathList 文件路径集合
     */
    fun upPhotos(
        pathList: List<UpImageBean>,
        type: Int = 0,
        contentStr: String = ""
    ) {
        // Counter kept in an array so the observer can change it; list collects every upload
        // location in arrival order.
        val uploadIndex = intArrayOf(0)
        val list = ArrayList<String>()
        for (str in pathList) {
            getFileSize(str.path)
        }
        // The upload only runs when upImages returns an observable; each ResumableUploadResult
        // reaches onNext.
        OSSUtils.upImages(pathList.toMutableList())?.subscribe(object : Observer<ResumableUploadResult> {
            override fun onSubscribe(d: Disposable) {
            }

            // A failed upload hides the loading and shows a toast, and no request is sent.
            override fun onError(e: Throwable) {
                hideLoading()
                ToastUtil.showShort(this@PushTrendsAty, "上传失败")
            }

            override fun onNext(t: ResumableUploadResult) {
                // Publishing waits until the number of results equals the number of files, for
                // example the third result of three.
                uploadIndex[0] = uploadIndex[0] + 1
                list.add(t.location)
                // 全部上传完成后发布: each uploaded location goes out with its item's size and duration
                if (uploadIndex[0] == pathList.size) {
                    mSaveResultFm.clear()
                    // Locations are matched to items by name, not by arrival order; a location
                    // containing ".mp4" fills the video fields with tiem and the URL, and any
                    // other fills the image field, with width and height in both cases.
                    pathList.forEach { item ->
                        list.filter { it.contains(item.name) }.forEach {
                            mSaveResultFm.add(if (it.contains(".mp4")) PushImageVideoDatasBean(item.height, "", "", item.tiem, it, item.width)
                                else PushImageVideoDatasBean(item.height, it, "", "", "", item.width))
                        }
                    }
                    pushAipServ()
                }
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * 获取文件的大小（字节数）
     * @return 文件大小（字节），如果文件不存在返回 0
     */
    private fun getFileSize(filePath: Any?): Long {
        // Accepts a String path or a URI; a missing file, a directory or any other argument type
        // gives 0.
        when (filePath) {
            is String -> {
                val file = File(filePath)
                return if (file.exists() && file.isFile) {
                    file.length()
                } else 0
            }

            is URI -> {
                val file = File(filePath)
                return if (file.exists() && file.isFile) {
                    file.length()
                } else 0
            }

            else -> return 0
        }
    }

    /**
     * Static helpers that take the activity and run inside with(aty), so they can use its private
     * adapters and lists.
     */
    companion object {
        @JvmStatic
        fun onLabelItemChildClick(aty: PushTrendsAty, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
            when (view.id) {
                R.id.delt_img -> {
                    val bean = mCheckLabelResultAdapter.data[position] as LabelBean
                    checkTagList.remove(bean)
                    mCheckLabelResultAdapter.setList(checkTagList)
                    mViewModel.isType.setValue(checkTagList.isNotEmpty())
                    mCheckLabelResultAdapter.notifyDataSetChanged()
                }
            }
        }

        @JvmStatic
        fun onLabelClick(aty: PushTrendsAty, resultLauncher1: ActivityResultLauncher<Intent>, v: View): Unit = with(aty) {
            if (!isFastClick()) {
                CheckLabelAty.launch(aty, resultLauncher1, checkTagList)
            }
        }

        /**
         * Handles the three clickable parts of a grid cell: delete, add (the placeholder) and
         * preview.
         */
        fun onMediaChildClick(aty: PushTrendsAty, mImageCheckAdapter: CheckMediaAdapter, resultLauncher: ActivityResultLauncher<*>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) { with(mBinding.d) { with(mImageCheckAdapter) { 
                    when (view.id) {
                        R.id.iv_delet_img -> {
                            // The item is removed by object from listImg and by the same position
                            // from checkFmList, which only works while both lists share the media
                            // order.
                            listImg.remove(mImageCheckAdapter.data[position])
                            checkFmList.remove(checkFmList[position])
                            // A full grid of six has no add slot, so one is put back after a
                            // deletion.
                            if (listImg.last() !is Int) {
                                listImg.add(0)
                            }
                            var checkVid = 0
                            listImg.forEach { item ->
                                if (item is LocalMediumBean) {
                                    if (item.type == "mp4") {
                                        checkVid += 1
                                    }
                                }
                            }
                            // With the placeholder present the size is media + 1, so this equals 6
                            // minus media; for example 3 left gives listImg size 4 and 3 free
                            // slots.
                            checkMediaNum = 7 - listImg.size
                            // queryType stays 1 only when the remaining video count equals
                            // checkVideoNum.
                            queryType = if (checkVideoNum == checkVid) 1 else 0
                            mImageCheckAdapter.setList(listImg)
                            mViewModel.isSave.setValue(listImg.size != 1)
                            mImageCheckAdapter.notifyDataSetChanged()
                            // h goes off only when there is no text and no media, and on whenever
                            // text exists; no text with media left keeps its state.
                            if (mBinding.a.text.toString().isEmpty()) {
                                if (listImg.size == 1) {
                                    mBinding.h.isEnabled = false
                                    mBinding.h.setBackgroundResource(R.drawable.private_bg)
                                    mBinding.h.setTextColor(ContextCompat.getColor(aty, R.color.tx9C9C9C))
                                }
                            } else {
                                mBinding.h.isEnabled = true
                                mBinding.h.setBackgroundResource(R.drawable.select_bg)
                                mBinding.h.setTextColor(ContextCompat.getColor(aty, R.color.white))
                            }
                        }
                        R.id.ll_ms -> {
                            //跳转添加图片和视频
                            val requestPermission = PermissionRequest(aty).apply {
                                permission(Manifest.permission.READ_MEDIA_IMAGES)
                                permission(Manifest.permission.READ_MEDIA_VIDEO)
                                permission(Manifest.permission.READ_MEDIA_AUDIO)
                                permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                interceptor = (
                                    PermissionInterceptor(
                                        getString(
                                            R.string.message_permission
                                        )
                                    )
                                    )
                            }
                            // With all four permissions granted the album opens; if any one is
                            // not granted, the denial toast is shown.
                            requestPermission.request { _, allGranted ->
                                if (!allGranted) {
                                    ToastUtil.showShort(
                                        aty,
                                        getString(R.string.denial_permission)
                                    )
                                } else {
                                    @Suppress("UNCHECKED_CAST")
                                    AlbumAty.launch(aty, resultLauncher as ActivityResultLauncher<Intent>, queryType, checkMediaNum, checkVideoNum, true)
                                }
                            }
                        }
                        R.id.iv_img -> {
                            // Builds the preview list from checkFmList, putting a video path in
                            // the third MediaBean field and an image path in the first.
                            val listDatas = ArrayList<MediaBean>()
                            checkFmList.forEachIndexed { index, item ->
                                if (item.type == "mp4") {
                                    listDatas.add(
                                        MediaBean(
                                            "",
                                            "",
                                            item.path,
                                            ""
                                        )
                                    )
                                } else {
                                    listDatas.add(
                                        MediaBean(
                                            item.path,
                                            "",
                                            "",
                                            ""
                                        )
                                    )
                                }
                            }
                            //跳转图片查看器
                            val bundle = Bundle()
                            bundle.putInt("imgeNum", checkFmList.size)
                            // The grid position is used directly as the data index, which holds
                            // because the add slot is always last.
                            bundle.putInt("postion", position)
                            bundle.putSerializable("listDatas", listDatas)
                            val openImage = OpenImage.with(context)
                            openImage.recyclerView = mBinding.d
                            // Each grid cell's shared image view is iv_img, matched for the
                            // opening and closing animation.
                            openImage.sourceImageViewIdGet = SourceImageViewIdGet<OpenImageUrl> { _, _ -> R.id.iv_img }
                            AppHelpers.setupImgVideoFragment(openImage)
                            openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                            openImage.autoSetScaleType = true
                            openImage.setImageUrlList(listDatas)
                            openImage.errorResId = R.mipmap.ic_imge_erro
                            openImage.addPageTransformer(ScaleInTransformer())
                            openImage.openImageStyle = R.style.KuaishouPhotosTheme
                            openImage.clickDataPosition = position
                            openImage.clickViewPosition = position
                            openImage.u = false
                            // The viewer opens ShowVideoAndImg with the bundle carrying the count,
                            // the position and the list.
                            openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                            openImage.show()
                        }
                    }
        } } } 

        /**
         * Starts the screen with a plain Intent and no extras, so every draft begins empty.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, PushTrendsAty::class.java))
        }
    }


}
