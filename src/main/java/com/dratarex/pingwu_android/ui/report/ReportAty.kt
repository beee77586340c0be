/*
 * Collects a report on one piece of content: the user checks one report type, writes a
 * description, and may attach up to six images or videos picked on an album screen. listImg backs
 * the media grid and holds the picked LocalMediumBean items plus a trailing Int placeholder that
 * acts as the add tile. checkFmList holds only the picked media in grid order, and drag, delete,
 * album return and preview return must each keep the two lists in step. After each input change
 * the submit button is enabled or disabled by rules that depend on groupKey and on the checked
 * type's name. On submit, a report without media goes straight to submitReport; with media, the
 * view model is asked for upload credentials, the roleRequestBean observer uploads the files
 * through upPhotos, and upPhotos builds the media list and then calls submitReport.
 */
package com.dratarex.pingwu_android.ui.report

import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsMultiListener
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppHelpers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer
import com.alibaba.fastjson2.JSONObject
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityReportBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.ReportTypeBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.ui.home.push.trends.CheckMediaAdapter
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.RecyclerGridItemDecor
import permissions.PermissionRequest
import permissions.PermissionResultCallback
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import java.util.Collections
import java.util.UUID

/**
 * ReportViewModel supplies the report type list, the upload credentials and the report call;
 * ActivityReportBinding holds the views that the code below reads and updates.
 */
class ReportAty : BaseActivity<ReportViewModel, ActivityReportBinding>(R.layout.activity_report) {

    /**
     * The report type the user has checked, or null until a row is tapped; every submit-button
     * check reads it, and its id is sent as illegalId.
     */
    var mReportTypeBean: ReportTypeBean? = null

    /**
     * Passed to AlbumAty.launch. The code sets it to 1 when the selection holds an "mp4" item
     * (after a delete, when the video count equals checkVideoNum) and to 0 otherwise.
     */
    var queryType = 0//相册选择类型

    private val mImageCheckAdapter: CheckMediaAdapter by lazy { CheckMediaAdapter() }
    /**
     * Mixed list behind the grid: picked LocalMediumBean items first, then an Int 0 placeholder
     * while fewer than six are picked. Drag code refuses to move the placeholder, so it stays
     * last.
     */
    var listImg: ArrayList<Any> = arrayListOf()//选择的图片
    /**
     * Picked media only, in the same order as listImg; each item's checkNumb is its 1-based
     * position. It is the source for the upload list and for the preview list.
     */
    var checkFmList: ArrayList<LocalMediumBean> = arrayListOf()//选择的文件实体
    /**
     * Uploaded media descriptors built in upPhotos.onComplete and sent under "medias"; cleared
     * when the preview screen returns an empty selection.
     */
    var mSaveResultFm: ArrayList<PushImageVideoDatasBean> = arrayListOf() //选择的图片实体

    /**
     * Remaining slots passed to the album screen. After an album return it is 6 minus the picked
     * count, so four picked items leave 2.
     */
    var checkMediaNum = 6//可选择的媒体数量
    var checkVideoNum = 1 //可选择的视频数量
    /**
     * Read once from the launch intent. When it equals "9", a description and at least one media
     * item are required besides a type, and report type list 1 is requested instead of 0. It is
     * also sent with the report.
     */
    private val groupKey by lazy { intent.getStringExtra("groupKey") }//举报内容组key
    /**
     * Id of the reported content, read once from the launch intent and sent as sourceId.
     */
    private val sourceId by lazy { intent.getStringExtra("sourceId") }//举报内容id

    /**
     * Adapter for the single-choice list of report types; rows are filled from mReportTypeList in
     * createObserve.
     */
    private val mReportTypeAdapter by lazy { ReportTypeAdapter() }

    /**
     * Drag-to-reorder for the media grid. Swipe flags are always 0, so tiles can be dragged but
     * never swiped away.
     */
    var checkImgeItmeTouchHelper: ItemTouchHelper = ItemTouchHelper(object :
        ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // The placeholder tile gets no drag flags so the add tile cannot be picked up; media
            // tiles may move in all four directions of the grid.
            val dragFlags =
                if (listImg[viewHolder.layoutPosition] is Int)0 else ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
            return makeMovementFlags(dragFlags, 0)
        }

