/*
 * Collects stateless one-call helpers that the app's screens and adapters call as AppHelpers.x.
 * They cover small integer formulas, string building for text views, dialogs and log lines,
 * RecyclerView and tab wiring, activity launching, LiveData posting and a file-existence test.
 * Several helpers only run Intrinsics null checks, which throw NullPointerException with the given
 * name in the message, so the name arguments matter only for that message. No method keeps state
 * between calls, but the overloads that take a StringBuilder append to the builder they receive
 * and so change it.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.ApiResponse
import com.flyjingfish.openimagelib.OpenImage
import com.google.android.material.tabs.TabLayout
import com.huawei.hms.support.log.HMSLog
import com.dratarex.pingwu_android.ext.LongClickDispatcher
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.video.ImgVideoFragmentCreateImpl
import java.io.File
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import session.Session
import session.SessionSource

/** The app's small shared helpers, called as AppHelpers.x from screens and adapters. */
object AppHelpers {
    /**
     * Integer division truncates toward zero, so (10 - 2*3) / 3 gives 1, and a zero fourth throws
     * ArithmeticException.
     */
    @JvmStatic
    fun calcLinear(first: Int, second: Int, third: Int, fourth: Int): Int = (third - first * second) / fourth

    fun getTrimmedLength(text: EditText): Int {
        // Counts only what is left after trim() drops leading and trailing whitespace, so "  ab "
        // gives 2 where getTextLength gives 5.
        return text.text.toString().trim().length
    }

    fun setDialogHint(prefix: String, suffix: String?, dialog: SendMsgEditDialog) {
        // A null suffix is appended as the text "null".
        dialog.setHint(StringBuilder(prefix).append(suffix).toString())
    }

    fun computeIndexOffset(first: Int, second: Int, third: Int, fourth: Int): Int {
        // / and % bind left to right, so first=17, second=5, third=3, fourth=1 gives 1 + (3 % 3) =
        // 1; a zero second or third throws ArithmeticException.
        return fourth + (first / second % third)
    }

    /**
     * Example: (2 + 3) * 4 + 1 = 21; the result wraps on Int overflow.
     */
    fun computeScaledSum(first: Int, second: Int, third: Int, fourth: Int): Int = fourth + ((first + second) * third)

    fun getTextLength(text: EditText): Int {
        return text.text.toString().length
    }

