/*
 * Immutable ingredient detail record whose seven string fields all default to empty, so it can be
 * built without arguments.
 */
package com.dratarex.pingwu_android.entity.home

data class IngredientDetailBean(
    val casNumber: String = "",
    val effect: String = "",
    val interpretation: String = "",
    val name: String = "",
    val nameEn: String = "",
    val typeId: String = "",
    val typeName: String = "",
)
