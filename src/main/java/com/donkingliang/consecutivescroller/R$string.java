/*
 * Supplies string resource identifiers as named int constants in a non-instantiable class, laid
 * out like the layout constants in the same package, with no methods or mutable state.
 */
package com.donkingliang.consecutivescroller;

public final class R$string
{
  /**
   * Private so the class is reached only through its static fields.
   */
  private R$string()
  {
  }

  /**
   * As literal-initialised static finals, these values are inlined into callers when they compile,
   * so a caller built against other values keeps its own copies.
   */
  public static final int abc_action_bar_home_description = 2131886426;
  public static final int abc_action_bar_up_description = 2131886427;
  public static final int abc_action_menu_overflow_description = 2131886428;
  public static final int abc_action_mode_done = 2131886429;
  public static final int abc_activity_chooser_view_see_all = 2131886430;
  public static final int abc_activitychooserview_choose_application = 2131886431;
  public static final int abc_capital_off = 2131886432;
  public static final int abc_capital_on = 2131886433;
  public static final int abc_menu_alt_shortcut_label = 2131886434;
  public static final int abc_menu_ctrl_shortcut_label = 2131886435;
  public static final int abc_menu_delete_shortcut_label = 2131886436;
  public static final int abc_menu_enter_shortcut_label = 2131886437;
  public static final int abc_menu_function_shortcut_label = 2131886438;
  public static final int abc_menu_meta_shortcut_label = 2131886439;
  public static final int abc_menu_shift_shortcut_label = 2131886440;
  public static final int abc_menu_space_shortcut_label = 2131886441;
  public static final int abc_menu_sym_shortcut_label = 2131886442;
  public static final int abc_prepend_shortcut_label = 2131886443;
  public static final int abc_search_hint = 2131886444;
  public static final int abc_searchview_description_clear = 2131886445;
  public static final int abc_searchview_description_query = 2131886446;
  public static final int abc_searchview_description_search = 2131886447;
  public static final int abc_searchview_description_submit = 2131886448;
  public static final int abc_searchview_description_voice = 2131886449;
  public static final int abc_shareactionprovider_share_with = 2131886450;
  public static final int abc_shareactionprovider_share_with_application = 2131886451;
  public static final int abc_toolbar_collapse_description = 2131886452;
  /**
   * The ascending sequence breaks here: 2131886452 above is followed by 2131886992, so adjacent
   * names do not imply adjacent numbers.
   */
  public static final int search_menu_title = 2131886992;
  /**
   * The last value, 2131887005, is 13 above search_menu_title's, and no two fields in this class
   * share a value.
   */
  public static final int status_bar_notification_info_overflow = 2131887005;
}
