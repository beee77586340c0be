/*
 * Runs the screen for writing and publishing an article, made of a title, a rich-text editor, up
 * to three cover images or videos, categories, tags and extra settings such as a scheduled time.
 * Cover media live in listImg as grid tiles, with a trailing add tile of type 0 while free slots
 * remain. checkFmList mirrors the chosen media in tile order, and mSaveResultFm holds their
 * uploaded urls in the same order. Saving, publishing and the 20-second autosave all set
 * mViewModel.status (0 for a draft, 1 for publishing) and then ask the editor for its content with
 * onAppGetRichText. submitContent turns that content plus the screen's selections into one
 * request. The returned id is kept in articleId so later saves go to the same article. Uploads for
 * cover media and for files inserted into the editor first need credentials from roleRequestBean,
 * which is fetched on demand when it is still empty.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.KeyboardUtil
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.TagsBean
import com.dratarex.pingwu_android.entity.common.ArticlePushBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.ImageDatasBean
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.entity.push.UploadImgBean
import com.dratarex.pingwu_android.entity.push.WebFielUploadBean
import com.dratarex.pingwu_android.ext.BottomDialog
import com.dratarex.pingwu_android.ext.LinkEditDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toOutArticleDialog
import com.dratarex.pingwu_android.ext.toSaveNewDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelAty
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.ui.web.ActivityWbeAty
import com.dratarex.pingwu_android.util.DateUtils
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.RecyclerGridItemDecor
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.util.Util
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.UUID
import kotlin.math.abs

/**
 * Activity whose view model is ArticleModel and whose layout binding is PushNewArticleLayBinding;
 * view state, selections and upload progress are held in the fields below.
 */
