// Stand-in for XPopup's popup callback (the interface its PopupInfo holds), under the name the app
// calls it: popup.PopupStateListener. Not served here.
package popup

import com.lxj.xpopup.core.BasePopupView

/** Callbacks of one popup; implementers override the ones they need. */
interface PopupStateListener {
    fun onShow(popupView: BasePopupView) {}

    fun onDismiss(popupView: BasePopupView) {}

    fun onClickOutside(popupView: BasePopupView) {}
}
