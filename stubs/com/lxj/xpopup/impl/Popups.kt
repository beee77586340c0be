// Stand-in for XPopup (com.lxj.xpopup.impl): not served here.
package com.lxj.xpopup.impl

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BottomPopupView
import android.view.Gravity
import com.lxj.xpopup.core.BasePopupView

/**
 * A panel that opens right below (or above) its anchor view and shades only the rest of the
 * screen on that side, so the anchor row stays visible.
 */
abstract class PartShadowPopupView(context: Context) : AttachPopupView(context)

/** A bottom sheet holding a list. */
abstract class BottomListPopupView(context: Context) : BottomPopupView(context)

/** A popup that fills the screen. */
abstract class FullScreenPopupView(context: Context) : BasePopupView(context) {
    override fun contentGravity(): Int = Gravity.FILL
}
