/*
 * Singleton factory returning a new ImageUploadCheckAdapter on every invoke call.
 */
package com.dratarex.pingwu_android.ui.home.push.article

object ImageUploadCheckAdapterFactory : Function0<ImageUploadCheckAdapter> {
    override fun invoke(): ImageUploadCheckAdapter {
        return ImageUploadCheckAdapter()
    }
}
