/*
 * Gets one location fix from the platform LocationManager and reports it through LocationCallBack.
 * getCurrentLocation checks the callback, the context and the permissions. It then registers a
 * listener on the network provider, or on GPS when network is off. The listener passes the first
 * fix to onSuccess and unregisters itself. Only getCurrentLocation calls onFail; the listener
 * never does.
 */
package com.dratarex.pingwu_android.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat

class LocationUtil {

    interface LocationCallBack {

        /**
         * 定位成功回调
         */
        fun onSuccess(location: Location?)

        /**
         * 定位出错回调，定位出错的原因：没有可用定位、没有定位权限、上下文为空、没有开启定位引擎
         */
        fun onFail(msg: String?)
    }

    /**
     * 定位的监听器，定位成功会回调onLocationChanged();失败会回调OnProviderDisabled()。这个类是该静态内部类，减少外部的引用。
     */
    class MyLocationListener(private val mLocationManager: LocationManager?, private val mLocationCallBack: LocationCallBack?) : LocationListener {

        /**
         * Updates are requested with zero time and distance, so removing the listener here is what
         * turns them into a single fix. The callback runs before the removal.
         */
        override fun onLocationChanged(location: Location) {
            if (mLocationCallBack != null) {
                mLocationCallBack.onSuccess(location)
            }
            //记得移除该监听，否则设备就将会停止不了定位
            mLocationManager?.removeUpdates(this)
        }

        /**
         * These three handlers are empty, so provider changes after registration trigger no
         * callback.
         */
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}// 当位置提供者的状态（可用，暂时不可用或无服务）发生更改时触发。

        override fun onProviderEnabled(provider: String) {}// 当用户启用位置提供者时触发。

        override fun onProviderDisabled(provider: String) {}        // 当用户禁用位置提供者时触发。
    }

    /**
     * 必须已经添加了定位权限和开启定位后才能调用。
     *
     * @param context          上下文
     * @param locationCallBack 回调
     */
    fun getCurrentLocation(context: Context?, locationCallBack: LocationCallBack?) {
        // With no callback there is nothing to report to, so the call ends silently.
        if (locationCallBack == null) {
            return
        }
        if (context == null) {
            locationCallBack.onFail("请确保传入的参数context不为null")
            return
        }
        // Fails only when both fine and coarse permission are denied; either one is enough to
        // continue.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationCallBack.onFail("请确保已经获取定位权限")
            return
        }
        val mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val mMyLocationListener = MyLocationListener(mLocationManager, locationCallBack)//这里使用了内部类，将引用、监听传递过去
        val criteria = Criteria()
        //设置成省电模式
        criteria.powerRequirement = Criteria.POWER_LOW
        //设置为高精度
        criteria.accuracy = Criteria.ACCURACY_FINE
        //是否需要获取速度和海拔信息，为了避免消耗太多电量，保持false
        criteria.isSpeedRequired = false
        criteria.isAltitudeRequired = false
        //是否至少能获取方向或方向变化，为了避免消耗过多的电量，请保证为false。
        criteria.isBearingRequired = false

        //调用系统API获取到最佳的提供者
        mLocationManager.getBestProvider(criteria, false)

        Log.e("0000",mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER).toString()+"====")
        // Network is checked first, so it is used whenever it is enabled, even if GPS is also on.
        if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Log.e("0000","network可用")
            // Without a Looper argument, updates are delivered on the calling thread's Looper, so
            // this must be called from a thread that has one, such as the main thread.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, mMyLocationListener)
        } else if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Log.e("0000","gps可用")
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, mMyLocationListener)
        } else {

            Log.e("0000","定位不可用，提示打开GPS")
            // Neither provider is enabled, so no listener was registered and this failure is the
            // only callback.
            locationCallBack.onFail("无可用的定位方式，请打开GPS")
        }

    }

}
