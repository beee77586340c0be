/*
 * Opens a report screen that uses the report_lay layout with ArticleDetailsViewModel, and its
 * initView does nothing. The launch method starts it from any Context without extras.
 */
package com.dratarex.pingwu_android.ui.find.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ReportLayBinding

class ReportAty : BaseActivity<ArticleDetailsViewModel,ReportLayBinding>(R.layout.report_lay) {
    override fun initView(savedInstanceState: Bundle?) {

    }
    companion object {
        fun launch(context: Context){
            context.startActivity(Intent(context, ReportAty::class.java))
        }
    }
}
