/*
 * Attribute id arrays for FlowLayout and TitleLayout, each paired with index constants that give
 * an attribute's position in its array. For example, TitleLayout_titleText = 3 picks 2130970155,
 * the value of R$attr.titleText. Unlike the indices, the arrays are not compile-time constants.
 */
package com.garlator.lib_base;

public final class R$styleable {
  public static final int[] FlowLayout = new int[] {
    16842927, 16843091, 2130968859, 2130968860,
    2130969336, 2130969470, 2130969563
  };

  public static final int FlowLayout_android_gravity = 0;

  public static final int FlowLayout_android_maxLines = 1;

  public static final int FlowLayout_childHorizontalSpacing = 2;

  public static final int FlowLayout_childVerticalSpacing = 3;

  public static final int FlowLayout_itemSpacing = 4;

  public static final int FlowLayout_lineSpacing = 5;

  public static final int FlowLayout_maxNumber = 6;

  /**
   * Reordering either array shifts positions, so every index constant for that array must change
   * with it.
   */
  public static final int[] TitleLayout = new int[] {
    2130968686, 2130969310, 2130970142, 2130970155,
    2130970157, 2130970159
  };

  public static final int TitleLayout_backIconRes = 0;

  public static final int TitleLayout_isShowBack = 1;

  public static final int TitleLayout_titleBackgroundColor = 2;

  public static final int TitleLayout_titleText = 3;

  public static final int TitleLayout_titleTextColor = 4;

  public static final int TitleLayout_titleTextSize = 5;

  private R$styleable() {
  }
}
