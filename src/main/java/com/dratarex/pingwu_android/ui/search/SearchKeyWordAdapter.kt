/*
 * Shows keyword suggestions, one row per SearchHighBean, and highlights the first place the typed
 * text formStr appears in each suggestion's key. onBindViewHolder hands the highlighting to
 * stringInterceptionChangeRed, hides the divider on the last row and sends taps to the OnclikItems
 * callback. updatDate swaps in a new list and redraws every row, so getItemCount and
 * handleItemClick read whichever list was set last. formStr is public and mutable and is read
 * again on each bind.
 */
package com.dratarex.pingwu_android.ui.search

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.search.SearchHighBean

/**
 * 搜索页面 关键字搜索提示
 */
class SearchKeyWordAdapter(
    private var list: List<SearchHighBean>, var formStr: String, private val context: Context, val mOnclik: OnclikItems
) : RecyclerView.Adapter<SearchKeyWordAdapter.ViewHod>() {


    override fun onBindViewHolder(holder: ViewHod, position: Int) {

        stringInterceptionChangeRed(holder.tvKeyWord, formStr, list[position].key)
        // Only the last row hides its divider. The else branch sets VISIBLE again because a
        // recycled holder may still carry GONE from an earlier bind.
        if (position == list.size - 1) {
            holder.linView.visibility = View.GONE
        } else {
            holder.linView.visibility = View.VISIBLE
        }

        holder.tvKeyWord.setOnClickListener {
            mOnclik.setItemClik(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHod {
        val view = LayoutInflater.from(context).inflate(R.layout.search_item_keyword, parent, false)
        return ViewHod(view)
    }


    /**
     * 截取关键字文字 并变色
     */
    private fun stringInterceptionChangeRed(textView: TextView, keyword: String?, string: String) {
        // When keyword is null or blank, the method returns without setting any text, so a
        // recycled row keeps whatever it showed before. The trim drops every character at or below
        // a space.
        if (keyword == null) return
        if (keyword.trim { it <= ' ' }.isEmpty()) {
            return
        }
        if (!string.contains(keyword)) {
            textView.text = string
            return
        }
        // Only the first match is coloured. For example, key "apple pie" with keyword "p" gives
        // startIndex 1 and endIndex 2, so only the first 'p' changes colour.
        val startIndex = string.indexOf(keyword)
        if (startIndex == -1) {
            textView.text = string
            return
        }
        val endIndex = keyword.length + startIndex
        if (endIndex == 0 || startIndex == -1) {
            textView.text = string
            return
        }
        val specialStyle = SpannableStringBuilder()
        specialStyle.append(string)
        //设置特殊前景色
        val colorSpan = ForegroundColorSpan(context.getColor(R.color.color_main))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either of its
        // edges.
        specialStyle.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = specialStyle

    }

    fun updatDate(dates: MutableList<SearchHighBean>) {
        list = dates
        // notifyDataSetChanged rebinds all rows, which also works out again which row is last for
        // the divider.
        this.notifyDataSetChanged()
    }

    companion object {
        /** AdapterClickListener's default kind: a tap on row position hands its keyword to the click callback. */
        @JvmStatic
        fun handleItemClick(adapter: SearchKeyWordAdapter, position: Int, view: View) {
            adapter.mOnclik.setItemClik(adapter.list[position])
        }
    }

    interface OnclikItems {
        fun setItemClik(keywod: SearchHighBean)
    }

    override fun getItemCount() = list.size


    class ViewHod(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvKeyWord = itemView.findViewById<AppCompatTextView>(R.id.tvKeyWord)
        val linView = itemView.findViewById<View>(R.id.linView)
    }

}
