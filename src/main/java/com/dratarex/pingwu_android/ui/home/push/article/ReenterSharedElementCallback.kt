/*
 * Sends the shared element transition to one view in exitView under the name "share". The callback
 * then unregisters itself from the activity and clears the reference, so it takes effect once.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import kotlin.jvm.internal.Ref

class ReenterSharedElementCallback(
    private val exitView: Ref.ObjectRef<ImageView?>,
    private val aty: DraftPushArticleAty
) : SharedElementCallback() {


    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View?>) {
        // Drops every name and view the framework offered, so only the "share" entry is mapped.
        names.clear()
        sharedElements.clear()
        sharedElements.put("share", exitView.element)
        // Removes this callback from the activity so later transitions use the default mapping.
        ActivityCompat.setExitSharedElementCallback(aty, null)
        exitView.element = null
    }

    override fun onSharedElementEnd(sharedElementNames: MutableList<String?>?, sharedElements: MutableList<View?>?, sharedElementSnapshots: MutableList<View?>?) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
    }
}
