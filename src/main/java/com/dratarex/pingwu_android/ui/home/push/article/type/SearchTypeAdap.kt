/*
 * Lists second-level categories found by a search and colours the query inside each name. convert
 * passes the stored formStr and the item's name to stringInterceptionChangeRed. That method trims
 * the query only to decide whether to highlight, then colours the first exact occurrence with a
 * SpannableStringBuilder. setFormStr has to run before a new list is set so that fresh rows use
 * the current query.
 */
package com.dratarex.pingwu_android.ui.home.push.article.type

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.SearchTypeItemBinding
import com.dratarex.pingwu_android.entity.home.SecondLevelBean

class SearchTypeAdap : BaseQuickAdapter<SecondLevelBean, BaseDataBindingHolder<SearchTypeItemBinding>>(R.layout.search_type_item) {
    /**
     * Query used for highlighting; with the empty default every row shows its plain name.
     */
    private var formStr = ""
    override fun convert(holder: BaseDataBindingHolder<SearchTypeItemBinding>, item: SecondLevelBean) {
        val itemBinding = holder.dataBinding
        if (itemBinding != null) {
            stringInterceptionChangeRed(itemBinding.label, formStr, item.name)
        }
    }


    /**
     * A null keyword returns without touching textView; one made only of characters up to ' '
     * shows the plain string.
     * Otherwise only the first case-sensitive match of the untrimmed keyword is coloured.
     */
    private fun stringInterceptionChangeRed(textView: TextView, keyword: String?, string: String) {
        run outside@{
            keyword?.let {
                // st and end close in from both ends past characters up to ' ', the same rule as
                // String.trim(). For "  ab " they stop at st = 2 and end = 3, so result is "ab".
                var st = 0
                var end = keyword.length - 1
                var starting = false

                while (st <= end) {
                    val index = if (starting == false) st else end
                    val match = keyword[index] <= ' '

                    if (starting == false) {
                        if (match) {
                            st++
                        } else {
                            starting = true
                        }
                    } else {
                        if (!match) break
                        end--
                    }
                }

                val result = keyword.subSequence(st, end + 1).toString()
                // This return leaves the whole function, not just run, after the plain string is
                // shown.
                if (result.isEmpty()) {
                    textView.text = string
                    return
                }



                if (!string.contains(keyword)) {
                    textView.text = string
                    return@outside
                }

                val one = string.indexOf(keyword)
                if (one == -1) {
                    textView.text = string
                    return@outside
                }

                // two is the exclusive end of the match; for example, "ab" in "xaby" gives one = 1
                // and two = 3, colouring "ab".
                val two = one + keyword.length
                if (two == 0) {
                    textView.text = string
                } else if (one == -1) {
                    textView.text = string
                } else {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text later
                    // inserted at either edge of the match.
                    val styledText = SpannableStringBuilder()
                    styledText.append(string)
                    styledText.setSpan(
                        ForegroundColorSpan(context.getColor(R.color.color_FF5E4D)),
                        one,
                        two,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = styledText
                }
            }

        }
    }

    /**
     * Stores the query only; visible rows change once they are rebound.
     */
    fun setFormStr(formStr: String) {
        this.formStr = formStr
    }
}
