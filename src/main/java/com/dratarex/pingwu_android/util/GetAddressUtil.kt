/*
 * Turns a longitude/latitude pair into a space-separated place name with the platform Geocoder,
 * giving the country, the first-level area and then one city-level name. The context given to the
 * constructor must be non-null when getAddress runs.
 */
package com.dratarex.pingwu_android.util

import android.content.Context
import android.location.Geocoder
import android.util.Log

class GetAddressUtil {

    var context: Context? = null

    constructor(context: Context?) {
        this.context = context
    }

    fun getAddress(lnt: Double, lat: Double): String? {
        val geocoder = Geocoder(context!!)
        Log.e("thistt","the falg is "+Geocoder.isPresent())
        val builder = StringBuilder()
        try {
            // Geocoder takes latitude first, so the arguments are swapped relative to this
            // method's order; up to 10 matches are requested, but only the first is used.
            val addresses = geocoder.getFromLocation(lat, lnt, 10)
            Log.e("0000","${addresses.toString()}")
            if (addresses!!.isNotEmpty()){
                val address = addresses!![0]
                if (address.countryName.equals("中国")){
                    builder.append("中国大陆")
                    builder.append( " ")
                }else{
                    builder.append(address.countryName)
                    builder.append( " ")
                }
                builder!!.append(address.adminArea)
                builder.append( " ")
                // A null locality or subAdminArea counts as not containing "市".
                if ((address.locality?.indexOf("市") ?: -1)!=-1){
                    // For example, locality 杭州市 with a null subAdminArea yields 杭州市.
                    if ((address.subAdminArea?.indexOf("市") ?: -1)!=-1){
                        builder.append(address.subAdminArea)
                        builder.append( " ")
                    }else{
                        builder.append(address.locality)
                        builder.append( " ")
                    }
                }else{
                    builder.append(address.subAdminArea ?: address.locality ?: "")
                    builder.append( " ")
                }
                Log.e("thistt","地址信息--->" + builder)
            }
        } catch (e: Exception) {
            Log.e("thistt","获取经纬度地址异常")
            e.printStackTrace()
        }
        // With no match, or after an exception, this returns only what had been appended, which
        // may be an empty string; a full result ends with a space.
        return builder.toString()
    }
}