    /**
     * The two name arguments feed only the null-check messages; dragFlags and swipeFlags are
     * packed into one int by ItemTouchHelper.Callback.makeMovementFlags.
     */
    fun makeDragFlags(
        recyclerView: RecyclerView,
        viewName: String,
        holder: RecyclerView.ViewHolder,
        holderName: String,
        dragFlags: Int,
        swipeFlags: Int
    ): Int {
        Intrinsics.checkNotNullParameter(recyclerView, viewName)
        Intrinsics.checkNotNullParameter(holder, holderName)
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    /**
     * Int arithmetic wraps, so a large list hash can turn the result negative; hash 10, first 1,
     * second 31 gives 341.
     */
    fun hashListCombined(list: List<*>, first: Int, second: Int): Int = (list.hashCode() + first) * second

    /**
     * The caller's builder keeps the appended digits after the call.
     */
    fun appendIntToString(value: Int, builder: StringBuilder): String {
        val result = builder.append(value.toString())
        return result.toString()
    }

    fun substringAfterPath(
        bean: LocalMediumBean,
        key: String,
        offset: Int,
        text: String,
        label: String
    ): String {
        // The start index is found in bean.path but cut from text, so text must line up with that
        // path. When key is missing, indexOf gives -1 and the start becomes offset - 1. A start
        // below 0 or past text's length throws StringIndexOutOfBoundsException. Example: path
        // "/a/b.jpg", key "/a/" and offset 3 give a start of 0 + 3 = 3.
        val result = text.substring(bean.path.indexOf(key) + offset)
        Intrinsics.checkNotNullExpressionValue(result, label)
        return result
    }

    fun appendLongParts(builder: StringBuilder, value: Long, first: String, second: String): String {
        // Appends to the caller's builder, so it still holds value, first and second afterwards.
        val result = builder
            .append(value)
            .append(first)
            .append(second)
        return result.toString()
    }

    fun buildUuidString(prefix: String, uuid: UUID, first: String, second: String, third: String): StringBuilder {
        // Returns the builder itself, not a String, with the UUID in its standard dashed text
        // form.
        return StringBuilder(prefix).append(uuid).append(first).append(second).append(third)
    }

    fun singletonMap(key: String, value: String): LinkedHashMap<String, String> {
        // A mutable LinkedHashMap is returned, so callers can add entries and iteration keeps
        // insertion order.
        val linkedHashMap: LinkedHashMap<String, String> = LinkedHashMap()
        linkedHashMap[key] = value
        return linkedHashMap
    }

    fun createObjectRef(
        first: String,
        firstName: String,
        second: String,
        secondName: String,
        third: String,
        thirdName: String,
        action: () -> Any?,
        actionName: String
    ): Ref.ObjectRef<Any?> {
        // The strings and the action are only null-checked; the action is not invoked, and the
        // returned ref starts with element null for the caller to fill.
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        Intrinsics.checkNotNullParameter(third, thirdName)
        Intrinsics.checkNotNullParameter(action, actionName)
        return Ref.ObjectRef<Any?>()
    }

    fun createObjectRefWithFunction(
        first: String,
        firstName: String,
        second: String,
        secondName: String,
        action: (Any?) -> Any?,
        actionName: String
    ): Ref.ObjectRef<Any?> {
        // As in createObjectRef, the function is not called and the ref's element stays null until
        // assigned.
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        Intrinsics.checkNotNullParameter(action, actionName)
        return Ref.ObjectRef<Any?>()
    }

    fun loadFromSource(source: SessionSource, name: String): Session {
        // prepare() runs before load() on the same source; the check after load throws with name
        // in its message if the source returns null.
        source.prepare()
        val session = source.load()
        Intrinsics.checkNotNullExpressionValue(session, name)
        return session
    }

    fun setTabLongClickListener(position: Int, view: TabLayout.TabView) {
        // Each call installs a new listener holding this tab's position, replacing any long-click
        // listener set earlier on that view.
        view.setOnLongClickListener(LongClickDispatcher(position))
    }

    fun startActivityFor(context: Context, label: String, target: Context, cls: Class<*>) {
        // Only context is checked and used to start the activity; target serves just as the
        // package context for the Intent's component.
        Intrinsics.checkNotNullParameter(context, label)
        context.startActivity(Intent(target, cls))
    }

    fun checkRectViewState(
        rect: Rect,
        rectName: String,
        view: View,
        viewName: String,
        recyclerView: RecyclerView,
        recyclerName: String,
        state: RecyclerView.State,
        stateName: String
    ) {
        // Does nothing beyond the four null checks; the Rect is left unchanged.
        Intrinsics.checkNotNullParameter(rect, rectName)
        Intrinsics.checkNotNullParameter(view, viewName)
        Intrinsics.checkNotNullParameter(recyclerView, recyclerName)
        Intrinsics.checkNotNullParameter(state, stateName)
    }

    fun <T> postResponseData(response: ApiResponse<out T>, data: MutableLiveData<T>) {
        // !! throws NullPointerException when the response has no data, leaving the LiveData's old
        // value in place; assigning value has to happen on the main thread.
        val d = response.data!!

        data.value = d
    }

    fun setupImgVideoFragment(host: OpenImage) {
        // A fresh ImgVideoFragmentCreateImpl is set on every call.
        host.setVideoFragmentCreate(ImgVideoFragmentCreateImpl())
    }

    fun failCast(value: Any?): Nothing {
        // Always throws without looking at value; the Nothing return lets callers use it where any
        // type is expected.
        throw ClassCastException()
    }

    fun logException(e: Exception, builder: StringBuilder, tag: String) {
        // A null message is appended as "null".
        builder.append(e.message)
        HMSLog.e(tag, builder.toString())
    }

    fun failCastObject(value: Any?): Nothing {
        throw ClassCastException()
    }

    fun logInfoWithCount(text: String, count: Int, tag: String) {
        // The count follows text with no separator.
        HMSLog.i(tag, StringBuilder(text).append(count).toString())
    }

    fun setTextWithCount(text: String, count: Int, suffix: String, view: TextView) {
        // For "Total " with 3 and " items" the view shows "Total 3 items".
        view.text = StringBuilder(text).append(count).append(suffix).toString()
    }

    fun setTextConcat(first: String, second: String, view: TextView) {
        view.text = first + second
    }

    fun setDialogUserInfo(prefix: String?, suffix: String?, dialog: SendMsgEditDialog) {
        // String? + String? turns a null prefix or suffix into the text "null".
        dialog.setUserInfo(prefix + suffix)
    }

    fun checkStringParams(
        first: String,
        firstName: String,
        second: String,
        secondName: String,
        third: String,
        thirdName: String
    ) {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        Intrinsics.checkNotNullParameter(third, thirdName)
    }

    @JvmStatic
    fun fileExists(path: String): Boolean {
        // The path is checked as given, so a relative path resolves against the process working
        // directory.
        return File(path).exists()
    }
}
