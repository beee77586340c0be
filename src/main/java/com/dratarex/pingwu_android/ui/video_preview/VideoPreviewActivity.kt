/*
 * Shows one MediasBean passed in through launch: the author's avatar and name, the title, and the
 * first media item's video, which starts playing as soon as the screen is built. Back presses go
 * to the Jzvd player first, and every player is released when the screen pauses.
 */
package com.dratarex.pingwu_android.ui.video_preview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi

import cn.jzvd.Jzvd

import com.garlator.lib_base.ext.load
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityVideoPreviewBinding
import com.dratarex.pingwu_android.entity.home.MediasBean

/**
 * Only API 33 and up may open this screen, so callers must check the platform version before
 * calling launch.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class VideoPreviewActivity :
    BaseActivity<VideoPreviewViewModel, ActivityVideoPreviewBinding>(R.layout.activity_video_preview) {
    companion object {
        /**
         * The bean travels as a Serializable extra under the key "bean", and initView reads it
         * back with the same key.
         */
        fun launch(context: Context, bean: MediasBean) {
            context.startActivity(
                Intent(
                    context, VideoPreviewActivity::class.java
                ).putExtra("bean", bean)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init();
        // A missing extra makes this cast throw, because null cannot be cast to the non-null type.
        var bean: MediasBean = intent.getSerializableExtra("bean") as MediasBean
        mBinding.run {
            titleBar.setRightView(R.drawable.ic_more).setOnClickListener {

            }
            if (bean.user != null) {
                if (bean.user?.headUrl != null) {
                    civUser.load(bean.user?.headUrl!!)
                }
                if (bean.user?.name != null) {
                    tvName.text = bean.user?.name
                }
            }
            if (bean.title != null) {
                tvTitle.text = bean.title
            }
            if (bean.medias !== null) {
                //视频
                if (bean.medias?.get(0)?.videoUrl != null) {
                    videoPlayer.run {
                        setUp(
                            bean.medias?.get(0)?.videoUrl,
                            ""
                        )
                        startVideo()//自动播放
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // backPress returns true when the player has used the press, so the activity closes only
        // when no player needs it.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }


    override fun onPause() {
        super.onPause()
        // Releasing here stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }
}
