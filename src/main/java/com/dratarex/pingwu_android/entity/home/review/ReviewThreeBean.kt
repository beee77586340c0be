/*
 * Mutable holder of id, name and logoUrl, where only id may be omitted at construction.
 */
package com.dratarex.pingwu_android.entity.home.review

data class ReviewThreeBean(var id:String="", var name:String,var logoUrl:String)
