/*
 * Int ids of the module's layout resources, declared in ascending value order from
 * custom_toast_layout to remove_dialog_show. As compile-time constants they are inlined into any
 * code that reads them.
 */
package com.garlator.lib_base;

public final class R$layout {
  public static final int custom_toast_layout = 2131558573;

  public static final int delete_dialog_show = 2131558577;

  public static final int dialog_custom_layout = 2131558599;

  public static final int dialog_loading = 2131558605;

  /**
   * 空视图
   */
  public static final int layout_empty = 2131558785;

  /**
   * 自定义标题栏
   */
  public static final int layout_title = 2131558796;

  public static final int logcacel_dialog_show = 2131558863;

  public static final int logoff_dialog_show = 2131558864;

  public static final int logout_dialog_show = 2131558865;

  public static final int remove_dialog_show = 2131559045;

  private R$layout() {
  }
}
