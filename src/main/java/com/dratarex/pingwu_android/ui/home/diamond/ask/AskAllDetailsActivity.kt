package com.dratarex.pingwu_android.ui.home.diamond.ask

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.DateUtil
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityAskDetailsBinding
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean
import com.dratarex.pingwu_android.ext.InputMsgDialog
import com.dratarex.pingwu_android.ext.getRandomCode
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskAdapter
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsViewModel
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty

/**
 * 问大家详情：问题与全部回答，可回答（实名/匿名）与点赞回答
 */
class AskAllDetailsActivity :
    BaseActivity<AskDetailsViewModel, ActivityAskDetailsBinding>(R.layout.activity_ask_details) {
    private val mAskAdapter: AskAdapter by lazy { AskAdapter() }
    private var inputTextMsgDialog: InputMsgDialog? = null
    private var mDetailsHeader: View? = null
    private var mPageNo = 1
    lateinit var askId: String

    companion object {
        /** RoutedIntroObserver branch 15 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun observeWith(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /**
         * Delete in a reply's long-press menu (ReplyDialogClickListener kind 6): after login and
         * confirmation the reply is removed and the answers reload from page 1.
         */
        @JvmStatic
        fun onReplyDeleteClick(dialog: Dialog, activity: AskAllDetailsActivity, bean: ReplyBean, fp: Int, view: View) {
            dialog.dismiss()
            if (!activity.checkLogin()) return
            activity.deleteDateDialog {
                activity.mViewModel.removeReply(bean.id) { activity.onRefresh() }
            }
        }

        fun launch(context: Context, askId: String) {
            context.startActivity(Intent(context, AskAllDetailsActivity::class.java).putExtra("ask_id", askId))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        inputTextMsgDialog = InputMsgDialog(this, R.style.dialog_style)
        mBinding.ivCancel.setOnClickListener { onBackPressed() }
        mBinding.inputRoot.setOnClickListener {
            if (isFastClick() || !checkLogin()) return@setOnClickListener
            inputTextMsgDialog!!.show()
            inputTextMsgDialog!!.setOnTextSendListener(object : InputMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String?, isCheck: Boolean) {
                    if (msg.isNullOrBlank()) {
                        ToastUtil.showShort(this@AskAllDetailsActivity, "回答内容不能为空")
                        return
                    }
                    val json = JSONObject()
                    json["id"] = askId
                    // A checked box sends the answer anonymously.
                    json["anonymous"] = if (isCheck) 1 else 0
                    json["groupKey"] = "6"
                    json["content"] = msg.trim()
                    json["code"] = ("sendComment" + getRandomCode()).uppercase()
                    mViewModel.saveAskAnswer(json) {
                        ToastUtil.showShort(this@AskAllDetailsActivity, "您的回答已发布")
                        inputTextMsgDialog?.dismiss()
                        onRefresh()
                    }
                }
            })
        }
        mDetailsHeader = LayoutInflater.from(this).inflate(R.layout.rv_item_ask_header, null, false)
        askId = intent.getStringExtra("ask_id").toString()
        mViewModel.getDetail(askId) {
            handleDetail(Gson().fromJson(it.toJson(), AskEveryoneBean::class.java))
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.commentPageListLiveData1.observe(this) {
            if (it != null) handleData(it)
        }
    }

    private fun checkLogin(): Boolean {
        if (CommonMkv.isLogin) return true
        if (CommonMkv.status) OneKeyLoginActivity.launch(this) else toTsDialog({ CommonMkv.saveStatus(true) }, { CommonMkv.saveStatus(false) })
        return false
    }

    private fun handleDetail(itemData: AskEveryoneBean) {
        mBinding.inputRoot.visibility = View.VISIBLE
        mBinding.recyclerList.visibility = View.VISIBLE
        mBinding.recyclerList.isNestedScrollingEnabled = false
        mBinding.recyclerList.layoutManager = LinearLayoutManager(this)
        mDetailsHeader?.let { mAskAdapter.addHeaderView(it) }
        mAskAdapter.setHeaderWithEmptyEnable(true)
        mAskAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.getAskAnswerPage(++mPageNo, "", askId) }
        mAskAdapter.addChildClickViewIds(R.id.tv_zn)
        mAskAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_zn) likeOrNot(position)
        }
        mBinding.recyclerList.adapter = mAskAdapter
        mDetailsHeader?.let {
            val openUser = View.OnClickListener {
                if (itemData.anonymous == 0) UserDetailsAty.launch(this, itemData.user.id, itemData.user.permitDelete)
            }
            it.findViewById<ImageView>(R.id.ivAvatar)?.loadUserImg(itemData.user.headUrl)
            it.findViewById<ImageView>(R.id.ivAvatar)?.setOnClickListener(openUser)
            it.findViewById<TextView>(R.id.tvName)?.setOnClickListener(openUser)
            it.findViewById<TextView>(R.id.tvName)?.text = itemData.user.name
            it.findViewById<TextView>(R.id.tvTime)?.text = DateUtil.convert(itemData.publishTime)
            it.findViewById<TextView>(R.id.tvAsk)?.text = "“" + itemData.content + "”"
            it.findViewById<TextView>(R.id.tvAnswerCount)?.text = "共有" + itemData.askCommentNum + "条回答"
        }
        onRefresh()
    }

    fun onRefresh() {
        mAskAdapter.loadMoreModule.isEnableLoadMore = false
        mPageNo = 1
        mViewModel.getAskAnswerPage(1, "", askId)
    }

    private fun handleData(pageResponse: PageResponse<CommentBean>) {
        mPageNo = pageResponse.currentPage
        val data = pageResponse.list
        mDetailsHeader?.findViewById<TextView>(R.id.tvAnswerCount)?.text = "共有" + pageResponse.total + "条回答"
        mAskAdapter.apply {
            if (mPageNo == 1) {
                if (data.isEmpty()) setEmptyView(mBinding.recyclerList.getEmptyView("暂无回答，快来成为第一个回答的人吧"))
                setList(data)
            } else {
                addData(data)
            }
            loadMoreModule.run {
                isEnableLoadMore = true
                if (data.size < 10 || this@apply.data.size >= pageResponse.total) loadMoreEnd() else loadMoreComplete()
            }
        }
    }

    /**
     * The cancel flag is 1 when the answer is already liked, which makes the request an unlike.
     */
    private fun likeOrNot(position: Int) {
        if (isFastClick() || !checkLogin()) return
        val answer = mAskAdapter.data[position]
        val cancel = if (answer.userLike) 1 else 0
        val map = JSONObject()
        map["id"] = answer.id
        map["groupKey"] = "6"
        map["cancel"] = cancel
        map["code"] = ("like" + getRandomCode()).uppercase()
        mViewModel.likeOrUnLike(map) {
            answer.userLike = !answer.userLike
            answer.likeNum = ((answer.likeNum.toIntOrNull() ?: 0) + if (cancel == 0) 1 else -1).toString()
            // The header takes adapter position 0.
            mAskAdapter.notifyItemChanged(position + 1)
        }
    }
}
