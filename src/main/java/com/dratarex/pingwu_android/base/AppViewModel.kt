/*
 * Holds process-wide LiveData events, reached as App.appViewModel, for the user, a collected
 * article and an article-share flag.
 */
package com.dratarex.pingwu_android.base

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.dratarex.pingwu_android.data.bean.CollectData
import com.dratarex.pingwu_android.data.bean.User

class AppViewModel : BaseViewModel() {

    val userEvent = MutableLiveData<User>()

    //收藏的文章
    val collectEvent = MutableLiveData<CollectData>()

    //分享文章
    val shareArticleEvent = MutableLiveData<Boolean>()


    /**
     * Has no start-up work.
     */
    override fun start() {

    }

}
