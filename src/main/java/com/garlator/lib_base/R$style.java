/*
 * Holds the single style id Dialog_Style; the class cannot be instantiated from outside.
 */
package com.garlator.lib_base;

public final class R$style {
  public static final int Dialog_Style = 2131951917;

  private R$style() {
  }
}
