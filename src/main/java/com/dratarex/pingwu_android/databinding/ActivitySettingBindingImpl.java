/*
 * Binds the settings screen to a SettingViewModel and shows the logout button only while the
 * model's getShowLogoutBtn() ObservableBoolean is true. setVariable stores the model and marks bit
 * 0x2. executeBindings reads the observable, registers it as local field 0 and sets the button
 * visibility. When that observable changes, onFieldChange marks bit 0x1, so the next pass reads it
 * again. A null model or a null observable leaves the button GONE.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Slots for views reached by id; slots 0 and 1 are absent here, so mapBindings finds them by
     * their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.constraintLayout3, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.thred_cl, 7);
        sViewsWithIds.put(R.id.constraintLayout6, 8);
        sViewsWithIds.put(R.id.constraintLayout5, 9);
        sViewsWithIds.put(R.id.view6, 10);
        sViewsWithIds.put(R.id.clear_all, 11);
        sViewsWithIds.put(R.id.tv_cacheNum, 12);
        sViewsWithIds.put(R.id.clt_gxhsz, 13);
    }

    public ActivitySettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Fills a 14-slot array, and the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.garlator.lib_base.widgets.TitleLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.logoutBtn.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass runs even before setVariable is called and hides the
        // button while no model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is vmModel.getShowLogoutBtn()
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 marks bit 0x1, and returning true makes the base class schedule a
        // rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable; the model is stored directly and marked with bit 0x2 instead
        // of going through a setter, and any other id returns false.
        if (15 == variableId) {
            this.vmModel = (com.dratarex.pingwu_android.ui.mine.setting.SettingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a field change that arrives during the pass
            // sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratarex.pingwu_android.ui.mine.setting.SettingViewModel vmModel = this.vmModel;
        androidx.databinding.ObservableBoolean vmModelShowLogoutBtnGet = null;
        int vmModelShowLogoutBtnGetViewGONE0 = 0;
        boolean vmModelShowLogoutBtnGet1 = false;

        // Mask 0x7 covers all three input bits; for example, showLogoutBtn.set(true) leads to
        // onFieldChange(0, ..., 0), bit 0x1, and View.VISIBLE here.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // read vmModel.getShowLogoutBtn()
                    vmModelShowLogoutBtnGet = ((vmModel != null) ? vmModel.getShowLogoutBtn() : null);
            }

            // Registering the observable as local field 0 listens to it and drops the listener on
            // any earlier object there; a null value only removes the registration.
            updateRegistration(0, vmModelShowLogoutBtnGet);


                // A null observable leaves the flag false, so the button becomes GONE.
                if (vmModelShowLogoutBtnGet != null) {
                    // read vmModel.getShowLogoutBtn().get()
                    vmModelShowLogoutBtnGet1 = vmModelShowLogoutBtnGet.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmModelShowLogoutBtnGet1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vmModel.getShowLogoutBtn().get() ? View.VISIBLE : View.GONE
                vmModelShowLogoutBtnGetViewGONE0 = ((vmModelShowLogoutBtnGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.logoutBtn.setVisibility(vmModelShowLogoutBtnGetViewGONE0);
        }
    }
    // dirty flags: 0x1 vmModel.showLogoutBtn, 0x2 vmModel, 0x4 invalidate all,
    // 0x8/0x10 logout button hidden/visible
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
