/*
 * Drives a review form with one row per portrait item, each holding a star bar and a text box.
 * Four per-row arrays keep the filled flags, ratings and texts, so rows keep their input when
 * recycled. Each change is reported through OnAllInputsFilledListener, together with whether all
 * rows are rated or written. setOnAllInputsFilledListener must be called before the first bind,
 * because convert reads the lateinit listener.
 */
package com.dratarex.pingwu_android.ui.home.push.comment.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemReviewPortraitBinding
import com.dratarex.pingwu_android.entity.home.ReviewPortraitBean

class ReviewPortraitAdapter : BaseQuickAdapter<ReviewPortraitBean, BaseDataBindingHolder<ItemReviewPortraitBinding>>(R.layout.item_review_portrait) {
    // 在适配器类中定义一个数组来记录每个 EditText 的输入状态
    private lateinit var editTextFilledStatus: BooleanArray
    /**
     * Per-row flag for whether a star rating exists, set by a click or by a loaded score above 0.
     * It is checked with all() for the "every row rated" flag.
     */
    private lateinit var startFilledStatus: BooleanArray
    /** Each row's stars as last rated (the loaded score until then); a row bound again shows them. */
    private lateinit var ratings: FloatArray
    /** Each row's text as last written (the loaded review until then); a row bound again shows it. */
    private lateinit var reviews: Array<String>
    /**
     * Accessing this before setOnAllInputsFilledListener throws
     * UninitializedPropertyAccessException on the first bind.
     */
    private lateinit var listener: OnAllInputsFilledListener

    override fun convert(holder: BaseDataBindingHolder<ItemReviewPortraitBinding>, item: ReviewPortraitBean) {
        // The arrays are built once for the list (again only when its size changes), so a row
        // stays filled, rated and written when it is bound again.
        if (!::editTextFilledStatus.isInitialized || editTextFilledStatus.size != itemCount) {
            // itemCount can exceed data.size, for example when header or footer rows exist, so
            // extra slots default to unfilled. For data whose reviews are "", "ok", "" the result
            // is [false, true, false].
            editTextFilledStatus = BooleanArray(itemCount) { it < data.size && data[it].review.isNotEmpty() }
            startFilledStatus = BooleanArray(itemCount) { false }
            ratings = FloatArray(itemCount) { if (it < data.size) data[it].score.toFloat() else 0f }
            reviews = Array(itemCount) { if (it < data.size) data[it].review else "" }
        }
        val binding = holder.dataBinding
        binding?.let {
            val contentView = binding.nameText
            val portraitName = item.portraitName
            contentView.setText(portraitName)

            val onStarRatingClicked = View.OnClickListener { v -> this@ReviewPortraitAdapter.onStarRatingClicked(holder, binding, v) }
            val starBar = binding.starBar
            starBar.setOnClickListener(onStarRatingClicked)
            // Restores the stored rating for this position instead of the item's score, so a
            // user's change survives scrolling.
            starBar.setStarRating(ratings[holder.layoutPosition]) // 初始化星级

            // A row counts as rated once its star bar was clicked or when its loaded score is
            // above 0.
            data.forEachIndexed { index, reviewPortraitBean ->
                startFilledStatus[index] = startFilledStatus[index] || reviewPortraitBean.score > 0
            }
            val isAllStart = startFilledStatus.all { value -> value }

            // Every bind reports the current rating, position and label. The listener therefore
            // also hears about rows that were only scrolled into view.
            listener.onAllStartFilled(starBar.starRating.toInt(), holder.layoutPosition, getStartStr(binding.ratingText, starBar.starRating), isAllStart)

            // 获取 EditText 控件; one watcher per row view, added on its first bind
            val reviewEdit = binding.reviewEdit
            // The tag marks a view that already has a watcher, so rebinding does not stack
            // watchers. The watcher reads holder.layoutPosition each time text changes, so it
            // follows whatever position the reused holder now shows.
            if (reviewEdit.tag == null) {
            reviewEdit.tag = holder
            reviewEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {
                    // The array index is the holder's current layout position, not the position
                    // when the watcher was added.
                    editTextFilledStatus[holder.layoutPosition] = s.isNotEmpty()
                    reviews[holder.layoutPosition] = s.toString()

                    binding.countText.text = if (s.isEmpty()) "0" else s.length.toString()

                    val isAllFilled = editTextFilledStatus.all { value -> value }
                    listener.onAllInputsFilled(isAllFilled, holder.layoutPosition, contStr = s.toString())
                }
            })
            }
            // Setting the text after the watcher exists fires afterTextChanged. Each bind
            // therefore rewrites the same text into reviews and calls onAllInputsFilled for this
            // row.
            reviewEdit.setText(reviews[holder.layoutPosition])

            // 给 EditText 设置焦点改变监听器
            reviewEdit.setOnFocusChangeListener { v, hasFocus ->

                if (hasFocus) {
                    binding.focusIndicator.visibility = View.VISIBLE
                } else {
                    binding.focusIndicator.visibility = View.GONE
                }
            }
        }
    }

    //接口设计为返回回调
    interface OnAllInputsFilledListener {
        /**
         * Called after any text change, with whether every row has text, the row position and the
         * row's full text.
         */
        fun onAllInputsFilled(isAllNotKong: Boolean, postion: Int, contStr:String)
        /**
         * Called on bind and on star click, with the integer stars, row position, label text and
         * whether every row is rated.
         */
        fun onAllStartFilled(startNum: Int, postion: Int, startText: String, isAllStart: Boolean)
    }

    // 设置监听器
    fun setOnAllInputsFilledListener(listener: OnAllInputsFilledListener) {
        this.listener = listener
    }


    /**
     * Runs on a click of the star bar and reads its rating after the click. It marks the row rated
     * and stores the rating, so a later rebind of this row shows it.
     */
    private fun onStarRatingClicked(holder: BaseDataBindingHolder<*>, binding: ItemReviewPortraitBinding, v: View) {

        startFilledStatus[holder.layoutPosition] = true
        ratings[holder.layoutPosition] = binding.starBar.starRating
        val isAllStart = startFilledStatus.all { value -> value }
        listener.onAllStartFilled(binding.starBar.starRating.toInt(), holder.layoutPosition, getStartStr(binding.ratingText, binding.starBar.starRating), isAllStart)
    }

    /**
     * Maps whole ratings 1 to 5 to a label. It also writes the label to textView, red for 1 to 3
     * and green for 4 and 5. Any other value, such as 0 or 3.5, returns an empty string and leaves
     * textView as it was.
     */
    private fun getStartStr(textView: TextView, startNum: Float): String {
        var startStr = ""
        if (startNum == 1f) {
            startStr = "非常差"
            textView.text = "非常差"
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFE81111))
        } else if (startNum == 2f) {
            startStr = "差"
            textView.text = "差"
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFE81111))
        } else if (startNum == 3f) {
            startStr = "一般"
            textView.text = "一般"
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFE81111))
        } else if (startNum == 4f) {
            startStr = "满意"
            textView.text = "满意"
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_FF1FBB5A))
        } else if (startNum == 5f) {
            startStr = "非常好"
            textView.text = "非常好"
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_FF1FBB5A))
        }

        return startStr
    }


}
