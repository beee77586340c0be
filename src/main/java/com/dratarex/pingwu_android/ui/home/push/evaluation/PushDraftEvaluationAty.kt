package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Edits a saved evaluation draft: the evaluation editor opened on the draft that newIntent names
 * (id and groupKey). The draft's title, text, video and cover, categories, tags and schedule are
 * loaded into the editor; saving or publishing sends the draft's id, so the draft itself is
 * updated. A video that is still the draft's uploaded one is sent as it is, not uploaded again.
 */
class PushDraftEvaluationAty : PushEvaluationAty() {

    /** The draft's media as loaded; sent unchanged while the video was not replaced. */
    private var draftMedias: List<PushImageVideoDatasBean> = emptyList()
    private var draftVideo: LocalMediumBean? = null

    companion object {
        fun newIntent(context: Context, id: String, groupKey: String): Intent {
            return Intent(context, PushDraftEvaluationAty::class.java)
                .putExtra("id", id)
                .putExtra("groupKey", groupKey)
        }

        @JvmStatic
        fun onViewTouch(aty: PushDraftEvaluationAty, v: View, event: MotionEvent): Boolean =
            PushEvaluationAty.onViewTouch(aty, v, event)

        /** The schedule entry of the settings sheet: opens the date and time picker for it. */
        @JvmStatic
        fun onShowTimeClick(sentTime: TextView, aty: PushDraftEvaluationAty, v: View) {
            aty.showMoreSetTime(sentTime)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        draftId = intent.getStringExtra("id")
        val groupKey = intent.getStringExtra("groupKey")
        // The draft is loaded only when newIntent passed both extras.
        if (draftId != null && groupKey != null) {
            mViewModel.getPublishDetail(draftId!!, groupKey)
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.details.observe(this) { onDetailLoaded(it) }
    }

    /** Back to the drafts box, which reloads on RESULT_OK, as the other draft editors do. */
    override fun onPublishResponse() {
        hideLoading()
        ToastUtil.showShort(this, if (mViewModel.status.value == 0) "保存成功" else "发布成功")
        setResult(RESULT_OK)
        finish()
    }

    private fun onDetailLoaded(details: PublishDetailBean) {
        mBinding.titleEdit.setText(details.title)
        mBinding.contentEdit.setText(details.content)
        checkTypeList.clear()
        checkTypeList.addAll(details.thirdLevel)
        mCheckTypeResultAdap.setList(checkTypeList)
        mViewModel.isClazz.value = checkTypeList.isNotEmpty()
        checkTagList.clear()
        checkTagList.addAll(details.tags)
        mCheckLabelResultAdap.setList(checkTagList)
        mViewModel.isType.value = checkTagList.isNotEmpty()
        mViewModel.iszz.value = details.permitMine == 1
        mViewModel.jzzz.value = details.permitForward == 1
        mViewModel.jzpl.value = details.permitComment == 1
        if (details.schedule.isNotEmpty()) {
            checkSendTime = details.schedule
            mViewModel.sendTime.value = details.schedule
        }
        // The draft keeps one entry with the video url and its cover image url.
        val media = details.coverImage.firstOrNull { it.videoUrl.isNotEmpty() } ?: return
        draftMedias = details.coverImage.map {
            PushImageVideoDatasBean(it.height, it.jpgUrl, it.pngUrl, it.time, it.videoUrl, it.width)
        }
        val video = LocalMediumBean(
            media.videoUrl,
            media.videoUrl.substring(media.videoUrl.lastIndexOf("/") + 1),
            "mp4",
            media.width.toIntOrNull() ?: 0,
            media.height.toIntOrNull() ?: 0,
            media.time.toLongOrNull() ?: 0,
            true
        )
        draftVideo = video
        checkVideos = video
        mBinding.imageList.visibility = View.GONE
        mBinding.mediaLayout.visibility = View.VISIBLE
        com.bumptech.glide.Glide.with(this)
            .load(media.jpgUrl.ifEmpty { media.videoUrl })
            .transform(CenterCrop(), RoundedCorners(ScreenUtil.dp2px(this, 4.0f)))
            .into(mBinding.addImage)
        if (mBinding.titleEdit.text.isNotEmpty()) {
            mBinding.submitText.isEnabled = true
            mBinding.submitText.setBackgroundResource(R.drawable.style_sign_bg)
            mBinding.submitText.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    override fun pushTypeToSever(status: Int) {
        // Still the draft's own video and cover: nothing to upload, the loaded media is sent.
        if (checkVideos != null && checkVideos === draftVideo && checkVideoImg == null) {
            showLoading()
            mViewModel.status.value = status
            mSaveResultFm.clear()
            mSaveResultFm.addAll(draftMedias)
            pushAipServ()
        } else {
            super.pushTypeToSever(status)
        }
    }
}
