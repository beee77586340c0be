/*
 * Lists labels found by a search, colouring every case-insensitive occurrence of the current query
 * inside each label and showing its discussion count. The query lives in formStr, which only
 * setFormStr changes and which convert reads on every bind, so it has to be set before a new list
 * is bound for the highlight to match. matcherSearchTitle does the colouring with a regex search
 * over lowercased copies and returns a SpannableString that convert puts straight into the label's
 * TextView.
 */
package com.dratarex.pingwu_android.ui.home.push.article.label

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LabelSearchItemBinding
import com.dratarex.pingwu_android.entity.home.LabelBean
import java.util.Locale
import java.util.regex.Pattern

//搜索到的话题适配器
class SearchLabelResultAdap :
    BaseQuickAdapter<LabelBean, BaseDataBindingHolder<LabelSearchItemBinding>>(R.layout.label_search_item) {
    /**
     * Query highlighted in each row; it stays empty until setFormStr is called.
     */
    private var formStr = ""

    override fun convert(holder: BaseDataBindingHolder<LabelSearchItemBinding>, item: LabelBean) {
        val itemBinding = holder.dataBinding
        if (itemBinding != null) {
            val string = matcherSearchTitle(item.content, formStr)
            itemBinding.labelText.text = string
            // Same count rule as the label picker: with integer division 15000 becomes (15000 - 0)
            // / 10000 = 1, giving "1万讨论", while 9999 stays "9999讨论".
            val tags =
                if (item.tagNum >= 10000) ((item.tagNum - item.tagNum % 1000) / 10000).toString() + "万讨论"
                else item.tagNum.toString() + "讨论"
            itemBinding.countText.text = tags
        }
    }

    private fun stringInterceptionChangeRed(textView: TextView, keyword: String?, string: String) {
        run outside@{
            keyword?.let {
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
                if (result.isEmpty()) return



                if (!string.contains(keyword)) {
                    textView.text = string
                    return@outside
                }

                val one = string.indexOf(keyword)
                if (one == -1) {
                    textView.text = string
                    return@outside
                }

                val two = one + keyword.length
                if (two == 0) {
                    textView.text = string
                } else if (one == -1) {
                    textView.text = string
                } else {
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
     * Returns a copy of text with every occurrence of keyword coloured color_FF5E4D; the shown
     * body always returns s, never null.
     */
    fun matcherSearchTitle(text: String, keyword: String): SpannableString? {
        // Both sides are lowercased with the default locale so matching ignores case, and offsets
        // found in the lowercased copy are applied to the original text; for example, keyword
        // "Droid" in "Android" matches 2..7 and colours "droid".
        val matcherSearchText = text.lowercase(Locale.getDefault())
        // the keyword is matched literally, not as a regular expression
        val p = Pattern.compile(Pattern.quote(keyword.lowercase(Locale.getDefault())))
        val m = p.matcher(matcherSearchText)
        val s = SpannableString(text)
        // find() resumes after the previous match, so every non-overlapping occurrence is
        // coloured; for example, "aa" in "aaaa" colours 0..2 and 2..4.
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            s.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_FF5E4D)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return s
    }

    /**
     * Only stores the query; rows already on screen keep their old highlight until they are
     * rebound, for example by setList.
     */
    fun setFormStr(str: String) {
        formStr = str
    }
}
