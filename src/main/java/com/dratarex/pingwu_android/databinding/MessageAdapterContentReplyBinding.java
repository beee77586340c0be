package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding without any view fields, and getRoot always returns null.
 */
public final class MessageAdapterContentReplyBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
