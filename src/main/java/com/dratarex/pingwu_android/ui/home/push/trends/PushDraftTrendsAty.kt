/*
 * Edits a post draft holding up to six media items, a text body and an ordered tag list, then
 * saves it with status 0 or publishes it with status 1. initView wires the media grid and tag list
 * (both draggable), the result launchers for the album and tag pickers, and a back handler. When
 * the intent carries a groupKey, the draft detail arrives through createObserve into
 * applyPublishDetail, which fills the shared lists. Album results, deletions and preview returns
 * keep three lists in step: listImg (media plus a trailing Int 0 that stands for the add tile),
 * checkFmList (media only, in display order) and mSaveResultFm (the medias payload). On submit,
 * pushTypeToSever seeds mSaveResultFm with already-remote items and fetches credentials when none
 * are cached. It uploads local files through upPhotos, then pushAipServ sends the request, and the
 * pushTypes observer ends in onPublishResponse. The view-model flags isSave, isType and isTitle
 * decide whether saving and leaving show a prompt.
 */
package com.dratarex.pingwu_android.ui.home.push.trends

import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import android.app.Activity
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
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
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
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PushTrendsUpdatelayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.TagsBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.ImageDatasBean
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.entity.home.PublishTipBean
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.ext.LinkEditDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toSaveNewDialog
import com.dratarex.pingwu_android.ext.toOutTrendsDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelAty
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.RecyclerGridItemDecor
import com.dratarex.pingwu_android.util.Util
import app.helpers.AppHelpers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import permissions.PermissionRequest
import permissions.PermissionResultCallback
import java.util.Collections
import java.util.UUID

