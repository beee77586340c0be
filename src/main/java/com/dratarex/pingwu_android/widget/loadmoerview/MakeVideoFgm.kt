/*
 * Plays one gallery video in a Jzvd player, hidden behind a poster and play-button overlay until
 * play is tapped. newInstance packs the video and cover URLs into arguments, and onViewCreated
 * reads them back to set up the player and poster. The play click, the player listener and onPause
 * then switch between the overlay and the player. Each of these steps calls showOrHidMoer on the
 * host, so the host must be a ProductDetailsActivity or the cast throws.
 */
package com.dratarex.pingwu_android.widget.loadmoerview

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.dratarex.pingwu_android.databinding.MakeVideoFgmBinding
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity

class MakeVideoFgm : Fragment() {


    lateinit var binding: MakeVideoFgmBinding

    companion object {
        /**
         * bean is the video URL and fmUrl the cover. These keys must match the ones read in
         * onViewCreated.
         */
        fun newInstance( bean: String, fmUrl: String, postion: Int): MakeVideoFgm {
            val makeVideoFgm = MakeVideoFgm()
            val bundle = Bundle()
            bundle.putString("bean", bean)
            bundle.putString("fmUrl", fmUrl)
            bundle.putInt("postion", postion)
            makeVideoFgm.arguments = bundle
            return makeVideoFgm
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MakeVideoFgmBinding.inflate(inflater, container, false)
        return binding.root.rootView
    }

    /**
     * Releases every Jzvd player and restores the overlay, so coming back to the page shows the
     * poster again. The orientation fields are shared statics.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        binding.rlPlay.visibility = View.VISIBLE
        binding.jzVideo.visibility = View.GONE
        (requireActivity() as ProductDetailsActivity).showOrHidMoer(true)
        Jzvd.FULLSCREEN_ORIENTATION = SCREEN_ORIENTATION_PORTRAIT
        Jzvd.NORMAL_ORIENTATION = SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        Jzvd.FULLSCREEN_ORIENTATION = SCREEN_ORIENTATION_PORTRAIT
        Jzvd.NORMAL_ORIENTATION = SCREEN_ORIENTATION_PORTRAIT

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bean = arguments?.getString("bean")
        val fmUrl = arguments?.getString("fmUrl")
        binding.jzVideo.setUp(bean,"",0)
        // fmUrl supplies the cover when present; otherwise the video URL is loaded into both
        // poster views. With neither URL, nothing is loaded.
        if (fmUrl.isNullOrEmpty()){
            if (bean != null) {
                binding.jzVideo.posterImageView.loadHsImg1(bean)
                binding.image.loadHsImg1(bean)
            }
        }else{
            binding.jzVideo.posterImageView.loadHsImg1(fmUrl)
            binding.image.loadHsImg1(fmUrl)
        }


        binding.ivPlay.setOnClickListener {
            binding.rlPlay.visibility = View.GONE
            binding.jzVideo.visibility = View.VISIBLE
            binding.jzVideo.startVideo()
            (requireActivity() as ProductDetailsActivity).showOrHidMoer(false)
        }
        binding.jzVideo.jzVideoListener = object : ClickListener{

            // The host is captured once, while the fragment is attached in onViewCreated.
            var aty:ProductDetailsActivity = requireActivity() as ProductDetailsActivity
            fun onVideoPause() {

            }

            // When playback ends, the player is reset and hidden, giving the same state that
            // onPause leaves.
            override fun onVideoComplete() {
                binding.jzVideo.reset()
                binding.jzVideo.posterImageView.visibility = View.VISIBLE
                aty.showOrHidMoer(true)
                binding.rlPlay.visibility = View.VISIBLE
                binding.jzVideo.visibility = View.GONE
            }

            override fun onVideoPlaying() {
                aty.showOrHidMoer(false)
            }
        }


    }
}
