/*
 * Declares an abstract binding as a set of public final view references: one EditText, one
 * WangRichEditor, one ScrollView, three RecyclerViews, eight ImageViews, eight LinearLayouts,
 * twenty-one RelativeLayouts, four TextViews and a rootView. Its single constructor receives every
 * view already cast by a subclass. It hands the binding component and root to ViewDataBinding and
 * then copies each argument into the matching field. Callers reach the views through these fields
 * once the subclass has been built, and setLoading is left for the subclass to define.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.widget.push.WangRichEditor;

/**
 * Subclasses supply the concrete view objects and the handling of the loading variable, while this
 * type only holds the references.
 */
public abstract class PushArticleLayBinding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor, so each reference stays fixed for the
   * life of the binding. Whatever the subclass passes, including null, is stored without checks.
   */
  public final EditText editText;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView imageView8;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final LinearLayout linearLayout8;

  public final ScrollView scrollView;

  public final RecyclerView recyclerView;

  public final WangRichEditor richEditor;

  public final RelativeLayout relativeLayout1;

  public final RelativeLayout relativeLayout2;

  public final RelativeLayout relativeLayout3;

  public final RelativeLayout relativeLayout4;

  public final RelativeLayout relativeLayout5;

  public final RelativeLayout relativeLayout6;

  public final RelativeLayout relativeLayout7;

  public final RelativeLayout relativeLayout8;

  public final RelativeLayout relativeLayout9;

  public final RelativeLayout relativeLayout10;

  public final RelativeLayout relativeLayout11;

  public final RelativeLayout relativeLayout12;

  public final RelativeLayout relativeLayout13;

  public final RelativeLayout relativeLayout14;

  public final RelativeLayout relativeLayout15;

  public final RelativeLayout relativeLayout16;

  public final RelativeLayout relativeLayout17;

  public final RelativeLayout relativeLayout18;

  public final RelativeLayout relativeLayout19;

  public final RelativeLayout relativeLayout20;

  public final RelativeLayout relativeLayout21;

  public final RecyclerView recyclerView2;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final RecyclerView recyclerView3;

  /**
   * Arguments are positional, so the subclass must pass views in exactly this order. Two arguments
   * of the same type, such as imageView1 and imageView2, can be swapped without a compile error
   * and would quietly bind the wrong views. The trailing rootView parameter comes after all the
   * typed views and fills the field declared below the constructor.
   */
  public PushArticleLayBinding(Object _bindingComponent, View _root,
      EditText editText, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8,
      ScrollView scrollView, RecyclerView recyclerView, WangRichEditor richEditor,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, RelativeLayout relativeLayout6,
      RelativeLayout relativeLayout7, RelativeLayout relativeLayout8,
      RelativeLayout relativeLayout9, RelativeLayout relativeLayout10,
      RelativeLayout relativeLayout11, RelativeLayout relativeLayout12,
      RelativeLayout relativeLayout13, RelativeLayout relativeLayout14,
      RelativeLayout relativeLayout15, RelativeLayout relativeLayout16,
      RelativeLayout relativeLayout17, RelativeLayout relativeLayout18,
      RelativeLayout relativeLayout19, RelativeLayout relativeLayout20,
      RelativeLayout relativeLayout21, RecyclerView recyclerView2, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, RecyclerView recyclerView3,
      View rootView) {
    // The third argument, 0, is the number of local observable fields ViewDataBinding should
    // track. With zero, no field listeners are created, which is why the subclass's onFieldChange
    // can simply return false.
    super(_bindingComponent, _root, 0);
    // These assignments run after super returns, so ViewDataBinding's constructor cannot see any
    // of these fields. Each one is a direct copy of its parameter.
    this.editText = editText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.richEditor = richEditor;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout14 = relativeLayout14;
    this.relativeLayout15 = relativeLayout15;
    this.relativeLayout16 = relativeLayout16;
    this.relativeLayout17 = relativeLayout17;
    this.relativeLayout18 = relativeLayout18;
    this.relativeLayout19 = relativeLayout19;
    this.relativeLayout20 = relativeLayout20;
    this.relativeLayout21 = relativeLayout21;
    this.recyclerView2 = recyclerView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.recyclerView3 = recyclerView3;
    // rootView is final yet declared after the constructor, and Java still requires this
    // constructor to assign it exactly once, which this line does.
    this.rootView = rootView;
  }

  public final View rootView;

  /**
   * Declared here so code holding only this abstract type can set the loading value. The Impl
   * subclass's setVariable routes variable id 13 to this method.
   */
  public abstract void setLoading(Boolean loading);
}
