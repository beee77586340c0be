/*
 * Shared element callback for the article activity. It maps the single "share" transition name to
 * the view held in the Ref. It then clears the activity's exit shared element callback and empties
 * the Ref, so the mapping runs once and the view is not kept.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import kotlin.jvm.internal.Ref

class PushDraftArticleAtyReenterCallback(
    private val exitView: Ref.ObjectRef<ImageView?>,
    private val aty: PushDraftArticleAty
) :
    SharedElementCallback() {

    override fun onMapSharedElements(
        names: MutableList<String>,
        sharedElements: MutableMap<String, View?>
    ) {
        // The proposed names are dropped, so only the "share" element takes part in the
        // transition.
        names.clear()
        sharedElements.clear()
        sharedElements["share"] = exitView.element
        ActivityCompat.setExitSharedElementCallback(
            aty,
            null as SharedElementCallback?
        )
        // Clearing the Ref drops the reference to the view after it has been handed over.
        exitView.element = null
    }

    override fun onSharedElementEnd(
        sharedElementNames: List<String>?,
        sharedElements: List<View>?,
        sharedElementSnapshots: List<View>?
    ) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
    }
}
