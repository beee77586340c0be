// Stand-in for XPopup's simple popup callback under its shrunk name y6.c_2 (a class with every
// callback empty, that AlbumAty extends). Not served here.
package y6

import popup.PopupStateListener

open class c_2 : PopupStateListener
