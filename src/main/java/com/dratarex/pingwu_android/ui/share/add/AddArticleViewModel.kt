package com.dratarex.pingwu_android.ui.share.add

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garlator.lib_base.base.BaseViewModel

/** The share-an-article page's view model: title, link and sharer's name fields (activity_add_article). */
class AddArticleViewModel : BaseViewModel() {

    val title = ObservableField("")
    val articleLink = ObservableField("")
    val shareUserName = ObservableField("")

    // The share button is enabled while both the title and the link hold text
    val shareBtnEnable: ObservableBoolean = object : ObservableBoolean(title, articleLink) {
        override fun get(): Boolean = !title.get().isNullOrEmpty() && !articleLink.get().isNullOrEmpty()
    }

    override fun start() {
    }
}
