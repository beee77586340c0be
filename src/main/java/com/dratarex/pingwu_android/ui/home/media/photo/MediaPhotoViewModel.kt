/*
 * Holds the view model for the photo pager; its start hook does no work.
 */
package com.dratarex.pingwu_android.ui.home.media.photo

import com.garlator.lib_base.base.BaseViewModel

class MediaPhotoViewModel : BaseViewModel() {

    override fun start() {
    }
}
