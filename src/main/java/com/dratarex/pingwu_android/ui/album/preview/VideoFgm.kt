/*
 * Plays one local video inside the preview screen. newInstance stores a LocalMediumBean in the
 * arguments. initView gives its path to the JzvdStdTikTok player, loads a poster image with Glide
 * and links player start and stop to hindTitle and showTitle on the host PreviewAty. Pausing the
 * fragment releases all Jzvd players.
 */
package com.dratarex.pingwu_android.ui.album.preview

import app.listener.ClickDispatcher
import android.view.View
import android.os.Bundle
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FgmVideoBinding
import com.dratarex.pingwu_android.ui.album.AlbumViewModel
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.album.weight.JzvdStdTikTok

class VideoFgm :
    BaseFragment<AlbumViewModel, FgmVideoBinding>(R.layout.fgm_video) {


    companion object {
        /**
         * Throws ClassCastException if the host activity is not a PreviewAty.
         */
        @JvmStatic
        fun onViewClick(fgm: VideoFgm, view: View): Unit = with(fgm) {
            (requireActivity() as PreviewAty).hinds()
        }


        fun newInstance(bean: LocalMediumBean): VideoFgm {
            val fgm = VideoFgm()
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            fgm.arguments = bundle
            return fgm
        }
    }

    lateinit var mBinding1: FgmVideoBinding
    override fun initView() {
        mBinding1 = mBinding
        // Missing arguments make this cast throw, so create the fragment only through newInstance.
        val bean=arguments?.getSerializable("bean") as LocalMediumBean
        mBinding.videoPlayer.setUp(bean.path, "")
        mBinding.videoPlayer.setPlayStatu(object : JzvdStdTikTok.PlayStatu {
            override fun startPlay() {
                (requireActivity() as PreviewAty).hindTitle()
            }

            override fun stopPlay() {
                (requireActivity() as PreviewAty).showTitle()
            }

        })
        Glide.with(this).load(bean.path).
                into(mBinding.videoPlayer.posterImageView);
        mBinding.videoPlayer.posterImageView.setOnClickListener(ClickDispatcher(this, 8))
    }

    override fun onPause() {
        super.onPause()
        // releaseAllVideos is a static Jzvd call, so it acts on every player, not only this
        // fragment's.
        Jzvd.releaseAllVideos();//如果要在切换fragment，activity时不销毁视频，请删除这行代码
    }

}
