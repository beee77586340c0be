/*
 * RequestManager subclass that hands out GlideRequestBuilder instances and keeps its default
 * options as GlideRequestOptions. a(Class) is the only method here that builds a builder itself;
 * the others call the inherited method and cast, which works only if that result is a
 * GlideRequestBuilder.
 */
package com.dratarex.pingwu_android.base;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.k_2;

import j1.g_2;
import j1.n_2;

public final class GlideRequests extends RequestManager {
    public GlideRequests(com.bumptech.glide.b glide, g_2 lifecycle, n_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void m(m1.g_2 options) {
        // Options that are not yet GlideRequestOptions are merged into a fresh one, so what this
        // method stores always has that type; a plain g_2, for example, is copied through new
        // GlideRequestOptions().a(options).
        if (options instanceof GlideRequestOptions) {
            super.m(options);
        } else {
            super.m(new GlideRequestOptions().a(options));
        }
    }

    @Override
    public final k_2 c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final k_2 a(Class cls) {
        // this.a fills the glide slot and this.b the context slot of the builder constructor.
        return new GlideRequestBuilder(this.a, this, cls, this.b);
    }

    @Override
    public final k_2 k(String model) {
        return (GlideRequestBuilder) super.k(model);
    }

    @Override
    public final k_2 b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public final k_2 g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public final k_2 h(Bitmap bitmap) {
        return (GlideRequestBuilder) super.h(bitmap);
    }

    @Override
    public final k_2 j(Object model) {
        return (GlideRequestBuilder) super.j(model);
    }

    @Override
    public final k_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final k_2 i(Integer value) {
        return (GlideRequestBuilder) super.i(value);
    }

    @Override
    public final k_2 e() {
        return (GlideRequestBuilder) super.e();
    }
}