class PushNewArticleAty :
    BaseActivity<ArticleModel, PushNewArticleLayBinding>(R.layout.push_new_article_lay) {

    /**
     * Adapter for the cover grid; it is fed listImg through setList after every change to that
     * list.
     */
    private val mImageCheckAdapter by lazy { ImageUploadCheckAdapter() }
    /**
     * Set to true when the app bar offset is 0 and to false once the offset reaches the full
     * scroll range; in between it keeps its last value.
     */
    var isExpanded = true  // 标识AppBarLayout是否展开
    /**
     * Mirrors whether the title field has focus and is written by the focus listener in
     * initSettings.
     */
    private var isTitleFocus: Boolean = false
    /**
     * Read together with the title to enable the publish button, and by every "is there anything
     * to save" check.
     */
    var isHaveContent: Boolean = false
    var isKeyBordShow = false

    /**
     * True while the link panel is the chosen bottom panel; the format and style buttons reset it
     * to false.
     */
    var showClj = false
    var undo = false
    var redo = false
    /**
     * Query type passed to the album when picking a file to insert into the editor body, as
     * opposed to queryType, which is used for cover media.
     */
    var queryType1 = 0
    var checkVideoNum = 0
    /**
     * Categories picked in CheckTypeAty, replaced as a whole on each result and shrunk by the
     * close icon on a chip.
     */
    private var checkTypeList = ArrayList<ThirdLevel>()
    /**
     * Tags picked in CheckLabelAty; they follow the same replace-on-result and remove-on-close
     * rules as the categories.
     */
    private var checkTagList = ArrayList<LabelBean>()
    private val mCheckLabelResultAdap by lazy { CheckLabelResultAdap() }
    private val mCheckTypeResultAdap by lazy { CheckTypeResultAdap() }
    /**
     * Cover grid tiles. A tile of type 0 is the add button and sits at the end; media tiles get
     * type 1 and status 1 when picked, and status 2 plus a url once uploaded.
     */
    var listImg = arrayListOf<UploadImgBean>()
    private var top = 0
    var pathMide = arrayListOf<ImageDatasBean>()
    var contentResultStr = ""
    var contentText = ""

    /**
     * Picked cover media in the same order as the media tiles in listImg, with checkNumb holding
     * each item's 1-based position as text.
     */
    var checkFmList = ArrayList<LocalMediumBean>()
    /**
     * Uploaded cover media sent as "medias"; index i belongs to the media tile at index i of
     * listImg, so swaps and removals are applied to both lists.
     */
    var mSaveResultFm = ArrayList<PushImageVideoDatasBean>()
    /**
     * Confirmed scheduled time in "yyyy-MM-dd HH:mm"; empty means publish now, and submitContent
     * sends it as "schedule" only when it is non-empty.
     */
    var checkSendTime = ""


    /**
     * Number of free cover slots, 3 minus the picked count, passed to the album as the pick limit.
     */
    var checkMediaNum = 3
    var queryType = 1
    /**
     * Limits for the in-editor picker: one medium per insertion.
     */
    var checkMediaNum1 = 1
    var checkVideoNum1 = 1
    /**
     * Empty until the first save or publish succeeds; after that it holds the server's id and is
     * sent back as "id" on every later request.
     */
    private var articleId = ""
    /**
     * Read from the launching intent's "activityId" extra (empty when absent) and sent unchanged
     * in every submit.
     */
    private var activityId = ""


    // 富文本中插入的文件的上传状态
    var isUpload = ArrayList<WebFielUploadBean>()
    /**
     * Handles the album result for inserting a file into the editor body, using only the first
     * picked item. A placeholder with a fresh id is inserted first, then an upload entry is
     * registered, then the upload starts; upFileWbe later reports the finished url to the editor
     * under that same id.
     */
    var registerLaunchWeb: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val dataIntent = result.data
            val list = dataIntent?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
            Log.e("0000", Gson().toJson(list))
            val imageItem = ImageDatasBean()
            // Copies the picked item's path, size and type into the bean that the upload request
            // is built from.
            imageItem.path = list[0].path
            imageItem.width = list[0].width
            imageItem.height = list[0].height
            imageItem.type = list[0].type
            // For videos the type string itself becomes the extension. For other files the
            // extension is the text after the last dot of the path, e.g. "/a/b.c.jpg" gives "jpg".
            // The key is "article/<uuid>-<user id>-<seconds>.<ext>".
            if (list[0].type == "mp4") {
                imageItem.name = "article/" + UUID.randomUUID() + "-" + CommonMkv.getUser()?.id + "-" + System.currentTimeMillis() / 1000 + "." + (list[0].type)
            } else {
                imageItem.name =
                    "article/" + UUID.randomUUID() + "-" + CommonMkv.getUser()?.id + "-" + System.currentTimeMillis() / 1000 + "." + list[0].path.substring(
                        list[0].path.lastIndexOf(".") + 1
                    )
            }
            // Editor command for the placeholder. "id" is the current time in milliseconds as
            // text, "type" is "media" for mp4 and "img" otherwise, and "width" is the picked
            // width.
            val paramsMap = JSONObject()
            val timesss = System.currentTimeMillis().toString()
            paramsMap["id"] = timesss
            paramsMap["type"] = if (list[0].type == "mp4") "media" else "img"
            paramsMap["width"] = imageItem.width
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(paramsMap))
            val upLoadList = arrayListOf<UpImageBean>()
            upLoadList.add(
                UpImageBean(
                    name = imageItem.name, path = imageItem.path, width = imageItem.width.toString(),
                    height = imageItem.height.toString()
                ))
            // Registered before the upload starts so that publish and back see the file as pending
            // until upFileWbe flips its flag.
            isUpload.add(WebFielUploadBean(timesss))
            pushArticleFile(upLoadList, id = timesss, type = if (list[0].type != "mp4") "img" else "media")
        }
    }
    /**
     * Last time confirmed in the time picker, formatted "yyyy-MM-dd HH:mm". It only reaches the
     * view model's sendTime when the settings dialog is confirmed.
     */
    private var sendTims = ""
    /**
     * Index into checkFmList of the tile that the return transition from the preview targets; -1
     * means no transition.
     */
    private var exitPos = -1

    /**
     * Wires every part of the screen: app bar state, the autosave timer, the cover grid with drag
     * sorting and album picking, the category and tag lists with their pickers and sorting, and
     * the save and publish buttons. The toolbar and back handling are set up in initSettings,
     * which is called partway through.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activityId = intent.getStringExtra("activityId") ?: ""
        // Tracks whether the collapsing header is fully open or fully closed.
        mBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // verticalOffset = 0 时代表展开，偏移量达到可滚动范围时为折叠
            if (verticalOffset == 0) {
                this@PushNewArticleAty.isExpanded = true
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                this@PushNewArticleAty.isExpanded = false
            }
        }
        // The handler uses the main looper, so the autosave runnable and its editor call run on
        // the UI thread.
        handler = Handler(Looper.getMainLooper())
        // Autosave body. It saves a draft when any of the listed flags shows something worth
        // keeping, and reposts itself every 20 seconds whether or not it saved. It is first posted
        // from onResume, stopped in onPause, and stopped before any manual save, publish or
        // back-save.
        runnable = object : Runnable {
            override fun run() {
                // 有任意内容时自动保存草稿
                val checkWd = mViewModel.isSave.value == true
                        || mViewModel.isClazz.value == true //选择的分类
                        || mViewModel.isType.value == true //选择的标签
                        || mViewModel.isTitle.value == true //标题内容
                        || isHaveContent //文章内容
                        || mViewModel.isSavezz.value == true
                        || mViewModel.jzzz.value == true
                        || mViewModel.jzpl.value == true
                        || mViewModel.sendTime.value!!.length > 0 //发送时间
                // isAutoSave is set before the editor is asked for content, marking this request
                // as an automatic one, and status 0 marks it as a draft.
                if (checkWd) {
                    isAutoSave = true
                    mViewModel.status.value = 0
                    mBinding.richeditor.onAppGetRichText()
                }
                handler?.postDelayed(this, 20000L) // 每隔20秒执行一次
            }
        }
        // Requests upload credentials early so roleRequestBean is usually filled before the first
        // upload; pushArticleFile and pushArticleFm request them again if the value is still null.
        mViewModel.getRoleRequest()
        mLinkEditDialog = LinkEditDialog(this, R.style.dialog)
        // 末尾的添加按钮
        listImg.add(UploadImgBean())
        mImageCheckAdapter.setList(listImg)
        // The editor toolbar buttons start disabled.
        mBinding.btnFormat.isEnabled = false
        mBinding.btnImage.isEnabled = false
        mBinding.btnClj.isEnabled = false
        mBinding.btnUndo.isEnabled = false
        mBinding.btnRedo.isEnabled = false
        mBinding.editToolLay.visibility = View.VISIBLE

        // 标题变化时更新发布按钮状态
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mViewModel.isTitle.value = p0 != null && p0.length > 0
                if ((p0 != null && p0.length > 0) && isHaveContent) {
                    mBinding.btnPublish.isEnabled = true
                    mBinding.btnPublish.setBackgroundResource(R.drawable.dp20_c159bff)
                } else {
                    mBinding.btnPublish.isEnabled = false
                    mBinding.btnPublish.setBackgroundResource(R.drawable.dp20_c999999)
                }
            }

        })
        // Shows the cached publish tips when they are already loaded; otherwise it fetches them,
        // and the observer in createObserve shows the dialog once they arrive.
        mBinding.ivPublishTips.setOnClickListener {
            if (!isFastClick()) {
                if (mViewModel.publishTips.value != null) {
                    toTsDialog(mViewModel.publishTips.value!!)
                } else {
                    mViewModel.getPublishTip()
                }
            }
        }
        // onBackPressed goes through the dispatcher callback registered in initSettings, so the
        // back icon gets the same draft handling as the system back.
        mBinding.ivBack.setOnClickListener {
            if (!isFastClick()) {
                onBackPressed()
            }
        }

        val img = mBinding.rvImages
        // 实例化自定义的回调函数
        val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {
            //返回可拖动的方向，添加按钮不可拖动
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: ViewHolder
            ): Int {
                // The add tile (type 0) gets no drag flags, so it cannot be picked up; media tiles
                // can move in all four directions.
                val dragFlags =
                    if (listImg[viewHolder.layoutPosition].type == 0) 0 else ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Action state 2 is ItemTouchHelper.ACTION_STATE_DRAG. The dashed outline is drawn
                // at the held tile's layout bounds before the default drawing, and it is skipped
                // while the RecyclerView is computing layout.
                if (actionState == 2 && !recyclerView.isComputingLayout) drawBackground(
                    c,
                    viewHolder.itemView
                )
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                // Shrinks the held tile to 90% while the finger is on it and restores full size
                // otherwise, including while it settles after release.
                if (actionState == 2 && isCurrentlyActive) {
                    viewHolder.itemView.scaleX = 0.9f
                    viewHolder.itemView.scaleY = 0.9f
                } else {
                    viewHolder.itemView.scaleX = 1f
                    viewHolder.itemView.scaleY = 1f
                }
            }

            // 当两个Item位置互换的时候被回调
            // recyclerView表示：ItemTouchHelper所依附的RecyclerView对象，也就是实例化ItemTouchHelper时attachToRecyclerView函数的参数
            // viewHolder表示：拖动的ViewHolder
            // target表示：目标位置的ViewHolder--移动目的地的viewHolder
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder
            ): Boolean {
                //得到当拖拽的viewHolder的position
                val fromPosition = viewHolder.layoutPosition
                //得到当拖拽到的目标position
                val toPosition = target.layoutPosition
                // Refuses any move onto the add tile so that it stays at the end of the grid.
                if (listImg[toPosition].type == 0) return false
                // The move is refused when any tile has uploadType false and the target tile's
                // status is 0.
                var check = true
                listImg.forEach {
                    if (!it.uploadType && listImg[toPosition].status == 0) {
                        check = false
                    }
                }
                if (check) {
                    // mSaveResultFm is swapped only when both indexes exist in it. For example,
                    // with 2 uploaded entries, a move from 1 to 2 leaves it unchanged.
                    Collections.swap(listImg, fromPosition, toPosition)
                    if (maxOf(fromPosition, toPosition) < mSaveResultFm.size) Collections.swap(mSaveResultFm, fromPosition, toPosition)
                    recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                    // Rebuilds checkFmList from the new tile order and renumbers the media 1..n.
                    // The counter also steps over the add tile, but because that tile is last the
                    // numbers stay consecutive.
                    checkFmList.clear()
                    var actionType = 0
                    listImg.forEach {
                        // 序号变化
                        if (it.type != 0) {
                            it.checkNumb = (actionType + 1).toString()
                            checkFmList.add(
                                LocalMediumBean(
                                    it.localPath, it.name, "", it.width,
                                    it.height, 0L, true, "", it.checkNumb, it.names
                                )
                            )
                        }
                        actionType++
                    }
                    return true
                } else {
                    return false
                }
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            }

        }
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)

        // 相册选择图片视频后加入列表并上传
        val registerLaunchAblum = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val dataIntent = it.data
                val list = dataIntent?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
                Log.e("0000", Gson().toJson(list))
                list.forEach { localMediumBean ->
                    localMediumBean.names = "article/" + UUID.randomUUID() + "-" + CommonMkv.getUser()?.id + "-" + System.currentTimeMillis() / 1000 + "." + localMediumBean.path.substring(localMediumBean.path.lastIndexOf(".") + 1)
                    val uploadImgBean = UploadImgBean(
                        localPath = localMediumBean.path,
                        name = localMediumBean.name,
                        type = 1,
                        status = 1,
                        width = localMediumBean.width,
                        height = localMediumBean.height,
                        names = localMediumBean.names,
                        onlyOne = System.currentTimeMillis()
                    )
                    // Inserting at size - 1 places the new tile just before the add tile.
                    listImg.add(listImg.size - 1, uploadImgBean)
                    checkFmList.add(localMediumBean)
                }
                // 选中序号
                checkFmList.forEachIndexed { index, localMediumBean ->
                    localMediumBean.checkNumb = (index + 1).toString()
                }
                Log.e("114524", "${listImg.size != 1}===${listImg.size}")
                // isSave is true whenever the grid holds at least one media tile besides the add
                // tile.
                mViewModel.isSave.value = listImg.size != 1
                // Four tiles means three media plus the add tile, so the add tile is dropped to
                // enforce the limit of three. Example: 1 existing + 2 picked gives size 4, the add
                // tile goes, and checkMediaNum becomes 0.
                if (listImg.size == 4) {
                    listImg.removeLast()
                }
                checkMediaNum = 3 - checkFmList.size
                pushArticleFm()
                mImageCheckAdapter.setList(listImg)
                mImageCheckAdapter.notifyDataSetChanged()
            }
        }
        itemTouchHelper.attachToRecyclerView(img)
        // Three columns, matching the three-item limit, so a full selection fills exactly one row.
        img.layoutManager = GridLayoutManager(this, 3)
        img.addItemDecoration(RecyclerGridItemDecor())
        mImageCheckAdapter.apply {
            addChildClickViewIds(
                R.id.v_now_push_bottom,
                R.id.img_cover,
                R.id.img_now_push_status
            )
            // Delete, preview and pick clicks on a tile are handled in onImageChildClick in the
            // companion, which receives this activity and the album launcher.
            setOnItemChildClickListener { adap, view, position -> onImageChildClick(this@PushNewArticleAty, mImageCheckAdapter, registerLaunchAblum, adap, view, position) }
        }

        img.adapter = mImageCheckAdapter


        // 初始化相关功能
        initSettings()

        // 分类拖动排序
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder
            ): Boolean {
                //得到当拖拽的viewHolder的position
                val fromPosition = viewHolder.adapterPosition
                //得到当拖拽到的目标position
                val toPosition = target.adapterPosition
                // The swap is applied to checkTypeList and to the adapter's data; submitContent
                // builds "cid" from the adapter's data.
                Collections.swap(checkTypeList, fromPosition, toPosition)
                Collections.swap(mCheckTypeResultAdap.data, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            }

        }).attachToRecyclerView(mBinding.rvType)

        // A category result replaces the whole previous selection with the returned "thressBean"
        // list and marks categories as chosen.
        val registerLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val dataIntent = it.data
                val list = dataIntent?.getSerializableExtra("thressBean") as ArrayList<ThirdLevel>
                checkTypeList.clear()
                checkTypeList.addAll(list)
                mViewModel.isClazz.value = true
                mCheckTypeResultAdap.setList(checkTypeList)
            }
        }
        mBinding.btnType.setOnClickListener {
            if (!isFastClick()) {
                // The current selection is passed in so the picker can open with it.
                CheckTypeAty.launch(this, registerLaunch, checkTypeList, "article")
            }
        }

        val typeView = mBinding.rvType
        // The flexbox layout wraps chips onto new lines, and the decoration adds an 8 dp gap to
        // the right of and below each chip.
        typeView.layoutManager = FlexboxLayoutManager(this)
        typeView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = ScreenUtil.dp2px(this@PushNewArticleAty, 8f).toInt()
                outRect.bottom = ScreenUtil.dp2px(this@PushNewArticleAty, 8f).toInt()
            }
        })
        //  分类的子功能(子布局)点击
        mCheckTypeResultAdap.addChildClickViewIds(R.id.img_close)
        // Removing a chip clears isClazz once no category is left, which can turn off the draft
        // prompt if nothing else has been entered.
        mCheckTypeResultAdap.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_close) {
                val level = mCheckTypeResultAdap.data[position]
                checkTypeList.remove(level)
                mViewModel.isClazz.value = checkTypeList.size != 0
                mCheckTypeResultAdap.setList(checkTypeList)
                mCheckTypeResultAdap.notifyDataSetChanged()
            }
        }
        typeView.adapter = mCheckTypeResultAdap

        // 标签拖动排序
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                Collections.swap(checkTagList, fromPosition, toPosition)
                Collections.swap(mCheckLabelResultAdap.data, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            }

        }).attachToRecyclerView(mBinding.rvLabel)

        // A tag result replaces the previous tags with the returned "tag" list.
        val registerLaunchLabel = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val dataIntent = it.data
                val list = dataIntent?.getSerializableExtra("tag") as ArrayList<LabelBean>
                checkTagList.clear()
                checkTagList.addAll(list)
                mViewModel.isType.value = true
                mCheckLabelResultAdap.setList(checkTagList)
            }
        }
        mBinding.btnLabel.setOnClickListener {
            if (!isFastClick()) {
                CheckLabelAty.launch(this, registerLaunchLabel, checkTagList)
            }
        }

        val labelView = mBinding.rvLabel
        labelView.layoutManager = FlexboxLayoutManager(this)
        labelView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = ScreenUtil.dp2px(this@PushNewArticleAty, 8f).toInt()
                outRect.bottom = ScreenUtil.dp2px(this@PushNewArticleAty, 8f).toInt()
            }
        })
        //  标签的子功能(子布局)点击
        mCheckLabelResultAdap.addChildClickViewIds(R.id.img_close)
        // Removing a tag chip updates isType so that the draft checks see whether any tag is left.
        mCheckLabelResultAdap.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_close) {
                val labelBean = mCheckLabelResultAdap.data[position]
                checkTagList.remove(labelBean)
                mCheckLabelResultAdap.setList(checkTagList)
                mViewModel.isType.value = checkTagList.size != 0
                mCheckLabelResultAdap.notifyDataSetChanged()
            }
        }
        labelView.adapter = mCheckLabelResultAdap

        // 更多设置
        mBinding.btnMoreSetting.setOnClickListener {
            showMoreSetting()
        }

        // 点击保存-存储草稿
        mBinding.btnSave.setOnClickListener {
            val checkWd = mViewModel.isSave.value == true
                    || mViewModel.isClazz.value == true
                    || mViewModel.isType.value == true
                    || mViewModel.isTitle.value == true
                    || isHaveContent
                    || mViewModel.isSavezz.value == true
                    || mViewModel.jzzz.value == true
                    || mViewModel.jzpl.value == true
                    || mViewModel.sendTime.value!!.length > 0
            if (checkWd) {
                toSaveNewDialog {
                    isAutoSave = false
                    mViewModel.status.value = 0
                    handler?.removeCallbacks(runnable!!)
                    mBinding.richeditor.onAppGetRichText()
                }
            }
        }

        // 点击发布
        mBinding.btnPublish.setOnClickListener {
            // Publishing waits for every cover media and every inserted file to be uploaded. A
            // scheduled time must not be earlier than the current minute: both sides are formatted
            // to "yyyy-MM-dd HH:mm", so a time in the current minute passes. Only then are status
            // 1 and the content request sent.
            if (!isFastClick()) {
                var isCanPublish = true
                listImg.forEach {
                    if (it.type != 0 && !it.uploadType) {
                        isCanPublish = false
                    }
                }
                isUpload.forEach {
                    if (!it.isUpload) {
                        isCanPublish = false
                    }
                }
                if (!isCanPublish) {
                    ToastUtil.showShort(this, "文件未上传完毕，请稍后再发布")
                    return@setOnClickListener
                }
                if (checkSendTime.length > 0) {
                    val toDateLong = DateUtils.toDateLong(checkSendTime, "yyyy-MM-dd HH:mm")
                    val currentDate = Date(System.currentTimeMillis())
                    val current = SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentDate)
                    if (toDateLong < DateUtils.toDateLong(current, "yyyy-MM-dd HH:mm")) {
                        ToastUtil.showShort(this, "定时发送时间不得早于当前时间")
                    } else {
                        isAutoSave = false
                        mViewModel.status.value = 1
                        handler?.removeCallbacks(runnable!!)
                        mBinding.richeditor.onAppGetRichText()
                    }
                } else {
                    isAutoSave = false
                    mViewModel.status.value = 1
                    handler?.removeCallbacks(runnable!!)
                    mBinding.richeditor.onAppGetRichText()
                }
            }
        }
    }




    /**
     * Sets up the title focus and counter, the editor toolbar commands, the bottom panels, the
     * link dialog and back handling. Every formatting button sends the editor a JSON command whose
     * "type" names the action.
     */
    private fun initSettings() {
        // When the title gains focus the counter is shown and the bottom panel is closed, so the
        // panel and the keyboard do not compete for space.
        mBinding.etTitle.setOnFocusChangeListener { _, hasFocus ->
            isTitleFocus = hasFocus
            if (hasFocus) {
                mBinding.titleCountLay.visibility = View.VISIBLE
                if (mBinding.bottomPanel.visibility == View.VISIBLE) {
                    mBinding.bottomPanel.visibility = View.GONE
                }
            } else {
                mBinding.titleCountLay.visibility = View.GONE
            }
        }

        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Shows the current character count; a null editable shows "null".
                mBinding.tvTitleCount.text = editable?.length.toString()
            }
        })
        // 编辑器回调：撤销/重做按钮的可用状态、内容变化、文件上传状态与提交
        mBinding.richeditor.addOnDecorationChangeListener(PushNewArticleDecorationListener(this))
        // undo撤销按钮
        mBinding.btnUndo.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "undo"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }

        // redo重做按钮
        mBinding.btnRedo.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "redo"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }

        // 插入图片视频
        mBinding.btnImage.setOnClickListener {
            // Asks for media and storage permissions and opens the album only when all of them are
            // granted; the result goes to registerLaunchWeb and is inserted into the body.
            XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .interceptor(PermissionInterceptor(getString(R.string.permission_photo_desc)))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            AlbumAty.launch(
                                this@PushNewArticleAty,
                                registerLaunchWeb,
                                queryType1,
                                checkMediaNum1,
                                checkVideoNum1
                            )
                        }
                    }
                })
        }
        // bold
        mBinding.btnBold.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "bold"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        // italic
        mBinding.btnItalic.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "italic"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        // underline
        mBinding.btnUnderline.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "underline"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        // blockquote
        mBinding.btnQuote.setOnClickListener {
            // The editor command here is "blockquotes", not "blockquote".
            val pamra = JSONObject()
            pamra["type"] = "blockquotes"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        // unordered list
        mBinding.btnUl.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "ul"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }

        // ordered number list
        mBinding.btnOl.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "ol"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }

        // align left
        mBinding.btnAlignLeft.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "textAlign"
            pamra["value"] = "left"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        // AlignCenter
        mBinding.btnAlignCenter.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "textAlign"
            pamra["value"] = "center"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        // AlignRight
        mBinding.btnAlignRight.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "textAlign"
            pamra["value"] = "right"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        // AlignJustify
        mBinding.btnAlignJustify.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "textAlign"
            pamra["value"] = "justify"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        // h3
        mBinding.btnH3.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "h3"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
            // Records the chosen heading level in the view model alongside the editor command.
            mViewModel.textFontSize.value = 3
        }
        // h4
        mBinding.btnH4.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "h4"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
            mViewModel.textFontSize.value = 4
        }

        // 格式面板
        mBinding.btnFormat.setOnClickListener {
            if (mBinding.bottomPanel.visibility == View.VISIBLE) {
                mBinding.formatPanel.visibility = View.VISIBLE
                mBinding.cljPanel.visibility = View.GONE
                showClj = false
                mBinding.stylePanel.visibility = View.GONE
                mBinding.ivClj.setImageResource(R.mipmap.ic_key_lj)
                mBinding.ivFormat.setImageResource(R.mipmap.ic_key_font_check)
                mBinding.ivStyle.setImageResource(R.mipmap.ic_key_setting)
            } else {
                KeyboardUtil.hideSoftInput(this)
                // 等待软键盘收起后再展开面板
                object : CountDownTimer(200L, 200L) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        mBinding.bottomPanel.visibility = View.VISIBLE
                        mBinding.formatPanel.visibility = View.VISIBLE
                        mBinding.cljPanel.visibility = View.GONE
                        showClj = false
                        mBinding.stylePanel.visibility = View.GONE
                        mBinding.ivClj.setImageResource(R.mipmap.ic_key_lj)
                        mBinding.ivFormat.setImageResource(R.mipmap.ic_key_font_check)
                        mBinding.ivStyle.setImageResource(R.mipmap.ic_key_setting)
                    }
                }.start()
            }
        }
        // 样式面板
        mBinding.btnStyle.setOnClickListener {
            if (mBinding.bottomPanel.visibility == View.VISIBLE) {
                mBinding.formatPanel.visibility = View.GONE
                mBinding.cljPanel.visibility = View.GONE
                showClj = false
                mBinding.stylePanel.visibility = View.VISIBLE
                KeyboardUtil.hideSoftInput(this)
                mBinding.ivClj.setImageResource(R.mipmap.ic_key_lj)
                mBinding.ivFormat.setImageResource(R.mipmap.ic_key_font)
                mBinding.ivStyle.setImageResource(R.mipmap.ic_key_setting1)
            } else {
                KeyboardUtil.hideSoftInput(this)
                object : CountDownTimer(200L, 200L) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        mBinding.bottomPanel.visibility = View.VISIBLE
                        mBinding.formatPanel.visibility = View.GONE
                        mBinding.cljPanel.visibility = View.GONE
                        showClj = false
                        mBinding.stylePanel.visibility = View.VISIBLE
                        mBinding.ivClj.setImageResource(R.mipmap.ic_key_lj)
                        mBinding.ivFormat.setImageResource(R.mipmap.ic_key_font)
                        mBinding.ivStyle.setImageResource(R.mipmap.ic_key_setting1)
                    }
                }.start()
            }
        }
        // cljPanel
        mBinding.btnClj.setOnClickListener {
            showClj = true
            if (mBinding.bottomPanel.visibility == View.VISIBLE) {
                mBinding.formatPanel.visibility = View.GONE
                mBinding.cljPanel.visibility = View.VISIBLE
                mBinding.stylePanel.visibility = View.GONE
                KeyboardUtil.hideSoftInput(this)
                mBinding.ivClj.setImageResource(R.mipmap.ic_key_lj_check)
                mBinding.ivFormat.setImageResource(R.mipmap.ic_key_font)
                mBinding.ivStyle.setImageResource(R.mipmap.ic_key_setting)
            } else {
                KeyboardUtil.hideSoftInput(this)
                object : CountDownTimer(200L, 200L) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        mBinding.bottomPanel.visibility = View.VISIBLE
                        mBinding.formatPanel.visibility = View.GONE
                        mBinding.cljPanel.visibility = View.VISIBLE
                        mBinding.stylePanel.visibility = View.GONE
                        mBinding.ivClj.setImageResource(R.mipmap.ic_key_lj_check)
                        mBinding.ivFormat.setImageResource(R.mipmap.ic_key_font)
                        mBinding.ivStyle.setImageResource(R.mipmap.ic_key_setting)
                    }
                }.start()
            }
        }
        // 插入链接
        mBinding.btnLink.setOnClickListener {
            if (mBinding.bottomPanel.visibility == View.VISIBLE) {
                mBinding.bottomPanel.visibility = View.GONE
            }
            mLinkEditDialog.show()
            mLinkEditDialog.setOnTextSendListener { text, link ->
                val pamra = JSONObject()
                pamra["type"] = "link"
                pamra["text"] = text
                pamra["url"] = link
                mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
            }
        }
        // 监听返回事件
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBinding.richeditor.onAppConentISChange()
                Log.e("mViewModel.isSave.value", "${mViewModel.isSave.value}")
                val checkWd = mViewModel.isSave.value == true
                        || mViewModel.isClazz.value == true //选择的分类
                        || mViewModel.isType.value == true //选择的标签
                        || mViewModel.isTitle.value == true //标题内容
                        || isHaveContent //文章内容
                        || mViewModel.isSavezz.value == true
                        || mViewModel.jzzz.value == true
                        || mViewModel.jzpl.value == true
                        || mViewModel.sendTime.value!!.length > 0 //发送时间
                if (!checkWd) {
                    finish()
                } else {
                    var isCanClean = true
                    listImg.forEach {
                        if (it.type != 0 && !it.uploadType) {
                            isCanClean = false
                        }
                    }
                    isUpload.forEach {
                        if (!it.isUpload) {
                            isCanClean = false
                        }
                    }
                    if (isCanClean) {
                        //文件都已上传
                        toOutArticleDialog("未发布的内容将会保存在草稿箱中") {
                            isAutoSave = false
                            mViewModel.status.value = 0
                            handler?.removeCallbacks(runnable!!)
                            mBinding.richeditor.onAppGetRichText()
                        }
                    } else {
                        //还有文件未上传完
                        toOutArticleDialog("还有文件上传中，退出会放弃上传"
                        ) {
                            finish()
                        }
                    }

                }
            }
        })


    }

    /**
     * Shows the tips dialog each time publishTips gets a value, including the fetch started from
     * the tips icon.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.publishTips.observe(this) {
            toTsDialog(it)
        }
    }


    /**
     * Created in initView before the link button can be clicked.
     */
    lateinit var mLinkEditDialog: LinkEditDialog

    /**
     * Both are cleared in onDestroy, which is why every later use goes through safe calls.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Draws the drag outline: a rounded rectangle inset 2 px inside the tile's layout bounds, with
     * a 4 dp corner radius and a 1 dp stroke dashed as 4 dp line and 2 dp gap. Paint(1) is
     * Paint.ANTI_ALIAS_FLAG.
     */
    private fun drawBackground(c: Canvas, view: View) {
        val paint = Paint(1)
        paint.color = ContextCompat.getColor(this, R.color._dddddd)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ScreenUtil.dp2px(this, 1f).toFloat()
        val radius = ScreenUtil.dp2px(this, 4f).toFloat()
        val lineWidth = ScreenUtil.dp2px(this, 4f).toFloat()
        val gapWidth = ScreenUtil.dp2px(this, 2f).toFloat()
        paint.pathEffect = DashPathEffect(floatArrayOf(lineWidth, gapWidth), 0f)
        val path = Path()
        val rectF = RectF(
            view.left.toFloat() + 2f,
            view.top.toFloat() + 2f,
            (view.right - 2).toFloat(),
            (view.bottom - 2).toFloat()
        )
        path.reset()
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW)
        c.drawPath(path, paint)
    }
    /**
     * Returns the path of the external storage root after calling mkdirs on it.
     */
    private fun getPath(): String {
        val path = Environment.getExternalStorageDirectory().absolutePath
        val file = File(path)
        file.mkdirs()
        return path
    }
    /**
     * True while the pending content request comes from the autosave timer; manual save, publish
     * and back-save set it to false.
     */
    var isAutoSave: Boolean = false
    /**
     * Opens the date and time picker for scheduled publishing. The tabs show the date as
     * "yyyy年MM月dd日" and the time as "HH:mm", both starting at the current moment. Confirm joins
     * them, rejects times before the current minute, and writes the result both to the given text
     * view and to sendTims in "yyyy-MM-dd HH:mm".
     */
    private fun showMoreSetTime(text: TextView) {
        // 定时发布的时间选择弹窗
        val dialog = BottomDialog(this, R.layout.dialog_more_settime)
        // The sheet cannot be dragged away; it closes only through the close icon or a confirmed
        // time.
        dialog.behavior.isHideable = false
        dialog.findViewById<ImageView>(R.id.ivOutTime)?.setOnClickListener {
            dialog.dismiss()
        }
        // 日期、时间文本
        val tvDate = dialog.findViewById<TextView>(R.id.tv_date)
        val dateLay = dialog.findViewById<LinearLayout>(R.id.date_select_layout)
        val timeLay = dialog.findViewById<LinearLayout>(R.id.time_select_layout)
        val datePicker = dialog.findViewById<DatePicker>(R.id.datePickerView)
        val hourMinPic = dialog.findViewById<HourAndMinutePicker>(R.id.hour_min_picker_dialog)
        val tvTime = dialog.findViewById<TextView>(R.id.tv_time)

        dialog.findViewById<TextView>(R.id.tvMoreSureConfirm)?.setOnClickListener {
            val dateTime = "${tvDate?.text} ${tvTime?.text}"
            val toDateLong = DateUtils.toDateLong(dateTime, "yyyy年MM月dd日 HH:mm")
            val date = Date(System.currentTimeMillis())
            val current = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
            if (toDateLong < DateUtils.toDateLong(current, "yyyy-MM-dd HH:mm")) {
                ToastUtil.showShort(this, "定时发送时间不得早于当前时间")
            } else {
                text.text = DateUtils.toDateStr(toDateLong, "yyyy-MM-dd HH:mm")
                sendTims = text.text.toString()
                dialog.dismiss()
            }
        }
        // The date tab shows the date picker and hides the time picker, and the tab colours swap
        // to show which one is selected.
        tvDate?.setOnClickListener {
            dateLay?.visibility = View.VISIBLE
            timeLay?.visibility = View.GONE
            tvDate!!.setBackgroundResource(R.drawable.bg_time_tab_selected)
            tvDate!!.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            tvTime?.setBackgroundResource(0)
            tvTime?.setTextColor(ContextCompat.getColor(this, R.color._999999))
        }
        datePicker?.setOnDateSelectedListener(object : DatePicker.OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                // Pads single digits, e.g. month 3 gives "03" while 12 stays "12".
                val monthText = if (month >= 10) month.toString() else "0$month"
                val dayText = if (day >= 10) day.toString() else "0$day"
                tvDate?.text = "${year}年${monthText}月${dayText}日"
            }
        })
        tvTime?.setOnClickListener {
            dateLay?.visibility = View.GONE
            timeLay?.visibility = View.VISIBLE
            tvTime!!.setBackgroundResource(R.drawable.bg_time_tab_selected)
            tvTime!!.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            tvDate?.setBackgroundResource(0)
            tvDate?.setTextColor(ContextCompat.getColor(this, R.color._999999))
            // The third argument to setTime is 0 when the date tab shows today and 1 otherwise; in
            // both cases the picker starts at the current hour and minute.
            val today = SimpleDateFormat("yyyy年MM月dd日").format(Date())
            // 选中今天时限制不能早于当前时刻
            if ((tvDate?.text).toString() == today) {
                hourMinPic?.setTime(Calendar.getInstance()[Calendar.HOUR_OF_DAY], Calendar.getInstance()[Calendar.MINUTE], 0)
            } else {
                hourMinPic?.setTime(Calendar.getInstance()[Calendar.HOUR_OF_DAY], Calendar.getInstance()[Calendar.MINUTE], 1)
            }
        }

        if (tvDate != null) {
            val year = Calendar.getInstance()[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so 1 is added before padding to two digits.
            val month = if (Calendar.getInstance()[Calendar.MONTH] + 1 >= 10) (Calendar.getInstance()[Calendar.MONTH] + 1).toString() else "0" + (Calendar.getInstance()[Calendar.MONTH] + 1)
            val day = if (Calendar.getInstance()[Calendar.DAY_OF_MONTH] >= 10) Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString() else "0" + Calendar.getInstance()[Calendar.DAY_OF_MONTH]
            tvDate.text = "${year}年${month}月${day}日"
        }
        if (tvTime != null) {
            val hour = if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] >= 10) Calendar.getInstance()[Calendar.HOUR_OF_DAY].toString() else "0" + Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            val minute = if (Calendar.getInstance()[Calendar.MINUTE] >= 10) Calendar.getInstance()[Calendar.MINUTE].toString() else "0" + Calendar.getInstance()[Calendar.MINUTE]
            tvTime.text = "$hour:$minute"
        }
        hourMinPic?.setOnTimeSelectedListener(object : HourAndMinutePicker.OnTimeSelectedListener {
            override fun onTimeSelected(hour: Int, minute: Int) {
                val hourText = if (hour >= 10) hour.toString() else "0$hour"
                val minuteText = if (minute >= 10) minute.toString() else "0$minute"
                tvTime?.text = "$hourText:$minuteText"
            }
        })
        dialog.show()
    }
    /**
     * Opens the extra settings sheet. The visibility choice and the two switches are edited in
     * local copies, so closing the sheet discards them. Confirm checks the time field, then writes
     * checkSendTime, the flags and sendTime into the view model in one step.
     */
    private fun showMoreSetting() {
        // A missing iszz value counts as the first option selected.
        var isGlobal = mViewModel.iszz.value != false
        var isRemember = mViewModel.jzzz.value == true
        var isPlan = mViewModel.jzpl.value == true
        // 更多设置弹窗
        val bottomSheetDialog = BottomDialog(this, R.layout.dialog_more_setting)
        bottomSheetDialog.show()
        val moreSetTime = bottomSheetDialog.findViewById<TextView>(R.id.tvMoreSet1)
        val ivOutTime = bottomSheetDialog.findViewById<ImageView>(R.id.ivOutTime)
        val tvMoreSureConfirm = bottomSheetDialog.findViewById<TextView>(R.id.tvMoreSureConfirm)
        val switchAxfs = bottomSheetDialog.findViewById<Switch>(R.id.switch_axfs)
        val switchAxfj = bottomSheetDialog.findViewById<Switch>(R.id.switch_axfj)
        val ivOutZzTime = bottomSheetDialog.findViewById<TextView>(R.id.iv_out_zz)
        val ivOutFzTime = bottomSheetDialog.findViewById<TextView>(R.id.iv_out_fz)
        val rl1 = bottomSheetDialog.findViewById<RelativeLayout>(R.id.rl_1)
        ivOutTime?.setOnClickListener { bottomSheetDialog.dismiss() }
        tvMoreSureConfirm?.setOnClickListener {
            try {
                val checkTime = moreSetTime?.text.toString()
                val toDateLong = DateUtils.toDateLong(checkTime, "yyyy-MM-dd HH:mm")
                val currentDate = Date(System.currentTimeMillis())
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                // An empty time field skips the past-time check, so confirming with no time clears
                // checkSendTime.
                if (checkTime.length > 0) {
                    if (toDateLong < DateUtils.toDateLong(format.format(currentDate), "yyyy-MM-dd HH:mm")) {
                        ToastUtil.showShort(this, "定时发送时间不得早于当前时间")
                        return@setOnClickListener
                    }
                }
                checkSendTime = checkTime
                mViewModel.iszz.value = isGlobal
                // isSavezz is always the opposite of iszz after a confirm, so choosing the second
                // option also counts as content for the draft checks.
                mViewModel.isSavezz.value = !isGlobal
                mViewModel.jzzz.value = isRemember
                mViewModel.jzpl.value = isPlan
                // The view model gets sendTims, the value last confirmed in the time picker,
                // rather than the text read above.
                mViewModel.sendTime.value = sendTims
                bottomSheetDialog.dismiss()
            } catch (e: Exception) {
                ToastUtil.showShort(this, "输入时间格式有误")
            }
        }
        if (switchAxfs != null) {
            switchAxfs.isChecked = mViewModel.jzzz.value ?: false
        }
        if (switchAxfj != null) {
            switchAxfj.isChecked = mViewModel.jzpl.value ?: false
        }
        if (ivOutZzTime != null) {
            // The ic_type_gj1 icon marks the chosen option and ic_type_gj the other one; clicking
            // either option swaps the icons and the local choice.
            updateDrawable(ivOutZzTime, if (mViewModel.iszz.value != false) R.mipmap.ic_type_gj1 else R.mipmap.ic_type_gj)
        }
        if (ivOutFzTime != null) {
            updateDrawable(ivOutFzTime, if (mViewModel.iszz.value != false) R.mipmap.ic_type_gj else R.mipmap.ic_type_gj1)
        }
        ivOutZzTime?.setOnClickListener {
            updateDrawable(ivOutZzTime, R.mipmap.ic_type_gj1)
            if (ivOutFzTime != null) {
                updateDrawable(ivOutFzTime, R.mipmap.ic_type_gj)
            }
            isGlobal = true
        }
        ivOutFzTime?.setOnClickListener {
            updateDrawable(ivOutFzTime, R.mipmap.ic_type_gj1)
            if (ivOutZzTime != null) {
                updateDrawable(ivOutZzTime, R.mipmap.ic_type_gj)
            }
            isGlobal = false
        }
        switchAxfs?.setOnCheckedChangeListener { _, isChecked ->
            isRemember = isChecked
        }
        switchAxfj?.setOnCheckedChangeListener { _, isChecked ->
            isPlan = isChecked
        }
        val sendTime = mViewModel.sendTime.value
        // Shows the previously confirmed time when there is one, so reopening the sheet keeps it.
        if (!sendTime.isNullOrEmpty() && moreSetTime != null) {
            moreSetTime.text = mViewModel.sendTime.value
        }
        rl1?.setOnClickListener {
            if (moreSetTime != null) {
                // The picker writes its result straight into this text view, which is what confirm
                // reads.
                onSendTimeClick(moreSetTime, this, it)
            }
        }
    }

    /**
     * Returns the y coordinate of the view's top edge on the screen.
     */
    fun getDistanceToScreenTop(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * Puts the drawable built by TextDrawableUtil on the left of the text, sized to its own
     * bounds.
     */
    private fun updateDrawable(textView: TextView, drawableResId: Int) {
        val drawable = TextDrawableUtil().getTextDrawables(this, drawableResId)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
    /**
     * Builds an ImageDatasBean from a content uri by reading the first row's file path and MIME
     * type and measuring the file through Util. The key extension comes from the MIME subtype,
     * e.g. "image/png" gives "png". If the query returns no cursor, the bean comes back unfilled.
     */
    @Throws(IOException::class)
    fun getImageDatas(uri: Uri): ImageDatasBean {
        val cursor = this.contentResolver.query(uri, null, null, null, null)
        cursor?.moveToFirst()
        val imageItem = ImageDatasBean()
        cursor?.let {
            val path: String = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
            val type: String = it.getString(it.getColumnIndex(MediaStore.Images.Media.MIME_TYPE))
            imageItem.path = path
            imageItem.width = Util.getImageResolution(path)?.get(0)!!
            imageItem.height = Util.getImageResolution(path)?.get(1)!!
            imageItem.type = type
            imageItem.name = "article/" + UUID.randomUUID().toString() + "-" + CommonMkv.getUser()?.id + "-" + System.currentTimeMillis() / 1000 + "." + type.substring(
                type.indexOf("/") + 1,
                type.length
            )
        }
        cursor?.close()
        return imageItem
    }

    /**
     * Runs when returning from the preview. "return_list" holds the media still kept and
     * "return_position" the page shown last. It sets up a one-time shared-element mapping to the
     * matching tile, then rebuilds the grid to contain only the kept media.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val list = data.getSerializableExtra("return_list") as ArrayList<LocalMediumBean>
            exitPos = data.getIntExtra("return_position", -1)
            // An empty return list forces position 0 for the exit transition.
            if (list.size == 0) {
                exitPos = 0
            }
            if (exitPos < 0) {
                return
            }
            Log.e("00010101", Gson().toJson(list))
            // 返回时的共享元素动画
            val exitView = mBinding.rvImages.findViewWithTag<View>(checkFmList[exitPos].name)
            if (exitView != null) {
                ActivityCompat.setExitSharedElementCallback(this, object : SharedElementCallback() {
                    // The mapping points the transition only at the tile's view and then removes
                    // itself, so later exits use the default behaviour.
                    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                        val transitionName = exitView.transitionName
                        names.clear()
                        sharedElements.clear()
                        if (transitionName != null) {
                            names.add(transitionName)
                            sharedElements[transitionName] = exitView
                        }
                        ActivityCompat.setExitSharedElementCallback(this@PushNewArticleAty, null)
                    }
                })
            }
            if (list.isNotEmpty()) {
                checkFmList.clear()
                list.forEach { localMediumBean ->
                    checkFmList.add(localMediumBean)
                }
                // 预览后仍保留的位置
                val keepIndexes = ArrayList<Int>()
                // Keeps the tile indexes whose name matches any returned item.
                listImg.forEachIndexed { index, uploadImgBean ->
                    list.forEach { localMediumBean ->
                        Log.e("052151", uploadImgBean.name + "=====" + localMediumBean.name)
                        if (uploadImgBean.name == localMediumBean.name) {
                            keepIndexes.add(index)
                        }
                    }
                }
                Log.e(
                    "154554",
                    listImg.size.toString() + "===" + Gson().toJson(checkFmList) + "----" + Gson().toJson(listImg)
                )
                val allIndexes = ArrayList<Int>()
                for (i in 0 until listImg.size) {
                    allIndexes.add(i)
                }
                // removeIndexes ends up as every index of listImg minus the kept ones. The add
                // tile is skipped when collecting tiles to drop.
                val removeIndexes = ArrayList(HashSet(allIndexes))
                removeIndexes.removeAll(HashSet(keepIndexes))
                val removeImgs = ArrayList<UploadImgBean>()
                val removeFms = ArrayList<PushImageVideoDatasBean>()
                removeIndexes.forEach { index ->
                    if (listImg[index].type != 0) {
                        removeImgs.add(listImg[index])
                        mSaveResultFm.getOrNull(index)?.let { removeFms.add(it) }
                    }
                }
                // Tiles and their url entries are removed by object, not by index, so earlier
                // removals do not shift the ones still pending.
                removeImgs.forEach { listImg.remove(it) }
                removeFms.forEach { mSaveResultFm.remove(it) }
                // Example: three media A, B, C and no add tile, with [A, C] returned. B and its
                // url are removed, leaving two media, so the add tile is appended and
                // checkMediaNum becomes 1.
                if (listImg.size < 3 && listImg.last().type != 0) {
                    listImg.add(UploadImgBean())
                }
                checkMediaNum = 3 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mViewModel.isSave.value = listImg.size != 1
            } else {
                // Everything was removed in the preview, so the grid is reset to the add tile
                // alone and all cover selections and urls are cleared.
                listImg.clear()
                listImg.add(UploadImgBean())
                checkFmList.clear()
                checkMediaNum = 3 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mSaveResultFm.clear()
                mViewModel.isSave.value = listImg.size != 1
            }
        }
    }

    /**
     * Stops the autosave loop and drops the handler and runnable so no post can run after the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(runnable!!)
        handler = null
        runnable = null
    }

    /**
     * Autosave stops while the screen is in the background, and onResume restarts it with a fresh
     * 20-second delay.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacks(runnable!!)
    }

    override fun onResume() {
        super.onResume()
        handler?.postDelayed(runnable!!, 20000L)
    }

    /**
     * After the base handling, hides the binding's visible state and shows the server message when
     * there is one.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        if (msg != null) ToastUtil.showShort(this@PushNewArticleAty, msg)
    }

    /**
     * Builds the publish request from the editor content and the screen's selections and sends it.
     * On success an automatic save shows a timestamp for 3 seconds and stays on the screen. A
     * manual save or publish shows a toast, or opens the returned jumpUrl, and then closes.
     */
    fun submitContent(status: Int, isAutomatic: Boolean = false, contentStr: String) {
        mViewModel.status.value = status
        if (isAutomatic) {
            mBinding.tvAutoSave.text = "自动保存..."
            mBinding.tvAutoSave.visibility = View.VISIBLE
        }
        val jsonObject = JSONObject()
        jsonObject["activityId"] = activityId
        // The same editor content string is sent as both "richText" and "content".
        jsonObject["richText"] = contentStr
        jsonObject["content"] = contentStr
        // "medias" is sent only when at least one cover url exists; the same rule holds for tags
        // and categories below.
        if (mSaveResultFm.size != 0) {
            jsonObject["medias"] = mSaveResultFm
        }
        if (mCheckLabelResultAdap.data.size != 0) {
            val tags = ArrayList<TagsBean>()
            mCheckLabelResultAdap.data.forEach {
                tags.add(TagsBean(it.id, it.content))
            }
            jsonObject["tags"] = tags
        }
        if (mCheckTypeResultAdap.data.size != 0) {
            // Joins category ids in chip order with commas and no trailing comma, e.g. ids 5, 9
            // and 12 give "5,9,12".
            var cid = ""
            mCheckTypeResultAdap.data.forEachIndexed { index, level ->
                cid = if (index == mCheckTypeResultAdap.data.size - 1) {
                    cid + level.id
                } else {
                    cid + level.id + ","
                }
            }
            jsonObject["cid"] = cid
        }
        jsonObject["groupKey"] = "3"
        jsonObject["title"] = mBinding.etTitle.text.toString()
        // Each flag becomes 1 only when it is exactly true; a false or missing value sends 0.
        jsonObject["permitMine"] = if (mViewModel.iszz.value == true) 1 else 0
        jsonObject["permitForward"] = if (mViewModel.jzzz.value == true) 1 else 0
        jsonObject["permitComment"] = if (mViewModel.jzpl.value == true) 1 else 0
        if (checkSendTime.length > 0) {
            jsonObject["schedule"] = checkSendTime
        }
        jsonObject["status"] = mViewModel.status.value
        Log.e("publishBehaviorV2", "publishBehaviorV2=之前==$articleId")
        // Empty on the first submit; after that it is the id from the last response, so autosaves
        // keep updating one article.
        jsonObject["id"] = articleId
        mViewModel.publishBehaviorV2(jsonObject) {
            Log.e("0414544411", Gson().toJson(it))
            // The callback value is turned back into JSON and parsed twice, first into ApiResponse
            // and then its data into ArticlePushBean, to reach the typed id and jumpUrl.
            val response = Gson().fromJson(it.toJson(), ApiResponse::class.java)
            val bean = Gson().fromJson(response.data.toJson(), ArticlePushBean::class.java)
            // Stored before the branches so that an automatic save also makes the next request
            // update the same article.
            articleId = bean.id
            if (isAutomatic) {
                val format = SimpleDateFormat("HH:mm:ss")
                mBinding.tvAutoSave.text = "已于" + format.format(Date()) + "自动保存"
                mBinding.tvAutoSave.visibility = View.VISIBLE
                // 稍后隐藏自动保存提示
                object : CountDownTimer(3000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        mBinding.tvAutoSave.visibility = View.GONE
                    }
                }.start()
            } else {
                // The toast tells a save apart from a publish by the current status: 0 shows the
                // saved text and any other value the published text.
                if (bean.jumpUrl.isNullOrEmpty()) {
                    ToastUtil.showShort(
                        this@PushNewArticleAty,
                        if (mViewModel.status.value == 0) "保存成功" else "发布成功"
                    )
                } else {
                    ActivityWbeAty.launch(this@PushNewArticleAty, bean.jumpUrl!!)
                }
                finish()
            }
        }
    }

    /**
     * Uploads the cover media. The counter counts callbacks, and only when it reaches the number
     * of files are all media marked uploaded together, never one at a time: each tile then shows
     * its uploaded url, and mSaveResultFm is refilled with the urls in cover order, the medias
     * that submitContent sends. A one-element array holds the count so the lambda can increment
     * it.
     */
    fun upLoadPhotos(pathList: List<UpImageBean>) {
        val uploadCount = intArrayOf(0)
        val uploadUrls = ArrayList<String>()
        OSSUtils.upImages(pathList.toMutableList())?.subscribe({ result ->
            val url = result.location
            // uploadUrls collects every returned location so that tiles can be matched once the
            // last callback arrives.
            uploadCount[0]++
            uploadUrls.add(url)
            if (uploadCount[0] == pathList.size) {
                mSaveResultFm.clear()
                listImg.forEach {
                    if (it.type != 0) {
                        it.uploadType = true
                        // A tile is matched to a url when the url contains the tile's object key.
                        // A tile with no match is still marked uploadType true but keeps its old
                        // status and gets no medias entry.
                        uploadUrls.find { u -> u.contains(it.names) }?.let { u ->
                            it.status = 2
                            it.url = u
                            mSaveResultFm.add(PushImageVideoDatasBean(it.height.toString(), u, width = it.width.toString()))
                        }
                    }
                }
                mImageCheckAdapter.notifyDataSetChanged()
            }
        }, {
            ToastUtil.showShort(this, "上传失败")
            // Media that did not finish uploading are dropped so they can be picked again.
            val failed = listImg.filter { it.type != 0 && !it.uploadType }
            listImg.removeAll(failed)
            checkFmList.removeAll { fm -> failed.any { it.names == fm.names } }
            checkFmList.forEachIndexed { index, localMediumBean ->
                localMediumBean.checkNumb = (index + 1).toString()
            }
            if (listImg.isEmpty() || listImg.last().type != 0) listImg.add(UploadImgBean())
            checkMediaNum = 3 - checkFmList.size
            mViewModel.isSave.value = listImg.size != 1
            mImageCheckAdapter.setList(listImg)
        })
    }

    /**
     * Uploads a file inserted into the editor, fetching credentials first when none are loaded
     * yet.
     */
    private fun pushArticleFile(pathList: List<UpImageBean>, id: String, type: String) {
        if (mViewModel.roleRequestBean.value != null) {
            upFileWbe(pathList, id, type)
        } else {
            mViewModel.getRoleRequest {
                upFileWbe(pathList, id, type)
            }
        }
    }
    /**
     * Uploads all picked cover media with the current credentials. With credentials loaded but no
     * media, it asks the editor for its content instead. Without credentials it fetches them and
     * then uploads, with no empty check in that path.
     */
    private fun pushArticleFm() {
        if (mViewModel.roleRequestBean.value != null) {
            if ((checkFmList.size != 0)) {
                val value = mViewModel.roleRequestBean.value
                // OSSUtils is set up again with the credential fields on every upload, so a newer
                // credential set replaces the previous one.
                OSSUtils.initOSS(
                    value?.body?.credentials?.accessKeyId,
                    value?.body?.credentials?.accessKeySecret,
                    value?.body?.credentials?.securityToken
                )
                val list = ArrayList<UpImageBean>()
                checkFmList.forEach {
                    list.add(UpImageBean(name = it.names, path = it.path, width = it.width.toString(),
                        height = it.height.toString()
                    ))
                }
                upLoadPhotos(list)
            } else {
                mBinding.richeditor.onAppGetRichText()
            }
        } else {
            mViewModel.getRoleRequest {
                val value = mViewModel.roleRequestBean.value
                OSSUtils.initOSS(
                    value?.body?.credentials?.accessKeyId,
                    value?.body?.credentials?.accessKeySecret,
                    value?.body?.credentials?.securityToken
                )
                val list = ArrayList<UpImageBean>()
                checkFmList.forEach {
                    list.add(UpImageBean(name = it.names, path = it.path, width = it.width.toString(),
                        height = it.height.toString()
                    ))
                }
                upLoadPhotos(list)
            }
        }
    }

    /**
     * Uploads the files of one editor insertion. When every callback has arrived, it marks the
     * matching isUpload entry done and tells the editor, under the same id, that progress is 1 and
     * the file sits at the last returned url. A failure only shows a toast, leaving the entry
     * pending.
     */
    private fun upFileWbe(pathList: List<UpImageBean>, id: String, type: String) {
        val value = mViewModel.roleRequestBean.value
        OSSUtils.initOSS(
            value?.body?.credentials?.accessKeyId,
            value?.body?.credentials?.accessKeySecret,
            value?.body?.credentials?.securityToken
        )
        // The list built from checkFmList here is not passed to the upload; only pathList is
        // uploaded.
        val list = ArrayList<UpImageBean>()
        checkFmList.forEach {
            list.add(UpImageBean(name = it.names, path = it.path, width = it.width.toString(),
                height = it.height.toString()
            ))
        }
        val uploadCount = intArrayOf(0)
        val uploadUrls = ArrayList<String>()
        OSSUtils.upImages(pathList.toMutableList())?.subscribe({ result ->
            val url = result.location
            uploadCount[0]++
            uploadUrls.add(url)
            if (uploadCount[0] == pathList.size) {
                isUpload.forEach {
                    if (it.id == id) it.isUpload = true
                }
                // 通知编辑器该文件已上传完成
                val progress = JSONObject()
                progress["id"] = id
                progress["type"] = type
                progress["url"] = url
                progress["progress"] = 1
                mBinding.richeditor.onAppProgressChange(Gson().toJson(progress))
            }
        }, { ToastUtil.showShort(this, "上传失败") })
    }

    /**
     * Static entry points for the activity: the time-picker click, the cover tile clicks and the
     * launcher.
     */
    companion object {
        @JvmStatic
        fun onSendTimeClick(moreSetTime: TextView, aty: PushNewArticleAty, v: View) {
            aty.showMoreSetTime(moreSetTime)
        }

        /**
         * Handles the three clickable parts of a cover tile. Delete and preview do nothing while
         * any media tile is still uploading: return@with leaves the whole handler.
         */
        fun onImageChildClick(aty: PushNewArticleAty, mImageCheckAdapter: ImageUploadCheckAdapter, registerLaunchAblum: ActivityResultLauncher<Intent>, adap: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) { with(mImageCheckAdapter) { 
                when (view.id) {
                    R.id.img_cover -> {
                        // 删除
                        mBinding.richeditor.clearFocus()
                        listImg.forEach {
                            if (!it.uploadType && it.type != 0) return@with
                        }
                        // Removes the same position from listImg and checkFmList, which works
                        // because media tiles and checkFmList share one order. The matching url
                        // entry is removed only if it exists.
                        listImg.remove(listImg[position])
                        checkFmList.remove(checkFmList[position])
                        checkFmList.forEachIndexed { index, localMediumBean ->
                            localMediumBean.checkNumb = (index + 1).toString()
                        }
                        if (position < mSaveResultFm.size) mSaveResultFm.removeAt(position)
                        if (listImg.last().type != 0) listImg.add(UploadImgBean())
                        // listImg includes the add tile here, so 4 minus its size is the free slot
                        // count. Example: two media plus the add tile gives size 3 and 1 free
                        // slot.
                        checkMediaNum = 4 - listImg.size
                        mImageCheckAdapter.setList(listImg)
                        mViewModel.isSave.value = listImg.size != 1
                        mImageCheckAdapter.notifyDataSetChanged()
                    }
                    R.id.img_now_push_status -> {
                        // 预览
                        mBinding.richeditor.clearFocus()
                        listImg.forEach {
                            if (!it.uploadType && it.type != 0) return@with
                        }
                        // The preview gets the local paths of the picked media, with the count and
                        // start position also passed in a bundle to ShowVideoAndImg.
                        val list = ArrayList<MediaBean>()
                        checkFmList.forEach {
                            list.add(MediaBean(it.path, "", "", ""))
                        }
                        val bundle = Bundle()
                        bundle.putInt("imgeNum", checkFmList.size)
                        bundle.putInt("postion", position)
                        bundle.putSerializable("listDatas", list)
                        // OpenImage animates from the tile's img_now_push_status view in rvImages,
                        // and one position is used both as the data index and as the view index.
                        val openImage = OpenImage.with(context)
                        openImage.recyclerView = mBinding.rvImages
                        openImage.sourceImageViewIdGet = SourceImageViewIdGet<OpenImageUrl> { _, _ -> R.id.img_now_push_status }
                        openImage.isAutoScrollScanPosition = true
                        openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                        openImage.autoSetScaleType = true
                        openImage.setImageUrlList(list)
                        openImage.errorResId = R.mipmap.ic_imge_erro
                        openImage.addPageTransformer(ScaleInTransformer())
                        openImage.openImageStyle = R.style.KuaishouPhotosTheme
                        openImage.clickDataPosition = position
                        openImage.clickViewPosition = position
                        openImage.u = false
                        openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                        openImage.show()
                    }
                    R.id.v_now_push_bottom -> {
                        // 选择图片视频
                        mBinding.richeditor.clearFocus()
                        // Picks more cover media after the permission check; the result lands in
                        // registerLaunchAblum, which adds and uploads them.
                        XXPermissions.with(aty)
                            .permission("android.permission.READ_MEDIA_IMAGES")
                            .permission("android.permission.READ_MEDIA_VIDEO")
                            .permission("android.permission.READ_MEDIA_AUDIO")
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .interceptor(PermissionInterceptor(getString(R.string.permission_photo_desc)))
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        // Passes the number of free slots.
                                        AlbumAty.launch(
                                            aty,
                                            registerLaunchAblum,
                                            queryType,
                                            checkMediaNum,
                                            1
                                        )
                                    }
                                }
                            })
                    }
                }
        } } 

        /**
         * Starts the editor; a blank activityId means the article is not linked to an activity.
         */
        fun launch(
            context: Context,
            activityId: String = ""
        ) {
            context.startActivity(Intent(context, PushNewArticleAty::class.java)
                .putExtra("activityId", activityId))
        }
    }
}
