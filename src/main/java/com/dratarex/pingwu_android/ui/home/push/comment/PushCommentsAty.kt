/*
 * Runs a product review editor where the user writes text, rates and reviews each portrait, picks
 * up to six photos or videos, and can choose a SKU model and anonymity before saving a draft or
 * publishing. Picked media live in listImg, which ends in an Int 0 standing for the add tile, and
 * are mirrored without the tile in checkFmList. Deletes, drags, album results and re-entry from
 * the viewer each rewrite both lists and the free-slot count together. Submitting goes through
 * pushTypeToSever, which fetches upload credentials when none are cached and uploads checkFmList
 * through upPhotos; only on full success does it call pushAipServ to send the JSON body, and with
 * no media it calls pushAipServ directly. The view model's pushTypes result then closes the
 * screen, and the publish button stays enabled only while the text, every portrait review and
 * every star rating are filled.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import permissions.PermissionResultCallback
import permissions.PermissionRequest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alibaba.fastjson2.JSONObject
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.StatusBarUtil
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.AtyManager
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PushCommentLayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.PushReverBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.entity.home.sku.SkuBean
import com.dratarex.pingwu_android.entity.home.sku.SkuItemBean
import com.dratarex.pingwu_android.ext.CommonSheetDialog
import com.dratarex.pingwu_android.ext.changeProductDialog
import com.dratarex.pingwu_android.ext.getSkuPrice
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ext.toFormattedPrice
import com.dratarex.pingwu_android.ext.toOutTrendsDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.MainActivity
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.CheckProductMediaAdapter
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ReviewPortraitAdapter
import com.dratarex.pingwu_android.ui.home.sku.PdSkuAdapter
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.LiveDataBus
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.RecyclerGridItemDecor
import com.dratarex.pingwu_android.util.TextDrawableUtil
import app.helpers.AppHelpers
import java.util.ArrayList
import java.util.Collections
import java.util.UUID

/**
 * Editor state such as media, SKU choice, flags and ratings is kept in plain fields of the
 * activity. The view model supplies network results plus the shared status and isSave values.
 */
class PushCommentsAty : BaseActivity<CommentModel, PushCommentLayBinding>(R.layout.push_comment_lay) {
    /**
     * Passed to the album picker. The result launcher and onActivityReenter set it to 1 once an
     * mp4 is among the picks, and a delete sets it to 1 only when the remaining video count equals
     * checkVideoNum.
     */
    var queryType: Int = 0
    private var isAnonymous: Boolean = false
    /**
     * Holds one entry per portrait from reviewTipList, in the adapter's order, so the position
     * reported by the adapter callbacks indexes straight into it. It is sent whole as portrait.
     */
    private val mCommentContent: MutableList<PushReverBean> = mutableListOf()
    var productId: String = ""
    /**
     * Refilled from the map values on each SKU sheet load and saved as JSON to CommonMkv.
     */
    internal var mSkuList: ArrayList<SkuItemBean> = arrayListOf()
    /**
     * Comma-joined spec values of the current selection, set by updateSkuPriceView and shown by
     * onSkuConfirmClick.
     */
    internal var mSkuStr = ""
    /**
     * Set only on confirm. While it stays empty, pushAipServ leaves skuIds out of the body.
     */
    private var mSkuStrId = ""
    /**
     * Together with the next two flags this drives setPushBtnEnable. It is true while the text
     * watched in initView is non-empty.
     */
    private var isAllEvaluations = false//评价
    /**
     * Mirrors the adapter's report that every portrait review input is non-empty.
     */
    private var isAllComments = false//点评
    /**
     * Mirrors the adapter's report that every portrait has a star rating.
     */
    private var isAllStarts = false
    internal val mFlowAdapter by lazy { PdSkuAdapter() }
    private val mImageCheckAdapter by lazy { CheckProductMediaAdapter() }
    /**
     * Grid data: LocalMediumBean items in display order, followed by an Int 0 placeholder while
     * fewer than six are picked. Two photos give [p1, p2, 0], and six picks give six beans with no
     * 0.
     */
    var listImg: ArrayList<Any> = arrayListOf()
    /**
     * Slots still free for the album picker, out of six. It equals 6 minus the picked count, so
     * two picks leave 4.
     */
    var checkMediaNum = 6
    /**
     * Video limit handed to the album. The delete branch compares the remaining video count
     * against it to set queryType.
     */
    var checkVideoNum = 1
    private val mAdapter by lazy { ReviewPortraitAdapter() }

    /**
     * Draws a rounded dashed outline around a dragged item on the RecyclerView's canvas. It reads
     * left, top, right and bottom, which do not include the translation ItemTouchHelper applies,
     * so the outline marks the item's laid-out slot while the item itself follows the finger. A
     * new Paint and Path are built on every call, and this runs once per drag frame.
     */
    private fun drawBackground(c: Canvas, view: View) {
        // 绘制虚线边框（背景层）
        val p = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(this@PushCommentsAty, R.color.color_7c7c7c)
            style = Paint.Style.STROKE
            strokeWidth = ScreenUtil.dp2px(this@PushCommentsAty, 1f).toFloat()  // 线宽1dp
            val dash = ScreenUtil.dp2px(this@PushCommentsAty, 4f).toFloat()  // 线段长度
            val gap = ScreenUtil.dp2px(this@PushCommentsAty, 2f).toFloat()  // 间隔
            // The interval array alternates on and off lengths, so the pattern repeats a 4dp dash
            // then a 2dp gap, starting with a dash because the phase is 0.
            pathEffect = DashPathEffect(floatArrayOf(dash, gap), 0f)  // 设置虚线效果
        }

