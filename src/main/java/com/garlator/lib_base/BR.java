/*
 * Assigns each binding property name a small int id: _all is 0 and the rest run from 1 to 15 in
 * alphabetical order of name.
 */
package com.garlator.lib_base;

public abstract class BR {
  /**
   * These are compile-time constants, so they are inlined into the classes that read them, and
   * renumbering needs those classes rebuilt.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int article = 2;

  public static final int collectArticle = 3;

  public static final int collectUrl = 4;

  public static final int conCount = 5;

  public static final int inputLayout = 6;

  public static final int integral = 7;

  public static final int integralRecord = 8;

  public static final int item = 9;

  public static final int itemData = 10;

  public static final int messageCount = 11;

  public static final int recommendTag = 12;

  public static final int showLoading = 13;

  public static final int text = 14;

  public static final int viewModel = 15;
}
