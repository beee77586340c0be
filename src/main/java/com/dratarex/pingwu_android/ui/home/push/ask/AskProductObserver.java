/*
 * Observes LiveData for AskProductAty and passes each new value to a handler chosen by the
 * constructor's id, casting it to the type that handler expects.
 */
package com.dratarex.pingwu_android.ui.home.push.ask;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean;

import java.util.List;

public final class AskProductObserver implements Observer {
    public final int classId;
    public final AskProductAty activity;

    public AskProductObserver(AskProductAty askProductAty, int id) {
        this.classId = id;
        this.activity = askProductAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int id = this.classId;
        AskProductAty askProductAty = this.activity;
        // Id 0 expects a ByLevelBean, 1 a List for onProductListChanged, and any other id a List
        // for onProductLevelsChanged; a mismatched type throws ClassCastException.
        switch (id) {
            case 0:
                AskProductAty.onByLevelLoaded(askProductAty, (ByLevelBean) obj);
                return;
            case 1:
                AskProductAty.onProductListChanged(askProductAty, (List) obj);
                return;
            default:
                AskProductAty.onProductLevelsChanged(askProductAty, (List) obj);
                return;
        }
    }
}
