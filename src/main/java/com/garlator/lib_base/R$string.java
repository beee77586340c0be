/*
 * Int ids of message strings; network_error is listed first although list_is_empty and
 * list_is_other hold smaller values.
 */
package com.garlator.lib_base;

public final class R$string {
  /**
   * 网络请求失败
   */
  public static final int network_error = 2131886947;

  /**
   * 列表没有数据
   */
  public static final int list_is_empty = 2131886800;

  public static final int list_is_other = 2131886801;

  public static final int request_time_out = 2131886982;

  public static final int request_web = 2131886983;

  public static final int response_error = 2131886984;

  private R$string() {
  }
}
