/*
 * Shows a screen where the user writes a question about one product and submits it, anonymously or
 * not. The product id comes from the launching intent. The view model loads the product, and the
 * header shows its logo and name. A global layout listener compares the window's visible frame
 * with the decor height to detect the soft keyboard. While the keyboard is open, a popup sits on
 * top of it with a second anonymous checkbox. That checkbox stays in sync with the main one
 * through the shared isAnswer flag. Both submit paths build the same map and call saveAsk, then
 * post "refresh" on the "refreshList" bus and finish.
 */
package com.dratarex.pingwu_android.ui.home.ask.question

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.KeyboardUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityMyQuestionBinding
import com.dratarex.pingwu_android.entity.home.portrait.PortraitProductBean
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.util.LiveDataBus

class MyQuestionActivity : BaseActivity<MyQuestionViewModel, ActivityMyQuestionBinding>(R.layout.activity_my_question) {

    /**
     * Read lazily from the extra that launch sets. If the activity starts without it, this is
     * null, no product is loaded and neither submit path sends anything.
     */
    private val productId: String? by lazy { intent.getStringExtra(PRODUCT_ID) }

    /**
     * Anonymous choice shared by both checkboxes; it is sent to the server as 1 when true and 0
     * when false.
     */
    private var isAnswer: Boolean = false

    /**
     * Checkbox inside the keyboard popup. It is null until the popup is first inflated and is
     * replaced each time a new popup is built.
     */
    private var cb_nm: AppCompatCheckBox? = null

    // 记录软键盘是否弹出
    private var mIsSoftKeyBoardShowing = false

