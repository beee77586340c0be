package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a layout with one variable, visible, that shows or hides progressBar. The other views are
 * only handed to the superclass as references.
 */
public class PushTrendsUpdatelayBindingImpl extends PushTrendsUpdatelayBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is the root and slot 1
     * the progress bar, both found by tag, so the ids fill slots 2 to 55.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363378, 2);
        sViewsWithIds.put(2131362732, 3);
        sViewsWithIds.put(2131362687, 4);
        sViewsWithIds.put(2131363187, 5);
        sViewsWithIds.put(2131362420, 6);
        sViewsWithIds.put(2131363360, 7);
        sViewsWithIds.put(2131363416, 8);
        sViewsWithIds.put(2131363638, 9);
        sViewsWithIds.put(2131362907, 10);
        sViewsWithIds.put(2131364203, 11);
        sViewsWithIds.put(2131362882, 12);
        sViewsWithIds.put(2131364037, 13);
        sViewsWithIds.put(2131364005, 14);
        sViewsWithIds.put(2131362939, 15);
        sViewsWithIds.put(2131363435, 16);
        sViewsWithIds.put(2131362766, 17);
        sViewsWithIds.put(2131362759, 18);
        sViewsWithIds.put(2131363443, 19);
        sViewsWithIds.put(2131362770, 20);
        sViewsWithIds.put(2131363434, 21);
        sViewsWithIds.put(2131362764, 22);
        sViewsWithIds.put(2131363445, 23);
        sViewsWithIds.put(2131362793, 24);
        sViewsWithIds.put(2131362762, 25);
        sViewsWithIds.put(2131362959, 26);
        sViewsWithIds.put(2131362929, 27);
        sViewsWithIds.put(2131363425, 28);
        sViewsWithIds.put(2131362660, 29);
        sViewsWithIds.put(2131363426, 30);
        sViewsWithIds.put(2131362662, 31);
        sViewsWithIds.put(2131363427, 32);
        sViewsWithIds.put(2131362661, 33);
        sViewsWithIds.put(2131363449, 34);
        sViewsWithIds.put(2131362684, 35);
        sViewsWithIds.put(2131363450, 36);
        sViewsWithIds.put(2131362685, 37);
        sViewsWithIds.put(2131363429, 38);
        sViewsWithIds.put(2131363913, 39);
        sViewsWithIds.put(2131363430, 40);
        sViewsWithIds.put(2131363914, 41);
        sViewsWithIds.put(2131363431, 42);
        sViewsWithIds.put(2131363915, 43);
        sViewsWithIds.put(2131363432, 44);
        sViewsWithIds.put(2131363916, 45);
        sViewsWithIds.put(2131363437, 46);
        sViewsWithIds.put(2131362665, 47);
        sViewsWithIds.put(2131363438, 48);
        sViewsWithIds.put(2131362666, 49);
        sViewsWithIds.put(2131363439, 50);
        sViewsWithIds.put(2131362667, 51);
        sViewsWithIds.put(2131363440, 52);
        sViewsWithIds.put(2131362668, 53);
        sViewsWithIds.put(2131362913, 54);
        sViewsWithIds.put(2131362899, 55);
    }
    public final ProgressBar progressBar;

    public PushTrendsUpdatelayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 56 slots cover indices 0 to 55; the count must exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }
    private PushTrendsUpdatelayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is paired with a superclass parameter by position. Swapping two slots of the
        // same type still compiles but binds the wrong view.
        super(bindingComponent, root
            , (EditText) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        // Clears the tag data binding used to find this view, as was done for the root just above.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Queues an initial pass so progressBar gets a visibility before visible is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites all bits; 0x2 alone makes the pass below rerun every expression.
            mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted and other ids return false. A non-Boolean value fails the cast
        // with ClassCastException, while null is stored and later read as false.
        if (13 == variableId) {
            this.visible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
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
        // The flags are taken and zeroed under one lock. A setVariable racing with this pass
        // therefore sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Visible = visible;
        int visibleViewVISIBLEViewGONE = 0;

        // Mask 0x3 matches a new visible value (0x1) or a full invalidate (0x2). Visible true
        // gives View.VISIBLE; null or false gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // a null value counts as false
            boolean VisibleBoolean = safeUnbox(Visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (VisibleBoolean) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read Visible == true ? View.VISIBLE : View.GONE
            visibleViewVISIBLEViewGONE = VisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // This step is skipped when neither bit is set, so progressBar keeps the visibility it
        // last had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): View.GONE
        flag 3 (0x8L): View.VISIBLE
    flag mapping end*/
}
