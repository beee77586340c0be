package com.dratarex.pingwu_android.ui.author

import androidx.databinding.ObservableField
import com.garlator.lib_base.base.BaseViewModel

/** The author page's view model: the name in the title bar and the info line under it (activity_author). */
class AuthorViewModel : BaseViewModel() {

    val name = ObservableField<String>()
    val info = ObservableField<String>()

    override fun start() {
    }
}
