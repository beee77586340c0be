/*
 * Forwards focus changes on a view to one of two static AllSearchAty handlers, passing the stored
 * binding, the view and whether it now has focus; the selector fixed at construction picks the
 * handler.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all.search;

import android.view.View;

import com.dratarex.pingwu_android.databinding.AllSearchLyBinding;

// 焦点变化监听器，按 selector 分派
public final class AllSearchFocusListener implements View.OnFocusChangeListener {
    public final AllSearchLyBinding binding;
    public final int selector;

    public AllSearchFocusListener(AllSearchLyBinding binding, int selector) {
        this.binding = binding;
        this.selector = selector;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Selector 0 picks the focus-gained handler; any other value picks the other one.
        switch (selector) {
            case 0:
                AllSearchAty.showListOnFocusGained(binding, view, z);
                break;
            default:
                AllSearchAty.showListOnFocusChanged(binding, view, z);
                break;
        }
    }
}
