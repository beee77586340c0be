/*
 * Supplies a new ImageUploadCheckAdapter each time this object is invoked as a function.
 */
package com.dratarex.pingwu_android.ui.home.push.article

internal object ImageCheckAdapterProvider : () -> ImageUploadCheckAdapter {
    override fun invoke(): ImageUploadCheckAdapter {
        return ImageUploadCheckAdapter()
    }
}
