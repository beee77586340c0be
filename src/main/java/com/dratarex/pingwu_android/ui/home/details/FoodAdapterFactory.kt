/*
 * Zero-argument function object that builds a fresh FoodAdapter on every call.
 */
package com.dratarex.pingwu_android.ui.home.details

object FoodAdapterFactory : () -> FoodAdapter {
    override fun invoke(): FoodAdapter {
        return FoodAdapter()
    }
}
