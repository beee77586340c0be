package com.lxj.xpopup.core;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * The app's multi-purpose callback under this shrunk name (not part of XPopup): it holds one object
 * (b_3) and a kind that says what it answers for. Kind 9 answers the IM SDK's clearing of a
 * conversation's unread count (ChatPresenter.loadMessages); nothing waits on that clear, so success
 * needs no action and a failure is only logged.
 */
public final class r_2 implements V2TIMCallback {

    public final Object b_3;
    public final int kind;

    public r_2(Object b_3, int kind) {
        this.b_3 = b_3;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String desc) {
        Log.w("ChatCallback", "kind " + kind + " failed: " + code + " " + desc);
    }
}
