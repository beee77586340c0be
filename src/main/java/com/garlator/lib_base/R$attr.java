/*
 * Ids of custom attributes. The first six recur in this order in R$styleable.TitleLayout, and the
 * last three recur in R$styleable.FlowLayout at indices 2, 3 and 6.
 */
package com.garlator.lib_base;

public final class R$attr {
  public static final int backIconRes = 2130968686;

  public static final int isShowBack = 2130969310;

  public static final int titleBackgroundColor = 2130970142;

  public static final int titleText = 2130970155;

  public static final int titleTextColor = 2130970157;

  public static final int titleTextSize = 2130970159;

  public static final int childHorizontalSpacing = 2130968859;

  public static final int childVerticalSpacing = 2130968860;

  public static final int maxNumber = 2130969563;

  private R$attr() {
  }
}
