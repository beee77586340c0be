package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.ListTitleBar;
import com.dratarex.pingwu_android.widget.RoundImageView;
import com.dratarex.pingwu_android.widget.loadmoerview.MakeUpView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    /**
     * Slots 0 to 2 have no entry in this table and are found by their layout tags. The other 64
     * entries fill slots 3 to 66.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Unlike the views handed to the base constructor, this field is declared in this class. It is
     * assigned from slot 2 in the constructor.
     */
    public final ProgressBar progressBar;

    static {
        // Slot 3 is an include root and is bound as the line layout. Slot 46 is passed upward as a
        // plain View.
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(2131363751, 4);
        sViewsWithIds.put(2131363013, 5);
        sViewsWithIds.put(2131364124, 6);
        sViewsWithIds.put(2131364075, 7);
        sViewsWithIds.put(2131363869, 8);
        sViewsWithIds.put(2131363995, 9);
        sViewsWithIds.put(2131364087, 10);
        sViewsWithIds.put(2131362202, 11);
        sViewsWithIds.put(2131363808, 12);
        sViewsWithIds.put(2131363958, 13);
        sViewsWithIds.put(2131362808, 14);
        sViewsWithIds.put(2131363349, 15);
        sViewsWithIds.put(2131363960, 16);
        sViewsWithIds.put(2131362848, 17);
        sViewsWithIds.put(2131362174, 18);
        sViewsWithIds.put(2131362786, 19);
        sViewsWithIds.put(2131364003, 20);
        sViewsWithIds.put(2131363887, 21);
        sViewsWithIds.put(2131362736, 22);
        sViewsWithIds.put(2131363414, 23);
        sViewsWithIds.put(2131362809, 24);
        sViewsWithIds.put(2131362817, 25);
        sViewsWithIds.put(2131362220, 26);
        sViewsWithIds.put(2131364042, 27);
        sViewsWithIds.put(2131364128, 28);
        sViewsWithIds.put(2131364258, 29);
        sViewsWithIds.put(2131364020, 30);
        sViewsWithIds.put(2131363994, 31);
        sViewsWithIds.put(2131364259, 32);
        sViewsWithIds.put(2131364021, 33);
        sViewsWithIds.put(2131363924, 34);
        sViewsWithIds.put(2131364123, 35);
        sViewsWithIds.put(2131364296, 36);
        sViewsWithIds.put(2131362176, 37);
        sViewsWithIds.put(2131362105, 38);
        sViewsWithIds.put(2131363855, 39);
        sViewsWithIds.put(2131363856, 40);
        sViewsWithIds.put(2131363857, 41);
        sViewsWithIds.put(2131362106, 42);
        sViewsWithIds.put(2131362203, 43);
        sViewsWithIds.put(2131363243, 44);
        sViewsWithIds.put(2131363244, 45);
        sViewsWithIds.put(R.id.line3, 46);
        sViewsWithIds.put(2131364278, 47);
        sViewsWithIds.put(2131364279, 48);
        sViewsWithIds.put(2131362183, 49);
        sViewsWithIds.put(2131362375, 50);
        sViewsWithIds.put(2131362376, 51);
        sViewsWithIds.put(2131362178, 52);
        sViewsWithIds.put(2131362316, 53);
        sViewsWithIds.put(2131362753, 54);
        sViewsWithIds.put(2131363876, 55);
        sViewsWithIds.put(2131362154, 56);
        sViewsWithIds.put(2131363878, 57);
        sViewsWithIds.put(2131364200, 58);
        sViewsWithIds.put(2131363877, 59);
        sViewsWithIds.put(2131362190, 60);
        sViewsWithIds.put(2131362581, 61);
        sViewsWithIds.put(2131362583, 62);
        sViewsWithIds.put(2131362173, 63);
        sViewsWithIds.put(2131363866, 64);
        sViewsWithIds.put(2131363992, 65);
        sViewsWithIds.put(2131362030, 66);
    }
    public ActivityProductDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 67 covers slots 0 through 66. This count must stay equal to the highest slot plus one,
        // or mapBindings writes past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 67, null, sViewsWithIds));
    }


    private ActivityProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameter order exactly. Several
        // neighbours share a type, so a swapped slot would still compile but attach the wrong view
        // to the wrong field.
        super(bindingComponent, root
                , (AppCompatButton) bindings[66]
                , (CircleImageView) bindings[56]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[52]
                , (ConstraintLayout) bindings[49]
                , (ConstraintLayout) bindings[60]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[43]
                , (ConstraintLayout) bindings[26]
                , (ListTitleBar) bindings[53]
                , (ListTitleBar) bindings[50]
                , (RecyclerView) bindings[51]
                , (ListTitleBar) bindings[61]
                , (RecyclerView) bindings[62]
                , (ImageView) bindings[22]
                , (RoundImageView) bindings[54]
                , (RoundImageView) bindings[19]
                , (ImageView) bindings[14]
                , (ImageView) bindings[24]
                , (ImageView) bindings[25]
                , (View) bindings[17]
                , (View) bindings[46]
                , (MakeUpView) bindings[5]
                , (ListTitleBar) bindings[44]
                , (RecyclerView) bindings[45]
                , (RecyclerView) bindings[15]
                , (ConstraintLayout) bindings[23]
                , (TitleLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[64]
                , (TextView) bindings[8]
                , (TextView) bindings[55]
                , (TextView) bindings[59]
                , (TextView) bindings[57]
                , (TextView) bindings[21]
                , (TextView) bindings[34]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[65]
                , (TextView) bindings[31]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[30]
                , (TextView) bindings[33]
                , (TextView) bindings[27]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[35]
                , (TextView) bindings[6]
                , (TextView) bindings[28]
                , (View) bindings[58]
                , (ListTitleBar) bindings[47]
                , (RecyclerView) bindings[48]
                , (RecyclerView) bindings[36]
        );
        // These views are only type-checked; no field keeps them.
        ListTitleBar listTitleBar38 = (ListTitleBar) bindings[38];
        // These casts throw ClassCastException if the layout's view type at that slot changes.
        RecyclerView recyclerView42 = (RecyclerView) bindings[42];
        ConstraintLayout constraintLayout63 = (ConstraintLayout) bindings[63];
        ConstraintLayout constraintLayout37 = (ConstraintLayout) bindings[37];
        Object lineRoot3 = bindings[3];
        // The include root may be absent, so the slot is null-checked. The returned binding is not
        // kept.
        if (lineRoot3 != null) {
            IncludeLineBinding.bind((View) lineRoot3);
        }
        TextView textView39 = (TextView) bindings[39];
        TextView textView40 = (TextView) bindings[40];
        TextView textView41 = (TextView) bindings[41];
        View view29 = (View) bindings[29];
        View view32 = (View) bindings[32];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned before invalidateAll, so the field is set whenever executeBindings runs and
        // calls setVisibility on it.
        this.progressBar = (ProgressBar) bindings[2];
        // Both tagged views have their layout tags cleared before setRootTag links the root to
        // this binding.
        this.progressBar.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind everything and 0x1 means visible changed. The mask 0x3 in
            // executeBindings reacts to either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        // Only the dirty bit is written under the lock. The field is read again in
        // executeBindings.
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the variable id that setVariable matches.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else {
            // Any other id returns false to show the variable is unknown to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setVisible during binding
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        int visibleViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so the progress bar is hidden until visible is set
            // to true.
            boolean safeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= safeUnboxVisible ? 0x8L : 0x4L;
            }
            if (!safeUnboxVisible) {
                // Example: true leaves 0 (VISIBLE), while false or null gives View.GONE.
                visibleViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The progress bar is the only view bound to visible here, and only when bit 0x1 or
            // 0x2 was set.
            this.progressBar.setVisibility(visibleViewGONE);
        }
    }
}
