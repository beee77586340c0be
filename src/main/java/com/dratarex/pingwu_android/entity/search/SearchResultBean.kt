/*
 * Bundles a search response's brands, classifications and data payload into one Parcelable value.
 */
package com.dratarex.pingwu_android.entity.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultBean(
    val brand: List<Brand>,
    val classification: List<Classification>,
    val `data`: Data
) : Parcelable
