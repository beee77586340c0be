/*
 * Lets the user write or edit a product review with up to six photos or videos, a text body, a
 * star score and review for each portrait, a spec choice and an anonymity switch, then saves it as
 * a draft (status 0) or publishes it (status 1). listImg backs the three-column media grid and
 * ends with an Int 0 add-cell sentinel while slots remain; checkFmList holds only the media, in
 * the same order, and every pick, delete, drag and viewer return must update both along with
 * checkMediaNum. An existing entry arrives through the view model's details LiveData and is
 * applied by createObserveDetail. Sending goes through pushTypeToSever, which obtains upload
 * credentials and uploads local files through OSSUtils; pushAipServ then posts the JSON payload,
 * and the pushTypes observer closes the screen.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import android.Manifest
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.StatusBarUtil
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PushCommentLayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.entity.home.PushReverBean
import com.dratarex.pingwu_android.entity.home.ReviewPortraitBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.entity.home.sku.SkuBean
import com.dratarex.pingwu_android.entity.home.sku.SkuItemBean
import com.dratarex.pingwu_android.ext.CommonSheetDialog
import com.dratarex.pingwu_android.ext.changeProductDialog
import com.dratarex.pingwu_android.ext.getSkuPrice
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ext.toOutTrendsDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.album.MultiImgVideoActivity
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.CheckProductMediaAdapter
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ReviewPortraitAdapter
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ReviewPortraitAdapter.OnAllInputsFilledListener
import com.dratarex.pingwu_android.ui.home.sku.PdSkuAdapter
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.LiveDataBus
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.RecyclerGridItemDecor
import com.dratarex.pingwu_android.util.TextDrawableUtil
import java.util.ArrayList
import java.util.Collections
import java.util.UUID

class PushDraftCommentsAty : BaseActivity<CommentModel, PushCommentLayBinding>(R.layout.push_comment_lay) {
    companion object {
        @JvmStatic
        fun onSkuConfirmClick(dialog: Dialog, aty: PushDraftCommentsAty, v: View): Unit = with(aty) {
            dialog.dismiss()
            mBinding.o.visibility = View.VISIBLE
            mBinding.o.text = "型号：" + mSkuStr
            mBinding.k.text = "更改"
            mSkuStrId = getSkuPrice(mSkuStr)?.id
        }

        /**
         * Handles the three clickable views of a grid cell: the add cell, the delete badge and the
         * thumbnail. It works on the activity's listImg and checkFmList, relying on media cells
         * coming first, in checkFmList order, so an adapter position is also a checkFmList index.
         */
        fun onMediaChildClick(aty: PushDraftCommentsAty, mImageCheckAdapter: CheckProductMediaAdapter, startForResult: ActivityResultLauncher<Intent>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) { with(mBinding.i) { with(mImageCheckAdapter) { 
                when (view.id) {
                    R.id.ll_ms -> {
                        // All four media permissions must be granted before the picker opens. A
                        // partial grant does nothing here, and the interceptor handles the denial
                        // tip.
                        XXPermissions.with(aty)
                            .permission(Manifest.permission.READ_MEDIA_IMAGES)
                            .permission(Manifest.permission.READ_MEDIA_VIDEO)
                            .permission(Manifest.permission.READ_MEDIA_AUDIO)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .interceptor(PermissionInterceptor(getString(R.string.permission_denied_tip_1)))
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        // The picker gets the current selection, the free slots
                                        // and the video limit. Its result comes back through the
                                        // startForResult callback registered in initView.
                                        startForResult.launch(
                                            MultiImgVideoActivity.newIntent(aty,
                                                checkFmList,
                                                checkMediaNum,
                                                checkVideoNum,
                                                queryType)
                                        )
                                    }
                                }
                            })
                    }
                    R.id.iv_delet_img -> {
                        // The cell is removed from both lists at the same position, which keeps
                        // them aligned.
                        listImg.remove(mImageCheckAdapter.data[position])
                        checkFmList.remove(checkFmList[position])
                        // A full grid has six media and no add cell. Deleting one frees a slot, so
                        // the 0 sentinel is appended again; otherwise the trailing 0 is still in
                        // place.
                        if (listImg.last() !is Int) {
                            listImg.add(0)
                        }
                        // Counts the videos left after the deletion so the picker's video mode can
                        // be recomputed.
                        var lastCountVideo = 0
                        listImg.forEach {
                            if (it is LocalMediumBean) {
                                if (it.type == "mp4") {
                                    lastCountVideo += 1
                                }
                            }
                        }
                        // listImg now includes the add cell, so 7 minus its size equals 6 minus
                        // the media count. For example, deleting one of [A, B, 0] leaves [A, 0],
                        // size 2, which gives 5 free slots.
                        checkMediaNum = 7-listImg.size
                        Log.e("00000",listImg.size.toString()+"------"+checkMediaNum.toString()+"========")
                        // The mode becomes 1 only when the remaining video count equals
                        // checkVideoNum (1 by default), the same as the other paths that set 1
                        // when a video is present.
                        queryType = if (checkVideoNum == lastCountVideo) {
                            1
                        } else {
                            0
                        }
                        mImageCheckAdapter.setList(listImg)
                        // isSave is true while any media remains. A size of 1 here can only be the
                        // lone add cell.
                        mViewModel.isSave.value = listImg.size != 1
                        mImageCheckAdapter.notifyDataSetChanged()
                    }

                    R.id.iv_img -> {
                        // Builds the viewer list from checkFmList. A video path goes in
                        // MediaBean's third argument and an image path in its first, and the other
                        // fields are left empty.
                        val dataList = arrayListOf<MediaBean>()
                        for (mData in checkFmList) {
                            if (mData.type == "mp4") {
                                dataList.add(MediaBean("", "", mData.path,""))
                            } else {
                                dataList.add(MediaBean(mData.path, "", "",""))
                            }
                        }
                        // These keys are spelled exactly as written here, so any reader of this
                        // bundle has to use the same spelling.
                        val mb = Bundle()
                        mb.putInt("imgeNum",checkFmList.size)
                        mb.putInt("postion",position)
                        mb.putSerializable("listDatas",dataList)
                        // The viewer animates from the iv_img view of the tapped grid cell. Data
                        // and view positions are both the adapter position, which only lines up
                        // because media cells come before the add cell.
                        val openImage = OpenImage.with(mImageCheckAdapter.context)
                        openImage.recyclerView = mBinding.i
                        openImage.sourceImageViewIdGet = SourceImageViewIdGet<OpenImageUrl> { _, _ -> R.id.iv_img }
                        openImage.isAutoScrollScanPosition = true
                        openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                        openImage.autoSetScaleType = true
                        openImage.setImageUrlList(dataList)
                        openImage.errorResId = R.mipmap.ic_imge_erro
                        openImage.addPageTransformer(ScaleInTransformer())
                        openImage.openImageStyle = R.style.KuaishouPhotosTheme
                        openImage.clickDataPosition = position
                        openImage.clickViewPosition = position
                        openImage.r = false
                        openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, mb, null)
                        openImage.show()
                    }
                }
        } } } 

        /**
         * Opens the screen for a new review of a product. Without "groupKey", initView never loads
         * an existing entry.
         */
        fun launch(context: Context, productId: String, productName: String, imgUrl: String) {
            context.startActivity(
                Intent(context, PushDraftCommentsAty::class.java)
                    .putExtra("productId", productId)
                    .putExtra("imgUrl", imgUrl)
                    .putExtra("productName", productName)
            )
        }

        /**
         * Builds the intent for editing an existing entry. initView loads it through
         * getPublishDetail only when groupKey is present.
         */
        fun newIntent(context: Context, id: String, groupKey: String): Intent {
            return Intent(context, PushDraftCommentsAty::class.java)
                .putExtra("id", id)
                .putExtra("groupKey", groupKey)
        }
    }
    /**
     * Sent as "anonymous" 1 or 0 and toggled by its checkbox drawable.
     */
    private var isAnonymous = false
    /**
     * Comes from the launch extras or from the loaded entry's product. It is sent as "productId"
     * and used to load the sku list.
     */
    var productId = ""
    /**
     * The spec text currently chosen. It is shown after "型号：" and resolved to a sku id with
     * getSkuPrice.
     */
    private var mSkuStr = ""
    private var mSkuStrId :String? = null
    /**
     * These three flags are ANDed in setPushBtnEnable. Each one is only true once its part of the
     * form is complete: reviews for every portrait, the text body, and stars for every portrait.
     */
    private var isAllComments = false
    private var isAllEvaluations = false
    private var isAllStarts = false
    /**
     * Only the picked or loaded media, in grid order. Its paths decide what gets uploaded and what
     * goes into "medias".
     */
    var checkFmList:ArrayList<LocalMediumBean> = arrayListOf()
    /**
     * Free media slots out of six, passed to the picker and recomputed after every change.
     */
    var checkMediaNum = 6
    /**
     * Maximum number of videos, passed to the picker.
     */
    var checkVideoNum = 1
    private var mSkuList:ArrayList<SkuItemBean> = arrayListOf()
    /**
     * Grid data: LocalMediumBean items followed by an Int 0 add-cell sentinel while fewer than six
     * media are present.
     */
    var listImg = arrayListOf<Any>()
    private val mFlowAdapter: PdSkuAdapter by lazy {
        PdSkuAdapter()
    }
    private val mImageCheckAdapter: CheckProductMediaAdapter by lazy {
        CheckProductMediaAdapter()
    }
    private val mAdapter: ReviewPortraitAdapter by lazy {
        ReviewPortraitAdapter()
    }
    /**
     * Entry id from the intent, sent as "id". It stays empty for a new review.
     */
    private var id = ""
    /**
     * Already uploaded media descriptors sent as "medias". requestError clears it so a retry
     * rebuilds it.
     */
    var mSaveResultFm:ArrayList<PushImageVideoDatasBean>  = arrayListOf()
    /**
     * One entry per portrait row, in adapter order. The portrait adapter callbacks write scores
     * and reviews into it by row position.
     */
    private var mCommentContent:ArrayList<PushReverBean> = arrayListOf()
    private var detailse: PublishDetailBean? = null
    /**
     * Picker mode passed to MultiImgVideoActivity. It is set to 1 whenever a video is among the
     * selected media.
     */
    var queryType = 0
    /**
     * Viewer position returned in onActivityReenter. It is -1 when none was given.
     */
    private var exitPos = -1
    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            publishTips.observe(this@PushDraftCommentsAty,{
                this@PushDraftCommentsAty.toTsDialog(it)
            })
            // A fresh portrait list replaces the rows and resets mCommentContent to score 0 and an
            // empty review per row, keeping both lists the same length and order.
            reviewTipList.observe(this@PushDraftCommentsAty,{
                mAdapter.setList(it)
                mCommentContent.clear()
                for (bean in it) {
                    mCommentContent.add(PushReverBean(bean.portraitId, bean.portraitName, 0, ""))
                }
            })
            // Fires after publishBehavior succeeds. The toast depends on the status that was sent
            // (0 means saved, anything else means published), and the result is RESULT_OK before
            // finishing.
            pushTypes.observe(this@PushDraftCommentsAty,{
                this@PushDraftCommentsAty.hideLoading()
                ToastUtil.showShort(
                    this@PushDraftCommentsAty,
                    if (status.value == 0) "保存成功" else "发布成功"
                )
                this@PushDraftCommentsAty.setResult(RESULT_OK)
                this@PushDraftCommentsAty.finish()
            })

            details.observe(this@PushDraftCommentsAty,{
                createObserveDetail(it)
            })
        }

    }

    /**
     * Fills the form from a loaded entry: media into both grid lists, product and spec, text body,
     * portrait rows and the anonymity flag. It then re-evaluates the send button.
     */
    private fun createObserveDetail(details: PublishDetailBean) {
        detailse = details
        if (details.coverImage.isNotEmpty()) {
            listImg.clear()
            for ((index,data) in details.coverImage.withIndex()){
                // A cover with a jpgUrl becomes a "jpeg" item and one without becomes an "mp4"
                // item from videoUrl. Empty width, height or time become 0; any other text must
                // parse as a number. The second argument is the text after the last slash, e.g.
                // ".../a/b.jpg" gives "b.jpg". The last argument is the 1-based position, the same
                // numbering later picks and drags write into checkNumb.
                val imgData = if (data.jpgUrl.isNotEmpty()){
                    LocalMediumBean(data.jpgUrl,
                        data.jpgUrl.substring(data.jpgUrl.lastIndexOf("/") + 1),
                        "jpeg", if (data.width.isNotEmpty()){data.width.toInt()}else{0},
                        if (data.height.isNotEmpty()){data.height.toInt()}else{0},
                        if (data.time.isNotEmpty()){data.time.toLong()}else{0},
                        true, "", (index+1).toString()
                    )
                }else{
                    LocalMediumBean(data.videoUrl,
                        data.videoUrl.substring(data.videoUrl.lastIndexOf("/") + 1),
                        "mp4", if (data.width.isNotEmpty()){data.width.toInt()}else{0},
                        if (data.height.isNotEmpty()){data.height.toInt()}else{0},
                        if (data.time.isNotEmpty()){data.time.toLong()}else{0},
                        true, "", (index+1).toString()
                    )
                }
                listImg.add(imgData)
                checkFmList.add(imgData)
                if (data.videoUrl.isNotEmpty()){
                    queryType = 1
                }
            }

            // The add cell is kept only while there is room. Six loaded covers leave no sentinel
            // and checkMediaNum becomes 0.
            if (details.coverImage.size<6) listImg.add(0)
            checkMediaNum = 6-checkFmList.size
            mImageCheckAdapter.apply {
                this.setList(listImg)
            }
        }
        // Without a product, the name and image from the launch extras stay in place and no spec
        // is preset.
        details?.product?.run {
            imageUrl?.run {
                mBinding.g.loadHsImg1(this)
            }
            mBinding.h.text = this.name
            productId = this.id
            mSkuStr = this.specData
            mBinding.o.visibility = View.VISIBLE
            mBinding.o.text = "型号："+mSkuStr
            mBinding.k.text = "更改"
            val skuPrice = getSkuPrice(mSkuStr)
            mSkuStrId = skuPrice?.id
        }

        details?.run {
            // A loaded body counts as a filled text field even before the user types.
            if (this.content.isNotEmpty()){
                mBinding.b.setText(this.content)
                isAllEvaluations = true
            }

            // The row adapter and mCommentContent are rebuilt together from the same filtered
            // portraits, so row positions match mCommentContent indices.
            if (this.portrait.isNotEmpty()) {
                val list = ArrayList<ReviewPortraitBean>()
                var pitCom = true
                var pitSt = true
                mCommentContent.clear()
                for (pit in this.portrait) {
                    // The "综合得分" entry is left out of both the rows and the payload.
                    if (pit.portraitName != "综合得分") {
                        list.add(
                            ReviewPortraitBean(
                                pit.explain,
                                pit.portraitId,
                                pit.portraitName,
                                productId,
                                pit.review,
                                pit.score.toInt()
                            )
                        )
                        mCommentContent.add(
                            PushReverBean(pit.portraitId, pit.portraitName, pit.score.toInt(), pit.review)
                        )
                        // A portrait without a review leaves comments incomplete, and one without a score leaves stars incomplete
                        if (pit.review.isNullOrEmpty()) {
                            pitCom = false
                        }
                        if (pit.score.toInt() == 0) {
                            pitSt = false
                        }
                    }
                }
                mAdapter.setList(list)
                // The flags are only raised here, never lowered, so a previous true value survives
                // a partial entry.
                if (pitCom) {
                    isAllComments = true
                }
                if (pitSt) {
                    isAllStarts = true
                }
            }

            setPushBtnEnable()
            isAnonymous = this.anonymous == 1
            mBinding.m.setCompoundDrawables(
                if (isAnonymous) {
                    TextDrawableUtil().getTextDrawables(this@PushDraftCommentsAty, R.mipmap.checked_icon)
                } else {
                    TextDrawableUtil().getTextDrawables(this@PushDraftCommentsAty, R.mipmap.unchecked_icon)
                }, null, null, null
            )
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // An empty id is sent for a new review. Product extras from launch fill the header before
        // any detail load.
        id = intent.getStringExtra("id") ?: ""
        intent.getStringExtra("productId")?.let { productId = it }
        intent.getStringExtra("productName")?.let { mBinding.h.text = it }
        intent.getStringExtra("imgUrl")?.let { mBinding.g.loadHsImg1(it) }
        val groupKey = intent.getStringExtra("groupKey")
        groupKey?.run {
            mViewModel.getPublishDetail(id, groupKey)
        }
        // Fetches upload credentials early so pushTypeToSever can usually use the cached
        // roleRequestBean instead of requesting it first.
        mViewModel.getRoleRequest()
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        mBinding.e.setOnClickListener {
            if (!isFastClick()) onBackPressed()
        }
        mBinding.d.setOnClickListener {
            if (!isFastClick()) {
                // Cached tips are shown at once. Otherwise getPublishTip loads them and the
                // publishTips observer shows the dialog.
                mViewModel.publishTips.value?.run {
                    this@PushDraftCommentsAty.toTsDialog(this)
                } ?: mViewModel.getPublishTip()
            }

        }
        mBinding.c.setOnClickListener {
            if (!isFastClick()) {
                val dialog = Dialog(this,R.style.DialogCustom)
                // 对话框填充点击外部消失
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(false)
                val dialogView =
                    View.inflate(this, R.layout.comment_tips_lay, null)
                val closeDialogTv: TextView = dialogView.findViewById<View>(R.id.closeDialogTv) as TextView
                // The close button is the dialog's dismiss path.
                closeDialogTv.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(dialogView)
                dialog.show()
            }
        }

        mBinding.a.isEnabled = false
        mBinding.a.setTextColor(ContextCompat.getColor(this,R.color.color_e6e6e6))
        mBinding.a.setOnClickListener {
            // The dialog callback reloads the publish tips, which the publishTips observer shows.
            changeProductDialog {
                mViewModel.getPublishTip()
            }
        }

        mBinding.k.setOnClickListener {
            if (!isFastClick()) {
                getProductSkuDialog(mSkuStr)
            }

        }
        mBinding.m.setOnClickListener {
            if (!isFastClick()) {
                // Flips the flag and swaps the checkbox drawable to match. createObserveDetail
                // also sets the drawable when a draft loads.
                isAnonymous = !isAnonymous
                mBinding.m.setCompoundDrawables(
                    if (isAnonymous) {
                        TextDrawableUtil().getTextDrawables(this@PushDraftCommentsAty, R.mipmap.checked_icon)
                    } else {
                        TextDrawableUtil().getTextDrawables(this@PushDraftCommentsAty, R.mipmap.unchecked_icon)
                    }, null, null, null
                )
            }

        }

        mBinding.b.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            mBinding.f.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        mBinding.b.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.l.text = s?.length.toString()

                // Any non-empty body counts as complete; clearing the text disables the send
                // button again.
                isAllEvaluations = (s?.length?:0)>0
                setPushBtnEnable()
            }
        })

        // Seeds the grid with just the add cell so a new review starts with one tappable slot.
        listImg.add(0)
        mImageCheckAdapter.apply {
            this.setList(listImg)
        }

        // Registered during initView, before the activity is started, as the Activity Result API
        // requires.
        val startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val intent: Intent? = result.data
                    val mCheckData:ArrayList<LocalMediumBean> = intent?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
                    for (mData in mCheckData) {
                        if (mData.type == "mp4") {
                            // Picked files get a key of the form "product_review/<uuid>-<user
                            // id>-<seconds>.<ext>", which later becomes the upload name. Videos
                            // take "mp4" from their type and images take the path's extension, so
                            // "/x/a.png" gives ".png". A missing user yields the text "null" in
                            // the key.
                            val fileName = "product_review/"+ UUID.randomUUID() + "-" + CommonMkv.user?.id + "-" + System.currentTimeMillis() / 1000 +"."+mData.type
                            mData.names = fileName
                        } else {
                            val fileName = "product_review/"+ UUID.randomUUID() + "-" + CommonMkv.user?.id + "-" + System.currentTimeMillis() / 1000 +"."+ mData.path.substringAfterLast(".")
                            mData.names = fileName
                        }

                        // Inserts before the last element, which is the add cell, so the sentinel
                        // stays at the end.
                        listImg.add(listImg.size-1,mData)
                        checkFmList.add(mData)
                        if (mData.type=="mp4"){
                            queryType=1
                        }
                    }
                    // Renumbers every selected item 1-based in grid order after new ones are
                    // appended.
                    checkFmList.forEachIndexed { index, localMediumBean ->
                        run {
                            localMediumBean.checkNumb = (index+1).toString()
                        }
                    }
                    mViewModel.isSave.value = listImg.size != 1
                    // Six media plus the sentinel make seven elements, so the add cell is dropped
                    // once the grid is full.
                    if (listImg.size==7){
                        listImg.removeAt(listImg.size-1)
                    }
                    checkMediaNum = 6-checkFmList.size
                    mImageCheckAdapter.apply {
                        this.setList(listImg)
                        this.notifyDataSetChanged()
                    }

                }
            }

        val mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback(){
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // The add cell has no drag flags, so it can never be picked up; swipes are
                // disabled for every cell.
                val dragFlags = if (listImg[viewHolder.layoutPosition] is Int){
                    0
                }else{
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }

                return makeMovementFlags(dragFlags,0)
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

                // The dashed outline is drawn before super moves the item. It uses the view's left
                // and top, which exclude the drag translation, so it marks the slot the item is
                // leaving.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG){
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
                // The item shrinks to 90% only while the finger holds it and returns to full size
                // on release or settle.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive){
                    viewHolder.itemView.scaleX = 0.9F
                    viewHolder.itemView.scaleY = 0.9F
                }else{
                    viewHolder.itemView.scaleX = 1.0F
                    viewHolder.itemView.scaleY = 1.0F
                }
            }
            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = source.layoutPosition
                val toPosition = target.layoutPosition
                // Refusing a move onto the add cell keeps the sentinel last.
                if (listImg[toPosition] is Int){
                    return false
                }else{
                    // Both listImg and the adapter's data are swapped so grid and model stay in
                    // step.
                    Collections.swap(listImg, fromPosition, toPosition)
                    Collections.swap(mImageCheckAdapter.data, fromPosition, toPosition)
                    recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                    // checkFmList is rebuilt from the new grid order and renumbered, because the
                    // swap changed media order. For example, [A,B,C,0] with items 0 and 2 swapped
                    // becomes [C,B,A,0], numbered C=1, B=2, A=3.
                    checkFmList.clear()
                    listImg.forEachIndexed { index, any ->
                        run {
                            if (any is LocalMediumBean){
                                any.checkNumb = (index+1).toString()
                                checkFmList.add(any)
                            }
                        }
                    }
                }

                return true
            }


            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)

            }

        })

        mItemTouchHelper.attachToRecyclerView(mBinding.i)
        mBinding.i.apply {
            // Three columns; with six slots the grid fills two rows.
            this.layoutManager = GridLayoutManager(this@PushDraftCommentsAty,3)
            this.addItemDecoration(RecyclerGridItemDecor())
        mImageCheckAdapter.apply {
            this.addChildClickViewIds(R.id.ll_ms, R.id.iv_delet_img,R.id.iv_img)
            // Cell clicks go to the companion handler, which needs startForResult to launch the
            // picker.
            this.setOnItemChildClickListener { adapter, view, position -> onMediaChildClick(this@PushDraftCommentsAty, mImageCheckAdapter, startForResult, adapter, view, position) }
        }
            this.adapter =  mImageCheckAdapter
        }
        mBinding.j.apply {
            this.layoutManager = LinearLayoutManager(this@PushDraftCommentsAty)
            mAdapter.setOnAllInputsFilledListener(object : OnAllInputsFilledListener {
                // Reports whether every review is filled and stores the row's text at its position
                // in mCommentContent.
                override fun onAllInputsFilled(isAllNotKong: Boolean, postion: Int, contStr: String) {
                    isAllComments = isAllNotKong
                    setPushBtnEnable()
                    mCommentContent[postion].review = contStr
                }

                // Reports whether every row has stars and stores the row's score at its position
                // in mCommentContent.
                override fun onAllStartFilled(startNum: Int, postion: Int, startText: String, isAllStart: Boolean) {
                    isAllStarts = isAllStart
                    setPushBtnEnable()
                    mCommentContent[postion].score = startNum
                }
            })
            this.adapter =  mAdapter
        }
        mBinding.n.setOnClickListener {
            // The enabled check is repeated so a click on a disabled button never publishes.
            // Publishing sends status 1.
            if (mBinding.n.isEnabled && !isFastClick()) {
                pushTypeToSever(1)
            }
        }


        onBackPressedDispatcher.addCallback(this,object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Any typed review, body text or media counts as unsaved work and triggers the
                // leave dialog; a blank form just finishes.
                var checkComment = false
                for (mCom in mCommentContent){
                    if (mCom.review.isNotEmpty()){
                        checkComment = true
                    }
                }
                if (isAllEvaluations||listImg.size!=1||checkComment){
                    showBackDialog()
                }else{
                    finish()
                }
            }
        })
    }
    fun upPhotos(
        pathList: MutableList<UpImageBean>,
        type: Int = 0, contentStr: String = "",
    ) {
        // A one-element array is used so the observer can mutate the counter.
        val uploadSize = intArrayOf(0)
       // upImages may return null, in which case nothing is subscribed and no upload runs.
       val  uploadTask = OSSUtils.upImages(pathList)
        uploadTask?.subscribe(UpPhotosResultObserver(uploadSize, arrayListOf(), this, pathList))
    }


    private fun setPushBtnEnable() {
        // The send button is only enabled when the body, every review and every star score are
        // filled.
        mBinding.n.isEnabled = isAllEvaluations&&isAllComments&&isAllStarts
        mBinding.n.setBackgroundResource(
            if (mBinding.n.isEnabled){
                R.drawable.push_btn_bg
            }else{
                R.drawable.push_btn1_bg
            }
        )
    }

    private fun showBackDialog() {
        // The first callback leaves without saving; the second saves a draft with status 0.
        toOutTrendsDialog({
            finish()
        }, {
            if (!isFastClick()) {
                pushTypeToSever(0)
            }
        })
    }


    /**
     * Records the status, then makes sure credentials exist before preparing media. Both branches
     * run the same steps, the second inside the getRoleRequest callback once credentials arrive.
     * Without media the payload is sent at once.
     */
    private fun pushTypeToSever(type: Int) {
        showLoading()
        mViewModel.status.value = type
        if (mViewModel.roleRequestBean.value!=null){
            if (checkFmList.size != 0) {
                val rstData = mViewModel.roleRequestBean.value
                val pathList = PushArticleHelper.initOssAndCreateList(
                    OSSUtils,
                    rstData?.body?.credentials?.accessKeyId,
                    rstData?.body?.credentials?.accessKeySecret,
                    rstData?.body?.credentials?.securityToken
                )
                // A path that already contains "/product_review/" is treated as uploaded and
                // skipped; every other item is queued under the key given when it was picked.
                checkFmList.forEach { mData  ->
                    if (mData.path.indexOf("/product_review/") == -1) {
                        pathList.add(
                            UpImageBean(
                                mData.names,
                                mData.path,
                                mData.width.toString(),
                                mData.height.toString()
                            )
                        )
                    }
                }
                // Any local file sends the flow through upPhotos. Only when everything is already
                // uploaded are the remote descriptors built here and the payload sent.
                if (pathList.size != 0) {
                    upPhotos(pathList)
                } else {
                    for ((index,mData) in checkFmList.withIndex()){
                        if (mData.path.indexOf("/product_review/") != -1) {
                            if (mData.path.indexOf(".mp4")!=-1){
                                // A path containing ".mp4" becomes a video entry with its time;
                                // anything else becomes an image entry. Each one is inserted at
                                // its checkFmList index, preserving grid order.
                                mSaveResultFm.add(index, PushImageVideoDatasBean(height = mData.height.toString(), time = mData.time.toString(), videoUrl = mData.path, width = mData.width.toString()))

                            }else{
                                mSaveResultFm.add(index, PushImageVideoDatasBean(height = mData.height.toString(), jpgUrl = mData.path, width = mData.width.toString()))
                            }
                        }
                    }

                    pushAipServ()

                }
            } else {
                pushAipServ()
            }
        }else{
            if (checkFmList.size != 0) {
                mViewModel.getRoleRequest {
                    val rstData = mViewModel.roleRequestBean.value
                    val pathList = PushArticleHelper.initOssAndCreateList(
                        OSSUtils,
                        rstData?.body?.credentials?.accessKeyId,
                        rstData?.body?.credentials?.accessKeySecret,
                        rstData?.body?.credentials?.securityToken
                    )
                    checkFmList.forEach { mData  ->
                        if (mData.path.indexOf("/product_review/") == -1) {
                            pathList.add(
                                UpImageBean(
                                    mData.names,
                                    mData.path,
                                    mData.width.toString(),
                                    mData.height.toString()
                                )
                            )
                        }
                    }
                    if (pathList.size != 0) {
                        upPhotos(pathList)
                    } else {
                        for ((index,mData) in checkFmList.withIndex()){
                            if (mData.path.indexOf("/product_review/") != -1) {
                                if (mData.path.indexOf(".mp4")!=-1){
                                    mSaveResultFm.add(index, PushImageVideoDatasBean(height = mData.height.toString(), time = mData.time.toString(), videoUrl = mData.path, width = mData.width.toString()))

                                }else{
                                    mSaveResultFm.add(index, PushImageVideoDatasBean(height = mData.height.toString(), jpgUrl = mData.path, width = mData.width.toString()))
                                }
                            }
                        }

                        pushAipServ()

                    }
                }
            } else {
                pushAipServ()
            }
        }

    }


    /**
     * Builds the request body from the form. Content, skuIds and medias are only included when
     * non-empty, while the other keys are always sent. groupKey is always "1", anonymous is 1 or
     * 0, and status is the value set by pushTypeToSever.
     */
    fun pushAipServ() {
        val map = JSONObject()
        if (mBinding.b.text.toString().length > 0){
            map["content"] = mBinding.b.text.toString()
        }

        if (!mSkuStrId.isNullOrEmpty()){
            map.put("skuIds", mSkuStrId)
        }

        map["id"] = id
        map["portrait"] = mCommentContent
        if (mSaveResultFm.size!=0){
            map["medias"] = mSaveResultFm
        }
        map["groupKey"] = "1"
        map["anonymous"] = if (isAnonymous) 1 else 0
        map["productId"] = productId
        map["status"] =  mViewModel.status.value
        mViewModel.publishBehavior(map)
    }

    /**
     * Opens the spec bottom sheet, then loads the product's skus asynchronously and fills the
     * sheet when they arrive. A load failure closes the sheet.
     */
    private fun getProductSkuDialog(specStr: String) {
        var curntItemBean: SkuBean? = null
        val commonSheetDialog = CommonSheetDialog(this, R.layout.dialog_product_model_style)
        val closeImgBtn = commonSheetDialog.findViewById<ImageView>(R.id.closeImgBtn)
        closeImgBtn?.setOnClickListener {
            commonSheetDialog.dismiss()
        }

        val skuImgUrl = commonSheetDialog.findViewById<ImageView>(R.id.skuImgUrl)!!
        val selectSkuTv = commonSheetDialog.findViewById<TextView>(R.id.selectSkuTv)!!
        val maxPriceTv = commonSheetDialog.findViewById<TextView>(R.id.maxPriceTv)!!
        val skuRv = commonSheetDialog.findViewById<RecyclerView>(R.id.skuRv)
        val confirmBtn = commonSheetDialog.findViewById<AppCompatButton>(R.id.confirmBtn)!!
        commonSheetDialog.show()
        mViewModel.getProductSkuList(productId, { skuBean ->
            curntItemBean = skuBean as SkuBean?
            selectSkuTv.text = specStr
            // The skus are kept for getSkuPrice, and the specs fill the sheet with specStr chosen.
            mSkuList.clear()
            curntItemBean?.skuList?.forEach { (_, item) -> mSkuList.add(item) }
            CommonMkv.saveSkuListBeanMkv(mSkuList.toJson())
            curntItemBean?.specData?.firstOrNull()?.let { CommonMkv.saveSpecDataFirstMkv(it) }
            mFlowAdapter.setDekse(specStr)
            mFlowAdapter.setList(curntItemBean?.specData)
            skuRv?.layoutManager = LinearLayoutManager(this)
            skuRv?.adapter = mFlowAdapter
            // Each spec picked in the sheet is posted on "refresh_sku" and becomes mSkuStr.
            LiveDataBus.bus.channel("refresh_sku").postValue(specStr)
            // Earlier observers on the shared channel are removed before a new one is added, so
            // reopening the sheet does not stack updates onto stale sheet views.
            LiveDataBus.bus.channel<String>("refresh_sku").removeObservers(this)
            LiveDataBus.bus.channel<String>("refresh_sku").observe(this) { str ->
                mSkuStr = str
                selectSkuTv.text = str
                // Confirm is only enabled while the picked spec maps to a sku.
                confirmBtn.isEnabled = getSkuPrice(str) != null
            }
        }, {
            commonSheetDialog.dismiss()
        })

        // Confirm shows mSkuStr, the spec last picked in the sheet, and takes its sku id.
        confirmBtn.setOnClickListener(ActionClickListener(commonSheetDialog, this, 15))
    }
    /**
     * Draws a rounded, dashed 1dp grey outline (4dp dashes, 2dp gaps, 4dp corners) around the
     * item's layout bounds, inset by 2 pixels on each side. A view spanning 100 to 200 gives a
     * rect from 102 to 198.
     */
    private fun drawBackground(c: Canvas, view: View) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color =
                        ContextCompat.getColor(this@PushDraftCommentsAty, R.color.color_bfbfbf)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth =
            ScreenUtil.dp2px(this@PushDraftCommentsAty, 1f).toFloat()
        val corners =
            ScreenUtil.dp2px(
                this@PushDraftCommentsAty,
                4f
            ).toFloat()


        val dotLength =
            ScreenUtil.dp2px(
                this@PushDraftCommentsAty,
                4f
            ).toFloat()
        val gapLength =
            ScreenUtil.dp2px(
                this@PushDraftCommentsAty,
                2f
            ).toFloat()
        val dashPathEffect = DashPathEffect(floatArrayOf(dotLength, gapLength), 0f)
        paint.pathEffect = dashPathEffect

        val path = Path()
        val path_bg = RectF(
            (2 + view.left).toFloat(),
            (2 + view.top).toFloat(),
            (view.right - 2).toFloat(),
            (view.bottom - 2).toFloat()
        )
        path.reset()
        path.addRoundRect(path_bg, corners, corners, Path.Direction.CW)
        c.drawPath(path, paint)
    }

    @Suppress("DEPRECATION")
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val retList = data.getSerializableExtra("return_list") as ArrayList<LocalMediumBean>
            exitPos = data.getIntExtra("return_position", -1)
            // An empty returned list forces position 0; a negative position stops here with the
            // grid unchanged.
            if (retList.size==0){
                exitPos = 0
            }
            if (exitPos < 0) return
            Log.e("00010101", Gson().toJson(retList))
            var rtImgItem: View? = null
            // The return target is looked up by the name tag of the cell at exitPos, using
            // checkFmList before it is replaced below.
            rtImgItem = mBinding.i.findViewWithTag(checkFmList[exitPos].name)
            if (rtImgItem != null) {
                ActivityCompat.setExitSharedElementCallback(this, object: SharedElementCallback() {
                    override fun onSharedElementStart(sharedElementNames: MutableList<String>?, sharedElements: MutableList<View>?, sharedElementSnapshots: MutableList<View>?) {
                        super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)
                        // Resets the target cell's vertical offset and makes it visible to
                        // accessibility when the exit transition starts.
                        rtImgItem?.run {
                                ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
                                translationY = 0F
                        }
                    }
                })
            }

            // The returned list replaces both grid lists in order, with the video mode and free
            // slots recomputed. The add cell is re-added only when fewer than six items remain.
            if (retList.isNotEmpty()) {
                queryType = 0
                listImg.clear()
                checkFmList.clear()
                retList.forEach {
                    listImg.add(it)
                    checkFmList.add(it)
                    if (it.type == "mp4") {
                        queryType = 1
                    }
                }
                if (retList.size < 6) {
                    listImg.add(0)
                }
                checkMediaNum = 6-checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mViewModel.isSave.value = listImg.size != 1

            } else {
                // When every item was removed in the viewer, the grid resets to the lone add cell
                // and the saved media descriptors are cleared.
                queryType = 0
                listImg.clear()
                listImg.add(0)
                checkFmList.clear()
                checkMediaNum = 6-checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mSaveResultFm.clear()
                mViewModel.isSave.value = listImg.size != 1
            }
            setPushBtnEnable()

        }
    }

    /**
     * Hides the loading spinner and empties mSaveResultFm so the next send rebuilds "medias" from
     * scratch instead of inserting into leftover entries.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
        mSaveResultFm.clear()
    }


}
