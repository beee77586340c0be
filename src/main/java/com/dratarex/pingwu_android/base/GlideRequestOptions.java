/*
 * Subclass of g_2 whose overrides call the inherited option setters and cast the result back to
 * GlideRequestOptions, so chained option calls keep this type. The casts hold only while the
 * inherited methods return this object or another GlideRequestOptions. GlideRequests wraps any
 * other g_2 it receives in a new instance of this class through a.
 */
package com.dratarex.pingwu_android.base;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import m1.a_2;
import m1.g_2;

import w0.d_2;
import w0.k_2;

import y0.m_2;

public final class GlideRequestOptions extends g_2 {
    @Override
    public final a_2 q(int i, int j) {
        return (GlideRequestOptions) super.q(i, j);
    }

    @Override
    public final GlideRequestOptions a(a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final a_2 y(boolean flag) {
        return (GlideRequestOptions) super.y(flag);
    }

    @Override
    public final Object clone() {
        // Copies through d_4, so clone and d_4 return the same kind of copy.
        return (GlideRequestOptions) super.d_4();
    }

    @Override
    public final a_2 r(int i) {
        return (GlideRequestOptions) super.r(i);
    }

    @Override
    public final a_2 s(Drawable drawable) {
        return (GlideRequestOptions) super.s(drawable);
    }

    @Override
    public final a_2 t(Priority priority) {
        return (GlideRequestOptions) super.t(priority);
    }

    @Override
    public final a_2 x(d_2 key) {
        return (GlideRequestOptions) super.x(key);
    }

    @Override
    public final a_2 w(w0.g_2 option, Object value) {
        return (GlideRequestOptions) super.w(option, value);
    }

    @Override
    public final a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final a_2 e(Class cls) {
        return (GlideRequestOptions) super.e(cls);
    }

    @Override
    public final a_2 g(f1.m_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public final a_2 f(m_2 cacheStrategy) {
        return (GlideRequestOptions) super.f(cacheStrategy);
    }

    @Override
    public final a_2 h(int i) {
        return (GlideRequestOptions) super.h(i);
    }

    @Override
    public final a_2 k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public final a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public final a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public final a_2 j() {
        // Sets the inherited flag t and returns this object itself, without calling super or
        // copying.
        this.t = true;
        return this;
    }

    @Override
    public final a_2 E() {
        return (GlideRequestOptions) super.E();
    }

    @Override
    public final a_2 d_4() {
        return (GlideRequestOptions) super.d_4();
    }

    @Override
    public final a_2 B(k_2 transformation) {
        // Passes true as the second argument to C, matching B in GlideRequestBuilder.
        return (GlideRequestOptions) C(transformation, true);
    }
}
