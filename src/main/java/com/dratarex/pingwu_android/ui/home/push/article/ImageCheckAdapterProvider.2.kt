package com.dratarex.pingwu_android.ui.home.push.article

internal object ImageCheckAdapterProvider: () -> ImageUploadCheckAdapter {
    /**
     * Each call builds a new adapter; nothing is cached or shared.
     */
    override operator fun invoke(): ImageUploadCheckAdapter  = ImageUploadCheckAdapter()
}