        val borderPath = Path()
        val borderRect = RectF(
            view.left + 2f,   // 内缩2像素避免边线重叠
            view.top + 2f,
            view.right - 2f,
            view.bottom - 2f
        )
        borderPath.reset()
        // The same 4dp value is used for the x and y radius, so the corners are circular.
        borderPath.addRoundRect(borderRect,     // 要圆角的矩形
            ScreenUtil.dp2px(this, 4f).toFloat(), // 圆角半径
            ScreenUtil.dp2px(this, 4f).toFloat(), // 圆角半径
            Path.Direction.CW)
        c.drawPath(borderPath, p)

    }
    /**
     * Picked media without the placeholder, in grid order. pushTypeToSever uploads from it and the
     * viewer pages through it, and each bean's checkNumb is its 1-based position.
     */
    var checkFmList = ArrayList<LocalMediumBean>()
    /**
     * Upload results sent as medias. upPhotos fills it on completion, and it is cleared on upload
     * error, on request error and when re-entry leaves no media.
     */
    var mSaveResultFm: ArrayList<PushImageVideoDatasBean> = arrayListOf()
    /**
     * Builds the publish body and hands it to publishBehavior. content, skuIds and medias are
     * added only when non-empty, while portrait, groupKey, anonymous, productId and status are
     * always set. It must run after upPhotos has filled mSaveResultFm, which is why
     * pushTypeToSever calls it from the upload completion whenever media are picked.
     */
    fun pushAipServ(){
        val mHashMap = JSONObject()
        if (AppHelpers.getTextLength(mBinding.b) > 0) {
            mHashMap["content"] = mBinding.b.text.toString()
        }
        if (mSkuStrId.isNotEmpty()) {
            mHashMap["skuIds"] = mSkuStrId
        }
        mHashMap["portrait"] = mCommentContent
        if (mSaveResultFm.isNotEmpty()) {
            mHashMap["medias"] = mSaveResultFm
        }
        mHashMap["groupKey"] = "1"
        // The server receives the anonymity toggle as 1 or 0 rather than a boolean.
        mHashMap["anonymous"] = if (isAnonymous) 1 else 0
        mHashMap["productId"] = productId.toString()
        // status is 1 when publishing from the button and 0 when saving a draft from the back
        // dialog, as set by pushTypeToSever. The pushTypes observer reads it again to choose the
        // outcome.
        mHashMap["status"] = mViewModel.status.value
        mViewModel.publishBehavior(mHashMap)
    }
    companion object {
        /**
         * Closes the SKU sheet, shows the selected mSkuStr on o and relabels k. It takes the
         * activity as receiver, so the companion can write the activity's private mSkuStrId.
         */
        @JvmStatic
        fun onSkuConfirmClick(dialog: Dialog, aty: PushCommentsAty, v: View): Unit = with(aty) {
            dialog.dismiss()
            mBinding.o.visibility = View.VISIBLE
            mBinding.o.text = "型号：$mSkuStr"
            mBinding.k.text = "更改"
            // The chosen model's sku id goes out as skuIds, as the draft editor sends it.
            mSkuStrId = getSkuPrice(mSkuStr)?.id ?: ""
        }

        /**
         * Handles taps on a grid cell's children, dispatching on the tapped id to delete, open the
         * viewer, or open the album from the add tile. The activity result launcher is passed in
         * because initView creates it as a local.
         */
        fun onMediaChildClick(aty: PushCommentsAty, mImageCheckAdapter: CheckProductMediaAdapter, getContet: ActivityResultLauncher<Intent>, adap: BaseQuickAdapter<*, *>, v: View, position: Int): Unit = with(aty) { 
            if (v.id == R.id.iv_delet_img) {
                // The adapter element is removed from listImg by value, and checkFmList by index.
                // One position works for both because media sit first and in the same order in
                // both lists, with the placeholder only at the end.
                listImg.remove(mImageCheckAdapter.data[position])
                checkFmList.remove(checkFmList[position])
                // A full grid has no placeholder, so one is appended here to bring the add tile
                // back after a delete from six.
                if (listImg.last() !is Int) listImg.add(0)
                // Counts the remaining mp4 picks for the queryType decision below.
                var videoNum = 0
                listImg.forEach {
                    if (it is LocalMediumBean) {
                        if (it.type == "mp4"
                        ) {
                            videoNum++
                        }
                    }
                }
                // listImg now ends in the placeholder, so 7 minus its size equals 6 minus the
                // media count. Five media plus the tile give 7 - 6 = 1 free slot.
                checkMediaNum = 7 - listImg.size
                Log.e("00000", "${listImg.size}" + "------" + "${checkMediaNum}" + "========")
                // With the default limit of one video, queryType becomes 1 only if exactly one mp4
                // is still picked.
                queryType = if (checkVideoNum == videoNum) {
                    1
                } else 0
                mImageCheckAdapter.setList(listImg)
                // isSave is true whenever any media remains, because a lone entry can only be the
                // placeholder.
                mViewModel.isSave.value = listImg.size != 1
                mImageCheckAdapter.notifyDataSetChanged()
            } else if (v.id == R.id.iv_img) {
                // Maps each pick to a MediaBean, putting an image path in the first argument and
                // an mp4 path in the third. It keeps checkFmList order so the tapped position
                // points at the same item.
                val mDatas: MutableList<MediaBean> = ArrayList()
                checkFmList.forEach {
                    if (it.type == "mp4") {
                        mDatas.add(
                            MediaBean(
                                "", "", it.path, ""
                            )
                        )
                    } else {
                        mDatas.add(
                            MediaBean(
                                it.path, "", "", ""
                            )
                        )
                    }
                }
                // Extras for ShowVideoAndImg: the item count, the start position and the media
                // list.
                val bundle = Bundle().also {
                    it.putInt("imgeNum", checkFmList.size)
                    it.putInt("postion", position)
                    it.putSerializable("listDatas", mDatas as ArrayList<MediaBean>)
                }
                val openImage = OpenImage.with(mImageCheckAdapter.context)
                // The viewer animates from the tapped cell in this grid, and the id callback tells
                // it which child of each cell holds the image.
                openImage.recyclerView = mBinding.i
                openImage.sourceImageViewIdGet = SourceImageViewIdGet<OpenImageUrl> { _, _ -> R.id.iv_img }
                AppHelpers.setupImgVideoFragment(openImage)
                openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                openImage.autoSetScaleType = true
                openImage.setImageUrlList(mDatas)
                openImage.errorResId = R.mipmap.ic_common_logo
                openImage.addPageTransformer(ScaleInTransformer())
                openImage.openImageStyle = R.style.OpenImageStyle
                // Both the data position and the view position are the tapped index, since grid
                // cells and mDatas share the same order.
                openImage.clickDataPosition = position
                openImage.clickViewPosition = position
                openImage.u = false
                openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                openImage.show()
            } else if (v.id == R.id.ll_ms) {
                // Requests the media and storage permissions, with the interceptor supplying the
                // album tip text. The album opens only when every permission is granted, and it
                // receives the current queryType, the free slot count and the video limit.
                val permissionRequest = PermissionRequest(this)
                permissionRequest.permission("android.permission.READ_MEDIA_IMAGES")
                permissionRequest.permission("android.permission.READ_MEDIA_VIDEO")
                permissionRequest.permission("android.permission.READ_MEDIA_AUDIO")
                permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                permissionRequest.interceptor = PermissionInterceptor(getString(R.string.permission_album_tip))
                permissionRequest.request(object : PermissionResultCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            AlbumAty.launch(
                                aty, getContet, queryType, checkMediaNum, checkVideoNum, true, 15
                            )
                        } else {
                            ToastUtil.showShort(aty, "权限被拒绝")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    }
                })
            }
        } 

        /**
         * Starts the editor with the product id, name, cover image and inForm. initView reads back
         * these exact extra keys, and inForm true disables a, whose click opens
         * changeProductDialog.
         */
        fun launch(
            context: Context,
            productId: String,
            productName: String,
            imgUrl: String,
            inForm: Boolean = false,
        ) {
            context.startActivity(
                Intent(context, PushCommentsAty::class.java).putExtra("productId", productId)
                    .putExtra("imgUrl", imgUrl).putExtra("productName", productName).putExtra("inForm", inForm)
            )
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Shows the publish tips when they arrive. The same LiveData value is reused by the d tap,
        // so the tips are fetched only once.
        mViewModel.publishTips.observe(this) {
            toTsDialog(it)
        }
        // Each new portrait list replaces the adapter data and rebuilds mCommentContent with score
        // 0 and an empty review per portrait. Ratings from an earlier list therefore do not carry
        // over.
        mViewModel.reviewTipList.observe(this) {
            mAdapter.setList(it)
            mCommentContent.clear()
            it.forEach { bea ->
                mCommentContent.add(PushReverBean(bea.portraitId,bea.portraitName,0,""))
            }
        }
        // Runs after publishBehavior succeeds. Status 0 (draft) closes only this screen, while any
        // other status finishes every tracked activity and reopens MainActivity.
        mViewModel.pushTypes.observe(this){
            hideLoading()
            ToastUtil.showShort(this, if (mViewModel.status.value == 0) "保存成功" else "发布成功")
            if(mViewModel.status.value == 0){
                finish()
            }else{
                AtyManager.instance.finishAllActivity()
                MainActivity.launch(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Prefetches upload credentials so pushTypeToSever can usually skip the extra credential
        // request.
        mViewModel.getRoleRequest()
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_f5f7f9))
        productId = intent.getStringExtra("productId").toString()
        val imgUrl = intent.getStringExtra("imgUrl")
        val productName = intent.getStringExtra("productName")
        val isInform = intent.getBooleanExtra("inForm", false)
        // The cover image is loaded only when the extra was passed.
        if (imgUrl != null) {
            mBinding.g.loadHsImg1(imgUrl)
        }
        mBinding.h.text = productName
        mBinding.e.setOnClickListener {
            if (!isFastClick()) {
                onBackPressed()
            }
        }
        // Uses the cached tips if present; otherwise it fetches them, and the publishTips observer
        // shows the dialog when they arrive.
        mBinding.d.setOnClickListener {
            if (!isFastClick()) {
                if (mViewModel.publishTips.value != null) {
                    toTsDialog(mViewModel.publishTips.value!!)
                } else {
                    mViewModel.getPublishTip()
                }
            }
        }
        mBinding.c.setOnClickListener {
            if (!isFastClick()) {
                // Builds a one-off notice dialog from comment_notice_dialog, and its tv_know
                // button dismisses it.
                val mDialog = Dialog(this, R.style.CustomDialog)
                mDialog.setCanceledOnTouchOutside(true)
                mDialog.setCancelable(false)
                val noticeView = View.inflate(this, R.layout.comment_notice_dialog, null)
                noticeView.findViewById<TextView>(R.id.tv_know).setOnClickListener {
                    mDialog.dismiss()
                }
                mDialog.setContentView(noticeView)
                mDialog.show()
            }
        }
        // inForm disables a and greys its text, so its click handler below cannot fire.
        if (isInform) {
            mBinding.a.isEnabled = false
            mBinding.a.setTextColor(ContextCompat.getColor(this, R.color.color_bebebe))
        }
        // After changeProductDialog, its callback finishes this editor.
        mBinding.a.setOnClickListener {
            changeProductDialog {
                finish()
            }
        }
        // Opens the SKU sheet with the current mSkuStr, so a previous choice is preselected.
        mBinding.k.setOnClickListener {
            if (!isFastClick()) {
                getProductSkuDialog(mSkuStr)
            }
        }
        // Flips anonymity and swaps the left drawable between the checked and unchecked icons to
        // show the new state.
        mBinding.m.setOnClickListener {
            if (!isFastClick()) {
                isAnonymous = !isAnonymous
                mBinding.m.setCompoundDrawables(
                    if (isAnonymous) TextDrawableUtil().getTextDrawables(
                        this, R.mipmap.checked_icon
                    ) else TextDrawableUtil().getTextDrawables(this, R.mipmap.unchecker_icon), null, null, null
                )
            }
        }
        // f is visible only while b has focus.
        mBinding.b.setOnFocusChangeListener { v, hasFocus ->
            mBinding.f.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        mBinding.b.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the character count on l and updates the text flag. Clearing the text sets
            // isAllEvaluations false and disables the publish button.
            override fun afterTextChanged(s: Editable?) {
                mBinding.l.text = "${s?.length}"
                isAllEvaluations = s != null && s.length > 0
                setPushBtnEnable()
            }
        })
        // Seeds the grid with only the placeholder tile, so listImg is never empty.
        listImg.add(0)
        mImageCheckAdapter.setList(listImg)
        // AndroidX requires registerForActivityResult to run before the activity is started, so
        // this registration must stay in setup code and not move into a click handler.
        val getContet =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == RESULT_OK) {
                        val data = result.data
                        // check_date holds the beans picked in the album. They are appended after
                        // the existing picks.
                        val resultList = data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
                        for ((b, resultFm) in resultList.withIndex()) {
                            if (resultFm.type == "mp4") {
                                // Each pick gets a unique storage key made of product_review/, a
                                // random UUID, the user id, the current epoch seconds and the
                                // extension, as in product_review/<uuid>-<user id>-<seconds>.mp4.
                                // upPhotos later matches upload results by finding this name
                                // inside the returned location.
                                resultFm.names = "product_review/" + UUID.randomUUID() + "-" + CommonMkv.getUser()?.id + "-" + System.currentTimeMillis()/1000 + "." + resultFm.type
                            } else {
                                // For non-video picks the extension is the part of the path after
                                // its last dot, so /a/b.photo.png gives png.
                                resultFm.names = "product_review/" + UUID.randomUUID() + "-" + CommonMkv.getUser()?.id + "-" + System.currentTimeMillis()/1000 + "." + resultFm.path.substring(resultFm.path.lastIndexOf(".") + 1)
                            }
                            // Inserting at size - 1 keeps the placeholder last.
                            listImg.add(listImg.size - 1, resultFm)
                            checkFmList.add(resultFm)
                            if (resultFm.type == "mp4") {
                                queryType = 1
                            }
                        }
                        // Renumbers every pick by its 1-based position after the append.
                        checkFmList.forEachIndexed { index, e ->
                            e.checkNumb = (index + 1).toString()
                        }
                        mViewModel.isSave.value = listImg.size != 1
                        // Six picks plus the tile make seven entries, so the tile is dropped and
                        // the add cell disappears.
                        if (listImg.size == 7) listImg.removeAt(listImg.size - 1)
                        checkMediaNum = 6 - checkFmList.size
                        mImageCheckAdapter.setList(listImg)
                        mImageCheckAdapter.notifyDataSetChanged()
                    }
                }
        // Provides drag-to-reorder for the media grid, with the placeholder kept fixed at the end.
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                // The placeholder cannot be picked up. Media can be dragged in all four
                // directions, and swiping is disabled.
                val dragFlags =
                    if (listImg[viewHolder.layoutPosition] is Int) 0 else ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                val swipeFlags = 0
                return makeMovementFlags(dragFlags, swipeFlags)

            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun onMove(
                recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = source.layoutPosition
                val toPosition = target.layoutPosition
                // Refusing a drop onto the placeholder keeps it last.
                if (listImg[toPosition] is Int) return false
                // The backing list and the adapter's data are both swapped before the move is
                // animated.
                Collections.swap(listImg, fromPosition, toPosition)
                Collections.swap(mImageCheckAdapter.data, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                // checkFmList is rebuilt from listImg order and renumbered. Dragging a onto b in
                // [a, b, 0] gives [b, a, 0] with b numbered 1 and a numbered 2, so uploads and the
                // viewer follow the new order.
                checkFmList.clear()
                listImg.forEachIndexed { index, e ->
                    if (e is LocalMediumBean) {
                        e.checkNumb = (index + 1).toString()
                        checkFmList.add(e)
                    }
                }
                return true
            }
            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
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
                // 拖动时绘制虚线边框
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    drawBackground(c, viewHolder.itemView)
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                // The item shrinks to 90% only while the user is actively dragging. Any other
                // call, including the settle after release, restores full size.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
                    // 拖动时图片缩小
                    viewHolder.itemView.scaleX = 0.9f
                    viewHolder.itemView.scaleY = 0.9f
                } else {
                    // 停止拖动时恢复图片大小
                    viewHolder.itemView.scaleX = 1f
                    viewHolder.itemView.scaleY = 1f
                }
            }

        }).attachToRecyclerView(mBinding.i)
        // Three columns, so six media or five plus the tile fill two rows.
        mBinding.i.layoutManager=GridLayoutManager(this,3)
        mBinding.i.addItemDecoration(RecyclerGridItemDecor())
        // Only these three child ids reach onMediaChildClick.
        mImageCheckAdapter.addChildClickViewIds(R.id.ll_ms, R.id.iv_delet_img, R.id.iv_img)
        mImageCheckAdapter.setOnItemChildClickListener { adap, v, position -> onMediaChildClick(this@PushCommentsAty, mImageCheckAdapter, getContet, adap, v, position) }
        mBinding.i.adapter=mImageCheckAdapter
        mBinding.j.layoutManager=LinearLayoutManager(this)
        // Each callback updates its flag, re-evaluates the button and stores the value at postion
        // in mCommentContent.
        mAdapter.setOnAllInputsFilledListener(object :
            ReviewPortraitAdapter.OnAllInputsFilledListener {
            override fun onAllStartFilled(startNum: Int, postion: Int, startText: String, isAllStart: Boolean) {
                isAllStarts = isAllStart
                setPushBtnEnable()
                // This assumes reviewTipList has already filled mCommentContent, because postion
                // indexes it directly.
                mCommentContent[postion].score = startNum
            }

            override fun onAllInputsFilled(isAllNotKong: Boolean, postion: Int, contStr: String) {
                isAllComments = isAllNotKong
                setPushBtnEnable()
                mCommentContent[postion].review = contStr

            }

        })
        mBinding.j.adapter = mAdapter
        // Loads the portraits, and the reviewTipList observer fills both the adapter and
        // mCommentContent.
        productId?.let { mViewModel.getProductReviewPortrait(it) }
        mBinding.n.setOnClickListener {
            // The isEnabled check is repeated inside the handler, so a tap on a disabled button
            // never starts a publish.
            if (mBinding.n.isEnabled && !isFastClick()) {
                pushTypeToSever(1)
            }
        }
        // Intercepts back so unsaved work is not lost silently.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                var isNotEmpty = false
                mCommentContent.forEach { bea ->
                    if (bea.review.isNotEmpty()) {
                        isNotEmpty = true
                    }
                }
                // Any text, any media beyond the lone tile, or any written review counts as
                // unsaved work and opens the leave-or-save dialog. Star ratings alone do not.
                if (isAllEvaluations || listImg.size != 1 || isNotEmpty) {
                    showBackDialog()
                } else {
                    finish()
                }
            }
        })
    }
    /**
     * Index of the grid item the shared-element return animation should land on. It stays -1 until
     * a viewer result arrives.
     */
    private var exitPos = -1
    /**
     * Runs when returning from the media viewer with a shared-element transition. It aims the exit
     * animation at the grid cell tagged with the returned position's bean name, then replaces the
     * picks with return_list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val list = data.getSerializableExtra("return_list") as ArrayList<LocalMediumBean>
            exitPos = data.getIntExtra("return_position", -1)
            // An empty return list forces position 0.
            if (list.size == 0) exitPos = 0
            // A negative position skips both the animation setup and the list update.
            if (exitPos < 0) return
            Log.e("00010101", com.google.gson.Gson().toJson(list).toString())
            var exitView: ImageView? = mBinding.i.findViewWithTag<ImageView>(checkFmList[exitPos].name)
            if (exitView != null) {
                // The callback fires once. It maps share to the found view, then unregisters
                // itself and drops the reference, so later transitions fall back to the default
                // mapping.
                ActivityCompat.setExitSharedElementCallback(this, object : SharedElementCallback() {
                    override fun onMapSharedElements(
                        names: MutableList<String>, sharedElements: MutableMap<String, View>
                    ) {
                        names.clear()
                        sharedElements.clear()
                        exitView?.let { sharedElements["share"] = it }
                        ActivityCompat.setExitSharedElementCallback(this@PushCommentsAty, null)
                        exitView = null
                    }

                    override fun onSharedElementEnd(
                        sharedElementNames: MutableList<String>?,
                        sharedElements: MutableList<View>?,
                        sharedElementSnapshots: MutableList<View>?
                    ) {
                        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
                    }
                })
            }
            // The returned list replaces the picks wholesale in the viewer's order. The tile is
            // appended only below six, so five items give six entries and six items give six beans
            // with no tile.
            if (list.isNotEmpty()) {
                queryType = 0
                listImg.clear()
                checkFmList.clear()
                list.forEach {
                    listImg.add(it)
                    checkFmList.add(it)
                    if (it.type == "mp4") {
                        queryType = 1
                    }
                }
                if (list.size < 6) {
                    listImg.add(0)
                }
                checkMediaNum = 6 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mViewModel.isSave.value = listImg.size != 1
            } else {
                // With nothing returned, the grid resets to the lone tile and earlier upload
                // results are discarded.
                queryType = 0
                listImg.clear()
                listImg.add(0)
                checkFmList.clear()
                checkMediaNum = 6 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mSaveResultFm.clear()
                mViewModel.isSave.value = listImg.size != 1
            }
            // Re-evaluates the button state after the lists change.
            setPushBtnEnable()
        }

    }

    /**
     * Clearing mSaveResultFm makes a retried publish rebuild medias from a fresh upload instead of
     * appending to old results.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mSaveResultFm.clear()
        hideLoading()
    }

    /**
     * Uploads every entry of pathList as one stream and, when the stream completes, turns the
     * returned locations into mSaveResultFm before calling pushAipServ.
     */
    fun upPhotos(
        pathList: List<UpImageBean>,
        type: Int = 0,
        contentStr: String = ""
    ) {
        // The counter is kept in a one-element array so the anonymous observer can increment it.
        val imgCount = intArrayOf(0)
        val mediasPathList: ArrayList<String> =arrayListOf()
        OSSUtils.upImages(pathList.toMutableList())?.subscribe(object : io.reactivex.rxjava3.core.Observer<ResumableUploadResult> {
            override fun onComplete() {
                // Publishing proceeds only when every entry reported status 200; otherwise loading
                // ends with an upload-failed toast. Locations are matched by name in an outer loop
                // over pathList, so mSaveResultFm follows pathList order, not the order in which
                // uploads finished.
                if (imgCount[0] == pathList.size) {
                    pathList.forEachIndexed { index, bea ->
                        mediasPathList.forEach {
                            if (it.contains(bea.name)) {
                                // A location containing .mp4 goes in as the fifth argument along
                                // with bea.tiem. Any other location goes in as the second
                                // argument.
                                if (it.indexOf(".mp4") != -1) {
                                    mSaveResultFm.add(
                                        PushImageVideoDatasBean(
                                            bea.height, "", "", bea.tiem, it, bea.width
                                        )
                                    )
                                } else {
                                    mSaveResultFm.add(
                                        PushImageVideoDatasBean(
                                            bea.height, it, "", "", "", bea.width
                                        )
                                    )
                                }
                            }
                        }
                    }
                    pushAipServ()
                } else {
                    hideLoading()
                    ToastUtil.showShort(this@PushCommentsAty, "上传失败")
                }
            }

            override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {

            }

            // Only responses with status 200 are counted and kept. Anything else leaves the count
            // short, so onComplete reports failure.
            override fun onNext(putObjectResult: ResumableUploadResult) {
                if (putObjectResult.statusCode == 200) {
                    imgCount[0]++
                    mediasPathList.add(putObjectResult.location)
                }
            }

            // An error ends loading, shows the failure toast and drops partial results.
            // pushAipServ is not called.
            override fun onError(e: Throwable) {
                hideLoading()
                ToastUtil.showShort(this@PushCommentsAty, "上传失败")
                mSaveResultFm.clear()
            }

        })
        return
    }

    /**
     * Shows loading and records the status (1 for publish, 0 for a draft from showBackDialog). It
     * then uploads media, or publishes directly when none are picked. With no cached credentials
     * it first requests them and continues in the callback, and both paths build the same upload
     * list.
     */
    private fun pushTypeToSever(type: Int) {
        showLoading()
        mViewModel.status.value=type
        if (mViewModel.roleRequestBean.value == null) {
            if (checkFmList.size != 0) {
                mViewModel.getRoleRequest {
                    // initOssAndCreateList receives the temporary credentials and returns a list.
                    // Each picked bean is appended to it as an UpImageBean of names, path, width,
                    // height and time.
                    upPhotos(PushArticleHelper.initOssAndCreateList(
                            OSSUtils,
                            mViewModel.roleRequestBean.value?.body?.credentials?.accessKeyId,
                            mViewModel.roleRequestBean.value?.body?.credentials?.accessKeySecret,
                            mViewModel.roleRequestBean.value?.body?.credentials?.securityToken
                        ).apply {
                            checkFmList.forEach { bea ->
                                add(
                                    UpImageBean(
                                        bea.names,
                                        bea.path,
                                        bea.width.toString(),
                                        bea.height.toString(),
                                        bea.time.toString()
                                    )
                                )
                            }
                        })
                }
            } else {
                pushAipServ()
            }
        } else {
            if (checkFmList.size != 0) {
                upPhotos(PushArticleHelper.initOssAndCreateList(
                        OSSUtils,
                        mViewModel.roleRequestBean.value?.body?.credentials?.accessKeyId,
                        mViewModel.roleRequestBean.value?.body?.credentials?.accessKeySecret,
                        mViewModel.roleRequestBean.value?.body?.credentials?.securityToken
                    ).apply {
                        checkFmList.forEach { bea ->
                            add(
                                UpImageBean(
                                    bea.names,
                                    bea.path,
                                    bea.width.toString(),
                                    bea.height.toString(),
                                    bea.time.toString()
                                )
                            )
                        }
                    })
            } else {
                pushAipServ()
            }
        }
    }

    /**
     * The button is enabled only when the text, every review and every star rating are filled. Its
     * background switches along with the state.
     */
    private fun setPushBtnEnable(){
        mBinding.n.isEnabled = isAllEvaluations&&isAllComments&&isAllStarts
        if(mBinding.n.isEnabled){
            mBinding.n.setBackgroundResource(R.drawable.common_btn_bg)
        }else{
            mBinding.n.setBackgroundResource(R.drawable.common_btn_err_bg)
        }
    }

    /**
     * The first action leaves without saving, and the second saves a draft with status 0.
     */
    private fun showBackDialog() {
        toOutTrendsDialog({
            finish()
        }, {
            if (!isFastClick()) {
                pushTypeToSever(0)
            }
        })
    }

    /**
     * Opens the SKU bottom sheet and loads the product's SKU list into it. It preselects specData
     * or, when that is empty, the first value of each spec group, then keeps the price, image and
     * confirm button in step with each selection through the refresh_sku channel.
     */
    private fun getProductSkuDialog(specData: String) {
        val dialog = CommonSheetDialog(this, R.layout.sku_lay)
        dialog.findViewById<ImageView>(R.id.close_iv)?.setOnClickListener {
            dialog.dismiss()
        }
        val imgUrl = dialog.findViewById<ImageView>(R.id.image)!!
        var strings: String? = ""
        val price = dialog.findViewById<TextView>(R.id.tv_price)!!
        val spec = dialog.findViewById<TextView>(R.id.tv_spec)!!
        val cnt = dialog.findViewById<RecyclerView>(R.id.color_rv)
        val confirm = dialog.findViewById<AppCompatButton>(R.id.confirm_btn)!!
        // The sheet is shown before the data arrives, and its shimmer is hidden on either success
        // or error.
        dialog.show()
        var respone: SkuBean? = null
        mViewModel.getProductSkuList(
            productId.toString(), successCallBack = {
                it?.let { result ->
                respone = com.google.gson.Gson().fromJson(result.toJson(), SkuBean::class.java)
                dialog.findViewById<View>(R.id.shimmer_container).visibility = View.GONE
                // With no SKUs the sheet shows placeholders and disables confirm.
                if (respone?.skuList?.isEmpty() == true) {
                    price.text = "暂无价格"
                    spec.text = "已选："
                    imgUrl.loadHsImg("")
                    confirm.text = "暂无该型号"
                    confirm.setTextColor(getColor(R.color.color_a9a9a9))
                    confirm.setBackgroundDrawable(getDrawable(R.drawable.sku_confirm_btn_bg))
                    confirm.isEnabled = false
                } else {
                    // mSkuList is rebuilt from the map's values, and the keys are ignored.
                    mSkuList.clear()
                    respone?.skuList?.forEach { (key, skuBean) ->
                        mSkuList.add(skuBean)
                    }
                    CommonMkv.saveSkuListBeanMkv(mSkuList.toJson())
                    if (specData != null) {
                        // With nothing preselected, the default is the first value of every spec
                        // group joined by commas, with no trailing comma. Groups [Red, Blue] and
                        // [64G, 128G] give Red,64G.
                        if (specData.isEmpty()) {
                            var specString = ""
                            respone?.specData?.forEachIndexed { index, specDataBean ->
                                val lastIndex = (respone?.specData?.size ?: 0) - 1

                                specString = when (index) {
                                    lastIndex -> {
                                        // 最后一个元素不加逗号
                                        specString + (specDataBean.specParamValue?.get(0))
                                    }

                                    else -> {
                                        // 其他元素加逗号
                                        specString + (specDataBean.specParamValue?.get(0)) + ","
                                    }
                                }
                            }
                            //save
                            LiveDataBus.bus.channel("refresh_sku").postValue(specString)
                            // The chosen string is both saved and posted on refresh_sku. The
                            // observer registered at the end of this callback turns it into the
                            // price view.
                            CommonMkv.saveSpecDataArrayOrStringMkv(specString)
                            strings = specString

                        } else {
                            //save
                            LiveDataBus.bus.channel("refresh_sku").postValue(specData)
                            CommonMkv.saveSpecDataArrayOrStringMkv(specData)
                            strings = specData
                        }
                    }
                    // The spec list is bound only if the layout provides color_rv.
                    cnt?.run {
                        layoutManager = LinearLayoutManager(this@PushCommentsAty)
                        mFlowAdapter.setAnimationEnable(false)
                        adapter = mFlowAdapter
                    }
                    // Saves the first spec group and passes the preselection to the flow adapter
                    // before its list is set.
                    if (respone?.specData?.isNotEmpty() == true) {
                        //save
                        CommonMkv.saveSpecDataFirstMkv(respone!!.specData!!.first())
                        strings?.let {
                            mFlowAdapter.setDekse(it)
                        }
                        mFlowAdapter.setList(respone!!.specData)
                        mFlowAdapter.notifyDataSetChanged()
                    }
                    // Sets mSkuStr and looks up the matching SKU. When one is found it shows the
                    // price, spec and image and enables confirm. Otherwise it disables confirm and
                    // loads the image of the first group's value equal to the text before the
                    // first comma, so Red,64G looks up Red.
                    fun updateSkuPriceView(skuSpecDataStr: String, skuBean: SkuBean?) {
                        mSkuStr = skuSpecDataStr
                        val skuPrice = getSkuPrice(skuSpecDataStr)
                        if (skuPrice != null) {
                            price.text = skuPrice.publishPrice?.run {
                                if (this.toFormattedPrice() >= "0") "¥${this.toFormattedPrice()}" else "暂无价格"
                            }
                            skuPrice.specData?.run {
                                spec.text = "已选：".plus(skuPrice.specData)
                            }
                            skuPrice.imageUrlDefault?.run {
                                imgUrl.loadHsImg(this)
                            }
                            confirm.text = "确认"
                            confirm.setTextColor(getColor(R.color.white))
                            confirm.setBackgroundDrawable(getDrawable(R.drawable.sku_confirm_btn_enable_bg))
                            confirm.isEnabled = true
                        } else {
                            spec.text = "已选：".plus(skuSpecDataStr)
                            confirm.text = "暂无该型号"
                            price.text = "暂无价格"
                            val temp = if (skuSpecDataStr.indexOf(",") != -1) skuSpecDataStr.substring(
                                0, skuSpecDataStr.indexOf(",")
                            ) else skuSpecDataStr
                            //加载图片
                            skuBean?.specData?.get(0)?.specParamValues?.forEach {
                                if (it.value == temp) {
                                    imgUrl.loadHsImg(it.url)
                                }
                            }
                            confirm.setTextColor(getColor(R.color.color_a9a9a9))
                            confirm.setBackgroundDrawable(getDrawable(R.drawable.sku_confirm_btn_bg))
                            confirm.isEnabled = false
                        }
                        // Opens the viewer on the URL gallery of the first-group value that
                        // matches the text before the first comma, starting at the first image.
                        // Nothing opens when no value matches or the match has no urls.
                        fun openSkuImagePreview(skuSpecDataStr: String, skuBean: SkuBean?) {
                            val temp = if (skuSpecDataStr.indexOf(",") != -1) skuSpecDataStr.substring(
                                0, skuSpecDataStr.indexOf(",")
                            ) else skuSpecDataStr
                            skuBean?.specData?.get(0)?.specParamValues?.forEach { valueData ->
                                Log.e("021012", "${temp}======${valueData.value}")
                                if (valueData.value == temp) {
                                    val urls = valueData.urls
                                    if (!urls.isNullOrEmpty()) {
                                        val mDatas: MutableList<MediaBean> = ArrayList()
                                        urls.forEach {
                                            mDatas.add(
                                                MediaBean(
                                                    it, "", "", ""
                                                )
                                            )
                                        }
                                        val bundle = Bundle().also {
                                            it.putInt("imgeNum", urls.size)
                                            it.putInt("postion", 0)
                                            it.putSerializable("listDatas", mDatas as ArrayList<MediaBean>)
                                        }
                                        val openImage = OpenImage.with(this@PushCommentsAty)
                                        openImage.setClickImageView(imgUrl)
                                        openImage.addPageTransformer(ScaleInTransformer())
                                        openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                                        openImage.autoSetScaleType = true
                                        openImage.setImageUrlList(mDatas)
                                        openImage.r = true
                                        openImage.errorResId = R.mipmap.ic_common_logo
                                        openImage.openImageStyle = R.style.OpenImageStyle
                                        openImage.addPageTransformer(ScaleInTransformer())
                                        openImage.u = false
                                        openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                                        openImage.clickDataPosition = 0
                                        openImage.clickViewPosition = 0
                                        openImage.show()
                                    }
                                }
                            }
                        }
                        // Rebound on every update so the preview follows the latest selection.
                        imgUrl.setOnClickListener {
                            openSkuImagePreview(skuSpecDataStr, skuBean)
                        }
                    }
                    // Observers from earlier sheets are removed first, so each post triggers a
                    // single update bound to this sheet's views and respone.
                    LiveDataBus.bus.channel<String>("refresh_sku").removeObservers(this@PushCommentsAty)
                    LiveDataBus.bus.channel<String>("refresh_sku").observe(this@PushCommentsAty) { str ->
                        updateSkuPriceView(str, respone)
                    }
                }
                }
            }, errors = {
                dialog.findViewById<View>(R.id.shimmer_container).visibility = View.GONE
                true
            }
        )
        // Confirm taps go through ActionClickListener, which is given the sheet and this activity.
        confirm.setOnClickListener(ActionClickListener(dialog, this, 14))
    }

}