class PushDraftTrendsAty : BaseActivity<TrendsModel, PushTrendsUpdatelayBinding>(
    R.layout.push_trends_updatelay){
    /**
     * Holds the last draft detail handed to applyPublishDetail.
     */
    private var details: PublishDetailBean? = null
    /**
     * Hides the loading indicator that pushTypeToSever shows, so a failed request does not leave
     * it on screen.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }
    private var mLinkEditDialog: LinkEditDialog? = null

    /**
     * 拖拽时绘制虚线背景
     */
    private fun drawBackground(c: Canvas, viewHolder: View) {
        val mCommonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(this@PushDraftTrendsAty, R.color.color_EEEEEE)
            style = Paint.Style.STROKE
            strokeWidth = ScreenUtil.dp2px(this@PushDraftTrendsAty,1f).toFloat()
            pathEffect = DashPathEffect(
                floatArrayOf(ScreenUtil.dp2px(this@PushDraftTrendsAty,4f).toFloat(), ScreenUtil.dp2px(this@PushDraftTrendsAty,2f).toFloat()),
                0f
            )
        }

        // Insets the item's bounds by 2 px on each side; an item spanning 0..300 horizontally gets
        // an outline from 2 to 298.
        val rectF = RectF(
            viewHolder.left + 2f,
            viewHolder.top + 2f,
            viewHolder.right - 2f,
            viewHolder.bottom - 2f
        )

        val mPath = Path()
        mPath.reset()
        mPath.addRoundRect(rectF, ScreenUtil.dp2px(this@PushDraftTrendsAty,4f).toFloat(), ScreenUtil.dp2px(this@PushDraftTrendsAty,4f).toFloat(), Path.Direction.CW)

        c.drawPath(mPath, mCommonPaint)
    }

    /**
     * Reads the first row of a MediaStore query for the uri and fills an ImageDatasBean with file
     * path, pixel size, MIME type and an upload name. If the query returns null, the bean comes
     * back with its defaults. The !! on Util.getImageResolution throws NullPointerException when
     * no resolution is returned, and that call is made twice, once for each dimension.
     */
    fun getImageDatas(uri: Uri): ImageDatasBean {
        val cursor = contentResolver.query(uri, null, null, null, null)
        cursor?.moveToFirst()
        val bean = ImageDatasBean()

        cursor?.use {
            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            val mime_type =
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE))

            bean.path = path
            bean.width = Util.getImageResolution(path)?.get(0)!!
            bean.height = Util.getImageResolution(path)?.get(1)!!
            bean.type = mime_type
            val uuid = UUID.randomUUID()
            var user = CommonMkv.user?.id
            val currentTimeSeconds = System.currentTimeMillis() / 1000
            // 拼接字符串
            val type = mime_type.substring(mime_type.indexOf("/") + 1, mime_type.length)
            // Produces "user_dynamic/<uuid>-<userId>-<seconds>.png"; when there is no stored user,
            // the template inserts the text "null" for the id.
            bean.name = "user_dynamic/${uuid}-${user}-${currentTimeSeconds}.${type}"

        }
        cursor?.close()
        return bean
    }

    /**
     * Set to 1 once a video is among the selection and to 0 when none remains; it is passed to
     * AlbumAty.launch.
     */
    var queryType = 0                //查询类型
    /**
     * Backs the media grid mBinding.d and is given listImg as its list.
     */
    private val mImageCheckAdapter by lazy { CheckMediaAdapter() }    //选中图片adapter

    /**
     * Replaced from the tag picker result or the draft detail, reordered by drag and shrunk by
     * delete; it is handed to CheckLabelAty so the picker sees the current choice.
     */
    private var checkTagList = arrayListOf<LabelBean>()               //选中的标签
    private val mCheckLabelResultAdap by lazy { CheckLabelResultAdap() }     //选中的标签adapter

    /**
     * Mixed list of LocalMediumBean items and, at the end, the Int 0 add tile, present whenever
     * there are fewer than six media. Dragging and insertion rely on that tile being the only Int
     * and staying last.
     */
    var listImg = arrayListOf<Any>()                        //选中图片数据
    /**
     * Media only, in the grid's order; each item's checkNumb is its 1-based position.
     */
    var checkFmList = arrayListOf<LocalMediumBean>()              //选中图片的localMediaBean
    /**
     * The medias payload that pushAipServ sends whenever it is non-empty.
     */
    var mSaveResultFm = arrayListOf<PushImageVideoDatasBean>()        //最终保存提交发布的bean

    /**
     * Remaining picker slots, kept as 6 minus the selected media count, for example 6 - 4 = 2.
     */
    var checkMediaNum = 6                                     //可选择数量
    /**
     * Starts at 1 and drops to 0 when the loaded draft already contains a video; passed to the
     * album picker.
     */
    var checkVideoNum = 1                                          //视频数量
    /**
     * Draft id from the intent, sent as "id"; it stays empty when the activity was started without
     * extras.
     */
    private var id = ""
    /**
     * Position returned by the preview screen, used to pick the shared-element view in
     * onActivityReenter.
     */
    private var exitPos = -1
    /**
     * Routes view-model data to the screen: publish tips open a dialog, any pushTypes emission
     * counts as a finished submit (its value is ignored), and draft details fill the editor.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            publishTips.observe(this@PushDraftTrendsAty) { showPublishTip(it) }
            pushTypes.observe(this@PushDraftTrendsAty) { onPublishResponse() }
        }
        mViewModel.details.observe(this) { applyPublishDetail(it) }
    }

    /**
     * Reads the extras first because the detail request needs both id and groupKey. It prefetches
     * credentials so a later submit can use the cached roleRequestBean. Both result launchers are
     * registered here, because the Activity Result API only accepts registration before the
     * activity reaches STARTED.
     */
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).titleBar(mBinding.e).init()
        id = intent.getStringExtra("id") ?: ""

        // Only a groupKey extra triggers the detail request; launch(context) starts the screen
        // empty.
        intent.getStringExtra("groupKey")?.let { mViewModel.getPublishDetail(id, it) }

        mViewModel.getRoleRequest()
        mLinkEditDialog = LinkEditDialog(this, R.style.Dialog_Custom)
        /*默认添加一个添加图片的按钮*/
        listImg.add(0)
        mImageCheckAdapter.setList(listImg)

        // Keeps isTitle equal to "text is non-empty". The publish button is enabled whenever there
        // is text, but disabled only when the text is empty and listImg holds just the add tile;
        // empty text with media leaves the button as it was.
        mBinding.a.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                mViewModel.isTitle.value = p0 != null && p0.isNotEmpty()
                if (p0 != null && p0.isNotEmpty()) {
                    mBinding.h.isEnabled = true
                    mBinding.h.setBackgroundResource(R.drawable.btn_ff2e8c)
                    mBinding.h.setTextColor(ContextCompat.getColor(this@PushDraftTrendsAty, R.color.white))
                }else if (listImg.size == 1) {
                    mBinding.h.isEnabled = false
                    mBinding.h.setBackgroundResource(R.drawable.shape_theme_circle_btn)
                    mBinding.h.setTextColor(ContextCompat.getColor(this@PushDraftTrendsAty, R.color.text_color_6))
                }
            }
        })
        mBinding.b.setOnClickListener { onPublishTipClick(it) }
        mBinding.c.setOnClickListener { onBackClick(it) }
        //实现拖拽移动
        val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                val swipeFlag = 0
                val dragFlag =
                    if (listImg[viewHolder.layoutPosition] is Int) 0 else ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return makeMovementFlags(dragFlag, swipeFlag)
            }

            // Refuses to drop onto the add tile, so it stays last. It swaps the item in both
            // listImg and the adapter's data, then rebuilds checkFmList from listImg and renumbers
            // it. Example: [A, B, 0] with A dragged onto B becomes [B, A, 0], giving B checkNumb
            // "1" and A "2".
            override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
                val fromPosition = viewHolder.layoutPosition
                val targetPosition = target.layoutPosition
                if (listImg[targetPosition] is Int)
                    return false
                Collections.swap(listImg, fromPosition, targetPosition)
                Collections.swap(mImageCheckAdapter.data, fromPosition, targetPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, targetPosition)
                checkFmList.clear()
                listImg.forEachIndexed { index, it ->
                    if (it is LocalMediumBean) {
                        it.checkNumb = (index + 1).toString()
                        checkFmList.add(it)
                    }
                }
                return true
            }

            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)

            }

            override fun onChildDraw(
                c: Canvas, recyclerView: RecyclerView, viewHolder: ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
            ) {
                // The outline is drawn before super so the item view is painted over it.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    drawBackground(c, viewHolder.itemView)
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

                // Shrinks the item to 90% while the finger holds it and returns it to full size
                // once released or settling.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
                    viewHolder.itemView.scaleX = 0.9f
                    viewHolder.itemView.scaleY = 0.9f
                } else {
                    // 我们是在松手后放大，而不是在选中之后放大
                    viewHolder.itemView.scaleX = 1f
                    viewHolder.itemView.scaleY = 1f
                }
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {

            }

        })
        val registerLaunchAblum =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onMediaResult(it)
            }
        helper.attachToRecyclerView(mBinding.d)

        // Three-column grid for the media tiles.
        mBinding.d.layoutManager = GridLayoutManager(this, 3)
        mBinding.d.addItemDecoration(RecyclerGridItemDecor())
        mImageCheckAdapter.run {
            // The add tile, delete icon and thumbnail clicks all go to onMediaChildClick, which
            // tells them apart by view id.
            addChildClickViewIds(R.id.ll_ms, R.id.iv_delet_img, R.id.iv_img)
            setOnItemChildClickListener { adap, v, h1 ->
                onMediaChildClick(this, registerLaunchAblum, adap, v, h1)
            }
        }
        mBinding.d.adapter = mImageCheckAdapter

        //实现拖拽移动
        val checkLabelItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                val swipeFlag = 0
                val dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return makeMovementFlags(dragFlag, swipeFlag)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val targetPosition = target.adapterPosition
                Collections.swap(checkTagList, fromPosition, targetPosition)
                Collections.swap(mCheckLabelResultAdap.data, fromPosition, targetPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, targetPosition)
                return true
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            }
        })

        checkLabelItemTouchHelper.attachToRecyclerView(mBinding.g)
        val registerLaunchLabel =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onTagResult(it)
            }
        mBinding.f.setOnClickListener(ActionClickListener(this, registerLaunchLabel, 18))
        mBinding.g.run {
            // Flexbox lets tags wrap onto new lines; the decoration adds 8dp below each tag.
            layoutManager = FlexboxLayoutManager(this@PushDraftTrendsAty)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = DensityUtil.dp2Px(8)
                }
            })
            mCheckLabelResultAdap.addChildClickViewIds(R.id.delt_img)
            mCheckLabelResultAdap.setOnItemChildClickListener { adapter, view, i ->
                onLabelChildClick(adapter, view, i)
            }
            adapter = mCheckLabelResultAdap
        }
        //保存
        mBinding.i.setOnClickListener { onSaveClick(it) }
        //发布
        mBinding.h.setOnClickListener { onPublishClick(it) }


        // Leaving with changed media, tags or text shows a dialog: one action finishes without
        // saving, the other saves as a draft (status 0), and that save finishes the screen when it
        // succeeds. With nothing changed the screen closes directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //弹窗提示是否保存  true:表示有操作需要提示
                if (mViewModel.isSave.value == true || mViewModel.isType.value == true || mViewModel.isTitle.value == true) {
                    toOutTrendsDialog(action = {
                            finish()
                        },
                        save = {
                            pushTypeToSever(0)
                        })
                } else {
                    finish()
                }
            }
        })
    }

    //发布服务
     fun pushAipServ() {  //0:保存为草稿 1:发布
        val map = JSONObject()
        if (mBinding.a.text.toString().length > 0) { //内容
            map["content"] = mBinding.a.text.toString()
        }
         if (mSaveResultFm.size != 0) {
            map["medias"] = mSaveResultFm
        }

        map["id"] = id
         if (mCheckLabelResultAdap.data.size != 0) {
            val tagsList = arrayListOf<TagsBean>()
            mCheckLabelResultAdap.data.forEach {
                // The cast throws ClassCastException if the adapter holds anything other than
                // LabelBean.
                val bean = (it as LabelBean)
                tagsList.add(TagsBean(bean.id, bean.content))
            }
            map["tags"] = tagsList
        }
        map["groupKey"] = "4"
        map["status"] = mViewModel.status.value

        mViewModel.publishBehavior(map)
    }

