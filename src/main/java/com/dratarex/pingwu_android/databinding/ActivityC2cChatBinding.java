/*
 * Exposes the chat screen's single ChatView as a final field; the 0 passed to the base class means
 * no observable fields are tracked.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.ui.im.input.ChatView;

public abstract class ActivityC2cChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatView chatView;

  public ActivityC2cChatBinding(Object _bindingComponent, View _root, ChatView chatView) {
    super(_bindingComponent, _root, 0);
    this.chatView = chatView;
  }
}
