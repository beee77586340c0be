/*
 * Serializable, mutable grouping of a list of Brand entries under one firstName value.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class FindBrandBean(
    var brands: List<Brand>,
    var firstName: String
) : Serializable
