/*
 * Combines food, ingredient and nutritional parts; each defaults to its type's no-argument
 * instance, so FoodBean() needs no arguments.
 */
package com.dratarex.pingwu_android.entity.home

data class FoodBean(
    val food: FoodEntity = FoodEntity(),
    val ingredient: IngredientBean = IngredientBean(),
    val nutritional: NutritionalBean = NutritionalBean()
)
