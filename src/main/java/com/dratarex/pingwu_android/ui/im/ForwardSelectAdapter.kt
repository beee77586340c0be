/*
 * Lists contacts for forwarding, with letter and count headers as type 1 and 2 rows and selectable
 * users as type 3 rows. Two lists track the selection: select holds user ids and selectUser holds
 * the matching UserBean objects, and every tap updates both together. After each change, every row
 * is redrawn and successBlock receives the live selectUser list. At most 10 users can be selected.
 */
package com.dratarex.pingwu_android.ui.im

import android.widget.ImageView
import android.widget.TextView
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.ToastUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.UserBean
import com.dratarex.pingwu_android.entity.im.ForwardSelectBean
import com.dratarex.pingwu_android.ext.loadUserImg

open class ForwardSelectAdapter(
    data: MutableList<ForwardSelectBean>,
    var successBlock: (List<UserBean>) -> Any = {}
) :
    BaseMultiItemQuickAdapter<ForwardSelectBean, BaseViewHolder>(data) {
    // Ids of the selected users, kept in the same order as selectUser.
    val select = mutableListOf<String>()
    var selectUser = mutableListOf<UserBean>()

    init {
        addItemType(1, R.layout.item_contact_letter)
        addItemType(2, R.layout.item_contact_count)
        addItemType(3, R.layout.item_forward_select)
    }


    override fun convert(holder: BaseViewHolder, item: ForwardSelectBean) {
        var recyclerList = data
        when (item.itemType) {
            1, 2 -> {
                holder.getView<TextView>(R.id.tv_letter).text = item.title
            }

            3 -> {
                val view = holder.getView<ImageView>(R.id.img_select)
                // The check icon comes from select, so it stays correct when rows are recycled.
                if (select.contains(item.userBean?.id)) {
                    view.load(R.mipmap.icon_check)
                } else {
                    view.load(R.mipmap.icon_un_check)
                }
                holder.itemView.setOnClickListener {
                    if (select.contains(item.userBean?.id)) {
                        select.remove(item.userBean?.id)
                        selectUser.removeIf {
                            it.id == item.userBean?.id
                        }
                        // Redraws every row so that all check icons match the new selection.
                        notifyDataSetChanged()
                        successBlock.invoke(selectUser)
                    } else {
                        // If a row has a null userBean, a tap on it does nothing.
                        item.userBean?.run {
                            // The cap is checked before adding, so with 10 already selected a tap
                            // on an 11th user only shows the toast.
                            if (select.size < 10) {
                                select.add(id)
                                selectUser.add(this)
                                notifyDataSetChanged()
                                successBlock.invoke(selectUser)
                            } else {
                                ToastUtil.showLongInCenter(context, "最多可选10名用户")
                            }

                        }
                    }
                }
                holder.getView<ImageView>(R.id.avatar).loadUserImg(item.userBean?.headUrl ?: "")
                holder.getView<TextView>(R.id.tv_name).text = item.userBean?.name ?: ""
            }
        }
    }


    /**
     * 获取字母第一次出现的位置
     */
    fun getSortLettersFirstPosition(letters: String?): Int {
        // Scans from the top and returns the index of the first type 2 row whose title equals
        // letters. It returns -1 if the list is empty or no row matches.
        return if (data.isEmpty()) {
            -1
        } else {
            var firstChatMessagePosition = -1
            val size = data.size
            for (i in 0 until size) {
                if (data[i].itemType == 2 && data[i].title == letters) {
                    firstChatMessagePosition = i
                    break
                }
            }
            firstChatMessagePosition
        }
    }
}
