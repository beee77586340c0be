// Stand-in for XPopup's popup callback (com.lxj.xpopup.interfaces.XPopupCallback, the interface its
// PopupInfo holds), with the callbacks the app overrides. Not served here.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

/** Callbacks of one popup; implementers override the ones they need. */
interface XPopupCallback {
    fun onShow(popupView: BasePopupView) {}

    fun onDismiss(popupView: BasePopupView) {}

    fun onClickOutside(popupView: BasePopupView) {}
}
