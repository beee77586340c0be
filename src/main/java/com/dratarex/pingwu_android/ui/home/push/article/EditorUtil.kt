/*
 * Groups static helpers that hold no fields and keep no state between calls. The largest,
 * showSendTimeDialog, builds a bottom dialog whose date and time labels are shared through Ref
 * holders with the picker listeners and click lambdas, so every step reads and writes the same two
 * views. Its confirm step turns their text back into a timestamp. The rest are small bridges that
 * append to a caller's StringBuilder and log it, resolve colour resources, put fresh lists into
 * maps, or hand values to SDK and UI objects.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Base64
import android.app.Activity
import android.widget.ImageView
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.ext.BottomDialog
import com.dratarex.pingwu_android.util.DateUtils
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.MineFragment
import com.dratarex.pingwu_android.util.WeChatShareUtils
import com.dratarex.pingwu_android.widget.push.WangRichEditor
import com.tencent.mm.opensdk.utils.Log
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.umeng.commonsdk.debug.UMLogUtils

object PushArticleHelper {

    /**
     * Scheduled-time picker of the article screens. The date reads "yyyy年MM月dd日" and the time
     * "HH:mm"; confirm writes them into text as "yyyy-MM-dd HH:mm" and refuses a time before the
     * current minute.
     */
    @JvmStatic
    fun showSendTimeDialog(activity: Activity, text: TextView) {
        val dialog = BottomDialog(activity, R.layout.dialog_more_settime)
        dialog.findViewById<ImageView>(R.id.ivOutTime)?.setOnClickListener { dialog.dismiss() }
        // Each label sits in a Ref holder so DateSelectListener, TimeSelectListener and the
        // lambdas below all reach the same view; a missing view leaves element null and the safe
        // calls skip it.
        val tvDate = Ref.ObjectRef<TextView?>().also { it.element = dialog.findViewById(R.id.tv_date) }
        val tvTime = Ref.ObjectRef<TextView?>().also { it.element = dialog.findViewById(R.id.tv_time) }
        val dateLay = dialog.findViewById<View>(R.id.date_select_layout)
        val timeLay = dialog.findViewById<View>(R.id.time_select_layout)
        val hourMinPic = dialog.findViewById<HourAndMinutePicker>(R.id.hour_min_picker_dialog)
        dialog.findViewById<DatePicker>(R.id.datePickerView)?.setOnDateSelectedListener(DateSelectListener(tvDate))
        hourMinPic?.setOnTimeSelectedListener(TimeSelectListener(tvTime))
        // Tapping the date label shows the date picker and hides the time picker; tapping the time
        // label does the reverse.
        tvDate.element?.setOnClickListener {
            dateLay?.visibility = View.VISIBLE
            timeLay?.visibility = View.GONE
        }
        tvTime.element?.setOnClickListener {
            dateLay?.visibility = View.GONE
            timeLay?.visibility = View.VISIBLE
            // On today's date the picker starts at the current minute and allows nothing earlier.
            val now = Calendar.getInstance()
            val today = SimpleDateFormat("yyyy年MM月dd日").format(Date())
            // Today is formatted in the same pattern the date label is first filled with, so a
            // label in any other form counts as another day and passes 1.
            hourMinPic?.setTime(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], if (tvDate.element?.text.toString() == today) 0 else 1)
        }
        dialog.findViewById<TextView>(R.id.tvMoreSureConfirm)?.setOnClickListener {
            // Parses both labels together, so their text must still match the year-month-day and
            // HH:mm patterns used to fill them.
            val toDateLong = DateUtils.toDateLong("${tvDate.element?.text} ${tvTime.element?.text}", "yyyy年MM月dd日 HH:mm")
            val current = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
            // Now is formatted and parsed again so seconds are dropped, and the test is strict: at
            // 10:30:45 a choice of 10:30 passes, while 10:29 gets the toast and the dialog stays
            // open.
            if (toDateLong < DateUtils.toDateLong(current, "yyyy-MM-dd HH:mm")) {
                ToastUtil.showShort(activity, "定时发送时间不得早于当前时间")
            } else {
                // The accepted time is written back with dashes, not in the label pattern.
                text.text = DateUtils.toDateStr(toDateLong, "yyyy-MM-dd HH:mm")
                dialog.dismiss()
            }
        }
        // Both labels start at the current minute, so confirming without touching the pickers
        // accepts the present time.
        val now = Date()
        tvDate.element?.text = SimpleDateFormat("yyyy年MM月dd日").format(now)
        tvTime.element?.text = SimpleDateFormat("HH:mm").format(now)
        dialog.show()
    }

    /**
     * The caller's builder keeps growing, so each call shows all text appended so far, not just
     * str.
     */
    @JvmStatic
    fun appendAndShow(sb: StringBuilder, str: String, targetView: TextView) {
        sb.append(str)
        targetView.text = sb.toString()
    }

    @JvmStatic
    fun getTimelineScene(): Int {
        return WeChatShareUtils().WXSceneTimeline
    }

    /**
     * Appends the exception message, or "null" when it has none, and logs the whole builder,
     * earlier contents included, through the vivo push LogHelper.
     */
    @JvmStatic
    fun appendErrorAndLog(e: Exception, sb: StringBuilder, tag: String) {
        sb.append(e.message)
        com.vivo.push.util.LogHelper.e(tag, sb.toString())
    }

    /**
     * Like getTimelineScene, each call builds a new WeChatShareUtils only to read one scene value,
     * here WXSceneSession.
     */
    @JvmStatic
    fun getSessionScene(): Int {
        return WeChatShareUtils().WXSceneSession
    }

    /**
     * Int arithmetic wraps on overflow; with initial 17, a list hash of 5 and multiplier 31 the
     * result is (17 + 5) * 31 = 682. An empty list has hash 1.
     */
    @JvmStatic
    fun combineListHash(list: ArrayList<*>, initial: Int, multiplier: Int): Int {
        return (initial + list.hashCode()) * multiplier
    }

    /**
     * toInt keeps the bits, so values above Int.MAX_VALUE turn negative: 4294967295u gives -1, and
     * a delta of 1 then yields 0.
     */
    @JvmStatic
    fun addUnsigned(base: UInt, delta: Int): Int {
        return base.toInt() + delta
    }

    /**
     * Uses last even for an empty range, so 5..3 with delta 2 gives 5; the sum can overflow.
     */
    @JvmStatic
    fun addToRangeEnd(range: IntRange, delta: Int): Int {
        return range.last + delta
    }

    /**
     * The colour is resolved through the container's context; the returned view is looked up by
     * viewId in holder and has no link to targetView.
     */
    @JvmStatic
    fun applyColorAndGetView(
        container: ConstraintLayout,
        colorRes: Int,
        targetView: TextView,
        holder: BaseViewHolder,
        viewId: Int,
    ): View {
        val color = ContextCompat.getColor(container.context, colorRes)
        targetView.setTextColor(color)
        return holder.getView(viewId)
    }

    /**
     * The name shown comes from portrait, while the returned value is the element at index in
     * data.portrait, which need not be the same object.
     */
    @JvmStatic
    fun setPortraitNameAndGet(portrait: PortraitBean, txtView: TextView, data: ProductReviewBean, index: Int): PortraitBean {
        txtView.text = portrait.portraitName
        return data.portrait[index]
    }

    /**
     * Reads one byte as unsigned, so a stored -1 reaches callback as 255; an index outside data
     * throws before callback runs.
     */
    @JvmStatic
    fun invokeWithUByte(data: ByteArray, index: Int, callback: Function1<UByte, Any?>): Any? {
        return callback.invoke(data.asUByteArray()[index])
    }

    /**
     * Appends what UMLogUtils.makeUrl returns and gives back the whole builder text, earlier
     * contents included.
     */
    @JvmStatic
    fun appendUrl(url: String, sb: StringBuilder): String {
        sb.append(UMLogUtils.makeUrl(url))
        return sb.toString()
    }

    /**
     * Initializes ossUtils with the three credentials, then returns a new empty list that ossUtils
     * does not hold.
     */
    @JvmStatic
    fun initOssAndCreateList(ossUtils: OSSUtils, accessKeyId: String?, accessKeySecret: String?, securityToken: String?): ArrayList<UpImageBean> {
        ossUtils.initOSS(accessKeyId, accessKeySecret, securityToken)
        return ArrayList()
    }

    /**
     * Always stores a new list, replacing any list already under key; a replaced key keeps its
     * first position in a LinkedHashMap. Items the caller adds to the returned list show up in the
     * map, since both refer to the same list.
     */
    @JvmStatic
    fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any>, key: Any?): ArrayList<Any> {
        val list = ArrayList<Any>()
        map[key] = list
        return list
    }

    @JvmStatic
    fun putNewListInMap(map: MutableMap<Any?, Any>, key: Any?): ArrayList<Any> {
        val list = ArrayList<Any>()
        map[key] = list
        return list
    }

    @JvmStatic
    fun iteratorChecked(
        receiver: Iterable<*>,
        arg1: String?,
        arg2: Function1<*, *>?,
        arg3: String?,
    ): Iterator<*> {
        return receiver.iterator()
    }

    /**
     * Both ends are included: (2, 4) yields 2, 3, 4, and a start above the end yields nothing.
     */
    @JvmStatic
    fun rangeIterator(start: Int, endInclusive: Int): IntIterator {
        return IntRange(start, endInclusive).iterator()
    }

    /**
     * The listener's onError runs at once on the calling thread with a UiError built from the
     * three values.
     */
    @JvmStatic
    fun notifyUiError(errorCode: Int, errorMessage: String, detail: String, listener: IUiListener) {
        listener.onError(UiError(errorCode, errorMessage, detail))
    }

    /**
     * color is a resource id, not a colour value; it is resolved against the view's own context.
     */
    @JvmStatic
    fun setTextColorFromRes(view: TextView, color: Int) {
        val mColor = ContextCompat.getColor(view.context, color)
        view.setTextColor(mColor)
    }

    /**
     * Serializes preSig with Gson and hands the JSON string to the editor as its new rich text
     * content.
     */
    @JvmStatic
    fun pushJsonToEditor(preSig: JSONObject, method: String, editor: WangRichEditor) {
        val richTextContent = Gson().toJson(preSig)
        editor.onAppRichTextChange(richTextContent)
    }

    @JvmStatic
    fun launchLoginFromFragment(requester: MineFragment, arg1: String, arg2: OneKeyLoginActivity.Companion) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while it is.
        val activity = requester.requireActivity()
        arg2.launch(activity)
    }

    // Throws NullPointerException for a null value.
    @JvmStatic
    fun requireNonNull(src: Any?) {
        java.util.Objects.requireNonNull(src)
    }

    // Redraws the list when the value is a RecyclerView adapter; anything else, or null, is left alone.
    @JvmStatic
    fun refresh(target: Any?) {
        (target as? androidx.recyclerview.widget.RecyclerView.Adapter<*>)?.notifyDataSetChanged()
    }

    /**
     * Same as appendErrorAndLog, but logs through the WeChat SDK Log class.
     */
    @JvmStatic
    fun appendErrorAndLogWeChat(e: Exception, sb: StringBuilder, tag: String) {
        sb.append(e.message)
        Log.e(tag, sb.toString())
    }

    // Throws ClassCastException for any non-null value.
    @JvmStatic
    fun requireNullObject(src: Any?) {
        if (src != null) throw ClassCastException()
    }

    // Throws ClassCastException for any non-null value.
    @JvmStatic
    fun requireNullString(src: String?) {
        if (src != null) throw ClassCastException()
    }

    /**
     * The builder's whole content, not just the new Base64 text, is appended to buffer, so
     * anything already in sb is copied into buffer again on every call.
     */
    @JvmStatic
    fun appendEncodedBytes(data: String, flag: Int, sb: StringBuilder, buffer: StringBuffer) {
        val encoded = Base64.encodeToString(com.tencent.open.utils.Utf8Encoder.toBytes(data), flag)
        sb.append(encoded)
        buffer.append(sb.toString())
    }

    /**
     * The message is tag followed by the exception's toString, logged under logTag; the stack
     * trace is left out because the Throwable is not passed as its own argument.
     */
    @JvmStatic
    fun logErrorWithMessage(tag: String, e: Throwable, logTag: String) {
        android.util.Log.e(logTag, tag + e)
    }
}
