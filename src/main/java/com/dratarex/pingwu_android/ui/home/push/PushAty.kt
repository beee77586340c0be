/*
 * Publish chooser screen. Each click handler either opens one publishing screen (trends, article,
 * question, product selection, evaluation) or closes this one, and initView connects the layout's
 * views to those handlers.
 */
package com.dratarex.pingwu_android.ui.home.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.PushLayBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleAty
import com.dratarex.pingwu_android.ui.home.push.ask.PushAskAty
import com.dratarex.pingwu_android.ui.home.push.comment.CheckProductAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsAty

class PushAty
    : BaseActivity<PushViewModel, PushLayBinding>(R.layout.push_lay) {
    // Starts this screen with a plain Intent and no extra flags.
    companion object {
        /**
         * 跳转到 发布页
         *
         * @param context       上下文
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, PushAty::class.java))
        }
    }
    // Every handler ignores the click while isFastClick is true, so a double tap does not finish
    // the screen twice or open the target screen twice.
    fun onBackClick(view: View) {
        if (!isFastClick) {
            finish()
        }
    }

    fun onTrendsClick(view: View) {
        if (!isFastClick) {
            PushTrendsAty.launch(this)
        }
    }

    fun onArticleClick(view: View) {
        if (!isFastClick) {
            PushArticleAty.launch(this)
        }
    }

    fun onAskClick(view: View) {
        if (!isFastClick) {
            PushAskAty.launch(this)
        }
    }

    fun onCheckProductClick(view: View) {
        if (!isFastClick) {
            CheckProductAty.launch(this)
        }
    }

    fun onEvaluationClick(view: View) {
        if (!isFastClick) {
            PushEvaluationAty.launch(this)
        }
    }
    // Handlers are attached in code rather than through layout binding. Each of the six binding
    // views forwards its click to exactly one handler above.
    override fun initView(savedInstanceState: Bundle?){
        val invoke: PushLayBinding = mBinding;
        invoke.d.setOnClickListener { onBackClick(it) };
        invoke.a.setOnClickListener { onTrendsClick(it) };
        invoke.b.setOnClickListener { onArticleClick(it) };
        invoke.c.setOnClickListener { onAskClick(it) };
        invoke.f.setOnClickListener { onCheckProductClick(it) };
        invoke.e.setOnClickListener { onEvaluationClick(it) };
    }
}
