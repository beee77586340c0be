/*
 * Passes each LiveData value, together with the stored Function1, to a static handler on one of
 * two activities, chosen by the code given at construction.
 */
package com.dratarex.pingwu_android.ui.im;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChatObserver implements Observer {
    public final int actionId;
    public final Function1 function;

    public ChatObserver(int actionId, Function1 function1) {
        this.actionId = actionId;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Code 0 goes to C2CChatDetailsActivity; every other code goes to ForwardSelectActivity.
        switch (this.actionId) {
            case 0:
                C2CChatDetailsActivity.onLiveDataChanged(value, this.function);
                return;
            default:
                ForwardSelectActivity.onLiveDataChanged(value, this.function);
                return;
        }
    }
}
