// Stand-in for XPopup (com.lxj.xpopup.enums): not served here.
package com.lxj.xpopup.enums;

/** Side of the anchor view that an attached popup opens on. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
