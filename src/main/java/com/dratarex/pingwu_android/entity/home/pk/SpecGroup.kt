/*
 * Pairs one SpecGroupX with a two-level nested list of SpecParam.
 */
package com.dratarex.pingwu_android.entity.home.pk

import java.io.Serializable

data class SpecGroup(
    val specGroup: SpecGroupX,
    val specParam: List<List<SpecParam>>
): Serializable
