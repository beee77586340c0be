/*
 * Shows one image in a fragment and forwards taps on it to the hosting product-details screen.
 * newInstance stores an image string and a position in the arguments bundle, and onViewCreated
 * reads them back. The image is loaded with the same placeholder used for loading and error. A tap
 * wraps the position and hands it to onPictureClick.
 */
package com.dratarex.pingwu_android.widget.loadmoerview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.MakeImageBinding
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity

class MakeImgFgm : Fragment() {

    lateinit var binding: MakeImageBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = MakeImageBinding.inflate(inflater, container, false)
        return binding.root.rootView


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = arguments?.getString("bean")
        // getInt returns 0 when the key is absent, so this is null only when there is no arguments
        // bundle.
        var postion: Int? = arguments?.getInt("postion")
        if (name!=null){
            binding.image.loadHsImg1(name, R.mipmap.jiazai_it, R.mipmap.jiazai_it)
        }
        binding.image.setOnClickListener { onPictureClick(this, Ref.ObjectRef<Int?>().apply { element = postion }, it) }
    }

    companion object {

        /**
         * Returns silently when the wrapped position is null; any other host activity makes the
         * cast throw.
         */
        @JvmStatic
        fun onPictureClick(fg: MakeImgFgm, postion: Ref.ObjectRef<*>, view: View) {
            (fg.requireActivity() as ProductDetailsActivity).showPic(postion.element as Int? ?: return)
        }

        /**
         * The bundle keys here must match those read in onViewCreated.
         */
        fun newInstance(bean: String, postion: Int): MakeImgFgm = MakeImgFgm().apply {
            arguments = Bundle().apply {
                putString("bean", bean)
                putInt("postion", postion)
            }
        }
    }

}
