/*
 * One Observer class serves fifteen handlers across activities, fragments and one model. The
 * constructor takes an untyped target and an id, and onChanged casts both the target and the
 * LiveData value to the types the chosen case needs before calling that class's static handler.
 * The id and target must be paired correctly at construction, because nothing checks them until a
 * value arrives.
 */
package com.dratarex.pingwu_android.ui.home.push.comment;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean;
import com.dratarex.pingwu_android.entity.mine.UserDynamicNumBean;
import com.dratarex.pingwu_android.ui.home.push.comment.fgm.ProductChildFgm;
import com.dratarex.pingwu_android.ui.mine.center.ShowImageAty;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditAddressAty;
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditInfoAty;
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditJobAty;
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditNameAty;
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditNumberAty;
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.CheckJobFg;
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.JobSearchFg;
import com.dratarex.pingwu_android.ui.mine.draft.DraftAty;
import com.dratarex.pingwu_android.ui.mine.history.HistoryAty;
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.AccountSecurityAty;
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.AccountSecurityModel;
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel.CancelAty;

import java.util.List;

public final class MultiTargetObserver implements Observer {
    public final int classId;
    /**
     * The field is typed as Object because the target class differs per id; a target of the wrong
     * class for its id throws ClassCastException on the first update, not at construction.
     */
    public final Object target;

    public MultiTargetObserver(Object obj, int id) {
        this.classId = id;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int id = this.classId;
        Object target = this.target;
        // Ids 0 to 13 each name one handler; 14 and any other unlisted id fall to
        // CancelAty.onCancelSuccess, so an out-of-range id still casts the target to CancelAty.
        switch (id) {
            case 0:
                CheckProductAty.onSecondLevelChanged((CheckProductAty) target, (List) obj);
                return;
            case 1:
                ProductChildFgm.onPageDataChanged((ProductChildFgm) target, (ByLevelBean) obj);
                return;
            // Cases 2, 4 to 8, 11, 13 and the default all expect a Boolean value; a null value
            // passes the cast and is handed on as null.
            case 2:
                ShowImageAty.onUserChangeTypeObserved((ShowImageAty) target, (Boolean) obj);
                return;
            case 3:
                UserDetailsAty.onDynamicNumChanged((UserDetailsAty) target, (UserDynamicNumBean) obj);
                return;
            case 4:
                EditAddressAty.finishEditAddress((EditAddressAty) target, (Boolean) obj);
                return;
            case 5:
                EditInfoAty.finishEditInfo((EditInfoAty) target, (Boolean) obj);
                return;
            case 6:
                EditJobAty.onChangeTypeResult((EditJobAty) target, (Boolean) obj);
                return;
            case 7:
                EditNameAty.onChangeTypeResult((EditNameAty) target, (Boolean) obj);
                return;
            case 8:
                EditNumberAty.onChangeTypeObserved((EditNumberAty) target, (Boolean) obj);
                return;
            case 9:
                CheckJobFg.onJobDatesChanged((CheckJobFg) target, (List) obj);
                return;
            case 10:
                JobSearchFg.onJobsLoaded((JobSearchFg) target, (List) obj);
                return;
            case 11:
                DraftAty.onRemoveTypeChanged((DraftAty) target, (Boolean) obj);
                return;
            // Case 12 is the only one that expects an Integer value.
            case 12:
                HistoryAty.onResultChanged((HistoryAty) target, (Integer) obj);
                return;
            // Unlike the other cases, 13 casts its target to AccountSecurityModel while calling a
            // static method on AccountSecurityAty, so this pairing must be built with the model,
            // not the activity.
            case 13:
                AccountSecurityAty.startWhenTrue((AccountSecurityModel) target, (Boolean) obj);
                return;
            default:
                CancelAty.onCancelSuccess((CancelAty) target, (Boolean) obj);
                return;
        }
    }
}
