// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.util): not served here.
package com.chad.library.adapter.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Inflates a row layout for this parent without attaching it. */
fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View =
    LayoutInflater.from(this.context).inflate(layoutResId, this, false)
