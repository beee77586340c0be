/*
 * Supplies the shared-element mapping when this screen is re-entered. It maps the single key
 * "share" to the ImageView held in exitView, then unregisters itself and empties the ref. As a
 * result the mapping is applied once and the view is no longer held here.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import kotlin.jvm.internal.Ref

class PushNewArticleReenterSharedElementCallback(
    private var exitView: Ref.ObjectRef<ImageView>,
    private val activity: PushNewArticleAty,
) : SharedElementCallback() {
    override fun onMapSharedElements(
        names: MutableList<String>,
        sharedElements: MutableMap<String, View>,
    ) {
        // Empties both collections so no other element takes part, and names is left empty while
        // only the map gets the "share" entry.
        names.clear()
        sharedElements.clear()
        sharedElements["share"] = exitView.element
        // Clearing the activity's exit callback and the ref afterwards means a later transition
        // does not reuse this view.
        ActivityCompat.setExitSharedElementCallback(this.activity, null)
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
