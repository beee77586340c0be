// Stand-in for XPopup (com.lxj.xpopup.core): not served here. The option fields carry the short
// names under which the app sets and reads them.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** Options of one popup, set by the caller before show(). */
public class PopupInfo {
    /** Back press dismisses the popup. */
    public Boolean a = true;
    /** A touch outside the popup's content dismisses it. */
    public Boolean b = true;
    /** The anchor view an attached popup opens next to. */
    public View f;
    /** A dimmed shadow fills the popup window around its content. */
    public Boolean h = true;
    /** Show, dismiss and outside-click callbacks. */
    public XPopupCallback i;
    /** Side of the anchor the popup opens on; null opens below it. */
    public PopupPosition k;
    /** Kept as the caller sets it; this stand-in doesn't read it. */
    public Boolean o = false;
    /** Kept as the caller sets it; this stand-in doesn't read it. */
    public Boolean p = false;
    /** Kept as the caller sets it; this stand-in doesn't read it. */
    public Boolean q = false;
    /** Show and dismiss animation time in ms. */
    public int r = 300;
}
