/*
 * Int ids used to find views in the module's layouts. They are declared in name order, except
 * progressBar, which is appended last although its value falls between iv_right_menu and
 * tv_cancel.
 */
package com.garlator.lib_base;

public final class R$id {
  public static final int bottom_layout = 2131361999;

  public static final int cl_titleBar = 2131362209;

  public static final int dialog_title = 2131362355;

  public static final int iv = 2131362727;

  /**
   * 标题-返回键-id
   */
  public static final int iv_back = 2131362732;

  public static final int iv_left_menu = 2131362767;

  public static final int iv_right_menu = 2131362795;

  /**
   * 取消
   */
  public static final int tv_cancel = 2131363852;

  public static final int tv_cont = 2131363868;

  /**
   * 空提示文案
   */
  public static final int tv_empty = 2131363894;

  /**
   * 加载文案
   */
  public static final int tv_loadingMsg = 2131363952;

  public static final int tv_menu = 2131363956;

  public static final int tv_message = 2131363957;

  public static final int tv_msg = 2131363963;

  public static final int tv_other = 2131363982;

  /**
   * 确定
   */
  public static final int tv_qd = 2131364010;

  /**
   * 取消
   */
  public static final int tv_qx = 2131364016;

  public static final int tv_search = 2131364046;

  /**
   * 标题
   */
  public static final int tv_title = 2131364075;

  /**
   * tv_titleText is a separate id from tv_title, and the two are not interchangeable in lookups.
   */
  public static final int tv_titleText = 2131364077;

  /**
   * 确定
   */
  public static final int tv_true = 2131364091;

  public static final int view = 2131364201;

  public static final int view_red = 2131364251;

  public static final int progressBar = 2131363299;

  private R$id() {
  }
}
