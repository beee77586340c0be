package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PushArticleLay3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView a;

  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final android.widget.ImageView c;

  @NonNull
  public final android.widget.ImageView d;

  @NonNull
  public final android.widget.ImageView e;

  @NonNull
  public final android.widget.ImageView f;

  @NonNull
  public final android.widget.LinearLayout g;

  @NonNull
  public final android.widget.LinearLayout h;

  @NonNull
  public final android.widget.LinearLayout i;

  @NonNull
  public final android.widget.LinearLayout j;

  @NonNull
  public final android.widget.LinearLayout k;

  @NonNull
  public final android.widget.LinearLayout l;

  @NonNull
  public final android.widget.LinearLayout m;

  @NonNull
  public final com.dratarex.pingwu_android.widget.push.WangRichEditore richeditor;

  @NonNull
  public final android.widget.RelativeLayout o;

  @NonNull
  public final android.widget.RelativeLayout p;

  @NonNull
  public final android.widget.RelativeLayout q;

  @NonNull
  public final android.widget.RelativeLayout r;

  @NonNull
  public final android.widget.RelativeLayout s;

  @NonNull
  public final android.widget.RelativeLayout t;

  @NonNull
  public final android.widget.RelativeLayout u;

  @NonNull
  public final android.widget.RelativeLayout v;

  @NonNull
  public final android.widget.RelativeLayout w;

  @NonNull
  public final android.widget.RelativeLayout x;

  @NonNull
  public final android.widget.RelativeLayout y;

  @NonNull
  public final android.widget.RelativeLayout z;

  @NonNull
  public final android.widget.RelativeLayout A;

  @NonNull
  public final android.widget.RelativeLayout B;

  @NonNull
  public final android.widget.RelativeLayout C;

  @NonNull
  public final android.widget.RelativeLayout D;

  @NonNull
  public final android.widget.RelativeLayout E;

  @NonNull
  public final android.widget.RelativeLayout F;

  @NonNull
  public final android.widget.RelativeLayout G;

  @NonNull
  public final android.widget.RelativeLayout H;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView I;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView J;

  protected PushArticleLay3Binding(Object _bindingComponent, View _root, android.widget.ImageView a, android.widget.ImageView b, android.widget.ImageView c, android.widget.ImageView d, android.widget.ImageView e, android.widget.ImageView f, android.widget.LinearLayout g, android.widget.LinearLayout h, android.widget.LinearLayout i, android.widget.LinearLayout j, android.widget.LinearLayout k, android.widget.LinearLayout l, android.widget.LinearLayout m, com.dratarex.pingwu_android.widget.push.WangRichEditore richeditor, android.widget.RelativeLayout o, android.widget.RelativeLayout p, android.widget.RelativeLayout q, android.widget.RelativeLayout r, android.widget.RelativeLayout s, android.widget.RelativeLayout t, android.widget.RelativeLayout u, android.widget.RelativeLayout v, android.widget.RelativeLayout w, android.widget.RelativeLayout x, android.widget.RelativeLayout y, android.widget.RelativeLayout z, android.widget.RelativeLayout A, android.widget.RelativeLayout B, android.widget.RelativeLayout C, android.widget.RelativeLayout D, android.widget.RelativeLayout E, android.widget.RelativeLayout F, android.widget.RelativeLayout G, android.widget.RelativeLayout H, androidx.recyclerview.widget.RecyclerView I, androidx.recyclerview.widget.RecyclerView J) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.richeditor = richeditor;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
  }

  public abstract void setShowProgress(@Nullable java.lang.Boolean showProgress);
}
