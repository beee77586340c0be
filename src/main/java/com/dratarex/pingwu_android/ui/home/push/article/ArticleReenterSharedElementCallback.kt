/*
 * Supplies a single shared-element mapping for the article screen's transition, tying the name
 * "share" to a held image view.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback

class ArticleReenterSharedElementCallback(
    private var exitView: ImageView?, private val activity: PushArticleAty
) : SharedElementCallback() {
    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View?>) {
        names.clear()
        sharedElements.clear()
        sharedElements["share"] = exitView
        // Removing itself from the activity and dropping the view reference make this mapping run
        // once and let the image view be released.
        ActivityCompat.setExitSharedElementCallback(activity, null)
        exitView = null
    }
    override fun onSharedElementEnd(
        sharedElementNames: MutableList<String>?,
        sharedElements: MutableList<View>?,
        sharedElementSnapshots: MutableList<View>?
    ) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
    }
}
