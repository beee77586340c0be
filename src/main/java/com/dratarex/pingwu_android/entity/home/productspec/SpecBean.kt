/*
 * Pairs one spec group with its list of parameter entries.
 */
package com.dratarex.pingwu_android.entity.home.productspec

import java.io.Serializable

data class SpecBean(
    val specGroup: SpecGroupBean,  //单组规格
    val specParam: List<SpecParamBean>
) : Serializable