//发布类型（保存或者发布）
     fun pushTypeToSever(status: Int) {
        showLoading()
        mViewModel.status.value = status
        resetRemoteMedia()
        //token
         if (mViewModel.roleRequestBean.value != null) {
            /*上传图片*/
             if (checkFmList.size != 0) {
                // Credential fields may be null; they are passed on unchanged to
                // PushArticleHelper.initOssAndCreateList.
                val bean = mViewModel.roleRequestBean.value as RoleRequestBean?
                val accessKeyId = bean?.body?.credentials?.accessKeyId
                val accessKeySecret = bean?.body?.credentials?.accessKeySecret
                val securityToken = bean?.body?.credentials?.securityToken
                val ossUtils = PushArticleHelper.initOssAndCreateList(
                    ossUtils = OSSUtils,
                    accessKeyId = accessKeyId,
                    accessKeySecret = accessKeySecret,
                    securityToken = securityToken
                )
                checkFmList.forEach {
                    // A local path such as /storage/.../a.jpg is queued for upload; a server path
                    // containing /user_dynamic/ is not.
                    if (!it.path.contains("/user_dynamic/")) {
                        ossUtils.add(
                            UpImageBean(
                                it.names,
                                it.path,
                                it.width.toString(),
                                it.height.toString()
                            )
                        )
                    }
                }
                 if (ossUtils.size != 0) {
                    upPhotos(ossUtils)
                } else {  //没有图片
                     pushAipServ()
                }
             }else {
                 pushAipServ()
             }
        } else {
             // With no cached credentials, the same selection runs inside the getRoleRequest
             // callback and reads roleRequestBean again there.
             mViewModel.getRoleRequest {
                 if (checkFmList.size != 0) {
                    val bean = mViewModel.roleRequestBean.value as RoleRequestBean?
                    val accessKeyId = bean?.body?.credentials?.accessKeyId
                    val accessKeySecret = bean?.body?.credentials?.accessKeySecret
                    val securityToken = bean?.body?.credentials?.securityToken
                    val ossUtils = PushArticleHelper.initOssAndCreateList(
                        ossUtils = OSSUtils,
                        accessKeyId = accessKeyId,
                        accessKeySecret = accessKeySecret,
                        securityToken = securityToken
                    )
                    checkFmList.forEach {
                        if (!it.path.contains("/user_dynamic/")) {
                            ossUtils.add(
                                UpImageBean(
                                    it.names,
                                    it.path,
                                    it.width.toString(),
                                    it.height.toString()
                                )
                            )
                        }
                    }
                     if (ossUtils.size != 0) {
                        upPhotos(ossUtils)
                    } else {  //没有图片
                         pushAipServ()
                    }
                 }else {
                     pushAipServ()
                 }
            }
        }
    }

    /**
     * Rebuilds mSaveResultFm from scratch with only the already-uploaded items, in checkFmList
     * order. A path containing ".mp4" becomes a video entry, with time in the fourth argument and
     * the path in the fifth. Any other path becomes an image entry with the path in the second
     * argument. Height comes first and width last in both.
     */
    private fun resetRemoteMedia() {
        mSaveResultFm.clear()
        checkFmList.forEach {
            if (it.path.contains("/user_dynamic/")) {
                if (it.path.contains(".mp4")) {
                    mSaveResultFm.add(PushImageVideoDatasBean(it.height.toString(), "", "", it.time.toString(), it.path, it.width.toString()))
                } else {
                    mSaveResultFm.add(PushImageVideoDatasBean(it.height.toString(), it.path, "", "", "", it.width.toString()))
                }
            }
        }
    }

    //外部回调 图片操作
    private fun onMediaResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val checkDataList = data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
            checkDataList.forEach {
                if (it.type == "mp4") {
                    val uuid = UUID.randomUUID()
                    // Videos are named like "user_dynamic/<uuid>-<userId>-<seconds>.mp4". Other
                    // media use everything after the last dot of the local path as the suffix.
                    it.names =
                        "user_dynamic/${uuid}-${CommonMkv.user?.id}-${System.currentTimeMillis() / 1000}.${it.type}"
                } else {
                    val uuid = UUID.randomUUID()
                    it.names =
                        "user_dynamic/${uuid}-${CommonMkv.user?.id}-${System.currentTimeMillis() / 1000}.${
                            it.path.substringAfterLast(
                                "."
                            )
                        }"
                }
                // Inserts before the last element, which is the add tile while fewer than six
                // items are selected: [A, 0] plus B gives [A, B, 0].
                listImg.add(listImg.size - 1, it)
                checkFmList.add(it)
                if (it.type == "mp4") {
                    // A new video sets queryType to 1; it is not reset to 0 here.
                    queryType = 1
                }
            }

            // Renumbers the whole selection so new items continue after the existing ones.
            checkFmList.forEachIndexed { index, it -> it.checkNumb = (index + 1).toString() }

            mViewModel.isSave.value = listImg.size != 1

            // Size 7 means six media plus the add tile, so the tile is dropped and no more can be
            // added.
            if (listImg.size == 7) {
                listImg.removeAt(listImg.size - 1)
            }
            checkMediaNum = 6 - checkFmList.size
            mImageCheckAdapter.setList(listImg)
            mImageCheckAdapter.notifyDataSetChanged()

            // Any returned media makes publishing possible even without text.
            mBinding.h.isEnabled = true
            mBinding.h.setBackgroundResource(R.drawable.btn_ff2e8c)
            mBinding.h.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Dispatches clicks inside the media grid by view id: the add tile opens the album picker, the
     * delete icon removes an item, and the thumbnail opens the full-screen preview.
     */
    fun onMediaChildClick(
        adapter: CheckMediaAdapter,
        registerLaunchAblum: ActivityResultLauncher<Intent>,
        adap: BaseQuickAdapter<*, *>,
        v: View,
        h1: Int
    ) {
        when (v.id) {
            R.id.ll_ms -> {
                //添加
                val requestObj = PermissionRequest(this)
                requestObj.addPermission("android.permission.READ_MEDIA_IMAGES")
                requestObj.addPermission("android.permission.READ_MEDIA_VIDEO")
                requestObj.addPermission("android.permission.READ_MEDIA_AUDIO")
                requestObj.addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                requestObj.interceptor =
                    PermissionInterceptor(
                        getString(R.string.permission_reject_storage))
                requestObj.request(object : PermissionResultCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        allGranted: Boolean,
                    ) {
                        if (allGranted) {
                            // Passes the current queryType, checkMediaNum and checkVideoNum so the
                            // picker limits what can still be chosen; the remaining arguments are
                            // fixed values.
                            AlbumAty.launch(
                                this@PushDraftTrendsAty,
                                registerLaunchAblum,
                                queryType,
                                checkMediaNum,
                                checkVideoNum,
                                true,
                                300,
                                false,
                                false,
                                false,
                                5
                            )
                        } else {
                            ToastUtil.showShort(this@PushDraftTrendsAty, "权限被拒绝")
                        }
                    }

                    override fun onDenied(
                        deniedList: List<String>,
                        doNotAskAgain: Boolean,
                    ) {
                    }
                })
            }
            // Removes the tapped item from listImg by identity, and removes from checkFmList the
            // element at the same adapter position.
            R.id.iv_delet_img -> {
                listImg.remove(mImageCheckAdapter.data[h1])
                checkFmList.remove(checkFmList[h1])
                // When all six slots were full, listImg ended in a media item, so the add tile is
                // appended again.
                if (listImg.last() !is Int) listImg.add(0)
                // 统计视频数量，设置视频可选择标识位
                var videoNum = 0
                listImg.forEach {
                    if (it is LocalMediumBean) {
                        if (it.type == "mp4") {
                            videoNum++
                        }
                    }
                }
                // 更新可选择数量
                checkMediaNum = 7 - listImg.size
                Log.e("00000", "${listImg.size}------${checkMediaNum}========")
                // queryType becomes 1 only while a video remains.
                queryType = if (videoNum == 0) {
                    0
                } else {
                    1
                }
                mImageCheckAdapter.setList(listImg)
                mViewModel.isSave.value = listImg.size != 1
                mImageCheckAdapter.notifyDataSetChanged()

                // Same button rule as the text watcher: text keeps publishing enabled, and only
                // empty text with no media disables it.
                if (mBinding.a.text.toString().isNotEmpty()) {
                    mBinding.h.isEnabled = true
                    mBinding.h.setBackgroundResource(R.drawable.btn_ff2e8c)
                    mBinding.h.setTextColor(ContextCompat.getColor(this, R.color.white))
                } else {
                    if (listImg.size == 1) {
                        mBinding.h.isEnabled = false
                        mBinding.h.setBackgroundResource(R.drawable.shape_theme_circle_btn)
                        mBinding.h.setTextColor(ContextCompat.getColor(this, R.color.text_color_6))
                    }
                }
            }
            // Builds the preview list from checkFmList: videos carry their path in the third
            // MediaBean argument and images in the first. The grid is passed as the source so the
            // opening animation starts from the tapped tile at position h1. ShowVideoAndImg
            // receives the count, start position and list through the bundle.
            R.id.iv_img -> {
                val list = arrayListOf<MediaBean>()
                checkFmList.forEachIndexed { _, it ->
                    if (it.type == "mp4") {
                        list.add(MediaBean("", "", it.path, ""))
                    } else {
                        list.add(MediaBean(it.path, "", "", ""))
                    }
                }

                val bundle = Bundle()
                bundle.putInt("imgeNum", checkFmList.size)
                bundle.putInt("postion", h1)
                bundle.putSerializable("listDatas", list)

                OpenImage.with(adapter.context).apply {
                    recyclerView = mBinding.d
                    // Every preview position resolves to the same iv_img view id.
                    sourceImageViewIdGet = SourceImageViewIdGet { previewUrl: OpenImageUrl, position: Int ->
                        getPreviewViewId(previewUrl, position)
                    }
                    AppHelpers.setupImgVideoFragment(this)
                    srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                    autoSetScaleType = true
                    setImageUrlList(list)
                    errorResId = R.mipmap.ic_imge_erro
                    addPageTransformer(ScaleInTransformer())
                    openImageStyle = R.style.KuaishouPhotosTheme
                    clickDataPosition = h1
                    clickViewPosition = h1
                    u = false
                    setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                }.show()
            }
        }
    }

    //外部回调 标签操作
    private fun onTagResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val checkDataList = data?.getSerializableExtra("tag") as ArrayList<LabelBean>
            checkTagList.clear()
            checkTagList.addAll(checkDataList)
            mViewModel.isType.value = true
            mCheckLabelResultAdap.setList(checkTagList)
        }
    }

    /**
     * Deletes the tapped tag; isType turns false once no tags remain, so saving and leaving stop
     * prompting for tag changes.
     */
    private fun onLabelChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.delt_img -> {
                checkTagList.remove(mCheckLabelResultAdap.data[i] as LabelBean)
                mCheckLabelResultAdap.setList(checkTagList)
                mViewModel.isType.value = checkTagList.size != 0
                mCheckLabelResultAdap.notifyDataSetChanged()

            }
        }
    }

    private fun getPreviewViewId(previewUrl: OpenImageUrl, position: Int): Int {
        return R.id.iv_img
    }

    /**
     * Static bridges that let other classes reach the private label handlers of a given instance.
     */
    companion object {
        @JvmStatic
        fun onLabelChildClick(aty: PushDraftTrendsAty, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) = aty.onLabelChildClick(adapter, view, i)

        @JvmStatic
        fun onAddLabelClick(aty: PushDraftTrendsAty, registerLaunchLabel: ActivityResultLauncher<Intent>, it: View): Unit = with(aty) {
            if (!isFastClick()) {
                CheckLabelAty.launch(aty, registerLaunchLabel, checkTagList)
            }
        }

        /**
         * Sets both extras; initView requests the draft detail only when groupKey is present, and
         * the id is sent back in the request body.
         */
        fun newIntent(context: Context, id: String, groupKey: String): Intent {
            val intent = Intent(context, PushDraftTrendsAty::class.java)
                .putExtra("id", id).putExtra("groupKey", groupKey)
            return intent
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, PushDraftTrendsAty::class.java))
        }
    }

    /**
     * Goes through onBackPressed so the back-press callback registered in initView can show the
     * save prompt.
     */
    private fun onBackClick(it: View) {
        onBackPressed()
    }

    private fun showPublishTip(mPublishTips: PublishTipBean) {
        toTsDialog(mPublishTips)
    }

    /**
     * Uploads each pending item through OSSUtils.upImages, counting results whose statusCode is
     * 200 and keeping their locations. On completion, results are used only if the success count
     * equals the number of items sent; type and contentStr play no part.
     */
    fun upPhotos(pathList: List<UpImageBean>, type: Int = 0, contentStr: String = "") {
        var imgCount = 0
        val mediasPathList = arrayListOf<String>()

        OSSUtils.upImages(pathList.toMutableList())?.subscribe(object : Observer<ResumableUploadResult> {
            override fun onSubscribe(d: Disposable) {

            }
            override fun onNext(t: ResumableUploadResult) {
                if (t.statusCode == 200) {
                    imgCount++
                    mediasPathList.add(t.location)
                }
            }

            override fun onComplete() {
                // Results are used only when every item succeeded. A partial upload sends nothing
                // and shows the failure.
                if (imgCount == pathList.size) {
                    mSaveResultFm.clear()
                    // Matches each upload item to a location containing its name, so the entries
                    // follow pathList's order rather than the order results arrived. A ".mp4"
                    // location becomes a video entry using the item's tiem field.
                    pathList.forEachIndexed { _, item ->
                        mediasPathList.forEach {
                            if (it.contains(item.name)) {
                                if (it.contains(".mp4")) {
                                    mSaveResultFm.add(PushImageVideoDatasBean(item.height,"","",item.tiem,it,item.width))
                                } else {
                                    mSaveResultFm.add(PushImageVideoDatasBean(item.height,it,"","","",item.width))
                                }
                            }
                        }
                    }

                    // Inserts each already-remote item at its checkFmList index so it keeps its
                    // place among the new uploads. Example: checkFmList [R, L1, L2] with uploads
                    // [L1', L2'] gives [R, L1', L2'].
                    checkFmList.forEachIndexed { index, it ->
                        if (it.path.contains("/user_dynamic/")) {
                            if (it.path.contains(".mp4")) {
                                mSaveResultFm.add(index, PushImageVideoDatasBean(it.height.toString(),
                                    "", "", it.time.toString(),
                                    it.path, it.width.toString()))
                            }else{
                                mSaveResultFm.add(index, PushImageVideoDatasBean(it.height.toString(), it.path,
                                    "", "",
                                    "",
                                    it.width.toString()))
                            }
                        }
                    }
                    pushAipServ()
                } else {
                    hideLoading()
                    ToastUtil.showShort(this@PushDraftTrendsAty, "上传失败")
                }
            }

            // Any stream error ends the submit: loading is hidden and a failure toast is shown, so
            // pushAipServ is not called.
            override fun onError(e: Throwable) {
                hideLoading()
                ToastUtil.showShort(this@PushDraftTrendsAty, "上传失败")
            }

        })

    }

    /**
     * Turns the draft's coverImage entries into LocalMediumBean items. An entry with a non-empty
     * jpgUrl becomes an image of type "jpeg"; otherwise it becomes a video of type "mp4" using
     * videoUrl. Width, height and time are parsed from strings, with null or empty giving 0; text
     * that is not a number throws NumberFormatException. Example: ".../user_dynamic/abc.jpg"
     * yields the name "abc.jpg" and checkNumb "1" for the first entry.
     */
    private fun applyPublishDetail(detail: PublishDetailBean) {
        details = detail

        if (detail.coverImage.isNotEmpty()) {
            listImg.clear()
            detail.coverImage.forEachIndexed { _index, item ->
                val bean = if (item.jpgUrl.isNotEmpty()) { // 图片
                    LocalMediumBean(
                        item.jpgUrl,
                        item.jpgUrl.substring(item.jpgUrl.lastIndexOf("/") + 1),
                        "jpeg",
                        if (item.width?.isNotEmpty() == true) item.width!!.toInt() else 0,
                        if (item.height?.isNotEmpty() == true) item.height!!.toInt() else 0,
                        if (item.time?.isNotEmpty() == true) item.time!!.toLong() else 0L,
                        true,
                        "",
                        (_index + 1).toString()
                    )
                } else {   // 视频
                    LocalMediumBean(
                        item.videoUrl,
                        item.videoUrl.substring(item.videoUrl.lastIndexOf("/") + 1),
                        "mp4",
                        if (item.width?.isNotEmpty() == true) item.width!!.toInt() else 0,
                        if (item.height?.isNotEmpty() == true) item.height!!.toInt() else 0,
                        if (item.time?.isNotEmpty() == true) item.time!!.toLong() else 0L,
                        true,
                        "",
                        (_index + 1).toString()
                    )
                }

                listImg.add(bean)
                checkFmList.add(bean)
                // A draft video blocks further video picks (checkVideoNum 0) and marks queryType
                // 1.
                if (item.videoUrl.isNotEmpty()) {
                    checkVideoNum = 0
                    queryType = 1
                }
            }
            // Adds the add tile only when fewer than six media were loaded.
            if (detail.coverImage.size < 6) listImg.add(0)

            //可选择数量
            checkMediaNum = 6 - checkFmList.size

            mImageCheckAdapter.setList(listImg)

            // Pre-fills the payload with server-side items at their positions, so a draft reloaded
            // unchanged keeps its media.
            checkFmList.forEachIndexed { index, it ->
                if (it.path.contains("/user_dynamic/")) {
                    if (it.path.contains(".mp4")) {
                        mSaveResultFm.add(
                            index, PushImageVideoDatasBean(
                                it.height.toString(),
                                "", "", it.time.toString(),
                                it.path, it.width.toString()
                            )
                        )
                    } else {
                        mSaveResultFm.add(
                            index, PushImageVideoDatasBean(
                                it.height.toString(), it.path,
                                "", "",
                                "",
                                it.width.toString()
                            )
                        )
                    }
                }
            }
        }

        //正文
        if (detail.content.isNotEmpty()) {
            // setText also fires the text watcher, which sets isTitle and enables publishing.
            mBinding.a.setText(detail.content)
        }

        /*标签*/
        if (detail.tags.isNotEmpty()) {
            checkTagList.clear()
            checkTagList.addAll(detail.tags)
            mViewModel.isType.value = true
            mCheckLabelResultAdap.setList(checkTagList)
        }
    }

    /**
     * Called for any pushTypes emission. The toast wording follows the stored status (0 for saved,
     * otherwise published), then RESULT_OK is returned to the caller and the screen closes.
     */
    private fun onPublishResponse() {
        ToastUtil.showShort(
            this,
            if (mViewModel.status.value == 0) "保存成功" else "发布成功"
        )
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Does nothing until media, tags or text are present; otherwise it asks for confirmation and
     * then saves as a draft.
     */
    private fun onSaveClick(it: View) {
        if (mViewModel.isSave.value == true || mViewModel.isType.value == true || mViewModel.isTitle.value == true) {
            toSaveNewDialog {
                pushTypeToSever(0)
            }
        }
    }

    /**
     * Publishing skips repeated taps reported by isFastClick(), so a double tap does not start two
     * uploads.
     */
    private fun onPublishClick(it: View) {
        if (!isFastClick()) {
            pushTypeToSever(1)
        }
    }

    /**
     * Shows cached tips straight away; otherwise it requests them, and the publishTips observer
     * opens the dialog when they arrive.
     */
    private fun onPublishTipClick(it: View) {
        if (!isFastClick()) {
            if (mViewModel.publishTips.value != null) {
                toTsDialog(mViewModel.publishTips.value as PublishTipBean)
            } else {
                mViewModel.getPublishTip()
            }
        }
    }

    /**
     * Runs when the preview screen returns. It reads the returned media list and the last viewed
     * position; an empty list forces position 0, and a negative position stops here. It then
     * points the exit transition at the matching grid tile and replaces the selection with the
     * returned list.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (null == data) return
        val bundle = data
        val reenterList = bundle.getSerializableExtra("return_list") as ArrayList<LocalMediumBean>
        //返回上次浏览位置
        exitPos = bundle.getIntExtra("return_position", -1)
        if (reenterList.size == 0) exitPos = 0
        if (exitPos < 0) return
        Log.e("00010101", Gson().toJson(reenterList).toString())
        // Locate the image view at the exit position
        var tempView: ImageView? = mBinding.d.findViewWithTag(checkFmList[exitPos].name)
        //这个回调会传两次不用担心，这个判断会帮处理
        if (tempView != null) {
            // The callback maps the "share" transition name to the found view once, then
            // unregisters itself and clears tempView, so a second call finds nothing to map.
            ActivityCompat.setExitSharedElementCallback(this, object : SharedElementCallback() {
                override fun onMapSharedElements(
                    names: MutableList<String>,
                    sharedElements: MutableMap<String, View?>,
                ) {
                    //记得先 clear 下避免冲突
                    names.clear()
                    sharedElements.clear()
                    //我们可以从新把 name share 跟对应的视图结合起来
                    sharedElements["share"] = tempView
                    //完成后将回调置空
                    ActivityCompat.setExitSharedElementCallback(this@PushDraftTrendsAty, null)
                    tempView = null
                }

                override fun onSharedElementEnd(
                    sharedElementNames: MutableList<String>?,
                    sharedElements: MutableList<View>?,
                    sharedElementSnapshots: MutableList<View>?,
                ) {
                    super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)

                }
            })
        }
        // A non-empty return rebuilds both lists from it, recomputes queryType from the returned
        // types, adds the add tile when fewer than six remain, and enables publishing.
        if (!reenterList.isEmpty()) {
            queryType= 0
            listImg.clear()
            checkFmList.clear()
            reenterList.forEach {
                listImg.add(it)
                checkFmList.add(it)
                if (it.type == "mp4") {
                    queryType = 1
                }
            }
            if (reenterList.size < 6) {
                listImg.add(0)
            }
            checkMediaNum = 6 - checkFmList.size
            mImageCheckAdapter.setList(listImg)
            mViewModel.isSave.value = listImg.size != 1

            mBinding.h.isEnabled = true
            mBinding.h.setBackgroundResource(R.drawable.btn_ff2e8c)
            mBinding.h.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            queryType = 0
            listImg.clear()
            listImg.add(0)
            checkFmList.clear()
            checkMediaNum = 6 - checkFmList.size
            mImageCheckAdapter.setList(listImg)
            mSaveResultFm.clear()
            mViewModel.isSave.value = listImg.size != 1


            mBinding.h.isEnabled = false
            mBinding.h.setBackgroundResource(R.drawable.shape_theme_circle_btn)
            mBinding.h.setTextColor(ContextCompat.getColor(this, R.color.text_color_6))
        }
    }
}
