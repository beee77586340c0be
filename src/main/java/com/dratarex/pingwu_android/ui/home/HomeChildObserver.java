/*
 * Passes each value emitted to this lifecycle Observer, along with a stored Function1 callback, to
 * one of four static HomeChildFragment methods chosen by the branch.
 */
package com.dratarex.pingwu_android.ui.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class HomeChildObserver implements Observer {
    /**
     * 0 selects observeList, 1 observeItems, 2 observeStatus, and any other value observeEvent.
     */
    public final int branch;
    public final Function1 callback;

    public HomeChildObserver(int i, Function1 function1) {
        this.branch = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.branch;
        // The callback is handed over unchanged, and the chosen static method decides whether and
        // how it is invoked.
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                HomeChildFragment.observeList(obj, function1);
                return;
            case 1:
                HomeChildFragment.observeItems(obj, function1);
                return;
            case 2:
                HomeChildFragment.observeStatus(obj, function1);
                return;
            default:
                HomeChildFragment.observeEvent(obj, function1);
                return;
        }
    }
}
