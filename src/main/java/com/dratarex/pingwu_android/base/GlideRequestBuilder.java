/*
 * Subclass of k_2 whose overrides mostly call the inherited method and cast the result back to
 * GlideRequestBuilder, so a chain of calls keeps this concrete type at run time. A few overrides
 * route to other inherited methods instead: option merging goes through G_2, copying through I_2,
 * model setters through Y, and transformation setters through A or C. Each cast works only when
 * the inherited method returns this builder or another GlideRequestBuilder; any other object makes
 * it throw ClassCastException. GlideRequests creates instances through its a(Class) override.
 */
package com.dratarex.pingwu_android.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cc.shinichi.library.view.ImagePreviewAdapter$loadImageAnim$2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.k_2;

import f1.s_2;

import java.io.File;

import m1.a_2;
import m1.f_2;

import v0.l_2;

import w0.d_2;
import w0.g_2;

public final class GlideRequestBuilder extends k_2 {
    /**
     * Passes all four arguments straight to the k_2 constructor and adds no state of its own.
     */
    public GlideRequestBuilder(com.bumptech.glide.b glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final a_2 p(l_2 transformation) {
        // Applies the transformation for WebpDrawable results through A, passing false as the last
        // argument.
        return (GlideRequestBuilder) A(WebpDrawable.class, transformation, false);
    }

    @Override
    public final a_2 o(s_2 transformation) {
        // Calls the same helper C as B, but with false as the second argument, so the two
        // overloads differ only in that flag.
        return (GlideRequestBuilder) C(transformation, false);
    }

    @Override
    public final a_2 D(w0.k_2[] transformations) {
        return (GlideRequestBuilder) super.D(transformations);
    }

    @Override
    public final a_2 q(int i, int j) {
        return (GlideRequestBuilder) super.q(i, j);
    }

    @Override
    public final a_2 a(a_2 options) {
        // Merging is sent to G_2 rather than to the inherited a, so a and G_2 end up in the same
        // code path.
        return (GlideRequestBuilder) super.G_2(options);
    }

    @Override
    public final a_2 y(boolean flag) {
        return (GlideRequestBuilder) super.y(flag);
    }

    @Override
    public final Object clone() {
        // Copies through I_2, the same call that d_4 and I_2 use, so all three copy methods
        // produce the same kind of copy.
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final a_2 r(int i) {
        return (GlideRequestBuilder) super.r(i);
    }

    @Override
    public final a_2 s(Drawable drawable) {
        return (GlideRequestBuilder) super.s(drawable);
    }

    @Override
    public final a_2 t(Priority priority) {
        return (GlideRequestBuilder) super.t(priority);
    }

    @Override
    public final a_2 x(d_2 key) {
        return (GlideRequestBuilder) super.x(key);
    }

    @Override
    public final k_2 F(f_2 listener) {
        return (GlideRequestBuilder) super.F(listener);
    }

    @Override
    public final a_2 w(g_2 option, Object value) {
        return (GlideRequestBuilder) super.w(option, value);
    }

    @Override
    public final a_2 c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final a_2 e(Class cls) {
        return (GlideRequestBuilder) super.e(cls);
    }

    @Override
    public final a_2 g(f1.m_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public final a_2 f(y0.m_2 cacheStrategy) {
        return (GlideRequestBuilder) super.f(cacheStrategy);
    }

    @Override
    public final a_2 h(int i) {
        return (GlideRequestBuilder) super.h(i);
    }

    @Override
    public final a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final a_2 j() {
        // Unlike its neighbours this does not call super: it only sets the inherited flag t and
        // returns this same builder, without copying.
        this.t = true;
        return this;
    }

    @Override
    public final a_2 E() {
        return (GlideRequestBuilder) super.E();
    }

    @Override
    public final a_2 d_4() {
        // Routed to I_2, so d_4 produces the same copy as clone.
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final a_2 B(w0.k_2 transformation) {
        return (GlideRequestBuilder) C(transformation, true);
    }

    @Override
    public final k_2 I_2() {
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final k_2 G_2(a_2 options) {
        return (GlideRequestBuilder) super.G_2(options);
    }

    @Override
    public final k_2 O(Bitmap bitmap) {
        return (GlideRequestBuilder) super.O(bitmap);
    }

    @Override
    public final k_2 N(ImagePreviewAdapter$loadImageAnim$2 listener) {
        return (GlideRequestBuilder) super.N(listener);
    }

    @Override
    public final k_2 Q(Integer value) {
        return (GlideRequestBuilder) super.Q(value);
    }

    @Override
    public final k_2 a0() {
        return (GlideRequestBuilder) super.a0();
    }

    @Override
    public final k_2 P(File file) {
        // The File, Object and String model setters all go to Y instead of their own inherited
        // versions, so they share one code path.
        return (GlideRequestBuilder) Y(file);
    }

    @Override
    public final k_2 K(Object model) {
        return (GlideRequestBuilder) super.K(model);
    }

    @Override
    public final k_2 b0(com.bumptech.glide.a_2 options) {
        return (GlideRequestBuilder) super.b0(options);
    }

    @Override
    public final k_2 R(Object model) {
        return (GlideRequestBuilder) Y(model);
    }

    @Override
    public final k_2 X(String model) {
        return (GlideRequestBuilder) Y(model);
    }

    @Override
    public final k_2 J(k_2 requestBuilder) {
        return (GlideRequestBuilder) super.J(requestBuilder);
    }
}
