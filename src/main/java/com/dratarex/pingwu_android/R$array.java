/*
 * Integer IDs of array resources, type byte 0x03, for APIs that take an array ID; the class cannot
 * be instantiated.
 */
package com.dratarex.pingwu_android;

public final class R$array {
  public static final int emoji_file_path=0x7f030002;

  public static final int emoji_filter_key=0x7f030003;

  public static final int emoji_filter_value=0x7f030004;

  public static final int slide_bar_value_list=0x7f030006;

  private R$array() {}
}
