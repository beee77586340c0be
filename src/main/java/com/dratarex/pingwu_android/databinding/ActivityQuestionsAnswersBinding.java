/*
 * Holds the view fields and the loading flag for the questions and answers screen. Its subclass
 * passes the views in and sets mLoading through setVariable.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityQuestionsAnswersBinding extends ViewDataBinding {
  public final ConstraintLayout headerLayout;

  public final TabLayout tabLayout;

  public final ConstraintLayout contentLayout;

  public final ViewPager2 viewPager;

  public Boolean mLoading;

  public ActivityQuestionsAnswersBinding(View _root, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ViewPager2 viewPager, TabLayout tabLayout,
      Object _bindingComponent) {
    // Passing 0 as the local observable count means no field-change listeners are registered for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }
}
