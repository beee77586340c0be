// Stand-in for XPopup (com.lxj.xpopup.core): not served here. Own code written from how the app
// uses it: a popup is a FrameLayout that inflates its content layout on first show and is shown in
// a PopupWindow over the activity, placed by its kind (centre, bottom, side, or next to an anchor).
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.lxj.xpopup.enums.PopupPosition

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    @JvmField
    var popupInfo: PopupInfo? = null

    private var window: PopupWindow? = null
    private var created = false

    /** Layout of the popup's content, inflated into this view on first show. */
    protected open fun getImplLayoutId(): Int = 0

    /** Called once, after the content layout is inflated. */
    protected open fun onCreate() {}

    /** Where the content sits inside the popup's window. */
    protected open fun contentGravity(): Int = Gravity.CENTER

    open fun getPopupContentView(): View = getChildAt(0)

    val isShow: Boolean
        get() = window?.isShowing == true

    open fun show(): BasePopupView {
        if (isShow) return this
        val info = popupInfo ?: PopupInfo().also { popupInfo = it }
        if (!created) {
            created = true
            val layoutId = getImplLayoutId()
            if (layoutId != 0) {
                val content = LayoutInflater.from(context).inflate(layoutId, this, false)
                val lp = LayoutParams(content.layoutParams?.width ?: LayoutParams.WRAP_CONTENT,
                    content.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, contentGravity())
                addView(content, lp)
            }
            onCreate()
        }
        setBackgroundColor(if (info.h != false) SHADOW else Color.TRANSPARENT)
        val anchor = info.f ?: activity()?.window?.decorView ?: return this
        val w = PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        w.isFocusable = info.a != false
        // A touch outside the window (e.g. on the anchor row above a part-shadow panel) dismisses too.
        w.isOutsideTouchable = info.b != false
        w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        w.isClippingEnabled = false
        w.setOnDismissListener {
            window = null
            popupInfo?.i?.onDismiss(this)
        }
        window = w
        place(w, anchor, info)
        if (childCount > 0) {
            val content = getPopupContentView()
            content.alpha = 0f
            content.animate().alpha(1f).setDuration(info.r.toLong()).start()
        }
        info.i?.onShow(this)
        return this
    }

    /** Shows the window; the default covers the whole screen with the content placed by gravity. */
    protected open fun place(window: PopupWindow, anchor: View, info: PopupInfo) {
        window.showAtLocation(anchor.rootView, Gravity.NO_GRAVITY, 0, 0)
    }

    open fun dismiss() {
        window?.dismiss()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && childCount > 0) {
            val rect = Rect()
            getPopupContentView().getHitRect(rect)
            if (!rect.contains(event.x.toInt(), event.y.toInt())) {
                val info = popupInfo
                info?.i?.onClickOutside(this)
                if (info?.b != false) dismiss()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private companion object {
        const val SHADOW = 0x7F000000
    }
}

/** A popup placed at a position of the screen. */
abstract class PositionPopupView(context: Context) : BasePopupView(context)

/** A popup that sits at the bottom of the screen. */
abstract class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun contentGravity(): Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
}

/** A popup that slides in from the side of the screen, full height. */
abstract class DrawerPopupView(context: Context) : BasePopupView(context) {
    override fun contentGravity(): Int = Gravity.START or Gravity.FILL_VERTICAL
}

/** A popup that opens next to its anchor view (PopupInfo.f), below it unless PopupInfo.k says Top. */
abstract class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun contentGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun place(window: PopupWindow, anchor: View, info: PopupInfo) {
        val loc = IntArray(2)
        anchor.getLocationOnScreen(loc)
        val screenHeight = anchor.rootView.height
        if (info.k == PopupPosition.Top) {
            window.height = loc[1]
            if (childCount > 0) (getPopupContentView().layoutParams as? LayoutParams)?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            window.showAtLocation(anchor.rootView, Gravity.TOP or Gravity.START, 0, 0)
        } else {
            val top = loc[1] + anchor.height
            window.height = (screenHeight - top).coerceAtLeast(0)
            window.showAtLocation(anchor.rootView, Gravity.TOP or Gravity.START, 0, top)
        }
    }
}

/** An attached popup drawn as a bubble. */
abstract class BubbleAttachPopupView(context: Context) : AttachPopupView(context)
