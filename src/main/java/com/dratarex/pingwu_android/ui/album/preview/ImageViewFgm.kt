/*
 * Shows one local image inside the preview screen. newInstance packs a LocalMediumBean into the
 * fragment arguments, and initView reads it back and loads its path into the photo view with
 * Glide. A ClickDispatcher is set on the photo, and the static onViewClick calls hinds on the
 * host, which must be a PreviewAty.
 */
package com.dratarex.pingwu_android.ui.album.preview

import app.listener.ClickDispatcher
import android.view.View
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FragmentImageBinding
import com.dratarex.pingwu_android.ui.album.AlbumViewModel
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean

class ImageViewFgm :
    BaseFragment<AlbumViewModel, FragmentImageBinding>(R.layout.fragment_image) {
    lateinit var mBinding1: FragmentImageBinding

    companion object {
        /**
         * Throws ClassCastException if the host activity is not a PreviewAty.
         */
        @JvmStatic
        fun onViewClick(fgm: ImageViewFgm, view: View): Unit = with(fgm) {
            (requireActivity() as PreviewAty).hinds()
        }

        fun newInstance(bean: LocalMediumBean): ImageViewFgm {
            val fgm = ImageViewFgm()
            val bundle = Bundle()
            // This key must match the one initView reads back.
            bundle.putSerializable("bean", bean)
            fgm.arguments = bundle
            return fgm
        }
    }


    override fun initView() {
        mBinding1 = mBinding
        // Missing arguments make this cast throw, so build the fragment only through newInstance.
        val bean = arguments?.getSerializable("bean") as LocalMediumBean
        // Images larger than 1920x1080 are loaded downscaled
        if (bean.height > 1080 || bean.width > 1920) {
            // Either side alone picks this branch: a 1000-wide, 1200-high image is resized because
            // 1200 > 1080.
            Glide.with(requireActivity())
                .load(bean.path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(1920, 1080)
                .into(mBinding.photoView)
        } else {
            Glide.with(requireActivity())
                .load(bean.path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.photoView)
        }
        mBinding.photoView.setOnClickListener(ClickDispatcher(this, 5))
    }
}
