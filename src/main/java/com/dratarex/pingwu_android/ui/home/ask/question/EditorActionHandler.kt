/*
 * Routes a TextView editor action to one of five screens' static handlers, chosen by the integer
 * mode given at construction. The owner and binding are kept as Any and cast to the types each
 * mode expects only when an action arrives.
 */
package com.dratarex.pingwu_android.ui.home.ask.question

import android.view.KeyEvent
import android.widget.TextView

import com.dratarex.pingwu_android.databinding.ActivityMyQuestionBinding
import com.dratarex.pingwu_android.databinding.AllSearchLyBinding
import com.dratarex.pingwu_android.databinding.ProductPksearchLayBinding
import com.dratarex.pingwu_android.ui.home.brand.fg.all.search.AllSearchAty
import com.dratarex.pingwu_android.ui.home.diamond.pk.ProductPkSearchAty
import com.dratarex.pingwu_android.ui.home.pk.PkSearchAty
import com.dratarex.pingwu_android.ui.home.push.article.type.SearchTypeAty

import kotlin.jvm.internal.Ref

// Shared editor-action listener; mode selects which screen's handler receives the event
class EditorActionHandler(
    private val owner: Any,
    private val binding: Any,
    private val mode: Int,
) : TextView.OnEditorActionListener {

    /**
     * The Boolean returned is the chosen handler's, which Android reads as whether the action was
     * consumed; a mismatched owner or binding throws ClassCastException here, not at construction.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Modes 0 to 3 each pick a fixed screen; any other value, such as -1 or 7, falls to the
        // last branch, where binding must be an ObjectRef holding a MyTagBean.
        return when (mode) {
            0 -> MyQuestionActivity.onQuestionEditorAction(
                owner as MyQuestionActivity,
                binding as ActivityMyQuestionBinding,
                v, actionId, event
            )
            // In mode 1 the roles are reversed: owner must be the AllSearchLyBinding and binding
            // the AllSearchAty.
            1 -> AllSearchAty.onSearchEditorAction(
                owner as AllSearchLyBinding,
                binding as AllSearchAty,
                v, actionId, event
            )
            2 -> ProductPkSearchAty.onSearchAction(
                owner as ProductPkSearchAty,
                binding as ProductPksearchLayBinding, v, actionId, event
            )
            3 -> PkSearchAty.onSearchEditorAction(
                owner as PkSearchAty,
                binding as ProductPksearchLayBinding,
                v, actionId, event
            )
            else -> SearchTypeAty.onSearchEditorAction(
                owner as SearchTypeAty,
                binding as Ref.ObjectRef<com.dratarex.pingwu_android.entity.MyTagBean>,
                v, actionId, event
            )
        }
    }
}
