/*
 * Holds the views of a product search page together with one bound variable, mLoading. Besides the
 * input, clear and back controls, it keeps two RecyclerViews, an ExpandableFlowLayout inside an
 * edit area, several LinearLayouts and done/clear texts. Unlike most layouts here, it declares a
 * data variable, set through the abstract setLoading.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchProductLayBinding extends ViewDataBinding {
  /**
   * Field types are written fully qualified instead of imported; they are the same types an import
   * would name.
   */
  @NonNull
  public final android.widget.EditText searchEt;

  @NonNull
  public final com.dratarex.pingwu_android.widget.ExpandableFlowLayout editListLay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productRecyclerView;

  @NonNull
  public final android.widget.ImageView clearLayIv;

  @NonNull
  public final android.widget.ImageView editVisitTx;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  @NonNull
  public final android.widget.LinearLayout editDoneLay;

  @NonNull
  public final android.widget.LinearLayout emptyLay;

  @NonNull
  public final android.widget.LinearLayout parentRecomendlay;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat listEditParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentSearchRc;

  @NonNull
  public final android.widget.TextView clearTil;

  @NonNull
  public final android.widget.TextView imageIvBack;

  @NonNull
  public final android.widget.TextView doneEditVisitTx;

  /**
   * The constructor never assigns mLoading, so it stays null until setLoading runs. As a boxed
   * Boolean, null is a third state besides true and false.
   */
  @Nullable
  protected java.lang.Boolean mLoading;

  protected SearchProductLayBinding(Object _bindingComponent, View _root, android.widget.EditText searchEt, com.dratarex.pingwu_android.widget.ExpandableFlowLayout editListLay, androidx.recyclerview.widget.RecyclerView productRecyclerView, android.widget.ImageView clearLayIv, android.widget.ImageView editVisitTx, android.widget.LinearLayout toolbar, android.widget.LinearLayout editDoneLay, android.widget.LinearLayout emptyLay, android.widget.LinearLayout parentRecomendlay, androidx.appcompat.widget.LinearLayoutCompat listEditParent, androidx.recyclerview.widget.RecyclerView contentSearchRc, android.widget.TextView clearTil, android.widget.TextView imageIvBack, android.widget.TextView doneEditVisitTx) {
    // The count of 0 means mLoading is a plain variable, not an observable field, so a new value
    // reaches the views only through a call to setLoading.
    super(_bindingComponent, _root, 0);
    this.searchEt = searchEt;
    this.editListLay = editListLay;
    this.productRecyclerView = productRecyclerView;
    this.clearLayIv = clearLayIv;
    this.editVisitTx = editVisitTx;
    this.toolbar = toolbar;
    this.editDoneLay = editDoneLay;
    this.emptyLay = emptyLay;
    this.parentRecomendlay = parentRecomendlay;
    this.listEditParent = listEditParent;
    this.contentSearchRc = contentSearchRc;
    this.clearTil = clearTil;
    this.imageIvBack = imageIvBack;
    this.doneEditVisitTx = doneEditVisitTx;
  }

  /**
   * Accepts null, true or false; the abstract declaration fixes only the signature.
   */
  public abstract void setLoading(@Nullable java.lang.Boolean loading);
}
