/*
 * Lets the user pick an address for EditAddressAty, either from the device's current location or
 * from a list of areas. On start it asks for location permission and checks that GPS is on. It
 * then turns the location fix into address text in tvAddress and loads the top-level areas into
 * the list. Tapping the located address copies it into the activity's locationAdrs and is the only
 * path here that enables the title bar action. Tapping an area clears that address, records the
 * area's name in the activity's listAdr and queries its child areas; a non-empty result makes the
 * activity add a new view. The click handlers are static and reach the fragment's state through
 * the binding and fragment passed to them.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit.fg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.LocatAddrLayBinding
import com.dratarex.pingwu_android.entity.mine.detail.AreaBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener
import com.dratarex.pingwu_android.ui.mine.center.information.edit.AddressAdapter
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditAddressAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EidtModel
import com.dratarex.pingwu_android.util.GetAddressUtil
import com.dratarex.pingwu_android.util.LocationUtil
import com.dratarex.pingwu_android.util.PermissionInterceptor
import permissions.PermissionRequest
import permissions.PermissionResultCallback

class AddrLocationFg : BaseFragment<EidtModel, LocatAddrLayBinding>(R.layout.locat_addr_lay) {

    /**
     * Host activity, set in initView; every change outside this fragment's own layout goes through
     * it.
     */
    lateinit var aty:EditAddressAty
    var isCheckLoca = false
    /**
     * Index in listDate of the last tapped area, read when its child areas arrive so that the
     * activity gets that area's name and id.
     */
    private var postionCheck = 0
    /**
     * Data behind the adapter; positions from item clicks are used as indexes into this list.
     */
    var listDate= mutableListOf<AreaBean>()
    private val addresAdapt: AddressAdapter by lazy { AddressAdapter() }

    override fun createObserve() {
        super.createObserve()
        // Each emission is appended without clearing, so listDate grows across emissions and the
        // adapter is always given the whole accumulated list.
        mViewModel.areaDates.observe(this, Observer {
            it.forEach(){
                listDate.add(it)
            }
            Log.e("0000",it.toString())
            //如果加载没数据，显示emputView
            addresAdapt.run {
                if (listDate.isEmpty()) setEmptyView(recyclerView.getEmptyView())
                setList(listDate)
            }
        })
        // Child areas of the tapped item; an empty result does nothing, so an area without
        // children adds no view.
        mViewModel.areaDates1.observe(this, Observer {
            //查询区域后的逻辑处理
            if(it.isNotEmpty()){
                aty.run {
                    mBinding.titleTextLayout.setClickEn(false)
                    // The last argument is 0 when the first name in listAdr is 中国大陆 and 1
                    // otherwise; listAdr[0] needs at least one entry, which onAddressItemClick
                    // adds before it queries.
                    addViewShow(listDate[postionCheck].name,listDate[postionCheck].id,if (listAdr[0] != "中国大陆") 1 else 0)
                }
            }
        })

    }

    override fun initView() {
        aty = requireActivity() as EditAddressAty
        // Both fine and coarse location are requested, and the interceptor is given the location
        // explanation text.
        val request = PermissionRequest(requireActivity())
        request.permission(Manifest.permission.ACCESS_FINE_LOCATION)
        request.permission(Manifest.permission.ACCESS_COARSE_LOCATION)
        request.interceptor = PermissionInterceptor(getString(R.string.permission_location_desc))

        request.request(object :PermissionResultCallback{
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // Both branches show the same red failure text and the tvGpsTs hint, and keep the
                // title action disabled.
                if (doNotAskAgain) {
                    mBinding.tvGps.run {
                        text = "无法获取您的位置信息"
                        setTextColor(aty.setTvColor(R.color._ea3131))
                    }
                    mBinding.tvGpsTs.visibility=View.VISIBLE
                    aty.mBinding.titleTextLayout.setClickEn(false)
                } else {
                    mBinding.tvGps.run {
                        text = "无法获取您的位置信息"
                        setTextColor(aty.setTvColor(R.color._ea3131))
                    }
                    aty.mBinding.titleTextLayout.setClickEn(false)
                    mBinding.tvGpsTs.visibility=View.VISIBLE
                }
            }

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) {
                    mBinding.tvGps.run {
                        text = "无法获取您的位置信息"
                        setTextColor(aty.setTvColor(R.color._ea3131))
                    }
                    mBinding.tvGpsTs.visibility=View.VISIBLE
                    aty.mBinding.titleTextLayout.setClickEn(false)
                }else{
                    val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Only the GPS provider is checked; when it is off, the failure state and a
                    // toast are shown and no location is requested.
                    if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        mBinding.tvGps.run {
                            text = "无法获取您的位置信息"
                            setTextColor(aty.setTvColor(R.color._ea3131))
                        }
                        mBinding.tvGpsTs.visibility=View.VISIBLE
                        aty.mBinding.titleTextLayout.setClickEn(false)
                        ToastUtil.showShort(requireContext(),"请检查网络或GPS是否打开")
                        return
                    }
                    LocationUtil().getCurrentLocation(requireContext(), object : LocationUtil.LocationCallBack {
                        override fun onFail(msg: String?) {
                            mBinding.tvGps.run {
                                text = "无法获取您的位置信息"
                                setTextColor(aty.setTvColor(R.color._ea3131))
                            }
                            mBinding.tvGpsTs.visibility=View.VISIBLE
                            aty.mBinding.titleTextLayout.setClickEn(false)
                            ToastUtil.showShort(requireContext(), msg!!)
                        }
                        // The address text is shown and stored in the activity, but the title
                        // action stays disabled until the user taps the address.
                        override fun onSuccess(location: Location?) {
                            val getAddressUtil = GetAddressUtil(requireContext())
                            val adress = getAddressUtil.getAddress(location!!.longitude, location.latitude)
                            mBinding.tvAddress.text =adress
                            aty.locationAdrs = adress!!
                            mBinding.tvGps.run {
                                text = "定位到的位置"
                                setTextColor(aty.setTvColor(R.color._999999))
                            }
                            aty.mBinding.titleTextLayout.setClickEn(false)
                            mBinding.tvGpsTs.visibility=View.GONE
                        }
                    })
                }
            }

        })



        // 获取全部的省
        mViewModel.getArea(null,0)

        mBinding.run {
            // Both listeners are built with this binding and this fragment plus a numeric code: 5
            // for the address text and 20 for list items.
            tvAddress.setOnClickListener(DispatchingClickListener(this, this@AddrLocationFg, 5))
            addressRecycler.run {
                layoutManager = LinearLayoutManager(requireContext())
                addresAdapt.apply {
                    setType(0)
                    setOnItemClickListener(EventDispatcher(mBinding, this@AddrLocationFg, 20))
                }.also {
                    adapter = it
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onAddressItemClick(binding: LocatAddrLayBinding, fg: AddrLocationFg, adapter: BaseQuickAdapter<*, *>, view: View, postion: Int): Unit = with(fg) { with(binding) {
            //清除之前定位的详细地址
            imgLocation.visibility=View.GONE
            // Choosing an area discards the located address, hides imgLocation and disables the
            // title action until the address is tapped again.
            aty.locationAdrs = ""
            aty.mBinding.titleTextLayout.setClickEn(false)
            postionCheck = postion
            // The name is appended on every tap, even for an area already tapped, and only
            // listAdr[0] is read back when the children arrive.
            aty.listAdr.add(listDate[postion].name)
            //查询子集
            mViewModel.getArea(listDate[postion].id.toInt(),1)
        } }

        @JvmStatic
        fun onLocateButtonClick(binding: LocatAddrLayBinding, fg: AddrLocationFg, view: View) {
            //使用定位到的地址
            if (isFastClick()) return
            // Acts only when an address is shown; with empty text the tap is ignored and the title
            // action keeps its current state.
            if (binding.tvAddress.text.toString().length > 0) {
                binding.imgLocation.visibility=View.VISIBLE
                fg.aty.locationAdrs = binding.tvAddress.text.toString()
                fg.aty.mBinding.titleTextLayout.setClickEn(true)
            }
        }
    }
}
