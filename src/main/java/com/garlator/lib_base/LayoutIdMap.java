/*
 * Maps the layout tag string to its layout id for getLayoutId; any other tag finds no entry.
 */
package com.garlator.lib_base;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap<String, Integer> idsByName = new HashMap<>(1);

  static {
    idsByName.put("layout/layout_title_0", R.layout.layout_title);
  }
}
