/*
 * Binds a search-results layout, with a search box, top buttons, tabs, a pager and a keyword list,
 * to a binding object. The static id table gives mapBindings each view's slot, and the private
 * constructor casts those slots and passes them to the superclass. A dirty flag under the object's
 * lock marks a pending rebind. Since nothing is bound to variables, the binding methods only set,
 * test and clear that flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.google.android.material.tabs.TabLayout;

public class AtyResultSearchBindingImpl extends AtyResultSearchBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, so ids start at 1; each index must match its cast in
        // the constructor, e.g. R.id.rl_top at slot 4 becomes a RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llser, 1);
        sViewsWithIds.put(R.id.et_searchs, 2);
        sViewsWithIds.put(R.id.img_clear, 3);
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.top_1, 5);
        sViewsWithIds.put(R.id.top_tv1, 6);
        sViewsWithIds.put(R.id.top_2, 7);
        sViewsWithIds.put(R.id.top_tv2, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tabLayout_search, 10);
        sViewsWithIds.put(R.id.ll_more, 11);
        sViewsWithIds.put(R.id.img_jt, 12);
        sViewsWithIds.put(R.id.viewPager2, 13);
        sViewsWithIds.put(R.id.search_result_qr, 14);
        sViewsWithIds.put(R.id.recycle_key_sear_result, 15);
    }

    /**
     * Begins with every bit set so a rebind is pending at once; invalidateAll in the constructor
     * then sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AtyResultSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 slots: index 0 for the root and 1 to 15 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private AtyResultSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass order rather than slot order, e.g. bindings[14] sits
        // between bindings[4] and bindings[10].
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[15]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (TabLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ViewPager2) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // invalidateAll comes last so the pending rebind is queued only once all views are stored.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used; requestRebind asks the base class to schedule a pass
                // that runs executeBindings.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the rebind pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
