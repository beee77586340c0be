/*
 * Remaps the shared elements when the draft comments screen is re-entered, so the transition
 * targets the image held in the shared reference. It then detaches itself and clears that
 * reference, so the remapping applies once.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import kotlin.jvm.internal.Ref

class ShareElementReenterCallback(
    private val exitView: Ref.ObjectRef<ImageView>,
    private val aty: PushDraftCommentsAty
) : SharedElementCallback() {
    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
        //重新进入时会执行该方法
        names.clear()
        sharedElements.clear()
        //重置ImageView和其对应的name
        sharedElements["share"] = exitView.element
        ActivityCompat.setExitSharedElementCallback(aty, null)
        // Because the reference is cleared after the callback is unregistered, the caller must
        // store the exit image again before the next re-entry transition.
        exitView.element = null
    }

    /**
     * 重进后共享元素退出结束会回调这个方法
     */
    override fun onSharedElementEnd(
        sharedElementNames: MutableList<String>?,
        sharedElements: MutableList<View>?,
        sharedElementSnapshots: MutableList<View>?
    ) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
    }
}
