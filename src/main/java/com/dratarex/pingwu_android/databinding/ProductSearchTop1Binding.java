/*
 * Binds six views of a header with first and second tab texts: two TextViews, two
 * NestedScrollableHost indicator views, and two RecyclerViews for the classification and brand
 * lists. The abstract class declares no variables. A subclass passes the views to the protected
 * constructor, which stores each in a final field.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSearchTop1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView secondTabText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView classificationRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView brandRecycler;

  /**
   * The tab indicator fields are NestedScrollableHost instances from the app's widget package, not
   * plain views, so code touching them must use that type.
   */
  @NonNull
  public final com.dratarex.pingwu_android.widget.NestedScrollableHost secondTabIndicator;

  @NonNull
  public final com.dratarex.pingwu_android.widget.NestedScrollableHost firstTabIndicator;

  @NonNull
  public final android.widget.TextView firstTabText;

  protected ProductSearchTop1Binding(Object _bindingComponent, View _root, android.widget.TextView secondTabText, androidx.recyclerview.widget.RecyclerView classificationRecycler, androidx.recyclerview.widget.RecyclerView brandRecycler, com.dratarex.pingwu_android.widget.NestedScrollableHost secondTabIndicator, com.dratarex.pingwu_android.widget.NestedScrollableHost firstTabIndicator, android.widget.TextView firstTabText) {
    super(_bindingComponent, _root, 0);
    this.secondTabText = secondTabText;
    this.classificationRecycler = classificationRecycler;
    this.brandRecycler = brandRecycler;
    this.secondTabIndicator = secondTabIndicator;
    this.firstTabIndicator = firstTabIndicator;
    this.firstTabText = firstTabText;
  }
}
