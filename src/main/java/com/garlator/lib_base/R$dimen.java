/*
 * Ids for the activity horizontal and vertical margin dimensions; the class has no instances.
 */
package com.garlator.lib_base;

public final class R$dimen {
  public static final int activity_horizontal_margin = 2131165265;

  public static final int activity_vertical_margin = 2131165266;

  private R$dimen() {
  }
}
