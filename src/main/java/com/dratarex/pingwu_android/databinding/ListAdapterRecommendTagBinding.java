/*
 * Abstract base for a tag list item binding: it holds the name TextView and the RecommendTagData
 * being shown, and registers zero observed local fields with the superclass.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.data.bean.RecommendTagData;

public abstract class ListAdapterRecommendTagBinding extends ViewDataBinding {
  public RecommendTagData mRecommendTagData;

  public final TextView nameView;

  public ListAdapterRecommendTagBinding(Object _bindingComponent, View _root, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
  }
}
