/*
 * Int ids for the module's color resources, one compile-time constant per color. Every class that
 * reads one has the number copied in and must be rebuilt if it changes.
 */
package com.garlator.lib_base;

public final class R$color {
  /**
   * 黑色
   */
  public static final int _1a1a1a = 2131099662;

  /**
   * Field order is not value order: _007aff holds a smaller number than _1a1a1a above it, so
   * nothing should depend on declaration order.
   */
  public static final int _007aff = 2131099649;

  public static final int _293c3c43 = 2131099668;

  /**
   * 深灰色
   */
  public static final int _333333 = 2131099671;

  public static final int _3700B3 = 2131099674;

  public static final int _4cd2f5 = 2131099680;

  public static final int _6200EE = 2131099692;

  public static final int _666666 = 2131099694;

  public static final int _669900 = 2131099696;

  public static final int _70333333 = 2131099701;

  public static final int _75000000 = 2131099702;

  public static final int _797979 = 2131099704;

  public static final int _84749C = 2131099706;

  public static final int _85000000 = 2131099707;

  /**
   * 浅灰色
   */
  public static final int _999999 = 2131099713;

  public static final int _BF000000 = 2131099714;

  public static final int _a0a0a0 = 2131099716;

  public static final int _bbbbbb = 2131099722;

  public static final int _cccccc = 2131099724;

  public static final int _d8d8d8 = 2131099732;

  public static final int _e91e63 = 2131099737;

  public static final int _eeeeee = 2131099741;

  public static final int _f0f0f0 = 2131099743;

  public static final int _f2f2f2 = 2131099745;

  public static final int _f5f5f5 = 2131099747;

  public static final int _f6f6f6 = 2131099748;

  public static final int _ff1900 = 2131099753;

  public static final int _ff4a57 = 2131099754;

  public static final int _ffffff = 2131099757;

  /**
   * 纯黑
   */
  public static final int black = 2131099815;

  public static final int purple_200 = 2131100520;

  public static final int purple_500 = 2131100521;

  public static final int purple_700 = 2131100522;

  public static final int pw_green = 2131100523;

  public static final int teal_200 = 2131100541;

  public static final int teal_700 = 2131100542;

  /**
   * The private constructor leaves the class as a holder of static fields only.
   */
  private R$color() {
  }
}
