package com.garlator.lib_base.data.bean

/** One page of a list; pages count from 1. */
data class PageResponse<T>(
    val list: ArrayList<T>,
    val currentPage: Int,
    val total: Int,
    val totalPage: Int,
    val pageSize: Int
)
