/*
 * Feeds a grid of text chips from a list of Children. Each cell shows the item's value, and its
 * isSelected flag picks the selected or normal background and text color. Recycled cells keep a
 * holder in their tag, and setDataList swaps in a whole new list and redraws.
 */
package com.dratarex.pingwu_android.widget.screenpop

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dratarex.pingwu_android.R

class TypeGridViewAdapter(private val cont:Context, private var dataList: ArrayList<Children>):BaseAdapter() {
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var vew=convertView
        var  view:ViewHOld
        // Only a freshly inflated cell looks up its TextView; the holder is stored in the tag so a
        // recycled convertView skips findViewById.
        if (vew == null) {
            vew=View.inflate(cont,R.layout.type_tv,null)
            view = ViewHOld()
            view.typeTv= vew.findViewById(R.id.tv_type_names) as TextView
            vew.tag=view
        }else{
            view=vew.tag as ViewHOld
        }
        view.typeTv.text=dataList[position].value
        // Both branches set the background and the color, because a recycled cell may still carry
        // the other state.
        if (!dataList[position].isSelected){
            view.typeTv.setBackgroundResource(R.drawable.chip_type_normal)
            view.typeTv.setTextColor(getTvColoer(R.color._333333))
        }else{
            view.typeTv.setBackgroundResource(R.drawable.chip_type_selected)
            view.typeTv.setTextColor(getTvColoer(R.color._4db556))
        }
        return vew as View
    }
    class ViewHOld{
        lateinit var typeTv: TextView
    }

    private fun getTvColoer(colors:Int):ColorStateList{
        val  cstate = cont.resources.getColorStateList(colors)
        return cstate
    }

    fun setDataList(datas:ArrayList<Children>){
        // The list reference is replaced, not filled in place, and notifyDataSetChanged makes the
        // grid rebuild its cells from it.
        this.dataList=datas
        notifyDataSetChanged()
    }
}
