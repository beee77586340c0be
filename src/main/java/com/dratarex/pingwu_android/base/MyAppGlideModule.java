/*
 * Glide module that registers a u0.b built on ProgressManager's shared OkHttpClient through the
 * registry's i method.
 */
package com.dratarex.pingwu_android.base;

import android.content.Context;

import cc.shinichi.library.glide.progress.ProgressManager;

import com.bumptech.glide.i_2;

public class MyAppGlideModule extends k1.a_2 {

    @Override
    public final void registerComponents(Context context, com.bumptech.glide.b glide, i_2 registry) {
        registry.i(new u0.b(ProgressManager.getOkHttpClient()));
    }
}
