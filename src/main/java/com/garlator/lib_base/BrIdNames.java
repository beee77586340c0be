/*
 * Turns binding ids into names for convertBrIdToString; ids not put here yield null.
 */
package com.garlator.lib_base;

import android.util.SparseArray;

public abstract class BrIdNames {
  public static final SparseArray<String> names = new SparseArray<>(2);

  static {
    names.put(0, "_all");
    names.put(1, "viewModel");
  }
}
