/*
 * Shows one level of an address picker as a list of AreaBean rows inside EditAddressAty, loading
 * the rows for the pid argument when the view is built. A row click stores its index in
 * postionCheck and, unless the row is already chosen, asks the view model for that row's children.
 * The areaDates1 observer then either hands the pick to the activity so another level can be
 * shown, or, on an empty list, marks the row checked and records its name in the activity's
 * listAdr.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit.fg

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.AddresFgLayBinding
import com.dratarex.pingwu_android.entity.mine.detail.AreaBean
import com.dratarex.pingwu_android.ui.mine.center.information.edit.AddressAdapter
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditAddressAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EidtModel

class AddresFg : BaseFragment<EidtModel, AddresFgLayBinding>(R.layout.addres_fg_lay) {
    private lateinit var aty: EditAddressAty
    /**
     * Becomes true after the first leaf pick in this fragment; from then on, picking a leaf with a
     * different name replaces the last entry of aty.listAdr instead of appending.
     */
    var haveCheck = false
    /**
     * Index of the last clicked row, set by onAddressItemClick before the view-model call so the
     * areaDates1 observer reads the row that triggered it.
     */
    private var postionCheck = 0
    var listDate = mutableListOf<AreaBean>()
    private val addresAdapt by lazy {
        AddressAdapter()
    }

    override fun createObserve() {
        super.createObserve()
        with(mViewModel) {
            areaDates.observe(this@AddresFg, Observer {
                // Emissions are appended to earlier rows, not swapped in, so the empty view is set
                // only while every emission so far has been empty.
                listDate.addAll(it)
                Log.e("0000", "$it")
                if (listDate.isEmpty()) {
                    addresAdapt.setEmptyView(addresAdapt.recyclerView.getEmptyView())
                }
                addresAdapt.setList(listDate)
            })
            areaDates1.observe(this@AddresFg, Observer {
                if (it.isNotEmpty()) {
                    aty.listAdr.add(listDate[postionCheck].name)
                    // Title clicks stay disabled while a row with children leads to a deeper
                    // level, and are enabled again below once a leaf is picked.
                    aty.mBinding.titleTextLayout.setClickEn(false)
                    val name = listDate[postionCheck].name
                    // Rows with children pass 0 to addViewShow unless the name is one of the four
                    // listed here, which pass 1.
                    if (name != "北京市" && name != "上海市" && name != "天津市" && name != "重庆市") {
                        aty.addViewShow(name, listDate[postionCheck].id, 0)
                    } else {
                        aty.addViewShow(name, listDate[postionCheck].id, 1)
                    }
                } else {
                    // An empty result means the clicked row is a leaf, so only that row keeps
                    // isCheck true and the whole list is redrawn.
                    listDate.forEachIndexed { index, areaBean ->
                        areaBean.isCheck = index == postionCheck
                    }
                    if (listDate[postionCheck].name != aty.listAdr.last() && haveCheck) {
                        aty.listAdr.removeLast()
                        aty.listAdr.add(listDate[postionCheck].name)
                    } else {
                        aty.listAdr.add(listDate[postionCheck].name)
                    }
                    haveCheck = true
                    addresAdapt.notifyDataSetChanged()
                    aty.mBinding.titleTextLayout.setClickEn(true)
                }
            })
        }
    }

    override fun initView() {
        val pid = arguments?.getString("pid")
        val type = arguments?.getInt("type", 0)
        // A missing pid reaches getArea as null; this first load passes 0 as the second argument,
        // while row clicks pass 1.
        mViewModel.getArea(pid?.toInt(), 0)
        aty = requireActivity() as EditAddressAty
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(requireActivity())
            addresAdapt.setType(type!!)
            addresAdapt.setOnItemClickListener { adap, view, postion -> onAddressItemClick(this@AddresFg, addresAdapt, type, adap, view, postion) }
            adapter = addresAdapt
        }
    }

    companion object {
        fun onAddressItemClick(fg: AddresFg, addresAdapt: AddressAdapter, type: Int?, adap: BaseQuickAdapter<*, *>, view: View, postion: Int): Unit = with(fg) {
                postionCheck = postion
                // A load runs only if the row is not checked and is not both selected and shown
                // under a type other than 0; with type 0, isSelected is ignored.
                if (!addresAdapt.getItem(postion).isCheck && !(addresAdapt.getItem(postion).isSelected && type != 0)) {
                    mViewModel.getArea(listDate[postion].id.toInt(), 1)
                }
        }

        fun newInstance(pid: String, type: Int, checkName: String): AddresFg {
            val fg = AddresFg()
            val bundle = Bundle()
            bundle.putString("pid", pid)
            bundle.putString("check_name", checkName)
            bundle.putInt("type", type)
            fg.arguments = bundle
            return fg
        }
    }
}