        // Never called while the swipe flags are 0.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        // Swaps the two entries in listImg and in the adapter's data, tells the adapter about the
        // move, then rebuilds checkFmList from the new listImg order and renumbers. Example: with
        // [A, B, C, 0], moving position 0 onto 1 gives [B, A, C, 0], so B gets checkNumb "1", A
        // "2" and C "3".
        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val srcPosition = source.layoutPosition
            val dstPosition = target.layoutPosition
            // Dropping onto the placeholder is refused, which keeps it at the end; the album
            // result handler relies on that when it inserts new items at listImg.size - 1.
            if (listImg[dstPosition] is Int) {
                return false
            }
            Collections.swap(listImg, srcPosition, dstPosition)
            // The adapter's list is swapped as well so its positions stay aligned with listImg for
            // later position-based lookups in the click handlers.
            Collections.swap(mImageCheckAdapter.data, srcPosition, dstPosition)
            recyclerView.adapter!!.notifyItemMoved(srcPosition, dstPosition)
            // checkFmList is rebuilt instead of swapped so it mirrors listImg exactly; the upload
            // order and the preview positions follow it.
            checkFmList.clear()
            listImg.forEachIndexed { index, obj ->
                if (obj is LocalMediumBean) {
                    obj.checkNumb = (index + 1).toString()
                    checkFmList.add(obj)
                }
            }
            return true
        }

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
            // view.left and view.top exclude the translation that super applies below, so the
            // dashed border marks the tile's layout slot while the tile itself follows the finger.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {//长按，拖拽时需要设置虚线边框。
                drawBackground(c, viewHolder.itemView)//绘制
            }
            // The default implementation moves the dragged view by dX and dY.
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )

            // The tile shrinks to 90% only while the finger is still dragging; any other state
            // resets the scale, so a dropped tile returns to full size.
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && isCurrentlyActive) {
                viewHolder.itemView.scaleX = 0.9f
                viewHolder.itemView.scaleY = 0.9f
            } else {
                viewHolder.itemView.scaleX = 1f
                viewHolder.itemView.scaleY = 1f
            }
        }
    })

    //绘制虚线边框
    private fun drawBackground(canvas: Canvas, view: View) {
       // On each call a new Paint and Path are built: 1dp stroke in the brand green, dashes of 4dp
       // drawn and 2dp gap, corners of 4dp radius. The rectangle is inset by 2 raw pixels from
       // each side of the view's bounds.
       val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.color = ContextCompat.getColor(this@ReportAty,R.color.color_FF2BA245)
        //设置空心矩形。
        mPaint!!.style = Paint.Style.STROKE!!
        mPaint!!.strokeWidth = ScreenUtil.dp2px(this@ReportAty, 1f).toFloat()
        val rectWidth =  ScreenUtil.dp2px(this@ReportAty, 4f).toFloat()
        val lineWidth =  ScreenUtil.dp2px(this@ReportAty, 4f).toFloat()
        val intervalWidth =  ScreenUtil.dp2px(this@ReportAty, 2f).toFloat()
        mPaint!!.pathEffect = DashPathEffect(
            floatArrayOf(lineWidth, intervalWidth),
            0f
        )//矩形虚线。
        val mPath = Path()
        // The inset is in pixels, not dp, so it does not scale with screen density.
        val mRectF = RectF(
            view.left.toFloat() + 2,
            view.top.toFloat() + 2,
            view.right.toFloat() - 2,
            view.bottom.toFloat() - 2
        )
        mPath!!.reset()!!
        mPath.addRoundRect(
            mRectF,
            rectWidth,
            rectWidth,
            Path.Direction.CW
        )//Path.Direction.CW:clock wise顺时针 Path.Direction.CCW:counter clock wise逆时针
        //根据path绘制路径。
        canvas.drawPath(
            mPath,
            mPaint!!
        )

    }

    /**
     * Asks the view model for the type list; initView passes 1 when groupKey is "9" and 0
     * otherwise, and the result arrives through mReportTypeList.
     */
    private fun getReportType(type: Any) {
        mViewModel.getReportType(type)
    }


    /**
     * Wires the two view model streams: the report type list fills the adapter, and a new
     * credential value starts the media upload that the submit button triggered.
     */
    override fun createObserve() {
        super.createObserve()

        mViewModel.run {
            mReportTypeList.observe(this@ReportAty) {
                // Replaces all rows with the emitted list; no row is checked until the user taps
                // one.
                mReportTypeAdapter.setList(it)
            }
            // Runs after mViewModel.getRoleRequest() in the submit handler emits. The three
            // credential values are read through safe calls, so any of them may be null when
            // passed on.
            roleRequestBean.observe(this@ReportAty) {
                val accessKeyId = roleRequestBean.value?.body?.credentials?.accessKeyId
                val accessKeySecret = roleRequestBean.value?.body?.credentials?.accessKeySecret
                val stoken = roleRequestBean.value?.body?.credentials?.securityToken
                // PushArticleHelper.initOssAndCreateList receives the credentials and returns the
                // mutable list that the picked media are appended to below.
                val mListDatasUp = PushArticleHelper.initOssAndCreateList(
                    OSSUtils,
                    accessKeyId, accessKeySecret, stoken
                )
                // One UpImageBean per picked item, in grid order: the generated object name from
                // the album handler, the local path, and width, height and time converted to
                // strings.
                checkFmList.forEach {
                    mListDatasUp.add(
                        UpImageBean(
                            it.names,
                            it.path,
                            "${it.width}",
                            "${it.height}",
                            "${it.time}"
                        )
                    )
                }
                // type and contentStr keep their defaults here; upPhotos hides the loading dialog
                // on failure, and submitReport does so on success.
                upPhotos(mListDatasUp)
            }

        }
    }

    /**
     * The annotation restricts initView to API level 29 and above.
     */
    @RequiresApi(29)
    override fun initView(savedInstanceState: Bundle?) {
        // White status bar for this screen.
        ImmersionBar.with(this)
            .statusBarColor(com.just.agentweb.R.color.white)
            .init()

        // Report type list 1 for groupKey "9", list 0 for every other key.
        getReportType(if (groupKey == "9") 1 else 0)

        // Seeds the grid with only the placeholder, so the screen opens with just the add tile.
        listImg.add(0)
        mImageCheckAdapter.setList(listImg)

        // Registers a keyboard open/close listener for this activity with the value 15.
        KeyboardVisibilityEvent.setEventListener(this@ReportAty, PushTrendsMultiListener(this@ReportAty, 15))

        mBinding.run {
            // A leading "*" on the description and evidence labels marks them as required; for "9"
            // they are always required.
            if (groupKey == "9") {
                tvTag2.text = "*举报描述"
                tvTag3.text = "*图片证据"
            } else {
                tvTag2.text = "举报描述"
                tvTag3.text = "图片证据"
            }

            // This list never scrolls by itself, so every report type row is laid out and
            // scrolling is left to the surrounding layout.
            val layoutManager1 = object : LinearLayoutManager(this@ReportAty, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    //禁止滚动
                    return false
                }
            }

            rvReportType.apply {
                layoutManager = layoutManager1
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // 24dp gap below each row except the last, so the list ends flush with its
                        // container.
                        if (parent.getChildLayoutPosition(view) == mReportTypeAdapter.data.size - 1) {
                            // 最后一项不留底部间距
                            outRect.bottom = 0
                        } else {
                            outRect.bottom = DensityUtil.dp2Px(24)
                        }
                    }
                })
                // Single choice: the tapped row is checked and every other row unchecked, then the
                // submit button is re-evaluated. For "9", a type, text and at least one media item
                // are all needed. Otherwise the type named "其他" makes both fields required, while
                // any other type enables submit at once.
                mReportTypeAdapter.setOnItemClickListener { adapter, view, position ->
                    mReportTypeAdapter.data.forEachIndexed { index, reportTypeBean ->
                        if (position == index) {
                            reportTypeBean.isChecked = true
                            // isChecked was set to true on the line above, so this always stores
                            // the tapped bean.
                            mReportTypeBean = if (reportTypeBean.isChecked) reportTypeBean else null

                            if (groupKey == "9") {
                                if (mReportTypeBean==null||etContent.text!!.isEmpty()||checkFmList.size==0){
                                    sbtnSubmit.isEnabled = false
                                    sbtnSubmit.setTextColor(
                                        ContextCompat.getColor(
                                            this@ReportAty,
                                            R.color.color_FF494E51
                                        )
                                    )
                                    sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                                }else{
                                    sbtnSubmit.isEnabled = true
                                    sbtnSubmit.setTextColor(
                                        ContextCompat.getColor(
                                            this@ReportAty,
                                            R.color.white
                                        )
                                    )
                                    sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_gradient_red)
                                }
                            }else{
                                // For keys other than "9", only the type named "其他" requires a
                                // description and evidence; the labels switch to the "*" form to
                                // show it.
                                if (reportTypeBean.isChecked && reportTypeBean.name == "其他") {
                                    tvTag2.text = "*举报描述"
                                    tvTag3.text = "*图片证据"
                                    if (mReportTypeBean==null){
                                        sbtnSubmit.isEnabled = false
                                        sbtnSubmit.setTextColor(
                                            ContextCompat.getColor(
                                                this@ReportAty,
                                                R.color.color_FF494E51
                                            )
                                        )
                                        sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                                    }else{
                                        if (etContent.text.isEmpty()||checkFmList.size==0){
                                            sbtnSubmit.isEnabled = false
                                            sbtnSubmit.setTextColor(
                                                ContextCompat.getColor(
                                                    this@ReportAty,
                                                    R.color.color_FF494E51
                                                )
                                            )
                                            sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                                        }else{
                                            sbtnSubmit.isEnabled = true
                                            sbtnSubmit.setTextColor(
                                                ContextCompat.getColor(
                                                    this@ReportAty,
                                                    R.color.white
                                                )
                                            )
                                            sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_gradient_red)
                                        }
                                    }
                                }else{
                                    tvTag2.text = "举报描述"
                                    tvTag3.text = "图片证据"
                                    if (mReportTypeBean==null){
                                        sbtnSubmit.isEnabled = false
                                        sbtnSubmit.setTextColor(
                                            ContextCompat.getColor(
                                                this@ReportAty,
                                                R.color.color_FF494E51
                                            )
                                        )
                                        sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                                    }else{
                                        sbtnSubmit.isEnabled = true
                                        sbtnSubmit.setTextColor(
                                            ContextCompat.getColor(
                                                this@ReportAty,
                                                R.color.white
                                            )
                                        )
                                        sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_gradient_red)
                                    }
                                }
                            }
                        } else {
                            reportTypeBean.isChecked = false
                        }
                    }
                    // Full refresh, because any row may have changed its checked state.
                    mReportTypeAdapter.notifyDataSetChanged()
                }
                // The adapter is set after the decoration and the click listener are in place.
                adapter = mReportTypeAdapter
            }

            // While the description field has focus the submit button is hidden, and the view
            // scrolls so the evidence label below the field is visible.
            etContent.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    sbtnSubmit.visibility = if (hasFocus) View.GONE else View.VISIBLE
                    if (hasFocus) svReportDesc.scrollToDescendant(tvTag3)
                }

            etContent.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Updates the "n/100" counter, then re-evaluates submit. For "9", it needs a type,
                // non-empty text and media. Otherwise, a non-empty text with a checked type
                // enables submit unless the type is "其他" with no media. Empty text disables it
                // only for "其他" and leaves it unchanged for other types.
                override fun afterTextChanged(s: Editable?) {
                    tvDtNumb.text = "${s?.length}/100"

                    if (groupKey == "9") {
                        if (mReportTypeBean==null){
                            sbtnSubmit.isEnabled = false
                            sbtnSubmit.setTextColor(
                                ContextCompat.getColor(
                                    this@ReportAty,
                                    R.color.color_FF494E51
                                )
                            )
                            sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                        }else{
                            if (s?.length!! <= 0||checkFmList.size==0){
                                sbtnSubmit.isEnabled = false
                                sbtnSubmit.setTextColor(
                                    ContextCompat.getColor(
                                        this@ReportAty,
                                        R.color.color_FF494E51
                                    )
                                )
                                sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                            }else{
                                sbtnSubmit.isEnabled = true
                                sbtnSubmit.setTextColor(
                                    ContextCompat.getColor(
                                        this@ReportAty,
                                        R.color.white
                                    )
                                )
                                sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_gradient_red)

                            }
                        }
                    }else{

                        if (mReportTypeBean!=null&&s?.length!! > 0){
                            if (mReportTypeBean?.name=="其他"&&checkFmList.size==0){
                                sbtnSubmit.isEnabled = false
                                sbtnSubmit.setTextColor(
                                    ContextCompat.getColor(
                                        this@ReportAty,
                                        R.color.color_FF494E51
                                    )
                                )
                                sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                            }else{
                                sbtnSubmit.isEnabled = true
                                sbtnSubmit.setTextColor(
                                    ContextCompat.getColor(
                                        this@ReportAty,
                                        R.color.white
                                    )
                                )
                                sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_gradient_red)
                            }
                        }else if (mReportTypeBean?.name=="其他"){
                            sbtnSubmit.isEnabled = false
                            sbtnSubmit.setTextColor(
                                ContextCompat.getColor(
                                    this@ReportAty,
                                    R.color.color_FF494E51
                                )
                            )
                            sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                        }
                    }



                }

            })

            // Three-column grid with drag support and the shared grid spacing decoration.
            val layoutManager =
                GridLayoutManager(this@ReportAty, 3)
            checkImgeItmeTouchHelper.attachToRecyclerView(rvData)
            rvData.layoutManager = layoutManager
            rvData.addItemDecoration(RecyclerGridItemDecor())
            // Clickable children of a tile: ll_ms is the add tile, iv_delet_img removes an item,
            // and iv_img opens the preview.
            mImageCheckAdapter.addChildClickViewIds(
                R.id.ll_ms,
                R.id.iv_delet_img, R.id.iv_img
            )
            mImageCheckAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_ms -> {
                        // Asks for media read permissions and external storage write. The album
                        // opens only when all are granted; a partial grant shows a toast, and
                        // onDenied does nothing.
                        val mPermissionRequest = PermissionRequest(this@ReportAty).apply {
                            this.permission("android.permission.READ_MEDIA_IMAGES")
                            this.permission("android.permission.READ_MEDIA_VIDEO")
                            this.permission("android.permission.READ_MEDIA_AUDIO")
                            this.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        }
                        mPermissionRequest.apply {
                            interceptor = PermissionInterceptor(getString(R.string.permission_photo_desc))
                            request(object : PermissionResultCallback {
                                override fun onGranted(permissions: List<String>, all: Boolean) {
                                    if (all) {
                                        // Opens the album through registerLaunchAlbum with the
                                        // current queryType and the remaining media and video
                                        // quotas; the picked items come back in
                                        // registerLaunchAlbum's callback.
                                        AlbumAty.launch(
                                            this@ReportAty,
                                            registerLaunchAlbum,
                                            queryType,
                                            checkMediaNum,
                                            checkVideoNum,
                                            true,
                                            15
                                        )
                                    } else {
                                        ToastUtil.showShort(this@ReportAty, "权限被拒绝")
                                    }
                                }

                                override fun onDenied(permissions: List<String>, never: Boolean) {

                                }

                            })
                        }
                    }
                    // Removes the tapped item from listImg via the adapter's entry, and from
                    // checkFmList at the same position; positions match because media come first
                    // and the placeholder is last.
                    R.id.iv_delet_img -> {
                        listImg.remove(mImageCheckAdapter.data[position])
                        checkFmList.remove(checkFmList[position])

                        // When the grid was full (six items, no placeholder), the last entry is
                        // now media, so the add tile is restored.
                        if (listImg.last() !is Int) {
                            listImg.add(0)
                        }
                        var videoNum = 0
                        listImg.forEach {
                            if (it is LocalMediumBean && it.type == "mp4") {
                                videoNum++
                            }
                        }
                        // listImg now always ends with the placeholder, so this equals 6 minus the
                        // media count. Example: three media plus the placeholder give size 4, so 3
                        // slots remain.
                        checkMediaNum = 7 - listImg.size
                        // With the default checkVideoNum of 1, one remaining "mp4" sets 1 and none
                        // sets 0.
                        queryType = if (checkVideoNum == videoNum) 1 else 0
                        mImageCheckAdapter.setList(listImg)
                        mImageCheckAdapter.notifyDataSetChanged()

                        // Re-evaluates submit after the delete. For keys other than "9", only the
                        // type "其他" depends on media, so other types leave the button as it was.
                        if (groupKey == "9") {
                            if (mReportTypeBean==null||etContent.text!!.isEmpty()||checkFmList.size==0){
                                sbtnSubmit.isEnabled = false
                                sbtnSubmit.setTextColor(
                                    ContextCompat.getColor(
                                        this@ReportAty,
                                        R.color.color_FF494E51
                                    )
                                )
                                sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                            }else{
                                sbtnSubmit.isEnabled = true
                                sbtnSubmit.setTextColor(
                                    ContextCompat.getColor(
                                        this@ReportAty,
                                        R.color.white
                                    )
                                )
                                sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_gradient_red)
                            }
                        }else{
                            if (mReportTypeBean?.name=="其他"){
                                if (mReportTypeBean==null||etContent.text!!.isEmpty()||checkFmList.size==0){
                                    sbtnSubmit.isEnabled = false
                                    sbtnSubmit.setTextColor(
                                        ContextCompat.getColor(
                                            this@ReportAty,
                                            R.color.color_FF494E51
                                        )
                                    )
                                    sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                                }else{
                                    sbtnSubmit.isEnabled = true
                                    sbtnSubmit.setTextColor(
                                        ContextCompat.getColor(
                                            this@ReportAty,
                                            R.color.white
                                        )
                                    )
                                    sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_gradient_red)
                                }
                            }
                        }
                    }
                    // Builds the preview list from checkFmList: a video path goes into MediaBean's
                    // third argument and an image path into its first. The bundle carries the
                    // count, the tapped position and that list for ShowVideoAndImg.
                    R.id.iv_img -> {
                        val imgeList: ArrayList<MediaBean> = ArrayList()
                        checkFmList.forEach {
                            if (it.type == "mp4") {
                                imgeList.add(MediaBean("", "", it.path!!, ""))
                            } else {
                                imgeList.add(MediaBean(it.path!!, "", "", ""))
                            }
                        }
                        val bundle = Bundle()
                        bundle.putInt("imgeNum", checkFmList.size)
                        bundle.putInt("postion", position)
                        bundle.putSerializable("listDatas", imgeList)

                        // OpenImage opens the preview from the tapped tile: it finds each source
                        // ImageView in rvData by R.id.iv_img for the transition, uses center crop,
                        // shows ic_imge_erro on load errors and animates page changes with
                        // ScaleInTransformer.
                        OpenImage.with(mImageCheckAdapter.context).apply {
                            recyclerView = rvData
                            sourceImageViewIdGet = SourceImageViewIdGet<OpenImageUrl> { _, _ -> R.id.iv_img }
                            AppHelpers.setupImgVideoFragment(this)
                            srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                            autoSetScaleType = true
                            setImageUrlList(imgeList)//设置资源
                            errorResId = R.mipmap.ic_imge_erro
                            //添加自定义动画效果（可多个）
                            addPageTransformer(ScaleInTransformer())
                            openImageStyle = R.style.KuaishouPhotosTheme
                            // Data position and view position are the same because the grid shows
                            // media in checkFmList order before the placeholder.
                            clickDataPosition = position
                            clickViewPosition = position
                            u = false
                            // The preview runs in ShowVideoAndImg with the bundle above; its
                            // result is read back in onActivityReenter.
                            setOpenImageActivityCls(
                                ShowVideoAndImg::class.java, bundle,
                                null
                            )//设置自定义的Activity或Fragment
                            show()
                        }
                    }
                }
            }
            // 将adapter与recyclerView建立联系
            rvData.adapter = mImageCheckAdapter

            // The loading dialog is shown first; submitReport's callback hides it, and so do the
            // failure paths of upPhotos.
            sbtnSubmit.setOnClickListener {
                showLoading()
                // With media, the flow continues in the roleRequestBean observer and then
                // upPhotos; without media, the report is sent right away.
                if (checkFmList.size != 0) {
                    mViewModel.getRoleRequest()
                } else {
                    // illegalId is null if no type is checked; content is the raw description
                    // text.
                    val submitMap = JSONObject().apply {
                        put("sourceId", sourceId)
                        put("illegalId", mReportTypeBean?.id)
                        put("content", etContent.text.toString())
                        put("groupKey", groupKey)
                    }
                    submitReport(submitMap)
                }
            }
        }
    }


    //从相册选择器返回
    var registerLaunchAlbum = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A launcher declared as a property is registered during construction, before the activity
        // starts, as the activity result API requires. Only RESULT_OK is handled, and the picked
        // items arrive as a serializable list under "check_date".
        if (it.resultCode == RESULT_OK) {
            /**
             * 提取值并更新移动列表
             */
            val selectedMedia: ArrayList<LocalMediumBean> =
                it.data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
            // Each item gets an object name "feedback/<uuid>-<user id>-<seconds>.<ext>". The
            // extension is "mp4" for videos, else the text after the last dot of the path, so
            // ".../a.jpg" yields "jpg". createObserve passes this name as the first UpImageBean
            // argument.
            selectedMedia.forEach { item ->
                val uuid = UUID.randomUUID()
                val id = CommonMkv.user?.id
                // Seconds, not milliseconds, since the epoch.
                val timestamp = System.currentTimeMillis() / 1000//获取时间戳
                val fileName = if (item.type == "mp4") {
                    "feedback/$uuid-$id-$timestamp.${item.type}"
                } else {
                    val end = item.path!!.lastIndexOf(".")
                    "feedback/$uuid-$id-$timestamp.${item.path!!.substring(end + 1)}"
                }
                item.names = fileName
                // Inserted just before the placeholder, so the add tile stays last and new items
                // keep their picked order.
                listImg.add(listImg.size - 1, item)
                checkFmList.add(item)
                if (item.type == "mp4") {
                    queryType = 1
                }
            }

            // Renumbers every picked item by its position in checkFmList.
            checkFmList.forEachIndexed { index, obj ->
                obj.checkNumb = (index + 1).toString()
            }

            // Six media plus the placeholder make seven entries, so the placeholder is dropped and
            // the add tile disappears. Example: four existing and two new items reach 7.
            if (listImg.size == 7) {
                listImg.removeLast()
            }
            // Example: six picked items leave 0 slots.
            checkMediaNum = 6 - checkFmList.size
            mImageCheckAdapter.setList(listImg)

            //更新mImageCheckAdapter.data
            mImageCheckAdapter.notifyDataSetChanged()

            // Same submit rules as after a delete: "9" needs type, text and media, and other keys
            // only re-check the type "其他".
            if (groupKey == "9") {
                if (mReportTypeBean==null||mBinding.etContent.text!!.isEmpty()||checkFmList.size==0){
                    mBinding.sbtnSubmit.isEnabled = false
                    mBinding.sbtnSubmit.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FF494E51
                        )
                    )
                    mBinding.sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                }else{
                    mBinding.sbtnSubmit.isEnabled = true
                    mBinding.sbtnSubmit.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                    mBinding.sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_gradient_red)
                }
            }else{
                if (mReportTypeBean?.name=="其他"){
                    if (mBinding.etContent.text!!.isEmpty()||checkFmList.size==0){
                        mBinding.sbtnSubmit.isEnabled = false
                        mBinding.sbtnSubmit.setTextColor(
                            ContextCompat.getColor(
                                this@ReportAty,
                                R.color.color_FF494E51
                            )
                        )
                        mBinding.sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                    }else{
                        mBinding.sbtnSubmit.isEnabled = true
                        mBinding.sbtnSubmit.setTextColor(
                            ContextCompat.getColor(
                                this@ReportAty,
                                R.color.white
                            )
                        )
                        mBinding.sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_gradient_red)
                    }
                }
            }

        }
    }

    /**
     * Position reported by the preview screen on return; -1 means none was given.
     */
    private var exitPos = -1 //跳转回来的实际Pos

    /**
     * Called when the preview screen returns with a shared element transition. It reads the
     * possibly reduced selection under "return_list" and the last shown position under
     * "return_position".
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val checkDateList = data.getSerializableExtra("return_list") as ArrayList<LocalMediumBean>
            exitPos = data.getIntExtra("return_position", -1)//获取到该标识
            // If the preview removed every item, position 0 is used for the return transition.
            if (checkDateList.size == 0) {
                //选中的都取消
                exitPos = 0
            }

            // Without a valid position the lists are left untouched.
            if (exitPos<0){
                return
            }

            // Looks up the grid ImageView whose tag equals the item's name; the transition back is
            // customised only if such a view exists.
            var imageView: ImageView? = mBinding.rvData.findViewWithTag<ImageView>(checkFmList[exitPos].name)
            if (imageView != null) {
                // One-shot exit callback: it maps the transition name "share" to the found tile,
                // then unregisters itself and drops the view reference, so later transitions use
                // the default mapping.
                ActivityCompat.setExitSharedElementCallback(this, object : SharedElementCallback() {
                    override fun onMapSharedElements(
                        names: MutableList<String>,
                        sharedElements: MutableMap<String, View>
                    ) {
                        names.clear()
                        sharedElements.clear()
                        sharedElements.put("share", imageView!!)
                        ActivityCompat.setExitSharedElementCallback(this@ReportAty, null)
                        imageView = null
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

            // Rebuilds both lists from the returned selection in its order; queryType becomes 1 if
            // any returned item is "mp4".
            if (checkDateList.isNotEmpty()) {
                queryType = 0
                listImg.clear()
                checkFmList.clear()
                checkDateList.forEach {
                    listImg.add(it)
                    checkFmList.add(it)
                    if (it.type == "mp4") {
                        queryType = 1
                    }
                }

                // The add tile comes back only while fewer than six items remain.
                if (checkDateList.size<6){
                    listImg.add(0)
                }
                checkMediaNum = 6 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
            } else {
                // Empty selection: the grid resets to the add tile alone and any uploaded results
                // are cleared. When media are required ("9" or type "其他") the submit button is
                // disabled.
                queryType = 0
                listImg.clear()
                listImg.add(0)
                checkFmList.clear()
                checkMediaNum = 6 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mSaveResultFm.clear()
                if (groupKey == "9" || mReportTypeBean?.name == "其他") {
                    mBinding.sbtnSubmit.isEnabled = false
                    mBinding.sbtnSubmit.setTextColor(ContextCompat.getColor(this, R.color.color_FF494E51))
                    mBinding.sbtnSubmit.setBackgroundResource(R.drawable.shape_r90_ec220d0d)
                }
            }
        }
    }


    //上传图片
    fun upPhotos(
        pathList: List<UpImageBean>,
    type:Int=0,
    contentStr:String = ""
    ) {
        // Subscribes to OSSUtils.upImages. Each result with status 200 increments the counter and
        // keeps its location. On completion, a report is sent only if every entry succeeded.
        // Example: three beans with two successful results give 2 ≠ 3, so a failure toast is shown
        // and nothing is submitted.
        var imgCount = 0
        val mediasPathList = ArrayList<String>()
        OSSUtils.upImages(pathList.toMutableList())?.subscribe(object : Observer<ResumableUploadResult> {
            override fun onNext(putObjectResult: ResumableUploadResult) {
                if (putObjectResult.statusCode == 200) {
                    imgCount++
                    mediasPathList.add(putObjectResult.location)
                }
            }

            // An upload error hides the loading dialog and shows a toast; no report is sent.
            override fun onError(e: Throwable) {
                hideLoading()
                ToastUtil.showShort(this@ReportAty, "上传失败")
            }

            override fun onComplete() {
                // Each UpImageBean is paired with every returned location that contains its name.
                // Locations containing ".mp4" become video entries with time, width and height;
                // all others become image entries with width and height.
                if (imgCount == pathList.size) {
                    pathList.forEach { p ->
                        mediasPathList.forEach { s ->
                            if (s.contains(p.name!!)) {
                                if (s.indexOf(".mp4") != -1) {
                                    mSaveResultFm.add(
                                        PushImageVideoDatasBean(
                                            time = p.tiem,
                                            videoUrl = s,
                                            height = p.height,
                                            width = p.width
                                        )
                                    )
                                } else {
                                    mSaveResultFm.add(
                                        PushImageVideoDatasBean(
                                            jpgUrl = s,
                                            height = p.height,
                                            width = p.width
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Same fields as the report without media, plus "medias" when at least one
                    // descriptor was built.
                    val submitMap = JSONObject().apply {
                        put("sourceId", sourceId)
                        put("illegalId", mReportTypeBean?.id)
                        put("content", mBinding.etContent.text.toString())
                        if (mSaveResultFm.size != 0) {
                            put("medias", mSaveResultFm)
                        }
                        put("groupKey", groupKey)
                    }
                    submitReport(submitMap)
                } else {
                    // Some uploads did not report status 200, so the report is not sent.
                    hideLoading()
                    ToastUtil.showShort(this@ReportAty, "上传失败")
                }
            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }

    /**
     * Both submit paths end here. The callback given to mViewModel.report hides the loading
     * dialog, thanks the user and closes the screen.
     */
    fun submitReport(param: Any) {
        mViewModel.report(param) {
            hideLoading()
            ToastUtil.showShort(this, "举报资料已经提交，感谢您的反馈。")
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun updateKeyboardVisibility(aty: ReportAty, isOpen: Boolean): Unit = with(aty) {
            mBinding.sbtnSubmit.visibility = if (isOpen) View.GONE else View.VISIBLE
            if (!isOpen) mBinding.root.clearFocus()
        }

        /**
         * Starts the screen with the two extras that the lazy groupKey and sourceId properties
         * read on first use.
         */
        fun launch(context: Context, groupKey: String, sourceId: String) {
            val intent = Intent(context, ReportAty::class.java)
            intent.putExtra("groupKey", groupKey)
            intent.putExtra("sourceId", sourceId)
            context.startActivity(intent)
        }
    }

}
