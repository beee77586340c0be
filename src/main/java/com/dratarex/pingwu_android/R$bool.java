/*
 * Integer IDs of boolean resources, type byte 0x05, read through Resources.getBoolean; the private
 * constructor blocks instantiation.
 */
package com.dratarex.pingwu_android;

public final class R$bool {
  /**
   * 0x7f050002 splits into package 0x7f, type 0x05 and entry 2.
   */
  public static final int default_circle_indicator_centered=0x7f050002;

  public static final int default_circle_indicator_snap=0x7f050003;

  public static final int default_line_indicator_centered=0x7f050004;

  public static final int default_title_indicator_selected_bold=0x7f050005;

  public static final int default_underline_indicator_fades=0x7f050006;

  private R$bool() {}
}
