/*
 * Forwards a view click, together with a stored no-argument callback, to one of three static
 * handlers chosen by the type fixed at construction. Type 0 goes to ViewExtKt and type 1 to
 * MakeUpView, while every other value, including negatives, falls through to ShareView.
 */
package com.garlator.lib_base.ext;

import android.view.View;

import com.dratarex.pingwu_android.widget.loadmoerview.MakeUpView;
import com.dratarex.pingwu_android.widget.shareview.ShareView;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final int type;

    public CallbackClickListener(int type, Function0 call) {
        this.type = type;
        this.call = call;
    }

    @Override
    public final void onClick(View it) {

        switch (type){
            case 0:
                ViewExtKt.onCallbackClick(this.call, it);
                break;
            case 1:
                MakeUpView.onCallbackClick(this.call,it);
                break;
            default:
                ShareView.onCallbackClick(this.call,it);
                break;
        }

    }

    public  final Function0 call;
}