    // 显示在软键盘上方的PopupWindow
    private var mSoftKeyboardTopPopupWindow: PopupWindow? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBinding.titleBar)
            .init()
        // The result is serialized with toJson and parsed back with Gson into PortraitProductBean,
        // so only fields that match the bean reach handlePortrait.
        productId?.let { pid ->
            mViewModel.getProductInfo(pid) { data ->
                data?.let { result ->
                    val str = result.toJson()
                    val item = Gson().fromJson<PortraitProductBean>(
                        str,
                        PortraitProductBean::class.java
                    )
                    item?.let { handlePortrait(it) }
                }
            }
        }

        // Each checkbox sets the other. This does not loop, because CompoundButton only notifies
        // its listener when the checked value actually changes.
        mBinding.cbAnonymous.setOnCheckedChangeListener { _, isChecked ->
            isAnswer = isChecked
            cb_nm?.isChecked = isChecked
            LogUtil.e(isAnswer.toString())
        }

        // Focusing the editor at start lets the keyboard, and with it the popup, appear without a
        // tap.
        mBinding.etEditText.requestFocus()
        // 设置布局大小改变布局
        val rootView =  window.decorView
        val displayHeight = rootView.rootView.height

        // Top of the visible frame, which is the height taken by the status bar area above the
        // app.
        val appHeight = Rect().also {
            window.decorView.getWindowVisibleDisplayFrame(it)
        }.top

        // getIdentifier returns 0 when the system has no such dimen; in that case the height falls
        // back to 0.
        val navigationBarHeight =
            Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android").takeIf { it != 0 }?.run {
                Resources.getSystem().getDimensionPixelSize(this)
            } ?: 0

        // 判断底部是否有导航栏
        isBottomNavBarShown = displayHeight - appHeight > navigationBarHeight

        window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 应用可以显示的区域。此处包括应用占用的区域，以及ActionBar和状态栏，
                    // 但不含设备底部的虚拟导航栏
                    val r = Rect()
                    window.decorView.getWindowVisibleDisplayFrame(r)
                    // 键盘的高度=屏幕高度-底部虚拟导航栏-应用可以显示的区域
                    val screenHeight = window.decorView.height
                    // Example: a decor height of 2000 and a visible bottom of 1200 give 800. That
                    // is more than 2000 / 5 = 400, so the keyboard counts as open and the popup is
                    // offset 800 px up from the bottom.
                    val heightDifference = screenHeight - r.bottom

                    val isShowing = mIsSoftKeyBoardShowing
                    // The one-fifth threshold keeps small changes, such as a navigation bar, from
                    // counting as a keyboard.
                    if (Math.abs(heightDifference) > screenHeight / 5) {
                        // 键盘打开状态
                        mIsSoftKeyBoardShowing = true
                        // Runs on every layout pass while the keyboard is up. After the first
                        // call, it only moves the existing popup.
                        showKeyboardTopPopupWindow(
                            ScreenUtil.getScreenWidth(this@MyQuestionActivity) / 2,
                            heightDifference
                        )
                    } else {
                        // The popup is closed only on the transition from shown to hidden, not on
                        // every layout pass with the keyboard closed.
                        if (isShowing) closePopupWindow()
                        mIsSoftKeyBoardShowing = false
                    }
                }
            })
    }

    /**
     * Nulling the field makes the next keyboard opening inflate a fresh popup instead of updating
     * a dismissed one.
     */
    private fun closePopupWindow() {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow!!.isShowing) {
            mSoftKeyboardTopPopupWindow!!.dismiss()
            mSoftKeyboardTopPopupWindow = null
        }
    }

    /**
     * Called only after the product data arrives, so the header, text watcher and submit listeners
     * are all attached at that point.
     */
    private fun handlePortrait(itemBean: PortraitProductBean) {
        val binding = mBinding
        itemBean.imageUrl?.let {
            binding.ivBrandLogo.loadHsImg(it)
        }
        itemBean.name?.let {
            binding.tvProductName.text = it
        }
        // 提交
        binding.etEditText.apply {
            // The send action, together with multi-line text capped at 13 lines, makes the
            // keyboard's action key submit the question.
            imeOptions = EditorInfo.IME_ACTION_SEND
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setSingleLine(false)
            maxLines = 13
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only text counts as empty. The submit button is greyed and
                    // disabled until real text exists.
                    if (s.toString().trim().isEmpty()) {
                        binding.btnSubmit.setTextColor(
                            ContextCompat.getColor(this@MyQuestionActivity,R.color.color_999999)
                        )
                        binding.btnSubmit.setBackgroundResource(R.drawable.block_btn_bg_disabled)
                        binding.btnSubmit.isEnabled = false
                    } else {
                        binding.btnSubmit.setTextColor(
                            ContextCompat.getColor(this@MyQuestionActivity,
                                com.just.agentweb.R.color.white
                            )
                        )
                        binding.btnSubmit.setBackgroundResource(R.drawable.block_btn_bg)
                        binding.btnSubmit.isEnabled = true
                    }
                }
            })
            // Returns true for every editor action, so the system never handles the action key
            // itself.
            setOnEditorActionListener { _, _, _ ->
                productId?.let { pid ->
                    val anonymous = if (isAnswer) 1 else 0
                    if (binding.etEditText.text.toString().trim().isEmpty()) {
                        ToastUtil.showShort(this@MyQuestionActivity, "请输入你的提问")
                        return@setOnEditorActionListener true
                    }
                    // fastjson2 JSONObject is a MutableMap, so the entries below go straight into
                    // the request body.
                    val map: MutableMap<String, Any> = JSONObject()
                    map["anonymous"] = anonymous
                    map["productId"] = pid
                    map["content"] = binding.etEditText.text.toString().trim()
                    // When saveAsk invokes its callback, the list screen is told to refresh, the
                    // popup is closed and the activity is finished.
                    mViewModel.saveAsk(map) {
                        LiveDataBus.with("refreshList").postValue("refresh")
                        closePopupWindow()
                        finish()
                    }
                }
                true
            }
        }

        binding.btnSubmit.setOnClickListener {
            val anonymous = if (isAnswer) 1 else 0
            // Unlike the editor path, the empty check runs before the productId check, so the
            // toast appears even without a product id.
            if (binding.etEditText.text.toString().trim().isEmpty()) {
                ToastUtil.showShort(this@MyQuestionActivity, "请输入你的提问")
                return@setOnClickListener
            }
            productId?.let { pid ->
                val map: MutableMap<String, Any> = JSONObject()
                map["anonymous"] = anonymous
                map["productId"] = pid
                map["content"] = binding.etEditText.text.toString().trim()
                // Same request as the editor action; this callback posts the refresh and finishes.
                mViewModel.saveAsk(map) {
                    LiveDataBus.with("refreshList").postValue("refresh")
                    finish()
                }
            }
        }
    }

    /**
     * 开启PopupWindow显示软键盘上方状态栏
     */
    private fun showKeyboardTopPopupWindow(pwWidth: Int, pwHeight: Int) {
        // 如果软键盘弹出后，PopupWindow已经显示，则只需要更新PopupWindow，尺寸即可。
        if (mSoftKeyboardTopPopupWindow != null
            && mSoftKeyboardTopPopupWindow!!.isShowing
        ) {
            // With the popup already visible, only its position is changed.
            updateKeyboardTopPopupWindow(pwWidth, pwHeight)
            return
        }

        // Inflated without a parent, so layout params come from the PopupWindow size given below.
        val customView = layoutInflater.inflate(R.layout.soft_keyboard_top_tool_view, null)
        cb_nm = customView.findViewById(R.id.cb_nm)
        // Starts from the current flag so the popup matches the main checkbox.
        cb_nm?.isChecked = isAnswer
        cb_nm?.setOnCheckedChangeListener { _, isChecked ->
            isAnswer = isChecked
            mBinding.cbAnonymous.isChecked = isAnswer
        }
        mSoftKeyboardTopPopupWindow =
            PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mSoftKeyboardTopPopupWindow!!.isTouchable = true
        mSoftKeyboardTopPopupWindow!!.isOutsideTouchable = false
        // The popup is made non-focusable after construction so the EditText keeps input.
        // INPUT_METHOD_NEEDED lets the popup sit above the keyboard.
        mSoftKeyboardTopPopupWindow!!.isFocusable = false
        mSoftKeyboardTopPopupWindow!!.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // 显示PopupWindow，其实是显示在软键盘上面，因为后面再次弹出软键盘的时候，PopupWindow会始终显示在软键盘上面
        mSoftKeyboardTopPopupWindow!!.showAtLocation(mBinding.llRoot, Gravity.BOTTOM, pwWidth, pwHeight)
    }

    /**
     * 更新PopupWindow
     */
    private fun updateKeyboardTopPopupWindow(pwWidth: Int, pwHeight: Int) {
        // update moves the popup to the new offsets but keeps its current width and height.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow!!.isShowing) {
            // 更新PopupWindow的显示位置。因为软键盘的高度变化的时候，PopupWindow也要跟着变化
            mSoftKeyboardTopPopupWindow!!.update(
                pwWidth, pwHeight,
                mSoftKeyboardTopPopupWindow!!.width, mSoftKeyboardTopPopupWindow!!.height
            )
        }
    }

    /**
     * 重写这个方法主要是根据返回的x、y获得是否在输入框上方，不是输入框不能获得焦点
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the start of a gesture changes focus or the keyboard; other actions pass straight
        // through.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view == null) {
                // With nothing focused, a touch on rlsw by any pointer focuses the editor and
                // opens the keyboard. The event is then consumed and never reaches the views.
                for (index in 0 until ev.pointerCount) {
                    val x = ev.getX(index)
                    val y = ev.getY(index)
                    if (touchEventInView(mBinding.rlsw, x, y)){
                        mBinding.etEditText.isCursorVisible = true
                        mBinding.etEditText.requestFocus()
                        KeyboardUtil.showSoftInput(this, mBinding.etEditText)
                        return true
                    }
                }
            } else if (view is EditText) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                // 判断触摸点是否在EditText内，如果不是则隐藏软键盘，是则显示光标并获取焦点
                if (ev.x > location[0] && ev.x < location[0] + view.width && ev.y > location[1] && ev.y < location[1] + view.height) {
                    view.isCursorVisible = true
                    view.requestFocus()
                } else {
                    val imm =
                        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the keyboard without clearing focus. The event still goes on to super
                    // below.
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Inclusive bounds check in window coordinates, using the measured size of the view.
     */
    fun touchEventInView(view: View, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // get the left, top, right and bottom position
        val left = location[0]
        val top = location[1]
        // construct new rect according to the location and width and height
        val right: Int = left + view.measuredWidth
        val bottom: Int = top + view.measuredHeight
        // judge the touch event whether in view position or not
        return y >= top && y <= bottom && x >= left && x <= right
    }

    /**
     * Defaults to true and is recomputed in initView from the display and status-bar heights.
     */
    private var isBottomNavBarShown = true

    companion object{

        private const val PRODUCT_ID = "product_id"

        /**
         * Entry point; it puts the product id under PRODUCT_ID, and initView needs that extra to
         * load data and submit.
         */
        fun launch(context: Context, any: String) {
            val intent = Intent(context,MyQuestionActivity::class.java)
            intent.putExtra(PRODUCT_ID,any)
            context.startActivity(intent)
        }
    }

}
