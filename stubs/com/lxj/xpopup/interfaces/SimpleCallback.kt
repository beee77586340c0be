// Stand-in for XPopup's simple popup callback (com.lxj.xpopup.interfaces.SimpleCallback: a class
// with every callback empty, that AlbumAty extends). Not served here.
package com.lxj.xpopup.interfaces

open class SimpleCallback : XPopupCallback
