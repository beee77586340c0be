/*
 * Holds integer IDs of the app's animation resources, one static final int per animation, for
 * passing to Android APIs that take an anim resource ID; the private constructor keeps the class
 * from being instantiated.
 */
package com.dratarex.pingwu_android;

public final class R$anim {
  /**
   * Each ID uses Android's 0xPPTTEEEE layout. For anim_in that is package byte 0x7f, type byte
   * 0x01 (shared by every constant in this class) and entry index 0x000c, which is 12.
   */
  public static final int anim_in=0x7f01000c;
  public static final int anim_no=0x7f01000d;
  public static final int anim_out=0x7f01000e;
  public static final int aty_in_bottom=0x7f01000f;
  public static final int dialog_bottom_in=0x7f010022;
  public static final int dialog_bottom_out=0x7f010023;
  public static final int enter_bottom_menu=0x7f010024;
  public static final int exit_bottom_menu=0x7f010025;
  public static final int fade_in=0x7f010026;
  public static final int fade_out=0x7f010029;
  public static final int in_activity=0x7f01002d;
  public static final int in_left=0x7f01002e;
  public static final int in_loging_activity=0x7f01002f;
  public static final int in_right=0x7f010030;
  public static final int inhome_activity=0x7f010031;
  public static final int out_activity=0x7f01003f;
  public static final int out_left=0x7f010040;
  public static final int out_loging_activity=0x7f010041;
  public static final int out_remov_activity=0x7f010042;
  public static final int out_right=0x7f010043;
  public static final int pop_enter_menu=0x7f010044;
  public static final int pop_exit_menu=0x7f010045;
  public static final int protocol_shake=0x7f01004a;
  public static final int slide_left_in=0x7f01004c;
  public static final int slide_left_out=0x7f01004d;
  public static final int slide_right_in=0x7f01004f;
  public static final int slide_right_out=0x7f010050;

  private R$anim() {}
}
