/*
 * Groups the ingredient-related lists for one item, and each defaults to a new empty ArrayList, so
 * a default-constructed instance holds five empty, mutable lists.
 */
package com.dratarex.pingwu_android.entity.home

data class BeautyIngredientBean(
    val func: ArrayList<FuncBean> = arrayListOf(),//功效
    val ingredientRel: ArrayList<IngredientRelMZBean> = arrayListOf(),//配料表
    val names: ArrayList<String> = arrayListOf(),//别名
    val secure: ArrayList<SecureBean> = arrayListOf(),
    val securityLevel: ArrayList<SecurityLevelBean> = arrayListOf(),
)
