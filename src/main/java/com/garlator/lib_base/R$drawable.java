/*
 * Int ids for the module's drawable resources. As compile-time constants they are inlined into
 * callers, and the private constructor leaves the class usable only through its static fields.
 */
package com.garlator.lib_base;

public final class R$drawable {
  /**
   * 空列表样式
   */
  public static final int ic_list_empty = 2131231200;

  public static final int bg_circle_red = 2131230877;

  /**
   * 返回按钮
   */
  public static final int ic_back = 2131231122;

  /**
   * 默认图片
   */
  public static final int ic_default_img = 2131231136;

  public static final int ic_search_bb = 2131231365;

  public static final int shape_bg_f2_14 = 2131231774;

  public static final int shape_bg_white_12 = 2131231780;

  public static final int shape_bg_white_25 = 2131231781;

  public static final int shape_trans_25_000000_8 = 2131231888;

  private R$drawable() {
  }
}
